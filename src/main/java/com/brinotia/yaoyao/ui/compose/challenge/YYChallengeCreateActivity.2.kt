package com.brinotia.yaoyao.ui.compose.challenge

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.ext.plus
import com.brinotia.share.ext.toDay
import com.brinotia.share.ext.toYear
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.YyChallengeCreateBinding
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import dagger.android.support.DaggerAppCompatActivity
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class YYChallengeCreateActivity : DaggerAppCompatActivity() {
    private lateinit var dataBinding: YyChallengeCreateBinding

    private val uiScope = CoroutineScope(Dispatchers.Main)

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: YYChallengeCreateViewModel by viewModels { viewModelFactory }

    fun initNav() {

        dataBinding.title.backTv.setVisibility(View.VISIBLE)
        dataBinding.title.backTv.setOnClickListener { finish() }
        dataBinding.title.titleTv.setText(getString(R.string.CreateChallenge))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This replaces the process-wide default handler each time this activity is created.
        Thread.setDefaultUncaughtExceptionHandler(
            YYExceptionHandler(this))
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_challenge_create)
        dataBinding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ChgCreateView(viewModel)
            }
        }

        initNav()
        // Any emission opens the picker and the emitted value is ignored, so every re-emission
        // shows another dialog.
        viewModel.isShowStartDatePicker.observe(this){
            showDatePicker(true)
        }
        viewModel.isShowEndDatePicker.observe(this){
            showDatePicker(false)
        }
        viewModel.isGoBack.observe(this){
            // Comparing with true also skips a null value.
            if (it==true)
                finish()
        }

        viewModel.errorMsg.observe(this){
            println(">>> errorMsg:${it}")
            // An empty message is logged but never shown as a toast.
            if (it.length > 0){
                toastUtils.showToast(it)
            }


        }
    }

     fun showDatePicker(isStartDate:Boolean) {
        val cal = Calendar.getInstance()
        // cal starts at the current moment, so the picked date keeps the time of day at which the
        // dialog was opened.
        val date = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            cal.set(Calendar.YEAR, year)
            // DatePickerDialog reports months zero-based, matching Calendar.MONTH, so the value is
            // stored without an offset.
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)
            if (isStartDate)
                viewModel.startDate = cal.time
            else
                viewModel.endDate = cal.time
        }
        val datePicker = DatePickerDialog(this, R.style.DialogTheme, date,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH))

        if (isStartDate) {
            datePicker.datePicker.minDate = Date().time
            datePicker.datePicker.maxDate = (Date() + 1.toYear()).time
        } else{
            // The end date must be at least 30 days after the start date
            datePicker.datePicker.minDate = (viewModel.startDate + 30.toDay()).time
            // This upper bound is measured from today, not from the start date.
            datePicker.datePicker.maxDate = (Date() + 1.toYear()).time

        }
        datePicker.show()
    }
}
