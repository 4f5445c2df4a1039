/*
 * Builds the figures for a one-year recap screen from the app-wide workout list. loadData reads
 * the user and all workouts from YYAppContext and keeps those that start in 2025. From them it
 * writes lifetime and yearly totals, single-session maxima, calorie equivalents, the best day and
 * the best month into LiveData fields that the UI observes. The companion functions turn a workout
 * list into StatsDataModel chart data through TrendsViewModel helpers, and they also provide
 * preview data from a bundled JSON asset or an empty contribution grid. Every field is set through
 * .value, so loadData must run on the main thread.
 */
package com.brinotia.yaoyao.ui.compose.recap

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import history.StreakCalculator
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.ext.format
import com.brinotia.share.ext.getAbbreviated
import com.brinotia.share.ext.toDate
import com.brinotia.share.model.BackupModel
import com.brinotia.share.model.Contribution
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.ui.trends.StatChartType
import com.brinotia.yaoyao.ui.trends.StatsDataModel
import com.brinotia.yaoyao.ui.trends.StatsTimeType
import com.brinotia.yaoyao.ui.trends.TrendsViewModel
import com.brinotia.yaoyao.utils.ContributionUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.serialization.json.Json

class YearRecapViewModel@Inject constructor(val api: YYServiceApi?) : ViewModel() {

    var resultBitmap: Bitmap? = null
    /**
     * Starts as a no-op and is never invoked inside this class; callers replace it with their own
     * action.
     */
    var captatureBitmap: (()->Unit) = {}

    companion object {

        /**
         * An empty list returns a blank StatsDataModel and skips prepareAxisData. Otherwise
         * getDisplayData produces pairs of period date and value for StatsTimeType.year. total is
         * summed from the raw workouts, not from those pairs. The y labels truncate to Int before
         * abbreviation, so 1234.7 is labelled from 1234.
         */
        fun loadCalorieDataModel(wArr:List<WorkoutHistory>): StatsDataModel {
            val statsType = StatsTimeType.year
            val chartData = StatsDataModel()
            if (wArr.isNotEmpty()) {
                val datas = TrendsViewModel.getDisplayData(wArr, statsType, StatChartType.calorie)
                chartData.total = wArr.map { it.ca }.sum()
                chartData.xValues =
                    datas.map { TrendsViewModel.formatXAisxDate(it.first, statsType) }.toMutableList()
                chartData.yValues = datas.map { it.second }.toMutableList()
                // The third argument true asks for the full date format; getXDisplayValues derives
                // the visible axis labels from these, while xValues keep the short form.
                var axisDateFullTime =
                    datas.map { TrendsViewModel.formatXAisxDate(it.first, statsType, true) }
                chartData.xDisplayValues =
                    TrendsViewModel.getXDisplayValues(axisDateFullTime, statsType).toMutableList()
                chartData.yDisplayValues =
                    datas.map { it.second.toInt().getAbbreviated() }.toMutableList()

                // Runs only after all four value lists are filled.
                chartData.prepareAxisData()
            }
            return chartData
        }

        /**
         * Follows the same steps as loadCalorieDataModel, but with StatChartType.jump. total sums
         * rep as Double, so workouts of 100, 250 and 50 reps give 400.0.
         */
        fun loadJumpsDataModel(wArr:List<WorkoutHistory>): StatsDataModel {
            val statsType = StatsTimeType.year
            val chartData = StatsDataModel()
            if (wArr.isNotEmpty()) {
                val datas = TrendsViewModel.getDisplayData(wArr, statsType, StatChartType.jump)
                chartData.total = wArr.map { it.rep.toDouble() }.sum()
                chartData.xValues =
                    datas.map { TrendsViewModel.formatXAisxDate(it.first, statsType) }.toMutableList()
                chartData.yValues = datas.map { it.second }.toMutableList()
                var axisDateFullTime =
                    datas.map { TrendsViewModel.formatXAisxDate(it.first, statsType, true) }
                chartData.xDisplayValues =
                    TrendsViewModel.getXDisplayValues(axisDateFullTime, statsType).toMutableList()
                chartData.yDisplayValues =
                    datas.map { it.second.toInt().getAbbreviated() }.toMutableList()

                chartData.prepareAxisData()
            }
            return chartData
        }

        /**
         * Reads dummy_data.json from the app assets, decodes it with the default Json
         * configuration into BackupModel and returns its items in ascending start_date order. A
         * missing asset or JSON that does not match throws. use closes the reader after reading.
         */
        fun loadFakeData(context: Context): List<WorkoutHistory> {
            val assetManager = context.assets
            val inputStream = assetManager.open("dummy_data.json")
            val json = inputStream.bufferedReader().use { it.readText() }
            val json_ = Json
            return json_.decodeFromString<BackupModel>(json).items.sortedBy {
                it.start_date
            }
        }


        /**
         * Builds a 2025 preview grid with no workouts.
         */
        fun getPreviewContributes() : List<Contribution> {
            val formatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            var start_date = formatter.parse("2025/01/01")
            var end_date = formatter.parse("2026/01/01")
            // Subtracting 1_000 ms moves the end to 2025/12/31 23:59:59, so the range does not
            // reach into 2026.
            end_date.time -= 1_000
            return ContributionUtil.getContributions(listOf<WorkoutHistory>(),start_date, end_date).apply {
                println(this.size)
            }

        }

        /**
         * Gives preview chart data built from the asset workouts.
         */
        fun getPreviewJumpData(context: Context): StatsDataModel {
            return loadJumpsDataModel(loadFakeData(context))
        }

    }



