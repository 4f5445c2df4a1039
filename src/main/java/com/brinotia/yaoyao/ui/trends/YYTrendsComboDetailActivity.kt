/*
 * Displays the combo trend as a bar chart over a period that the user can switch by tab or step
 * through with buttons. onCreate binds the layout and then reacts to each emission of
 * YYAppContext.totalWorkouts by sorting the workouts by start date and passing them to
 * TrendsViewModel.update with the combo chart type. The first emission takes its period and time
 * type from the intent extras. Later emissions reuse the view model's current beginDate and
 * statsType. The tabs are wired in init, which runs once from an idle handler, and selecting a tab
 * changes the period type through showStatsByType.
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
import com.brinotia.yaoyao.databinding.ActivityYytrendsComboDetailBinding
import com.brinotia.yaoyao.utils.YYExceptionHandler
import java.util.Date
import javax.inject.Inject

class YYTrendsComboDetailActivity : BaseTrendsActivity() {

    /**
     * Tab index that picks the time type and is overwritten from the "selectTabIdx" extra. With
     * the default of 1, the first update uses the type for the month tab.
     */
    private var selectTabIdx: Int = 1
    /**
     * Becomes true only when init runs. From then on, update keeps the period already on screen
     * instead of reading the intent again.
     */
    private var initDone = false
    lateinit var dataBinding: ActivityYytrendsComboDetailBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily, so viewModelFactory must be set before models is first read. The first read
     * happens inside the totalWorkouts observer.
     */
    private val models: TrendsViewModel by viewModels(factoryProducer = { viewModelFactory })
    fun init(){
        dataBinding.title.backTv.visibility=View.VISIBLE
        dataBinding.title.backTv.setOnClickListener {
            finish()
        }
        // Builds the title from two string resources joined by a space.
        dataBinding.title.titleTv.text= "${getString(R.string.yy_continuous_time)} ${getString(R.string.Trends)}"
        dataBinding.tabChartTime.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                println(">>> onTabSelected,${tab?.position}")

                // Tabs 0 to 3 map to week, month, year and total. Any other position, or a null
                // tab, leaves the stats unchanged.
                when(tab?.position) {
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

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        with(dataBinding.tabChartTime){
            // Selecting the tab after the listener is added makes onTabSelected apply the tab's
            // time type.
            getTabAt(selectTabIdx).apply {
                selectTab(this)
            }
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_yytrends_combo_detail
        )

        // Replaces the process-wide default handler for uncaught exceptions each time the activity
        // is created.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
        YYAppContext.totalWorkouts.observe(this){
            val vmlist :MutableList<StatChartType> = mutableListOf(
                StatChartType.combo
            )
            val wotks=it.sortedBy {
                it.start_date
            }
            selectTabIdx=intent.getIntExtra("selectTabIdx",1)
            // The extra holds epoch milliseconds and falls back to the current time when it is
            // absent.
            val maxDate=Date( intent.getLongExtra("selectDate",Date().time))
            // A later emission keeps the period on screen.
            if (initDone) models.update(wotks, models.beginDate.value!!, models.statsType.value!!, vmlist)
            else models.update(
                wotks,
                maxDate,
                getStatsTimeTypeTabIdx(selectTabIdx),
                vmlist
            )
            // Set up the tabs once the main thread is idle
            with(Looper.myQueue()){
                // Returning false removes this idle handler after one run; init() runs only for the
                // first emission of totalWorkouts.
                addIdleHandler {
                    if (!initDone) {
                        initDone = true
                        init()
                    }
                    false
                }
            }
            // Observe the combo chart data
            models.comboChartInfo.observe(this){
                // Clears the selected bar's value and date before the chart is redrawn with new
                // data.
                models.selectComboValue.value=0.0
                models.selectComboDate.value=""
                val startColor = ContextCompat.getColor(applicationContext, R.color.ComboColorStart)
                val endColor = ContextCompat.getColor(applicationContext, R.color.ComboColorEnd)
                loadBarChart(
                    dataBinding.chartCombo,
                    it,
                    startColor,
                    endColor){
                        // Runs when a bar is picked and stores that bar's date and value for the
                        // bound views.
                        date,value->
                    models.selectComboValue.value=value.toDouble()
                    models.selectComboDate.value=date
                }
            }

            with(dataBinding){
                btnPrePeriod.setOnClickListener { view ->
                    view.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                    models.loadPrePeriod()
                    // Applies pending binding changes at once, so the views show the previous
                    // period immediately.
                    this@YYTrendsComboDetailActivity.dataBinding.executePendingBindings()
                }
                btnNextPeriod.setOnClickListener { view ->
                    view.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                    models.loadNextPeriod()
                }
                // Lets the layout's expressions read models and observe its LiveData under this
                // activity's lifecycle.
                viewModel=models
                lifecycleOwner=this@YYTrendsComboDetailActivity
            }
        }

    }

}
