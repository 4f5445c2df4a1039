/*
 * Shows jump trends from the workout history as a bar chart for one period, with tabs for week,
 * month, year and total and buttons that step between periods. onCreate observes the app-wide
 * workout list, sorts each emission by start date and passes it to TrendsViewModel.update: the
 * first time with the date and tab index from the intent, later with the period the view model
 * already holds. After the first emission, an idle handler runs init() once to set up the title
 * bar and the period tabs. The chart is redrawn from jmpChartInfo, and the share icon passes the
 * current period to RecapActivity.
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
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.databinding.YyTrendsJumpDetailBinding
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity
import com.brinotia.yaoyao.utils.YYExceptionHandler
import java.util.Date
import javax.inject.Inject

class YYTrendsJumpDetailActivity : BaseTrendsActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily through the injected factory, so viewModelFactory must be set before models is
     * first read.
     */
    val models: TrendsViewModel by viewModels() { viewModelFactory }
    lateinit var dataBinding: YyTrendsJumpDetailBinding
    /**
     * Overwritten from the intent before init() reads it; the default 1 maps to the month tab.
     */
    var selectTabIdx = 1
    /**
     * Set on the first idle pass; it decides whether update uses the intent's values or the period
     * already on screen.
     */
    private var initDone = false

    fun init() {
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener {
            finish()
        }
        dataBinding.title.titleTv.text = getString(R.string.Jumps).toString() + " " + getString(R.string.Trends)
        dataBinding.title.rightIv.visibility = View.VISIBLE
        dataBinding.title.rightIv.contentDescription= resources.getString(R.string.yy_more)
        dataBinding.title.rightIv.setImageResource(R.drawable.baseline_share_grey_50_24dp)
        dataBinding.title.rightIv.setOnClickListener {
            var intent = Intent(this, RecapActivity::class.java)
            // Passes the period start in milliseconds and the StatsTimeType name as a string.
            intent.putExtra("begin_date_ts",models.beginDate.value?.time)
            intent.putExtra("stats_time_type",models.statsType.value?.name)
            startActivity(intent)
        }

        dataBinding.tabChartTime.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                println(">>> onTabSelected," + tab?.getPosition())
                // Positions 0 to 3 map to week, month, year and total; a null tab or any other
                // position changes nothing.
                when (tab?.position) {
                    0 -> models.showStatsByType(StatsTimeType.week)
                    1 -> models.showStatsByType(StatsTimeType.month)
                    2 -> models.showStatsByType(StatsTimeType.year)
                    3 -> models.showStatsByType(StatsTimeType.total)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        val tab = dataBinding.tabChartTime.getTabAt(selectTabIdx)
        // The listener is registered first so that this selection reaches showStatsByType, for
        // example index 1 loads month stats.
        dataBinding.tabChartTime.selectTab(tab)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate view
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_trends_jump_detail)

        // Exception handler
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))

        // View model
        YYAppContext.totalWorkouts.observe(this) { allWorkouts: List<WorkoutHistory> ->
            val sortedAllWorkouts = allWorkouts.sortedBy { c -> c.start_date }
            // Only the jump chart is requested from the view model.
            var statsTabList: MutableList<StatChartType> = mutableListOf(StatChartType.jump)
            selectTabIdx =
                intent.getIntExtra("selectTabIdx", 1)
            // Without an extra, the current time is used.
            var selectDate: Long =
                intent.getLongExtra("selectDate", Date().time)
            var selectedDate:Date = Date(selectDate)
            // A later emission keeps the period on screen.
            if (initDone) models.update(sortedAllWorkouts, models.beginDate.value!!, models.statsType.value!!, statsTabList)
            else models.update(sortedAllWorkouts, selectedDate, getStatsTimeTypeTabIdx(selectTabIdx),statsTabList)
            // Build the rest of the screen once the message queue is idle
            Looper.myQueue().addIdleHandler {
                // By now update has already set beginDate and statsType, so the share button reads
                // the period that is on screen.
                if (!initDone) {
                    initDone = true
                    init()
                }
                // Returning false removes this idle handler after one run; init() runs only for the
                // first emission of the workout list.
                false
            }
            // Each new chart clears the selected bar, then draws the bars in the jump start and
            // end colours; tapping a bar stores its key and value for the bound views.
            models.jmpChartInfo.observe(this) {
                models.selectJumpValue.value = 0.0
                models.selectJumpDate.value = ""
                val currJumpColorStart = ContextCompat.getColor(applicationContext, R.color.JumpColorStart)
                val currJumpColorEnd = ContextCompat.getColor(applicationContext, R.color.JumpColorEnd)
                loadBarChart(dataBinding.chartJumps, it, currJumpColorStart, currJumpColorEnd){key, value ->
                    models.selectJumpDate.value = key
                    models.selectJumpValue.value = value
                }
            }
            dataBinding.btnPrePeriod.setOnClickListener { view ->
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                models.loadPrePeriod()
                // Pushes the new period into the views at once, before the next frame.
                dataBinding.executePendingBindings()
            }
            dataBinding.btnNextPeriod.setOnClickListener { view ->
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                models.loadNextPeriod()
            }
            dataBinding.viewModel = models
            // The layout needs a lifecycle owner to follow the view model's LiveData.
            dataBinding.lifecycleOwner = this

        }

    }
}
