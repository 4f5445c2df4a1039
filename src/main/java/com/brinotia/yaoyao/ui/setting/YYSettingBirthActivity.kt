/*
 * Shows the user's age and four heart-rate zone ranges worked out from a birth year, and lets the
 * user choose a new birth year in a dialog. onCreate binds the layout, then init wires the back
 * and age-row clicks and fills the labels from getBornYear. Choosing a year ends in
 * updateUserInfo, which redraws the labels and sends the changed user record to the repository.
 * The year comes from the shared YYAppContext.userInfo value, or falls back to 25 years before
 * now.
 */
package com.brinotia.yaoyao.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.ext.minus
import com.brinotia.share.ext.toYear
import com.brinotia.share.utils.HeartZoneCaculator
import com.brinotia.share.vo.Resource
import com.brinotia.share.vo.Status
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.databinding.YyActivitySettingBirthBinding
import com.brinotia.yaoyao.repository.YYRepository
import com.brinotia.yaoyao.ui.liverec.PickerDialogClickListener
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import dagger.android.support.DaggerAppCompatActivity
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class YYSettingBirthActivity : DaggerAppCompatActivity() {
    private lateinit var dataBinding: YyActivitySettingBirthBinding

    @Inject
    lateinit var repository: YYRepository

    @Inject
    lateinit var toastUtils: ToastUtils

    /**
     * The year range is set before the value, so the stored year is applied against bounds of 70
     * to 5 years before the current year. For example, a current year of Y gives a picker range
     * from Y-70 to Y-5.
     */
    private fun createYearPicker() {
        val builder = AlertDialog.Builder(this, R.style.yyAlertDialog)
        val inflater = layoutInflater
        val view: View = inflater.inflate(R.layout.month_year_picker_dialog, null)

        val yearPicker = view.findViewById<NumberPicker>(R.id.picker_year)
        val bornYear = getBornYear()
        yearPicker.minValue = Calendar.getInstance().get(Calendar.YEAR) - 70
        yearPicker.maxValue = Calendar.getInstance().get(Calendar.YEAR) - 5
        yearPicker.value = bornYear

        builder.setView(view)

        // show() returns the created dialog, and both button listeners need it so they can dismiss
        // it.
        val dialog = builder.show()
        dialog.setCancelable(true)
        view.findViewById<Button>(R.id.btn_ok).setOnClickListener(
                PickerDialogClickListener(
                        yearPicker,
                        this,
                        dialog,
                        1
                )
        )

        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener(
                SettingMultiClickListener(
                        dialog,
                        2
                )
        )
    }

    /**
     * Returns the stored born year, or the default when there is no user info or born is 0. For
     * example, when born is 0 the result is the year 25 years before today.
     */
    fun getBornYear(): Int {
        val last25Years = 25
        val lastYear = Date().minus(last25Years.toYear())
        var defaultYear = Calendar.getInstance()
        defaultYear.time = lastYear
        val dfYear = defaultYear.get(Calendar.YEAR)
        println(">>> bornYear:$dfYear")

        val userInfo = YYAppContext.userInfo.value
        if (userInfo != null) {
            return if (userInfo.born == 0) dfYear else userInfo.born
        }
        return dfYear
    }

    fun init(){
        dataBinding.title.backTv.visibility=View.VISIBLE
        dataBinding.title.backTv.setOnClickListener(BirthClickListener(this,0))
        dataBinding.title.titleTv.text = getString(R.string.Zones)

        val bornYear = getBornYear()
        dataBinding.lineAge.setOnClickListener(BirthClickListener(this,1))
        initUIByBornYear(bornYear)

    }
    /**
     * The age passed to the calculator is the current year minus the given year, so a year 30 back
     * gives age 30. Zones 0 to 3 are shown as lower-upper pairs cut to whole numbers, and lblRate
     * shows the upper bound of zone 0.
     */
    fun initUIByBornYear(year:Int){
        val caculator= HeartZoneCaculator(Calendar.getInstance().get(Calendar.YEAR) - year)
        val range1= caculator.getZone(0)
        val range2= caculator.getZone(1)
        val range3= caculator.getZone(2)
        val range4= caculator.getZone(3)

        dataBinding.lblAge.text= "${Calendar.getInstance().get(Calendar.YEAR) - year}"
        dataBinding.lblRate.text= "${range1.second.toInt()}"

        dataBinding.lblBpm1.text= "${range1.first.toInt()}-${range1.second.toInt()}"
        dataBinding.lblBpm2.text= "${range2.first.toInt()}-${range2.second.toInt()}"
        dataBinding.lblBpm3.text= "${range3.first.toInt()}-${range3.second.toInt()}"
        dataBinding.lblBpm4.text= "${range4.first.toInt()}-${range4.second.toInt()}"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_activity_setting_birth)
        dataBinding.lifecycleOwner = this
        init()

        // This replaces the handler for the whole process, and it is installed only after init has
        // run.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
    }


    /**
     * The labels are redrawn even when there is no user info, and in that case nothing is saved.
     * When there is user info, born is set on the shared object before the upload, so it changes
     * in memory whether or not the save succeeds. The toast appears only on SUCCESS, and the
     * observer is tied to this activity's lifecycle.
     */
    fun updateUserInfo(bornYear:Int){
        initUIByBornYear(bornYear)
        val userInfo = YYAppContext.userInfo.value
        if (userInfo != null) {
            userInfo.born = bornYear
            val ret: LiveData<Resource<YYUserInfo>> = repository.upUser(userInfo)
            ret.observe(this, { result ->
                if (result.status == Status.SUCCESS) {
                    toastUtils.showToast("Success")
                }
            })
        }
    }


    // Click handlers called by the shared click listener classes
    companion object {
        @JvmStatic
        fun onBackTvClick(activity: YYSettingBirthActivity, view: View) {
            activity.finish()
        }
        @JvmStatic
        fun onCancelClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }
        @JvmStatic
        fun onLineAgeClick(activity: YYSettingBirthActivity, view: View) {
            activity.createYearPicker()
        }
        @JvmStatic
        fun onYearPickerOkClick(picker: NumberPicker,activity: YYSettingBirthActivity, dialog: AlertDialog, view: View) {
            // The picked value is saved before the dialog is dismissed.
            val year = picker.value
            println(">>> select year : $year")
            activity.updateUserInfo(year)
            dialog.dismiss()
        }
    }
}
