/*
 * Settings screen that shows whether the offline voice model is installed, downloads it with live
 * size progress, and plays a test phrase. onCreate binds the layout, sets up the back button and
 * title, and checks storage permissions. It then picks the service: the app-wide speaker if it is
 * an HWTTSService, otherwise a new one. initUI must come after that, because ttsEngine is lateinit
 * and initUI uses it at once.
 */
package com.brinotia.yaoyao.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.databinding.YySettingHwttsActivityBinding
import com.brinotia.yaoyao.service.HWTTSService
import com.brinotia.yaoyao.utils.checkReadWritePermission
import com.huawei.hms.mlsdk.model.download.MLModelDownloadListener
import java.util.Locale

class YYSettingHWTTSActivity : AppCompatActivity() {

    private lateinit var dataBinding: YySettingHwttsActivityBinding
    private lateinit var ttsEngine: HWTTSService

    fun initUI() {
        dataBinding.tvDownloadProgress.text = ""
        // If the model exists, the download button is hidden and the status text is set; if not,
        // the speak button is hidden until a download succeeds. When the check fails, only a toast
        // appears and both buttons stay visible.
        ttsEngine.validateModel({
            if (it) {
                dataBinding.btnDownloadModel.visibility = View.GONE
                dataBinding.tvDownloadProgress.text = "已安装"
            } else {
                dataBinding.btnSpeak.visibility = View.GONE
            }
        }, {
            Toast.makeText(this, "无法检测是否安装了语音库", Toast.LENGTH_LONG).show()
        })

        dataBinding.btnSpeak.setOnClickListener {
            val text = "你好，跳绳爱好者"
            ttsEngine.speak(text)
        }
        dataBinding.btnDownloadModel.setOnClickListener {
            downloadModel();
        }
    }


    fun downloadModel() {
        ttsEngine.downloadModel(object : MLModelDownloadListener {
            override fun onProcess(alreadyDownLength: Long, totalLength: Long) {
                println(">>> $alreadyDownLength/${totalLength}")
                // Turns bytes into mebibytes with two decimals, e.g. 5242880 of 10485760 gives
                // "5.00M/10.00M"; Locale.ROOT keeps the decimal separator a period on every device
                // locale.
                val progress = String.format(
                    Locale.ROOT,
                    "%.2f",
                    1.0 * alreadyDownLength / 1024 / 1024
                ) + "M/" + String.format(
                    Locale.ROOT,
                    "%.2f",
                    1.0 * totalLength / 1024 / 1024
                ) + "M"
                println(">>> progress:" + progress)
                dataBinding.tvDownloadProgress.text = progress
            }
        }, {
            Toast.makeText(this, "下载语音包成功！", Toast.LENGTH_LONG).show()
            dataBinding.btnSpeak.visibility = View.VISIBLE
            dataBinding.btnDownloadModel.visibility = View.GONE
            ttsEngine.updateConfig()
        }, {
            Toast.makeText(this, "下载语音包失败", Toast.LENGTH_LONG).show()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_setting_hwtts_activity)
        dataBinding.lifecycleOwner = this

        dataBinding.navTitle.backTv.visibility = View.VISIBLE
        dataBinding.navTitle.backTv.setOnClickListener {
            finish()
        }
        dataBinding.navTitle.titleTv.text = getString(R.string.InstallHWTTS)
        checkReadWritePermission(this)

        // A fallback instance is never stored back into YaoYaoApp.ttsSpeaker, so only this screen
        // uses it.
        val s = YaoYaoApp.ttsSpeaker
        if (s is HWTTSService) {
            ttsEngine = s
        } else {
            ttsEngine = HWTTSService(YaoYaoApp.ctx)
        }
        initUI();
    }
}
