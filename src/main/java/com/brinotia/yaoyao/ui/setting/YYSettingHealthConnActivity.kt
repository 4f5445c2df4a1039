/*
 * Shows whether Health Connect can be used and turns one button into the next step: install it,
 * request its permissions, or manage granted access. On each resume the screen checks availability
 * at once and then, in a coroutine, whether every required permission is held, and hands off to
 * one of three state methods. The permission request's result feeds the same granted and denied
 * methods, so the text and button always reflect the last state reached. Each state method
 * replaces the button's click listener, so only the latest action runs.
 */
package com.brinotia.yaoyao.ui.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.databinding.YyActivitySettingHealthConnBinding
import com.brinotia.yaoyao.utils.YYExceptionHandler
import kotlinx.coroutines.launch

class YYSettingHealthConnActivity : AppCompatActivity() {

    private lateinit var dataBinding: YyActivitySettingHealthConnBinding

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the activity result API requires; each later button click launches through this same
     * launcher.
     */
    val permissionsLauncher: ActivityResultLauncher<Set<String>> =
        registerForActivityResult(PermissionController.createRequestPermissionResultContract()) { granted ->
            if (granted.containsAll(YaoYaoApp.shared.healthConnectManager.permissions)) {
                Toast.makeText(baseContext, "Permissions successfully granted!!",
                    Toast.LENGTH_SHORT).show()
                onPermissionGranted()
            } else {
                Toast.makeText(baseContext, "Lack of required permissions", Toast.LENGTH_SHORT).show()
                onPermissionDenied()
            }
        }

    private fun checkHealthConnectAndPermissions() {
        if (!YaoYaoApp.shared.healthConnectManager.isAvailable()) {
            onHealthConnectUnavailable()
        } else {
            // The permission check suspends, so it runs in lifecycleScope; if the activity is
            // destroyed first, the coroutine is cancelled and no state method runs.
            lifecycleScope.launch {
                val granted =
                    YaoYaoApp.shared.healthConnectManager.hasAllPermissions()
                if (granted) onPermissionGranted()
                else onPermissionDenied()
            }
        }
    }

    private fun onHealthConnectUnavailable() {
        dataBinding.txtConnDesc.text = getString(R.string.health_connect_unavailable)
        dataBinding.btnTurnOn.text = getString(R.string.install_health_connect)
        dataBinding.btnTurnOn.setOnClickListener {
            YaoYaoApp.shared.healthConnectManager.installHealthConnect()
        }
    }

    private fun onPermissionDenied() {
        dataBinding.txtConnDesc.text = getString(R.string.permissions_not_granted)
        dataBinding.btnTurnOn.text = getString(R.string.grant_permissions)
        dataBinding.btnTurnOn.setOnClickListener {
            permissionsLauncher.launch(YaoYaoApp.shared.healthConnectManager.permissions)
        }
    }

    private fun onPermissionGranted() {
        dataBinding.txtConnDesc.text = getString(R.string.permissions_granted)
        dataBinding.btnTurnOn.text = getString(R.string.ManageAccess)
        dataBinding.btnTurnOn.setOnClickListener {
            YaoYaoApp.shared.healthConnectManager.openHealthConnectSetting(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(
            this, R.layout.yy_activity_setting_health_conn)
        dataBinding.lifecycleOwner = this
        setupUI()
        // Replaces the process-wide handler for all threads, not just this screen; the handler
        // holds this activity weakly.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // Checking on every resume, not once in onCreate, refreshes the state after returning from
        // the installer or the Health Connect settings; dataBinding is already set because
        // onCreate precedes this.
        checkHealthConnectAndPermissions()
    }

    @SuppressLint("SetTextI18n")
    fun setupUI() {
        dataBinding.navTitle.backTv.visibility = View.VISIBLE
        dataBinding.navTitle.backTv.setOnClickListener { finish() }
        dataBinding.navTitle.titleTv.text = "Health Connect"
    }
}
