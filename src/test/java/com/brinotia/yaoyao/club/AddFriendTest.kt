package com.brinotia.yaoyao.club

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.net.Uri
import android.view.View
import com.brinotia.yaoyao.MainActivity
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.compose.friends.YYMyQRCodeActivity
import com.brinotia.yaoyao.ui.compose.friends.getQRCode
import com.brinotia.yaoyao.ui.scan.YYScanActivity
import com.brinotia.yaoyao.zxing.camera.CameraManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

/** Add a friend from the Club's friends page: my QR code shown and shared, a friend's code scanned by the camera or from a gallery image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class AddFriendTest {
    companion object {
        /**
         * Reading url starts the server and sets its address before any application is created.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    /**
     * Starts signed in as me, opens the first Club tab and taps the add-friend button to show the
     * sheet.
     */
    private fun addFriendSheet(me: String): MainActivity = startWithUser(me).also {
        it.openClub(0)
        it.addFriendButton().performClick()
        idle()
    }

    /** Scans [image] in the scan screen the sheet opens, by the camera or as a gallery pick; the result goes back to the Club. */
    private fun scan(main: MainActivity, image: Bitmap, camera: Boolean) {
        main.chooseSheetItem(main.getString(R.string.SCAN_DESCRIPTION))
        // The Club starts the scanner for a result, and that result is handed back at the end of
        // this method.
        val scanIntent = shadowOf(main).nextStartedActivityForResult.intent
        assertTrue(scanIntent.getBooleanExtra("fromClub", false))
        val scanner = launch(scanIntent) as YYScanActivity
        if (camera) {
            // Not granted yet: the screen asks and waits; the host answers granted.
            val ask = shadowOf(scanner).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), ask.requestedPermissions.toList())
            // The photo button is absent until the camera permission is granted.
            assertNull(scanner.findViewById(R.id.btnPhoto))
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            // Robolectric does not answer the request by itself, so the test calls the handler
            // with a granted result.
            scanner.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            // Robolectric draws no TextureView: its surface comes as the view would hand it, a frame as the camera would.
            scanner.onSurfaceTextureAvailable(SurfaceTexture(false), 640, 480)
            // Reads the private camera field of the CameraManager singleton to reach Robolectric's
            // shadow camera.
            val cam = CameraManager.get().let { m -> m.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(m) as Camera }
            assertTrue(shadowOf(cam).isPreviewing)
            val code = Bitmap.createScaledBitmap(image, 400, 400, false) // in the luma of a 640x480 NV21 frame
            // The buffer is 640 × 720 bytes: 480 rows of luma followed by 240 rows of NV21 chroma.
            // The code sits at x 120, y 40, centred in 640 × 480. Its black pixels become byte 0
            // and everything else becomes -1, a bright 0xFF.
            shadowOf(cam).invokePreviewCallback(ByteArray(640 * 720) { val x = it % 640 - 120; val y = it / 640 - 40
                if (x in 0..399 && y in 0..399 && code.getPixel(x, y) == Color.BLACK) 0 else -1 })
            // The scanner finishes itself once a frame has been decoded.
            waitFor("camera decode") { scanner.isFinishing }
        } else {
            scanner.findViewById<View>(R.id.btnPhoto).performClick()
            val pick = shadowOf(scanner).nextStartedActivityForResult.intent
            // The image is written to the cache, so its file Uri can serve as the gallery's
            // result.
            val file = File(scanner.cacheDir, "code.png").apply { outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // A gallery pick is decoded before the result call returns, so no waiting is needed.
            assertTrue(scanner.isFinishing)
        }
        // Passes the scanner's result code and intent to the Club, as Android does when the
        // scanner closes.
        shadowOf(main).receiveResult(scanIntent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        idle()
    }

    private fun MainActivity.addFriendButton(): View = supportFragmentManager.fragments
        .first { it is com.brinotia.yaoyao.ui.ranking.YYClubFragment }.requireView().findViewById(R.id.right_iv)

    private fun qr(text: String): Bitmap {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        // Bit m[x, y] sits at index y × 400 + x. Set bits become opaque black, -0x1000000, which
        // matches Color.BLACK in the camera frame, and the rest become white.
        return Bitmap.createBitmap(IntArray(400 * 400) { if (m[it % 400, it / 400]) -0x1000000 else -1 }, 400, 400, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun myQRCodeShownAndShared() {
        val main = addFriendSheet("club_qr_me")
        main.chooseSheetItem(main.getString(R.string.MyQRCode))
        val qr = main.next() as YYMyQRCodeActivity
        assertTrue(qr.texts().contains("club_qr_me"))
        // Granted first, so sharing is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        qr.findViewById<View>(R.id.right_iv).performClick(); idle()
        qr.chooseSheetItem(qr.getString(R.string.Share))
        // The share goes out as a chooser wrapping an ACTION_SEND intent with the image as its
        // stream.
        val send = qr.nextIntent()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertNotNull(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun scannedCodeAddsFriendExpiredAndForeignAreRefused() {
        // All three users exist on the server, so only the scanned code decides the outcome.
        seedUser("club_sc_me"); seedUser("club_sc_f"); seedUser("club_sc_old")
        val main = addFriendSheet("club_sc_me")
        scan(main, getQRCode("club_sc_f")!!, camera = true)
        // Polls the server until club_sc_me's friend list names club_sc_f.
        waitFor("friend added") { TestServer.call("GET", "friends_summary?userid=club_sc_me").contains("club_sc_f") }
        // The server has the friend before the app has its reply: the toast follows.
        waitFor("success toast") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.Success) }

        // Thirty-one days back, in seconds.
        val old = System.currentTimeMillis() / 1000 - 31L * 24 * 3600
        main.addFriendButton().performClick(); idle()
        // The code is the Base64 of the user id and that old timestamp, and it is refused as
        // expired without adding a friend.
        scan(main, qr(Base64.getEncoder().encodeToString("club_sc_old,$old".toByteArray())), camera = false)
        assertEquals(main.getString(R.string.QR_CODE_EXPIRED), ShadowToast.getTextOfLatestToast())
        assertFalse(TestServer.call("GET", "friends_summary?userid=club_sc_me").contains("club_sc_old"))

        // another app's code, not Base64
        main.addFriendButton().performClick(); idle()
        // Text that is not Base64 is refused with the literal message.
        scan(main, qr("https://www.app.example/x"), camera = false)
        assertEquals("Incorrect QR code", ShadowToast.getTextOfLatestToast())
    }
}
