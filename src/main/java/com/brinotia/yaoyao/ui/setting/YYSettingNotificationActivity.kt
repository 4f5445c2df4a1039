/*
 * Hosts a settings screen for turning weekly and monthly report notifications on or off. The
 * activity inflates a data-binding layout, fills its navigation bar, and places a Compose tree in
 * the layout's compose view. The composable draws two list rows, each with a switch. The switches
 * only show and forward: each reads its checked state from the view model and passes a toggle to
 * the matching save method, so the view model owns both the stored settings and what the switches
 * show.
 */
package com.brinotia.yaoyao.ui.setting

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.ActivityYysettingNotificationBinding
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme
import com.brinotia.yaoyao.ui.compose.theme.YYTypography

class YYSettingNotificationActivity : AppCompatActivity() {

    private lateinit var dataBinding: ActivityYysettingNotificationBinding
    /**
     * Uses the binding's included title bar, so it must run after setContentView has assigned
     * dataBinding; it shows a back button that finishes the activity and hides the right icon.
     */
    fun initNav() {
        dataBinding.title.titleTv.text = getString(R.string.Notification)
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener { finish() }
        dataBinding.title.rightIv.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate is lazy and activity-scoped, so the same view model is reused across
        // configuration changes; the stored settings are read again whenever the activity is
        // created.
        val viewModel: SettingNotificationViewModel by viewModels()
        // Called before the view is built, so loading is requested before the composable first
        // reads the view model.
        viewModel.loadData()
        dataBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_yysetting_notification
        )
        // The composable captures the view model from above, so both switches read from and save
        // to that same instance.
        dataBinding.composeView.setContent {
            SettingNotificationView(viewModel)
        }
        initNav()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingNotificationView(viewModel: SettingNotificationViewModel) {
    Column(
        modifier = Modifier
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The container color is transparent so the row color comes from the background modifier.
        // The switch is controlled: it moves only when the view model's weekly value changes, and
        // a tap just calls saveWeekCfg with the new value.
        ListItem(
            modifier = Modifier.background(YYComposeTheme.colors.listItem),
            colors = ListItemDefaults.colors(
                containerColor = Color.Transparent,
                headlineColor = Color.White,
                supportingColor = Color.Gray,
                trailingIconColor = Color.Yellow
            ),
            headlineContent = {
                Text(
                    text = stringResource(R.string.yy_setting_notify_wkly),
                    style = YYTypography.body1
                )
            },
            trailingContent = {
                Switch(
                    checked = viewModel.isEnableWeekRpt.value,
                    onCheckedChange = { viewModel.saveWeekCfg(it) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = YYComposeTheme.colors.tint
                    )
                )
            },
            supportingContent = {

            },
            leadingContent = {

            },
        )
        // A startIndent of 0 dp makes the separator run from the left edge, 0.8 dp thick, in the
        // text-field background color.
        Divider(
            color = YYComposeTheme.colors.textFieldBackground,
            thickness = 0.8.dp,
            startIndent = 0.dp
        )
        // Same styling and behaviour as the weekly row, but it reads the monthly value and saves
        // through saveMonthCfg.
        ListItem(
            modifier = Modifier.background(YYComposeTheme.colors.listItem),
            colors = ListItemDefaults.colors(
                containerColor = Color.Transparent,
                headlineColor = Color.White,
                supportingColor = Color.Gray,
                trailingIconColor = Color.Yellow
            ),
            headlineContent = {
                Text(
                    text = stringResource(R.string.yy_setting_notify_thly),
                    style = YYTypography.body1
                )
            },
            trailingContent = {
                Switch(
                    checked = viewModel.isEnableMonthRpt.value,
                    onCheckedChange = { viewModel.saveMonthCfg(it) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = YYComposeTheme.colors.tint
                    )
                )
            },
            supportingContent = {

            },
            leadingContent = {

            },
        )
    }
}

@Composable
@Preview(showBackground = true)
fun YYSettingNotificationPreview() {
    MaterialTheme {
    }
}
