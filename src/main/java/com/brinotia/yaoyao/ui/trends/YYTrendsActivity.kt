/*
 * Shows workout trends as four bar charts (jumps, combo, speed, heart) fed by a TrendsViewModel.
 * onCreate binds the layout, installs the crash handler and wires the observers, then waits until
 * the main looper is idle before setting up the title bar and tabs. Workout lists from
 * YYAppContext go into the view model sorted by start date. Each chart LiveData it publishes
 * clears that chart's selection and redraws the chart, and tapping a bar writes the picked date
 * and value back. The period buttons and time tabs drive the view model, and selectTabIdx records
 * the tab to pass to the detail screens.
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
import com.brinotia.share.ext.plus
import com.brinotia.share.ext.toDay
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.databinding.YyActivityTrendsBinding
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity
import com.brinotia.yaoyao.utils.YYExceptionHandler
import java.util.Date
import javax.inject.Inject

class YYTrendsActivity : BaseTrendsActivity() {

    private lateinit var dataBinding: YyActivityTrendsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily from viewModelFactory on first access, so the factory must be set before
     * initObservable touches models.
     */
    internal val models: TrendsViewModel by viewModels { viewModelFactory }

    /**
     * Starts at 1 to match the month tab that init selects; onTabSelected keeps it current, and
     * each detail screen receives it as selectTabIdx.
     */
    private var selectTabIdx = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_activity_trends)
        // The default handler applies to every thread in the process, not only this screen.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
        initObservable()
        // Set up the title bar and tabs once the main thread is idle; run only once
        Looper.myQueue().addIdleHandler {
            // Runs after initObservable, so the chart observers are already registered when the
            // tab selection asks the view model for data. Returning false removes the handler
            // after this call.
            init()
            false
        }
    }

    private fun initObservable() {

        YYAppContext.totalWorkouts.observe(this) {
            // Workouts are sorted by ascending start_date before the view model builds its charts.
            models.update(it.sortedBy {
                it.start_date
            })
        }


        models.jmpChartInfo.observe(this) {
            // A new data set makes any earlier bar selection stale, so the value is reset to 0 and
            // the date to empty before redrawing.
            models.selectJumpValue.value = 0.toDouble()
            models.selectJumpDate.value = ""

            val colorStart =
                ContextCompat.getColor(this.applicationContext, R.color.JumpColorStart)
            val colorEnd = ContextCompat.getColor(this.applicationContext, R.color.JumpColorEnd)

            // loadBarChart calls this callback with the date and value of the tapped bar. Those
            // values are stored in the view model so the bound views can show them.
            loadBarChart(dataBinding.chartJumps, it, colorStart, colorEnd) { date, value ->
                models.selectJumpDate.value = date
                models.selectJumpValue.value = value
            }
        }

        // Follows the same reset-and-redraw pattern as the jump chart, but uses the combo colours
        // and selection fields.
        models.comboChartInfo.observe(this) {
            models.selectComboValue.value = 0.toDouble()
            models.selectComboDate.value = ""
            val colorStart = ContextCompat.getColor(this.applicationContext, R.color.ComboColorStart)
            val colorEnd = ContextCompat.getColor(this.applicationContext, R.color.ComboColorEnd)

            loadBarChart(dataBinding.chartCombo, it, colorStart, colorEnd) { date, value ->
                models.selectComboValue.value = value
                models.selectComboDate.value = date
            }
        }

        models.speedChartInfo.observe(this) {
            models.selectSpeedValue.value = 0.toDouble()
            models.selectSpeedDate.value = ""
            val colorStart = ContextCompat.getColor(this.applicationContext, R.color.SpeedColorStart)
            val colorEnd = ContextCompat.getColor(this.applicationContext, R.color.SpeedColorEnd)

            loadBarChart(dataBinding.chartSpeed, it, colorStart, colorEnd) { date, value ->
                models.selectSpeedValue.value = value
                models.selectSpeedDate.value = date

            }
        }

        models.heartChartInfo.observe(this) {
            models.selectHeartValue.value = 0.toDouble()
            models.selectHeartDate.value = ""
            val colorStart =
                ContextCompat.getColor(this.applicationContext, R.color.HeartColorStart)
            val colorEnd = ContextCompat.getColor(this.applicationContext, R.color.HeartColorEnd)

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
            // Makes the binding apply pending view-model changes now instead of on the next frame.
            dataBinding.executePendingBindings()
        }

        dataBinding.btnNextPeriod.setOnClickListener {
            it.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
            models.loadNextPeriod()
        }


        dataBinding.jumpChartTopBar.setOnClickListener {
            // Passes beginDate advanced by plus(1.toDay()), or the current time when no begin date
            // is set yet, to the detail screen as epoch milliseconds.
            val selectDate = models.beginDate.value?.plus(1.toDay()) ?: Date()
            val intent = Intent(this@YYTrendsActivity, YYTrendsJumpDetailActivity::class.java)
            intent.putExtra("selectTabIdx", selectTabIdx)
            intent.putExtra("selectDate", selectDate.time)
            startActivity(intent)
        }

        dataBinding.comboChartTopBar.setOnClickListener {
            val selectDate = models.beginDate.value?.plus(1.toDay()) ?: Date()
            val intent = Intent(this@YYTrendsActivity, YYTrendsComboDetailActivity::class.java)
            intent.putExtra("selectTabIdx", selectTabIdx)
            intent.putExtra("selectDate", selectDate.time)
            startActivity(intent)
        }

        dataBinding.speedChartTopBar.setOnClickListener {
            val selectDate = models.beginDate.value?.plus(1.toDay()) ?: Date()
            val intent = Intent(this@YYTrendsActivity, YYTrendsSpeedDetailActivity::class.java)
            intent.putExtra("selectTabIdx", selectTabIdx)
            intent.putExtra("selectDate", selectDate.time)
            startActivity(intent)
        }

        dataBinding.heartChartTopBar.setOnClickListener {
            val selectDate = models.beginDate.value?.plus(1.toDay()) ?: Date()
            val intent = Intent(this@YYTrendsActivity, YYTrendsHRDetailActivity::class.java)
            intent.putExtra("selectTabIdx", selectTabIdx)
            intent.putExtra("selectDate", selectDate.time)
            startActivity(intent)
        }

        // Setting a lifecycle owner lets the layout's LiveData expressions update on their own
        // while this activity is active.
        dataBinding.setViewModel(models)
        dataBinding.setLifecycleOwner(this)

    }


    fun init() {
        // Title
        with(dataBinding.title) {
            backTv.visibility = View.VISIBLE
            backTv.setOnClickListener {
                finish()
            }
            titleTv.text = getString(R.string.Trends)

            rightIv.visibility = View.VISIBLE
            rightIv.contentDescription = getString(R.string.yy_more)
            rightIv.setImageResource(R.drawable.baseline_share_grey_50_24dp)
            rightIv.setOnClickListener {
                val intent = Intent(this@YYTrendsActivity, RecapActivity::class.java)
                // Sends the current period start as a timestamp and the stats type by its enum
                // name. Either extra is null when the view model has no value yet.
                intent.putExtra("begin_date_ts", models.beginDate.value?.time)
                intent.putExtra("stats_time_type", models.statsType.value?.name)
                startActivity(intent)
            }
        }
        //Tab
        dataBinding.tabChartTime.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                println(">>> onTabSelected," + tab?.position);
                // A null tab or position leaves selectTabIdx unchanged.
                tab?.position?.let {
                    selectTabIdx = it
                }
                // Positions 0 to 3 map to week, month, year and total. Any other position changes
                // nothing.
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

        val month = dataBinding.tabChartTime.getTabAt(1)
        // Selecting tab 1 fires onTabSelected with the month type when that tab is not already
        // selected, which triggers the first load of the charts.
        dataBinding.tabChartTime.selectTab(month)

    }
}
