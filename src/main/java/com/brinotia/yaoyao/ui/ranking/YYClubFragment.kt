/*
 * Hosts a club screen whose pager holds three pages (friends, ranking list, challenge), with tabs
 * that switch pages and a title icon that appears only on the first tab. Tapping that icon opens
 * an action sheet. From the sheet the user can start a QR scan or open their own QR code screen. A
 * scan result comes back through launchScanActivity into processScanResult. There it is
 * Base64-decoded, split into a friend id and a timestamp, and checked against the current user and
 * a 30-day expiry. A friend request is then sent in a main-thread coroutine. On success, a
 * FRIEND_LIST_CHANGED event carrying "add" is posted for other listeners.
 */
package com.brinotia.yaoyao.ui.ranking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.ext.minus
import com.brinotia.share.ext.toDay
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.base.YYBaseFragment
import com.brinotia.yaoyao.databinding.YyClubFragmentBinding
import com.brinotia.yaoyao.di.Injectable
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsFragment
import com.brinotia.yaoyao.ui.compose.friends.YYMyQRCodeActivity
import com.brinotia.yaoyao.ui.scan.YYScanActivity
import com.brinotia.yaoyao.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sha.sheet.ActionItem
import com.sha.sheet.ActionSheet
import java.util.Base64
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.text.Charsets

class YYClubFragment : YYBaseFragment(), Injectable {

    @Inject
    lateinit var toastUtils: ToastUtils

    /**
     * Coroutines launched here run on the main dispatcher, so the toasts inside
     * processScanResult's coroutine are shown from the main thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)

    /**
     * Assigned in onCreateView, so every view access in onViewCreated and later relies on
     * onCreateView having run first.
     */
    lateinit var dataBinding: YyClubFragmentBinding

    private lateinit var pageAdapter: ClubPagerAdapter


    @Inject
    lateinit var apiService: YYServiceApi

    companion object {
        const val REQUEST_SCAN = 9

        // Event key posted when the friend list changes.
        const val FRIEND_LIST_CHANGED = "FRIEND_LIST_CHANGED"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.yy_club_fragment, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.title.titleTv.setText("Club")
        dataBinding.title.rightIv.setOnClickListener {
            showAddFriendSheet()
        }

        // 创建适配器并设置 Fragment
        pageAdapter = ClubPagerAdapter(this)
        val fragment1 = YYFriendsFragment()
        val fragment2 = YYRankingListFragment()
        val fragment3 = YYChallengeFragment()
        pageAdapter.addFragment(fragment1)
        pageAdapter.addFragment(fragment2)
        pageAdapter.addFragment(fragment3)
        dataBinding.pager.adapter = pageAdapter
        // Starts on the last page (index 2, the challenge page) without a scroll animation.
        dataBinding.pager.setCurrentItem(pageAdapter.itemCount-1, false)

        // 选中默认Fragment
        dataBinding.tabLayout.apply {
            // This selection happens before the listener below is registered, so it does not run
            // onTabSelected, and the title icon keeps its layout-defined state until a tab is
            // picked.
            dataBinding.tabLayout.selectTab(getTabAt(pageAdapter.itemCount-1))
        }
        // 添加Tab选中监听器
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                println(">>> onTabSelected,${tab?.position}")
                tab?.position?.let {
                    dataBinding.pager.setCurrentItem(it, true)
                    // Only the friends tab (position 0) shows the add-friend icon.
                    if (it == 0) {
                        dataBinding.title.rightIv.visibility = View.VISIBLE
                        dataBinding.title.rightIv.setImageResource(R.drawable.ico_person_add)
                        dataBinding.title.rightIv.setContentDescription(getString(R.string.SCAN_DESCRIPTION))
                    } else {
                        // INVISIBLE rather than GONE keeps the icon's space in the title layout,
                        // so the title does not shift between tabs.
                        dataBinding.title.rightIv.visibility = View.INVISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }


    /**
     * Activity result returns the scanned QR code results.
     *
     */
    var launchScanActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("SCAN_QRCODE_RESULT")?.let { processScanResult(it) }
            }
        }

