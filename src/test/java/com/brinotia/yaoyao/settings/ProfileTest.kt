/*
 * Exercises the profile screen opened from the Settings tab: editing the name, bio and links
 * through the input dialog, picking, cropping and uploading an avatar, opening the QR code screen
 * and deleting the account. openProfile keeps the Settings fragment and the profile's
 * ActivityController in fields. That lets leaveProfile pause, stop and destroy the profile after
 * each test, and lets the delete test restart it after logout. Results are checked on the server
 * through TestServer and in the shared YYAppContext.userInfo.
 */
package com.brinotia.yaoyao.settings

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.YYLunchActivity
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.databinding.YyFragmentUserBinding
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.ui.compose.friends.YYMyQRCodeActivity
import com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity
import com.brinotia.yaoyao.ui.setting.YYSettingFragment
import com.brinotia.yaoyao.ui.user.YYInputDialog
import com.brinotia.yaoyao.ui.user.YYUserActivity
import com.brinotia.yaoyao.ui.user.YYUserFragment
import com.brinotia.yaoyao.views.component.YYAlertDialog
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics make Bitmap drawing and compression real, which the avatar test needs to write
 * its PNG and JPEG files.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    /**
     * Returns the server's text for the user; the delete test expects it to contain "not found"
     * once the account is gone.
     */
    private fun serverUser(id: String) = TestServer.call("GET", "user/$id")

    private lateinit var settings: YYSettingFragment
    /**
     * Stays null until openProfile builds the screen, so leaveProfile uses safe calls.
     */
    private var profile: ActivityController<YYUserActivity>? = null

    /** The Settings tab's name row opens the profile screen. */
    private fun openProfile(id: String): Pair<YYUserActivity, YYUserFragment> {
        settings = openSettings(id)
        settings.requireView().findViewById<View>(R.id.name_ll).performClick()
        // setup() creates, starts and resumes the activity with the intent the Settings tab
        // started, so its fragment exists by the next line.
        profile = Robolectric.buildActivity(YYUserActivity::class.java, shadowOf(settings.main).nextStartedActivity).setup()
        idle()
        val activity = profile!!.get()
        // single() fails if the activity holds no YYUserFragment or more than one.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<YYUserFragment>().single()
    }

    /** The user leaves the profile screen (back), so it no longer watches the shared user. */
    @After
    fun leaveProfile() {
        profile?.pause()?.stop()?.destroy()
    }

    /** Taps a profile row, types [text] in the input dialog it opens and saves. */
    private fun YYUserFragment.edit(row: Int, text: String) {
        requireView().findViewById<View>(row).performClick()
        idle()
        // The input dialog is a child fragment found by its tag, and the cast fails if some other
        // fragment holds that tag.
        val dialog = childFragmentManager.findFragmentByTag("input-----") as YYInputDialog
        dialog.requireView().findViewById<EditText>(R.id.input_ev).setText(text)
        dialog.requireView().findViewById<View>(R.id.save_tv).performClick()
        idle()
    }

    @Test
    fun editsNameBioAndLinks() {
        val (_, user) = openProfile("set-edit")
        // The name is typed with spaces around it, and the server check below expects it trimmed
        // to "Skipper".
        user.edit(R.id.name_ll, "  Skipper ")
        until { serverUser("set-edit").contains("\"nick_name\":\"Skipper\"") }
        user.edit(R.id.signature_ll, "jumps daily")
        user.edit(R.id.xhs_ll, "https://www.xiaohongshu.com/user/profile/abc123")
        user.edit(R.id.ins_ll, "skipper_ig")
        // Only the last edit is awaited; the bio and the link are then checked in the same saved
        // record.
        until { serverUser("set-edit").contains("skipper_ig") }
        val saved = serverUser("set-edit")
        assertTrue(saved, saved.contains("\"bio\":\"jumps daily\"") && saved.contains("profile/abc123"))
        // Empty input is refused: nothing is sent, the name stays.
        user.edit(R.id.name_ll, "   ")
        idle()
        // Together these two checks show that the blank name changed neither the shared user nor
        // the server record.
        assertEquals("Skipper", YYAppContext.userInfo.value!!.nick_name)
        assertTrue(serverUser("set-edit").contains("\"nick_name\":\"Skipper\""))
    }

    @Test
    fun avatarIsPickedCroppedUploadedAndShown() {
        val (activity, user) = openProfile("set-avatar")
        val app = RuntimeEnvironment.getApplication()
        // Granted before the tap, so the avatar row goes straight to the gallery pick that the
        // next lines expect.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        user.requireView().findViewById<View>(R.id.headerImg).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The gallery answers with a picture.
        val photo = File(app.cacheDir, "photo.png")
        // A 200 by 120 red PNG; the crop result below describes a 120 by 120 square cut from it
        // between x 40 and x 160.
        photo.outputStream().use { Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        // The cropper opens on the picture (its crop view needs the GPU, absent here): it answers
        // as it does after its crop action, with the square it wrote.
        val cropIntent = shadowOf(activity).nextStartedActivity
        assertEquals(CropImageActivity::class.java.name, cropIntent.component!!.className)
        val square = File(app.cacheDir, "cropped.jpg")
        square.outputStream().use { Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result names the original and cropped files and a crop rectangle 120 wide (40 to
        // 160) and 120 high inside the 200 by 120 whole, with no rotation and a sample size of 1.
        val result = CropImage.ActivityResult(Uri.fromFile(photo), Uri.fromFile(square), null, floatArrayOf(), Rect(40, 0, 160, 120), 0, Rect(0, 0, 200, 120), 1)
        shadowOf(activity).receiveResult(cropIntent, android.app.Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        // The server record is awaited first, then the app's user, whose avatar URL must begin
        // with the test server's address.
        until { serverUser("set-avatar").contains("/avatar/set-avatar-") }
        // The new picture is the user's, on the server and on the profile screen.
        until { YYAppContext.userInfo.value!!.avatar.startsWith(TestServer.url + "avatar/set-avatar-") }
        val url = YYAppContext.userInfo.value!!.avatar
        // Fetching the path after the server address shows that the uploaded file is served, not
        // just recorded.
        assertTrue(TestServer.call("GET", url.substringAfter(TestServer.url)).isNotEmpty())
        // The data binding on the profile view holds a user with the same avatar, so the screen
        // shows the new picture.
        assertEquals(url, (DataBindingUtil.findBinding<YyFragmentUserBinding>(user.requireView()))!!.userInfo!!.avatar)
    }

    @Test
    fun myQrCodeOpens() {
        val (activity, user) = openProfile("set-qr")
        user.requireView().findViewById<View>(R.id.qrcode_ll).performClick()
        val qr = launch(shadowOf(activity).nextStartedActivity)
        assertTrue(qr is YYMyQRCodeActivity)
    }

    @Test
    fun deleteAccountNeedsTheBoxThenReturnsToTheLauncher() {
        val (activity, user) = openProfile("set-del")
        user.requireView().findViewById<View>(R.id.delacc_tv).performClick()
        val delIntent = shadowOf(activity).nextStartedActivity
        // The delete screen covers the profile screen, which Android stops.
        val below = profile!!.pause().stop()
        val del = launch(delIntent) as YYSettingDelAccActivity
        val button = del.findViewById<View>(R.id.btnDelAcc)
        // The delete button stays disabled until the check box is ticked.
        assertFalse(button.isEnabled)
        del.findViewById<View>(R.id.checkBox).performClick()
        assertTrue(button.isEnabled)
        button.performClick()
        idle()
        // The confirmation is a dialog fragment under its tag, and its positive button carries out
        // the deletion.
        val confirm = del.supportFragmentManager.findFragmentByTag("YYAlertDialog---") as YYAlertDialog
        (confirm.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // until keeps the main looper running while the deletion request finishes and the screen
        // closes.
        until { del.isFinishing }
        assertTrue(serverUser("set-del").contains("not found"))
        // The Settings tab hears of it and logs out to the launcher.
        assertEquals(YYLunchActivity::class.java.name, shadowOf(settings.main).nextStartedActivity.component?.className)
        // After this, the stopped profile controller is restarted and stored in profile again, so
        // leaveProfile destroys it after the test.
        assertTrue(settings.main.isFinishing)
        // Back from the launcher, the profile screen still below it shows again, with no user now.
        profile = below.start().resume()
    }
}
