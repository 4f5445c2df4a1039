/*
 * Shows and edits the signed-in user's profile: nickname, bio, two social IDs and avatar, with
 * links to a QR-code screen and account deletion. The fragment observes the shared
 * YYAppContext.userInfo, binds it to the layout and keeps it in userInfo. Companion-object click
 * handlers change that object through input dialogs and pass it to upUser, which shows a loading
 * dialog until the view model's result leaves LOADING. An avatar change runs in order through
 * buildImagePicker, the gallery result in onActivityResult, a square crop, a JPEG file in the
 * app's external pictures folder, uploadAvatar, and then upUser with the returned URL.
 */
package com.brinotia.yaoyao.ui.user

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.brinotia.share.database.YYSNS
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.vo.Status
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.base.YYBaseFragment
import com.brinotia.yaoyao.base.YYLoadingDialog
import com.brinotia.yaoyao.databinding.YYDataBindingComponent
import com.brinotia.yaoyao.databinding.YyFragmentUserBinding
import com.brinotia.yaoyao.di.Injectable
import com.brinotia.yaoyao.ui.compose.friends.getXHSId
import com.brinotia.yaoyao.ui.compose.friends.openInstagram
import com.brinotia.yaoyao.ui.compose.friends.openXHS
import com.brinotia.yaoyao.ui.compose.friends.YYMyQRCodeActivity
import com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity
import com.brinotia.yaoyao.utils.FileUtils
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.checkReadPermission
import java.io.File
import java.util.Date
import javax.inject.Inject

class YYUserFragment : YYBaseFragment(), Injectable {
    @Inject
    lateinit var toastUtils: ToastUtils

    /**
     * Request code that onActivityResult matches to recognise the gallery pick; it is kept apart
     * from READ_EXTERNAL_STORAGE_REQUEST, which is used only for permission results.
     */
    private val PICK_IMAGE = 1
    private lateinit var userInfo: YYUserInfo
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mBinding: YyFragmentUserBinding
    /**
     * Created lazily on its first use, in upUser or uploadAvatar.
     */
    private val models: YYUserViewModel by viewModels { viewModelFactory }