    /**
     * Expects Base64 text that decodes to "friendId,timestamp". For example, text decoding to
     * "u42,1700000000" yields friend "u42" with timestamp 1700000000. Fields after the second are
     * ignored.
     */
    fun processScanResult(result: String) {
        val decodedBytes:ByteArray = try {
            Base64.getDecoder().decode(result)
        } catch (e: IllegalArgumentException) {
            toastUtils.showToast("Incorrect QR code")
            return
        }
        val resultStr = String(decodedBytes, Charsets.UTF_8)
        println(">>> scan result:${result},decode:${resultStr}")
        val userIdAndExpire = resultStr.split(",")
        // Decoded text without a comma gives a single element, so it is rejected here.
        if (userIdAndExpire.size < 2) {
            toastUtils.showToast("Incorrect QR code")
            return
        }

        val friendId = userIdAndExpire[0]
        // An unparsable or empty timestamp becomes 0.0, which is always older than the cutoff
        // below, so such codes are reported as expired.
        val timestamp = userIdAndExpire[1].toDoubleOrNull() ?: 0.0
        // Current user
        val userInfo: YYUserInfo? = YYAppContext.userInfo.value
        // If no user is signed in (null userInfo), the scan is dropped silently with no toast.
        userInfo?.let {
            if (friendId == it.userid) {
                toastUtils.showToast(getString(R.string.ADD_SELF_FRIEND_FAILED))
                return
            }
            // QR codes older than 30 days are expired.
            val expireTimestamp = Date().minus(30.toDay()).time / 1000
            // Any timestamp earlier than the cutoff gives a positive difference and is rejected. A
            // timestamp equal to the cutoff passes.
            if (expireTimestamp - timestamp > 0.0) {
                toastUtils.showToast(getString(R.string.QR_CODE_EXPIRED))
                return
            }

            uiScope.launch {
                // Invite and update friend list.
                try {
                    val response = apiService.addOrUpdateFriend(it.userid, friendId, "1".toInt(),true)
                    if (response.isSuccessful) {
                        // A successful response with a null body ends the coroutine with no event
                        // and no toast.
                        response.body() ?: return@launch
                        // Event-bus post result: "add"
                        LiveEventBus.get<String>(FRIEND_LIST_CHANGED).post("add")
                        activity?.runOnUiThread {
                            toastUtils.showToast(getString(R.string.Success))
                        }
                    } else {
                        activity?.runOnUiThread {
                            toastUtils.showToast(response.message())
                        }
                    }
                } catch (e: Exception) {
                    // A null exception message is shown as the text "null", since toString is
                    // called on the nullable value.
                    toastUtils.showToast(e.message.toString())
                }
            }

        }
    }

    /**
     * Called from the title icon. The scan item starts YYScanActivity through launchScanActivity
     * so that its result reaches processScanResult, while the QR code item simply opens a screen
     * without expecting a result.
     */
    fun showAddFriendSheet() {
        val actionList: MutableList<ActionItem> = ArrayList<ActionItem>()
        // Scan
        val scanItem = ActionItem(getString(R.string.SCAN_DESCRIPTION)) {
            // Launch scan
            val intent = Intent(requireContext(),YYScanActivity::class.java)
            intent.putExtra("fromClub", true)
            launchScanActivity.launch(intent)
        }
        scanItem.setTag(0)

        // MyQRCode
        val qrCodeItem = ActionItem(getString(R.string.MyQRCode)) {
            startActivity(Intent(context, YYMyQRCodeActivity::class.java))
        }
        actionList.add(scanItem)
        actionList.add(qrCodeItem)

        // The sheet is shown on the activity's fragment manager, so it is tied to the activity
        // rather than to this fragment's child manager.
        ActionSheet.Builder()
            .actions(actionList.toList())
            .title(getString(R.string.AddFriend))
            .isCancelable(true)
            .cancelText(getString(R.string.yy_cancel))
            .show(requireActivity().supportFragmentManager)
    }

}
