/*
 * Shows a speed trend bar chart for workouts over week, month, year and total periods. On each
 * emission of the shared workout list, onCreate sorts the list by start date and passes it to the
 * view model. The first emission uses the base date and period from the intent; later emissions
 * use the view model's current period. The first emission also schedules init() on an idle pass,
 * which sets up the title and the period tabs whose selection drives showStatsByType. Data from
 * speedChartInfo is drawn as a gradient bar chart, and tapping a bar writes the selected speed and
 * date back to the view model.
 */
package com.brinotia.yaoyao.ui.trends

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
import com.brinotia.yaoyao.databinding.ActivityYytrendsSpeedBinding
import com.brinotia.yaoyao.utils.YYExceptionHandler
import java.util.Date
import javax.inject.Inject

class YYTrendsSpeedDetailActivity : BaseTrendsActivity() {

    private lateinit var dataBinding: ActivityYytrendsSpeedBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val models: TrendsViewModel by viewModels<TrendsViewModel> { viewModelFactory }

    /**
     * Index into tabChartTime, where 1 maps to month in the tab listener; it is overwritten from
     * the "selectTabIdx" extra on every emission.
     */
    private var selectTabIdx = 1    // 当前选中的圖表時間周期

    /**
     * This flag also decides whether update takes the intent's date and period or the view model's
     * current ones.
     */
    private var initDone = false    // init() 只執行一次

    /**
     * 初始化UI控件、显示数据
     */
    fun init() {
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener { finish() }
        dataBinding.title.titleTv.text =
            "${getString(R.string.Speed)} ${getString(R.string.Trends)}"

        // tabChartTime 滑动选中事件处理
        dataBinding.tabChartTime.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                println(">>> onTabSelected,${tab?.position}")
                // Positions 0 to 3 map to week, month, year and total; a null tab or any other
                // position does nothing.
                when (tab?.position) {
                    0 -> models.showStatsByType(StatsTimeType.week)
                    1 -> models.showStatsByType(StatsTimeType.month)
                    2 -> models.showStatsByType(StatsTimeType.year)
                    3 -> models.showStatsByType(StatsTimeType.total)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The listener is attached first so that selecting a tab that is not already selected
        // fires onTabSelected and loads that period's stats.
        val tab = dataBinding.tabChartTime.getTabAt(selectTabIdx)
        dataBinding.tabChartTime.selectTab(tab)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_yytrends_speed)

        // Makes YYExceptionHandler the process-wide default handler for uncaught exceptions on
        // every thread.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
        // 訂閱數據庫更新信息
        YYAppContext.totalWorkouts.observe(this, { data ->

            // 按時間排序
            val items = data.sortedBy { it.start_date }

            val ls = mutableListOf<StatChartType>(
                StatChartType.speed
            )

            // A missing extra gives tab 1, and a missing "selectDate" falls back to the current
            // time.
            selectTabIdx = intent.getIntExtra("selectTabIdx", 1)
            val dateTime = intent.getLongExtra("selectDate", Date().time)
            val baseDate = Date(dateTime)
            // The period derived from the tab index is used only on the first update, before
            // initDone is set.
            val timeType = getStatsTimeTypeTabIdx(selectTabIdx)
            // A later emission keeps the period on screen.
            if (initDone) models.update(items, models.beginDate.value!!, models.statsType.value!!, ls)
            else models.update(items, baseDate, timeType, ls)


            // 當主窗口顯示並繪制完成后開始加載數據
            val queue = Looper.myQueue()
            // Returning false removes the idle handler after one run, so init() runs once the main
            // queue is idle after the first emission, not during onCreate.
            queue.addIdleHandler {
                if (!initDone) {
                    initDone = true
                    init()
                }
                false
            }

            // Each new chart data clears the selected speed and date before redrawing, so a value
            // picked on the previous chart is not left on screen.
            models.speedChartInfo.observe(this, {
                // 重置選中 數據顯示
                models.selectSpeedValue.value = 0.0
                models.selectSpeedDate.value = ""

                // 顏色漸變
                val c1 = ContextCompat.getColor(applicationContext, R.color.SpeedColorStart)
                val c2 = ContextCompat.getColor(applicationContext, R.color.SpeedColorEnd)

                // The callback receives the tapped bar's date label and speed and publishes them
                // for the bound views.
                loadBarChart(dataBinding.chartSpeed, it, c1, c2) { value, speed ->
                    models.selectSpeedValue.value = speed
                    models.selectSpeedDate.value = value
                }

            })

            dataBinding.btnPrePeriod.setOnClickListener {
                it.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                models.loadPrePeriod()
                // Forces bound views to refresh at once instead of on the next frame; the
                // next-period button does not do this.
                dataBinding.executePendingBindings()
            }

            dataBinding.btnNextPeriod.setOnClickListener {
                it.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                models.loadNextPeriod()
            }

            // Setting the lifecycle owner lets layout expressions observe the view model's
            // LiveData and update while the activity is active.
            dataBinding.also {
                it.viewModel = models
                it.lifecycleOwner = this
            }

        })
    }
}
