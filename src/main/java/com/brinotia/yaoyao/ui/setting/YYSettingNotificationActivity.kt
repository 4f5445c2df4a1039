package com.brinotia.yaoyao.ui.setting

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.ActivityYysettingNotificationBinding

class YYSettingNotificationActivity : AppCompatActivity() {

    private lateinit var dataBinding: ActivityYysettingNotificationBinding
    fun initNav() {
        dataBinding.title.titleTv.text = getString(R.string.Notification)
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener { finish() }
        dataBinding.title.rightIv.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built directly rather than through a ViewModelProvider, so data is reloaded whenever the
        // activity is recreated.
        val viewModel = SettingNotificationViewModel()
        viewModel.loadData()
        dataBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_yysetting_notification
        )
        dataBinding.composeView.setContent {
            SettingNotificationView(viewModel)
        }
        // Must follow setContentView, which assigns the lateinit dataBinding.
        initNav()
    }
}
