/*
 * Holds the weekly and monthly report switches as Compose state, fills them from the app setting
 * store and writes each change back. Until loadData runs, both switches read false.
 */
package com.brinotia.yaoyao.ui.setting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.brinotia.share.utils.readEnableMonthRpt
import com.brinotia.share.utils.readEnableWeekRpt
import com.brinotia.share.utils.saveEnableMonthRpt
import com.brinotia.share.utils.saveEnableWeekRpt
import com.brinotia.yaoyao.YaoYaoApp

class SettingNotificationViewModel: ViewModel() {
    var isEnableWeekRpt: MutableState<Boolean> = mutableStateOf(false)
    var isEnableMonthRpt: MutableState<Boolean> = mutableStateOf(false)

    fun loadData() {
        this.isEnableMonthRpt.value = YaoYaoApp.appSetting.readEnableMonthRpt()
        this.isEnableWeekRpt.value = YaoYaoApp.appSetting.readEnableWeekRpt()
    }

    /**
     * Updates the observed state first so the UI reflects the change at once, then persists the
     * flag. Only switching off has a side effect here, which is cancelling the pending monthly
     * report schedule; switching on just stores true.
     */
    fun saveMonthCfg(value: Boolean) {
        this.isEnableMonthRpt.value = value
        YaoYaoApp.appSetting.saveEnableMonthRpt(value)
        if (!value) {
            YaoYaoApp.shared.notificationService.removeMonthReportSchedule()
        }

    }

    /**
     * Mirrors saveMonthCfg for the weekly report and its schedule.
     */
    fun saveWeekCfg(value: Boolean) {
        this.isEnableWeekRpt.value = value
        YaoYaoApp.appSetting.saveEnableWeekRpt(value)
        if (!value) {
            YaoYaoApp.shared.notificationService.removeWeekReportSchedule()
        }
    }
}
