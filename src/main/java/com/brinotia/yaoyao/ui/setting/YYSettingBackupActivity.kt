/*
 * Exports the in-memory workout list as a JSON backup to a document the user picks. Tapping the
 * backup button opens the system create-document picker with a suggested name. The result callback
 * opens the chosen URI, writes the string from getBackupData as UTF-8 and shows a toast shortly
 * afterwards. getBackupData wraps the workouts together with the device type and the app version
 * from getVersion.
 */
package com.brinotia.yaoyao.ui.setting

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.brinotia.share.model.BackupModel
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.databinding.YySettingBackupBinding
import com.brinotia.yaoyao.utils.YYExceptionHandler
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.io.Writer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class YYSettingBackupActivity : AppCompatActivity() {
    private lateinit var dataBinding: YySettingBackupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_setting_backup)
        dataBinding.setLifecycleOwner(this)
        dataBinding.navTitle.backTv.visibility = View.VISIBLE
        dataBinding.navTitle.backTv.setOnClickListener { finish() }
        dataBinding.navTitle.titleTv.text = getString(R.string.Backup)

        // Registered in onCreate because result launchers must be registered before the activity
        // is started. A null URI, as when the picker is cancelled, skips the whole block.
        val launcher = registerForActivityResult(ActivityResultContracts.CreateDocument(), ActivityResultCallback {
            it?.let {
                val stream = contentResolver.openOutputStream(it)
                // A null stream leaves writer null, so the write call is skipped inside use.
                val writer: Writer? = stream?.let { out -> BufferedWriter(OutputStreamWriter(out, Charsets.UTF_8), 8192) }
                // use closes the writer when the block ends, which flushes the 8192-character
                // buffer into the document.
                writer.use { w ->
                    w?.write(getBackupData())

                    // The toast runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed during the one-second delay.
                    lifecycleScope.launch {
                        delay(1000)
                        Toast.makeText(this@YYSettingBackupActivity, "Success", Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
        // Suggested file name for the exported document
        dataBinding.btnBackup.setOnClickListener { launcher.launch("dummy_data.json") }

        // Replaces the process-wide default handler every time this activity is created.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
    }

    /**
     * Returns an empty string when totalWorkouts holds no value, so the chosen document is created
     * but left empty.
     */
    fun getBackupData(): String {
        YYAppContext.totalWorkouts.value?.let {
            val model = BackupModel()
            model.device = "android"
            model.app_ver = getVersion()
            model.items = it
            return Json.encodeToString(model)
        }
        return ""
    }

    /**
     * Falls back to an empty string when the package lookup fails or versionName is null.
     */
    fun getVersion(): String {
        return try {
            val pi = packageManager?.getPackageInfo(packageName, 0)
            (pi ?: PackageInfo()).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }
}
