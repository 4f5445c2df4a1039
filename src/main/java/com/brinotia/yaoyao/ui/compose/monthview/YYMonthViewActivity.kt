package com.brinotia.yaoyao.ui.compose.monthview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.brinotia.share.database.YYSummaryInfo
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.YyMonthActivityBinding
import com.brinotia.yaoyao.ui.trends.YYTrendsActivity
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class YYMonthViewActivity : DaggerAppCompatActivity() {
    private lateinit var dataBinding: YyMonthActivityBinding

    private val viewModel by viewModels<YYMonthViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var toastUtils: ToastUtils

    fun initNav() {
        val titleBinding = this.dataBinding.title
        titleBinding.backTv.visibility = View.VISIBLE
        titleBinding.backTv.setOnClickListener {
            finish()
        }

        titleBinding.titleTv.text = ""

        titleBinding.rightIv.visibility = View.VISIBLE
        titleBinding.rightIv.setImageResource(R.drawable.ico_details_data)
        titleBinding.rightIv.contentDescription = getString(R.string.Trends)
        titleBinding.rightIv.setOnClickListener {
            startActivity(Intent(this, YYTrendsActivity::class.java))
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Installs a process-wide handler for uncaught exceptions on every thread, replaced each
        // time this activity is created.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))

        // The launching intent must carry a serializable list of summaries under "data"; the cast
        // is unchecked and a missing extra fails here.
        val summaries = this.intent.getSerializableExtra("data") as List<YYSummaryInfo>
        println(">>> summary size:" + summaries.size)

        // Loaded before the content is set, so the first composition already sees this data and
        // the start month.
        viewModel.loadData(summaries)


        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_month_activity)

        val composeView = dataBinding.composeView
        // Keeps the composition until the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            CalendarHistoryView(viewModel)
        }

        initNav()

        viewModel.toastMsg.observe(this) {
            println(">>> errorMsg:" + it)
            if (it.isNotEmpty()) {
                toastUtils.showToast(it)
            }
        }

    }


}