    /**
     * Starts at 3, and no member here changes it.
     */
    var lvl: MutableLiveData<Int> = MutableLiveData(3)
    var historyJumpCount: MutableLiveData<Int> = MutableLiveData(0)
    var historyJumpDays: MutableLiveData<Int> = MutableLiveData(0)

    var yearJumpCount: MutableLiveData<Int> = MutableLiveData(0)
    var yearJumpDays: MutableLiveData<Int> = MutableLiveData(0)
    var yearJumpDur: MutableLiveData<Int> = MutableLiveData(0)
    var yearJumpMaxKeepdays: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Has no value until findLongestDurationDay runs, as does yearBestMonth.
     */
    var yearLongJumpDay: MutableLiveData<Date> = MutableLiveData<Date>()
    var yearLongJumpDur: MutableLiveData<Int> = MutableLiveData(0)
    var yearMaxJumpCount: MutableLiveData<Int> = MutableLiveData(0)
    var yearMaxComboCount: MutableLiveData<Int> = MutableLiveData(0)
    var yearMaxSpeed: MutableLiveData<Int> = MutableLiveData(0)
    var yearBestMonth: MutableLiveData<Date> = MutableLiveData<Date>()
    var yearBestMonthJumps: MutableLiveData<Int> = MutableLiveData(0)
    var yearTotalCalorie: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Whole-item counts: yearTotalCalorie divided by a fixed per-item figure, truncated.
     */
    var caForRice: MutableLiveData<Int> = MutableLiveData(0) //米饭的卡路里数
    var caForHamburger: MutableLiveData<Int> = MutableLiveData(0)//一个汉堡
    var caForDrink: MutableLiveData<Int> = MutableLiveData(0) //饮料


    var user: MutableLiveData<YYUserInfo> = MutableLiveData<YYUserInfo>()

    var jmpChartInfo: MutableLiveData<StatsDataModel> = MutableLiveData<StatsDataModel>()
    var caChartInfo: MutableLiveData<StatsDataModel> = MutableLiveData<StatsDataModel>()

    var statsType: MutableLiveData<StatsTimeType> = MutableLiveData<StatsTimeType>()

    /**
     * Holds the 2025 workouts that loadData keeps; it is a plain field, so observers are not
     * notified when it changes.
     */
    var displayWorkouts = listOf<WorkoutHistory>()

    var displayContributions : MutableLiveData<List<Contribution>> = MutableLiveData<List<Contribution>>()


    fun displayCalorieChart(wkArr:List<WorkoutHistory>)
    {
        caChartInfo.value = loadCalorieDataModel(wkArr)
    }


    /**
     * loadData passes 2026/01/01 00:00 as endTime, while getPreviewContributes passes one second
     * earlier.
     */
    fun displayContributeChart(wkArr:List<WorkoutHistory>, startTime:Date, endTime:Date){

        ContributionUtil.getContributions(wkArr,startTime,endTime).also{
            println(it.size)
            displayContributions.value = it
        }
    }


    fun displayJumpsChart(wkArr:List<WorkoutHistory>)
    {
        jmpChartInfo.value = loadJumpsDataModel(wkArr)
    }