    //crop
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // Use the returned uri.
            result.uriContent?.let {
                val bm: Bitmap? = FileUtils.getBitmap(requireContext(), it)
                // The file name starts with the current time in milliseconds, so each crop writes
                // a new file instead of overwriting the previous one.
                val filePath = File(
                  requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                  "${Date().time}_selectedImg.jpg"
                )

                // The decoded bitmap must be non-null at this point; the JPEG written here is the
                // file that uploadAvatar sends.
                FileUtils.convertBitmapToFile(filePath, bm!!)
                println(">>> cropImage success,$filePath")
                // Requires a signed-in user in the shared state, because the upload is keyed by
                // that user's userid.
                val userid = YYAppContext.userInfo.value?.userid!!
                val path = filePath!!.path
                uploadAvatar(userid, path)
            }
        } else {
            // An error occurred.
            println(">>> crop failed:${result.error}")
        }
    }

    /**
     * Starts the avatar flow. When the permission is missing, the request is made here and the
     * flow continues in onRequestPermissionsResult. When it is granted and checkReadPermission
     * also passes, the gallery opens at once; otherwise only a failure toast appears.
     */
    private fun buildImagePicker() {
        //如果api版本小于13则获取android.permission.WRITE_External_Storage权限，否则获取android.permission.READ_MEDIA_IMAGES
        val permissions =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        if (!hasPermissions(requireContext(), *permissions)) {
            //请求权限，请求结果以回调的形式返回
            requestPermissions(permissions, READ_EXTERNAL_STORAGE_REQUEST)
        } else if (checkReadPermission(requireActivity(), READ_EXTERNAL_STORAGE_REQUEST)) {
            openChooseImgDialog()
        } else {
            toastUtils.showToast(getString(R.string.galleryAccessFailed))
        }
    }

    /**
     * Opens the system app-details screen for this package, where the user can grant the
     * permission by hand; it is reached when no rationale can be shown any more.
     */
    private fun goToSettings() {
        val mIntent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireActivity().packageName))
        mIntent.addCategory(Intent.CATEGORY_DEFAULT)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mIntent)
    }

    private fun openChooseImgDialog() {
        // The pick result comes back in onActivityResult under PICK_IMAGE; the MIME extra limits
        // the choices to JPEG and PNG.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        startActivityForResult(intent, PICK_IMAGE)
    }

    /**
     * Locks the crop to a 1:1 ratio with guidelines shown, so the avatar comes out square; the
     * outcome is handled by the cropImage callback.
     */
    private fun startCrop(imageUri: Uri) {
        cropImage.launch(
            CropImageContractOptions(
                uri = imageUri,
                cropImageOptions = CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    fixAspectRatio = true,
                    aspectRatioX = 1,
                    aspectRatioY = 1
                )
            )
        )
    }

    /**
     * Returns true only if every listed permission is granted; called with no permissions, the
     * loop is skipped and it returns true.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Ignores other request codes, cancelled picks and results without a URI; a successful pick
     * goes straight to startCrop.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val filePath = data.data
                filePath?.let {
                    startCrop(it)
                }
            }
        }
    }

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
    ): View? {
        // A Glide instance tied to this fragment's lifecycle is passed to the binding component
        // for the layout's image bindings.
        val dataBindingComponent = YYDataBindingComponent(Glide.with(this))
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.yy_fragment_user, container, false,
            dataBindingComponent)
        return mBinding.root
    }

    /**
     * Only grantResults[0] is checked, because buildImagePicker always requests exactly one
     * permission; an empty array, from an interrupted request, counts as a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_EXTERNAL_STORAGE_REQUEST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openChooseImgDialog()
            } else {
                // The permission whose rationale is checked depends on the API level:
                // READ_MEDIA_IMAGES from TIRAMISU on, WRITE_EXTERNAL_STORAGE below.
                val deniedPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
                var showRequestPermission = false
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), deniedPermission)) {
                    showRequestPermission = true
                }
                // A true rationale means the user only declined this time, so a toast is enough;
                // when the system no longer shows a rationale, for example after "don't ask
                // again", the app's settings page opens instead.
                if (showRequestPermission) {
                    ToastUtils(requireContext()).showToast(getString(R.string.yy_permission_fail))
                } else {
                    goToSettings()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Normalises a missing sns to an empty YYSNS before publishing, so the bindings and the
        // editors' sns!! reads never meet null. The click handlers below read the lateinit
        // userInfo, so they need at least one emission to have arrived. A logout clears the shared
        // user while this screen can still be in the back stack: it keeps the user it shows.
        YYAppContext.userInfo.observe(viewLifecycleOwner) { it: YYUserInfo? ->
            if (it == null) return@observe
            if (it.sns == null) {
                it.sns = YYSNS("", "")
            }
            userInfo = it
            mBinding.userInfo = it
            mBinding.executePendingBindings()
        }
        // The handlers are companion functions that receive this fragment, which lets them reach
        // private members such as userInfo and buildImagePicker.
        mBinding.nameLl.setOnClickListener { editNickName(this, it) }
        mBinding.signatureLl.setOnClickListener { editBio(this, it) }
        mBinding.xhsLl.setOnClickListener { editXhsId(this, it) }
        mBinding.insLl.setOnClickListener { editInstagramId(this, it) }
        // Underlines the example text; tapping it opens the example dialog set below.
        mBinding.xhsDescTv.paint?.apply {
            isUnderlineText = true
        }
        mBinding.imgXHSOpen.setOnClickListener { openXhsProfile(this, it) }
        mBinding.imgInsOpen.setOnClickListener { openInstagramProfile(this, it) }
        mBinding.xhsDescTv.setOnClickListener { showXhsDemoDialog(this, it) }
        mBinding.qrcodeLl.setOnClickListener { openMyQRCode(this, it) }
        mBinding.headerImg.setOnClickListener { onAvatarClick(this, it) }
        mBinding.delaccTv.setOnClickListener { openDeleteAccount(this, it) }
    }

    /**
     * Changes the passed object in place by forcing platform to 0 before sending it. The loading
     * dialog closes on the first status that is not LOADING, whether success or error, and the
     * observer is bound to the view's lifecycle.
     */
    fun upUser(userInfo: YYUserInfo) {
        userInfo.platform = 0
        val loading = YYLoadingDialog()
        loading.show(this.childFragmentManager, "loading----")
        val upUserLiveData = models.upUser(userInfo)

        upUserLiveData.observe(viewLifecycleOwner) {
            if (it.status != Status.LOADING) {
                loading.dismiss()
            }
        }
    }

    /**
     * Reads the shared user rather than the local userInfo and does nothing when there is none.
     * The avatar field is set in place, so the shared object already holds the new URL while
     * upUser is still running.
     */
    fun updateUserAvatarInfo(avtarUrl: String) {
        var userInfo = YYAppContext.userInfo.value
        userInfo?.avatar = avtarUrl
        userInfo?.let { upUser(it) }
    }

    /**
     * Observes with the fragment itself as owner rather than viewLifecycleOwner. Every status
     * other than SUCCESS, LOADING included, takes the else branch and shows the failure toast.
     */
    fun uploadAvatar(userid: String, filePath: String) {
        models.updateAvatar(userid, filePath).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val avatarResult = it.data
                    toastUtils.showToast(getString(R.string.UploadSuccess))
                    avatarResult?.let {
                        it.result?.let { result ->
                            updateUserAvatarInfo(result)
                        }
                    }
                }
                else -> {
                    println(">>> upload failed::${it.message}")
                    toastUtils.showToast(getString(R.string.UploadFailed) +":"+ it.message)
                }
            }
        }
    }

    companion object {
        /**
         * Passed to requestPermissions and checkReadPermission, and matched again in
         * onRequestPermissionsResult.
         */
        const val READ_EXTERNAL_STORAGE_REQUEST = 0x1045

        /**
         * Prefills the dialog with the current nickname. Blank or whitespace-only input is
         * ignored; other input is saved trimmed, so "  abc " is stored as "abc". Because onDelete
         * does nothing, the nickname cannot be cleared here.
         */
        private fun editNickName(frgt: YYUserFragment, view: View) {
            val callback: InputCallback = object: InputCallback {
                override fun onOK(text: String) {
                    val user = frgt.userInfo
                    if (text.trim().isNotEmpty()) {
                        user.nick_name = text.trim()
                        frgt.upUser(user)
                    }
                }

                override fun onError(msg: String) {}

                override fun onDelete() {}
            }
            YYInputDialog(frgt.userInfo.nick_name, callback).show(frgt.childFragmentManager, "input-----")
        }

        /**
         * Works like editNickName but for bio: since blank input is ignored, the bio cannot be
         * emptied through this dialog.
         */
        private fun editBio(frgt: YYUserFragment, view: View) {
            val callback: InputCallback = object: InputCallback {
                override fun onOK(text: String) {
                    val user = frgt.userInfo
                    if (text.trim().isNotEmpty()) {
                        user.bio = text.trim()
                        frgt.upUser(user)
                    }
                }

                override fun onError(msg: String) {}

                override fun onDelete() {}
            }
            YYInputDialog(frgt.userInfo.bio, callback).show(frgt.childFragmentManager, "input-----")
        }

        /**
         * Creates an empty YYSNS when sns is null, so the sns!! reads below cannot fail. The raw
         * text is stored as typed, and the hint shows a full profile URL; openXhsProfile later
         * extracts the ID from it with getXHSId.
         */
        private fun editXhsId(frgt: YYUserFragment, view: View) {
            if (frgt.userInfo.sns == null) {
                frgt.userInfo.sns = YYSNS("", "")
            }
            val callback: InputCallback = object: InputCallback {
                override fun onOK(text: String) {
                    val user = frgt.userInfo
                    if (text.trim().isNotEmpty()) {
                        user.sns!!.xhs = text.trim()
                        frgt.upUser(user)
                    }
                }

                override fun onError(msg: String) {}

                override fun onDelete() {}
            }
            val dlg = YYInputDialog(frgt.userInfo.sns!!.xhs, callback)
            dlg.setHint("https://www.xiaohongshu.com/user/profile/xxxxxx")
            dlg.show(frgt.childFragmentManager, "input-----")
        }

        /**
         * Has no null guard of its own and relies on the observer in onViewCreated having replaced
         * a null sns before this runs.
         */
        private fun editInstagramId(frgt: YYUserFragment, view: View) {
            val callback: InputCallback = object: InputCallback {
                override fun onOK(text: String) {
                    val user = frgt.userInfo
                    if (text.trim().isNotEmpty()) {
                        user.sns!!.ins = text.trim()
                        frgt.upUser(user)
                    }
                }

                override fun onError(msg: String) {}

                override fun onDelete() {}
            }
            val dlg = YYInputDialog(frgt.userInfo.sns!!.ins, callback)
            dlg.setHint("Instagram ID")
            dlg.show(frgt.childFragmentManager, "input-----")
        }

        private fun showXhsDemoDialog(fragment: YYUserFragment, view: View) {
            XhsDemoDialogFragment().show(
                fragment.childFragmentManager,
                "YAOYAO"
            )
        }

        /**
         * Haptic feedback is forced even when it is turned off system-wide; nothing opens when sns
         * is null.
         */
        private fun openXhsProfile(fragment: YYUserFragment, view: View) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            fragment.userInfo.sns?.let {
                val id = getXHSId(it.xhs)
                openXHS(id, fragment.requireContext())
            }
        }

        /**
         * Passes the stored Instagram text to openInstagram unchanged, unlike the XHS path, which
         * extracts an ID first.
         */
        private fun openInstagramProfile(fragment: YYUserFragment, view: View) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            fragment.userInfo.sns?.let {
                openInstagram(it.ins, fragment.requireContext())
            }
        }

        /**
         * Starts the QR-code screen with no extras, using the fragment's context.
         */
        private fun openMyQRCode(fragment: YYUserFragment, view: View) {
            val intent = Intent(fragment.context, YYMyQRCodeActivity::class.java)
            fragment.startActivity(intent)
        }

        /**
         * Starts the account-deletion screen with no extras; this fragment does nothing with its
         * outcome.
         */
        private fun openDeleteAccount(fragment: YYUserFragment, view: View) {
            val intent = Intent(fragment.context, YYSettingDelAccActivity::class.java)
            fragment.startActivity(intent)
        }

        /**
         * A tap on the avatar starts the permission, pick, crop and upload chain.
         */
        private fun onAvatarClick(fragment: YYUserFragment, view: View) {
            fragment.buildImagePicker()
        }
    }
}
