package com.brinotia.yaoyao.ui.compose.share

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.model.TodayShareModel
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.utils.FileUtils
import com.microsoft.appcenter.analytics.Analytics
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.serialization.json.Json

class ShareViewActivity : ComponentActivity() {

    lateinit var viewModel: ShareViewModel

    private fun haveStoragePermission(): Boolean{
        // From API 33, image access is checked with READ_MEDIA_IMAGES. Earlier versions check
        // READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestPermission() {
        //检查权限
        if (!haveStoragePermission()) {
            // Android 13 以上改为申请 Manifest.permission.READ_MEDIA_IMAGES 权限
            val needRequestPermissionList =
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // The requested set matches the check in haveStoragePermission, so a grant makes that
            // check pass.
            ActivityCompat.requestPermissions(
                this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                }else{
                    needRequestPermissionList
                } ,
                4165
            )
        }
    }

    private fun share(bitmap: Bitmap){
        Analytics.trackEvent("ShareRecap")
        // Names are timestamps to the second, so two shares within the same second produce the
        // same file name.
        val fileName =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().time) + ".jpg"
        val shareUri = FileUtils.savePic(this, bitmap, fileName)
        // If saving returns null, no chooser opens, but the analytics event has already been sent.
        shareUri?.let {
            showShareActivity(shareUri = it)
        }
    }

    fun onCaptureBitmap(bitmap: Bitmap){
        println(">>> onCaptureBitmap,count:${bitmap.byteCount}")
        // Without permission, only the request is made and this bitmap is not shared.
        if(haveStoragePermission()){
            share(bitmap)
        }else{
            requestPermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same view model after a configuration change.
        viewModel = ViewModelProvider(this).get(ShareViewModel::class.java)
        // Registered before setContent so that captures from the UI reach this activity.
        viewModel.setOnCaptatureBitmap {
            onCaptureBitmap(it)
        }
        val dataString = intent.getStringExtra("data")
        // The "data" extra holds JSON for TodayShareModel. If the extra is absent, loadData is
        // skipped. Malformed JSON throws from decodeFromString and aborts onCreate.
        dataString?.let{
            val shareModelMap:TodayShareModel = Json.decodeFromString(string = it)
            viewModel.loadData(shareModel = shareModelMap)
        }
        setContent {
            MaterialTheme(colors = darkColors()) {
                // The trailing lambda closes the screen by finishing the activity.
                ShareView(viewModel= viewModel ){
                    finish()
                }
            }
        }
    }

    fun showShareActivity(shareUri: Uri) {
        val shareIntent = Intent()
        shareIntent.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, shareUri)
            type = "image/jpg"
        }
        // The chooser lets the user pick the target app, and its title comes from a string
        // resource.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.score_tv)))
    }
}