    /**
     * Groups by day string, sums dur per day and keeps the first day with a strictly larger sum,
     * so ties go to the group met earlier. With days A at 300+200 and B at 450, A wins with 500.
     * An empty list leaves 0 and the current time.
     */
    fun findLongestDurationDay(wkArr:List<WorkoutHistory>)
    {
        val dayZip = wkArr.groupBy { it.start_date.format("yyyy-MM-dd") }
        var longest = 0
        var longestDay = Date()

        for (dd in dayZip) {
            val dd_dur = dd.value.sumOf { it.dur } //求得一天内总用时
            if (dd_dur > longest) { //挑出不同日的最大值
                longest = dd_dur
                // Parsing the key back gives that day at midnight.
                longestDay = dd.key.toDate("yyyy-MM-dd")//节点日
            }
        }

        yearLongJumpDay.value = longestDay
        yearLongJumpDur.value = longest
    }

    /**
     * Uses the same scan as findLongestDurationDay, by month and rep. Months of 1200 and 900 reps
     * give the first one, parsed as that month's first day. An empty list leaves 0 and the current
     * time.
     */
    fun findMostMonth(wkArr:List<WorkoutHistory>)
    {
        val dayZip = wkArr.groupBy { it.start_date.format("yyyy-MM") }
        var most = 0
        var mostDay = Date()

        for (dd in dayZip) {
            val dd_repcount = dd.value.sumOf { it.rep } //求得一个月内总次数
            if (dd_repcount > most) { //挑出不同月的最大值
                most = dd_repcount
                mostDay = dd.key.toDate("yyyy-MM")
            }
        }

        yearBestMonth.value = mostDay
        yearBestMonthJumps.value = most

    }


    /**
     * Does nothing when totalWorkouts has no value. user may still be null and is stored as it is.
     */
    fun loadData(context: Context)
    {

        val user = YYAppContext.userInfo.value
        val wks = YYAppContext.totalWorkouts.value

        wks?.let { wks ->
            this.user.value = user

            historyJumpCount.value = wks.sumOf { it.rep } //历史跳的次数
            // Counts distinct day strings, so two sessions on one day count as one day.
            historyJumpDays.value = wks.groupBy { it.start_date.format("yyyy-MM-dd") }.size //历史跳天数

            val aYearAgoDate = "2025/01/01".toDate("yyyy/MM/dd") 
            val aYearLaterDate = "2026/01/01".toDate("yyyy/MM/dd")

            this.displayWorkouts = wks.filter {

                // The start bound is inclusive and the end bound strict, so a workout starting
                // exactly at 2025/01/01 00:00 is counted.
                it.start_date >= aYearAgoDate &&
                it.start_date < aYearLaterDate
            }




            yearJumpDays.value = displayWorkouts.groupBy { it.start_date.format("yyyy-MM-dd") }.size //年跳的天数
            yearJumpCount.value = displayWorkouts.sumOf { it.rep } //年跳的次数统计
            yearJumpDur.value = displayWorkouts.sumOf { it.dur }
            // Only the first element of the pair returned by longestStreak is used.
            yearJumpMaxKeepdays.value = StreakCalculator.longestStreak(displayWorkouts).let{it.first}

            // Each ca is truncated before summing, so 10.9 + 10.9 gives 20.
            yearTotalCalorie.value = displayWorkouts.sumOf { it.ca.toInt() }


            // Must follow the yearTotalCalorie assignment, because these lines read it with !!. A
            // total of 1000 gives 8, 4 and 15.
            caForRice.value = (yearTotalCalorie.value!!.toDouble() / 120.0).toInt()
            caForHamburger.value = (yearTotalCalorie.value!!.toDouble() / 250.0).toInt()
            caForDrink.value = (yearTotalCalorie.value!!.toDouble() / 63.0).toInt()

            findLongestDurationDay(displayWorkouts)
            findMostMonth(displayWorkouts)

            //单次
            yearMaxJumpCount.value = displayWorkouts.maxByOrNull { it.rep }?.rep ?: 0
            // maxByOrNull returns null for an empty year, so this and the two neighbouring maxima
            // fall back to 0.
            yearMaxComboCount.value = displayWorkouts.maxByOrNull { it.maxCombo }?.maxCombo ?: 0
            yearMaxSpeed.value = displayWorkouts.maxByOrNull { it.maxBpm }?.maxBpm ?: 0
            // The three charts are built last, from the same filtered list and year bounds.
            displayContributeChart(displayWorkouts, aYearAgoDate, aYearLaterDate)
            displayJumpsChart(displayWorkouts)
            displayCalorieChart(displayWorkouts)
        }

    }

}
