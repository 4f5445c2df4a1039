/*
 * Shows heart-rate trends as a bar chart for a week, month, year or all-time period, driven by
 * TrendsViewModel. onCreate observes the shared workout list, and each emission sorts the workouts
 * by start date and passes them to the view model. The first emission uses the period and date
 * from the intent extras, and later ones reuse the view model's current begin date and period
 * type. Title and tab setup waits for an idle handler after the first emission, and the chart
 * redraws whenever heartChartInfo changes.
 */
package com.brinotia.yaoyao.ui.trends

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.databinding.ActivityYytrendsHrdetailBinding
import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity
import com.brinotia.yaoyao.utils.YYExceptionHandler
import java.util.Date
import javax.inject.Inject

class YYTrendsHRDetailActivity : BaseTrendsActivity() {
    lateinit var dataBinding: ActivityYytrendsHrdetailBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val models: TrendsViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Defaults to tab 1 (month). Each emission overwrites it from the intent extra before init
     * reads it.
     */
    var selectTabIdx = 1
    /**
     * Set on the first emission. It makes later updates keep the current period, and it stops more
     * idle handlers from being queued.
     */
    private var initScheduled = false
    fun init() {
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener {
            finish()
        }
        dataBinding.title.titleTv.text = getString(R.string.yy_hearts) + " " + getString(R.string.Trends)

        dataBinding.tabChartTime.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                println(">>> onTabSelected,${tab?.position}")
                // Positions 0 to 3 map to week, month, year and total. A null tab or any other
                // position loads nothing.
                when (tab?.position) {
                    0 -> {
                        models.showStatsByType(StatsTimeType.week)
                    }
                    1 -> {
                        models.showStatsByType(StatsTimeType.month)
                    }
                    2 -> {
                        models.showStatsByType(StatsTimeType.year)
                    }
                    3 -> {
                        models.showStatsByType(StatsTimeType.total)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

        val tab = dataBinding.tabChartTime.getTabAt(selectTabIdx)
        // The listener is attached first, so selecting a tab that is not already selected triggers
        // onTabSelected and reloads stats for that period.
        dataBinding.tabChartTime.selectTab(tab)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_yytrends_hrdetail)
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))

        // Everything below runs again on each emission of totalWorkouts and registers the chart
        // observer again. The title and tabs are set up once, and a later emission keeps the
        // period on screen.
        YYAppContext.totalWorkouts.observe(this) {
            val workouts = it.sortedBy { it.start_date }

            val types = mutableListOf<StatChartType>()
            types.add(StatChartType.heart)

            // Example: an extra of 2 gives the year period. Without the extra, the period is month
            // and the date is now.
            selectTabIdx = intent.getIntExtra("selectTabIdx", 1);
            val selectDate = intent.getLongExtra("selectDate", Date().time)
            val date = Date(selectDate)
            val statsTimeType = getStatsTimeTypeTabIdx(selectTabIdx)
            // Relies on the first update having set beginDate and statsType. Otherwise the !!
            // assertions throw.
            if (initScheduled) models.update(workouts, models.beginDate.value!!, models.statsType.value!!, types)
            else models.update(workouts, date, statsTimeType, types)
            
            // Set up the title and tabs once the message queue is idle
            if (!initScheduled) {
                initScheduled = true
                val looper = Looper.myQueue()
                // Returning false removes the handler after its single run.
                looper.addIdleHandler {
                    init()
                    false
                }
            }

            models.heartChartInfo.observe(this) {
                // Clears the tapped-bar selection so a value from earlier data is not shown
                // against the new chart.
                models.selectHeartValue.value = 0.0
                models.selectHeartDate.value = ""

                val colorStart = ContextCompat.getColor(applicationContext, R.color.HeartColorStart)
                val colorEnd = ContextCompat.getColor(applicationContext, R.color.HeartColorEnd)
                // The tap callback stores the chosen bar's date and value for the layout to
                // display.
                loadBarChart(dataBinding.chartHeart, it, colorStart, colorEnd) { date, value ->
                    models.selectHeartValue.value = value
                    models.selectHeartDate.value = date
                }
            }

            dataBinding.btnPrePeriod.setOnClickListener {
                it.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                models.loadPrePeriod()
                // Pushes the changed bindings to the views immediately instead of on the next
                // frame.
                dataBinding.executePendingBindings()
            }
            dataBinding.btnNextPeriod.setOnClickListener {
                it.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                models.loadNextPeriod()
            }


            dataBinding.txtZoneDesc.setOnClickListener {
                val intent = Intent(this@YYTrendsHRDetailActivity, YYSettingBirthActivity::class.java)
                startActivity(intent)
            }

            // Binding the view model with a lifecycle owner lets the layout observe its LiveData.
            dataBinding.viewModel = models
            dataBinding.lifecycleOwner = this
        }
    }
}
