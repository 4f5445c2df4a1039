/*
 * Turns a list of workout history records into per-period chart data and summary values for a
 * trends screen, published through LiveData. update stores the records and chart selection;
 * showStatsByType then computes the week, month, year or all-time span around a date and hands it
 * to showStatsResult. showStatsResult sets the period text and navigation flags, splits the
 * records into the current and previous periods, and rebuilds each requested chart. Each chart
 * builder buckets records by day, month or year through the companion's getDisplayData and
 * computeDateStats, formats axis labels, and compares the period's total or average with the
 * previous period's. loadNextPeriod and loadPrePeriod step from the stored dates, so statsType,
 * beginDate and endDate must be set first.
 */
package com.brinotia.yaoyao.ui.trends

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.ext.*
import com.brinotia.yaoyao.repository.YYRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class TrendsViewModel @Inject constructor(val repository: YYRepository) : ViewModel() {

    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    /**
     * Both navigation flags are written only by enableNavBtn, once for each call of
     * showStatsResult.
     */
    var isNextEnabled = MutableLiveData<Boolean>()
    var isPreviouseEnabled = MutableLiveData<Boolean>()
    var txtPeroid = MutableLiveData<String>()
    var displayWorkouts = MutableLiveData<List<WorkoutHistory>>()
    var statsType = MutableLiveData<StatsTimeType>()
    /**
     * showStatsResult sets beginDate to the span start plus one millisecond and endDate to the
     * span end; the period steppers read them back.
     */
    var beginDate = MutableLiveData<Date>()
    var endDate = MutableLiveData<Date>()

    var jmpChartInfo = MutableLiveData<StatsDataModel>()
    var comboChartInfo = MutableLiveData<StatsDataModel>()
    var speedChartInfo = MutableLiveData<StatsDataModel>()
    var heartChartInfo = MutableLiveData<StatsDataModel>()
    /**
     * Holds every record, replaced by update. enableNavBtn and getDateSpan treat the first element
     * as the earliest and the last as the latest, so the list is expected in start order.
     */
    var workouts: List<WorkoutHistory> = emptyList()
    /**
     * An empty list means every chart is wanted. The initial value asks only for the jump chart,
     * until update replaces it.
     */
    var needStatsTypes: List<StatChartType> = mutableListOf(StatChartType.jump)
    var selectJumpDate = MutableLiveData<String>()
    var selectJumpValue = MutableLiveData<Double>()
    var selectComboDate = MutableLiveData<String>()
    var selectComboValue = MutableLiveData<Double>()
    var selectSpeedDate = MutableLiveData<String>()
    var selectSpeedValue = MutableLiveData<Double>()
    var selectHeartDate = MutableLiveData<String>()
    var selectHeartValue = MutableLiveData<Double>()
    var self: TrendsViewModel = this

    /**
     * Sums dur over the displayed workouts and formats the result as elapsed seconds, so a sum of
     * 3725 gives "1:02:05" and 125 gives "02:05".
     */
    var totalDuration: LiveData<String> = displayWorkouts.map {
        DateUtils.formatElapsedTime(it.map { it.dur }.sum().toLong())
    }
    /**
     * The ca sum is truncated toward zero when converted, so values of 12.9 and 3.5 give 16.
     */
    var totalCA: LiveData<Int> = displayWorkouts.map { workouts ->
        workouts.map { it.ca }.sum().toInt()
    }

    /**
     * An empty selection means every chart type passes. Otherwise the type must appear in
     * needStatsTypes at least once.
     */
    private fun needStats(ct: StatChartType): Boolean {
        if (self.needStatsTypes.size == 0) return true
        val r = self.needStatsTypes.filter { s -> s == ct }
        return r.size > 0
    }

    fun displayComboChart(
        wArr: List<WorkoutHistory>,
        lstArr: List<WorkoutHistory>,
        sType: StatsTimeType
    ) {
        // When the period has no workouts, this empty model is still published, so observers drop
        // the previous period's chart.
        val rModel = StatsDataModel()
        if (wArr.size > 0) {
            val data = getDisplayData(wArr, sType, StatChartType.combo)
            // The headline value is the mean of avgCombo over the period's workouts, not over the
            // daily buckets. For records of 10 and 20 it is 15.
            val agv = wArr.map { it.avgCombo.toDouble() }.average()

            rModel.total = agv
            rModel.xValues = data.map { formatXAisxDate(it.first, sType) }.toMutableList()
            rModel.yValues = data.map { it.second }.toMutableList()
            rModel.xDisplayValues =
                getXDisplayValues(data.map { formatXAisxDate(it.first, sType, true) }, sType)
                    .toMutableList()
            // Each y value is truncated to Int before abbreviation, so 14.8 is labelled as 14.
            rModel.yDisplayValues = data.map { getAbbreviated(it.second.toInt()) }.toMutableList()
            // Called only after all four label and value lists are filled.
            rModel.prepareAxisData()
            //计算上一期
            val prevTotal = if (lstArr.isEmpty()) 0.0 else lstArr.map { it.avgCombo }.average()
            rModel.cmpValue = agv - prevTotal

        }
        //更新最终结果
        self.comboChartInfo.value = rModel
        System.out.println("${rModel}")
    }

    fun displayHeartChart(
        wArr: List<WorkoutHistory>,
        lstArr: List<WorkoutHistory>,
        sType: StatsTimeType
    ) {
        val rModel = StatsDataModel()
        if (wArr.size > 0) {
            val data = getDisplayData(wArr, sType, StatChartType.heart)
            // Same scheme as the combo chart, using avgHeart for both the headline mean and the
            // previous-period comparison.
            val agv = wArr.map { it.avgHeart.toDouble() }.average()

            rModel.total = agv
            rModel.xValues = data.map { formatXAisxDate(it.first, sType) }.toMutableList()
            rModel.yValues = data.map { it.second }.toMutableList()
            rModel.xDisplayValues =
                getXDisplayValues(data.map { formatXAisxDate(it.first, sType, true) }, sType)
                    .toMutableList()
            rModel.yDisplayValues = data.map { getAbbreviated(it.second.toInt()) }.toMutableList()
            rModel.prepareAxisData()
            //计算上一期
            val prevTotal = if (lstArr.isEmpty()) 0.0 else lstArr.map { it.avgHeart }.average()
            rModel.cmpValue = agv - prevTotal

        }
        //更新最终结果
        self.heartChartInfo.value = rModel
        System.out.println("${rModel}")
    }

    fun displayJumpsChart(
        wArr: List<WorkoutHistory>,
        lstArr: List<WorkoutHistory>,
        sType: StatsTimeType
    ) {
        val rModel = StatsDataModel()
        if (wArr.size > 0) {
            val data = getDisplayData(wArr, sType, StatChartType.jump)
            // The jump headline is a sum of rep rather than a mean. A current total of 120 against
            // a previous 80 gives cmpValue 40.
            val total = wArr.map { it.rep }.sum().toDouble()

            rModel.total = total
            rModel.xValues = data.map { formatXAisxDate(it.first, sType) }.toMutableList()
            rModel.yValues = data.map { it.second }.toMutableList()
            rModel.xDisplayValues =
                getXDisplayValues(data.map { formatXAisxDate(it.first, sType, true) }, sType)
                    .toMutableList()
            rModel.yDisplayValues = data.map { getAbbreviated(it.second.toInt()) }.toMutableList()
            rModel.prepareAxisData()
            //计算上一期
            val prevTotal = lstArr.map { it.rep }.sum().toDouble()
            rModel.cmpValue = total - prevTotal

        }
        //更新最终结果
        self.jmpChartInfo.value = rModel
        System.out.println("${rModel}")
    }

    fun displaySpeedChart(
        wArr: List<WorkoutHistory>,
        lstArr: List<WorkoutHistory>,
        sType: StatsTimeType
    ) {
        val rModel = StatsDataModel()
        if (wArr.size > 0) {
            val data = getDisplayData(wArr, sType, StatChartType.speed)
            // The speed chart averages avgBpm, in the same way the combo chart averages avgCombo.
            val agv = wArr.map { it.avgBpm.toDouble() }.average()

            rModel.total = agv
            rModel.xValues = data.map { formatXAisxDate(it.first, sType) }.toMutableList()
            rModel.yValues = data.map { it.second }.toMutableList()
            rModel.xDisplayValues =
                getXDisplayValues(data.map { formatXAisxDate(it.first, sType, true) }, sType)
                    .toMutableList()
            rModel.yDisplayValues = data.map { getAbbreviated(it.second.toInt()) }.toMutableList()
            rModel.prepareAxisData()
            //计算上一期
            val prevTotal = if (lstArr.isEmpty()) 0.0 else lstArr.map { it.avgBpm }.average()
            rModel.cmpValue = agv - prevTotal

        }
        //更新最终结果
        self.speedChartInfo.value = rModel
        System.out.println("${rModel}")
    }

    companion object {
        /**
         * Buckets wArr over the period that holds start_date: each day of its week or month, each
         * month of its year, or each year present in wArr for total. Each point is the date paired
         * with computeDateStats for that bucket's records. setZeroDefault adds (date, 0.0) for a
         * bucket whose statistic is null.
         */
        fun getDisplayData(
            wArr: List<WorkoutHistory>,
            sType: StatsTimeType,
            chartType: StatChartType,
            start_date: Date,
            setZeroDefault: Boolean = false
        ): MutableList<Pair<Date, Double>> {
            var rArr = mutableListOf<Pair<Date, Double>>()
            // Empty input returns no points unless zero defaults are requested. In total mode,
            // empty input still returns nothing, because no years can be found.
            if (wArr.size < 1 && !setZeroDefault) return rArr
            when (sType) {
                StatsTimeType.week -> {
                    // Records are matched by calendar day, so several workouts on one day merge
                    // into one point.
                    getDaysInWeek(start_date).forEach { date: Date ->
                        var tmpArr = wArr.filter { isInSameDay(it.start_date, date) }

                        val rst = computeDateStats(tmpArr, chartType, date)
                        if (rst != null) {
                            rArr.add(rst)
                        } else if (setZeroDefault) {
                            rArr.add(Pair(date, 0.0))
                        }
                    }
                }
                StatsTimeType.month -> {
                    val monDays = getDaysInMonth(start_date)
                    monDays.forEach { date ->
                        var tmpArr = wArr.filter { isInSameDay(it.start_date, date) }
                        val rst = computeDateStats(tmpArr, chartType, date)
                        if (rst != null) {
                            rArr.add(rst)
                        } else if (setZeroDefault) {
                            rArr.add(Pair(date, 0.0))
                        }
                    }
                }
                StatsTimeType.year -> {
                    val dates = getMonthDayInYear(start_date)
                    dates.forEach { date ->
                        var tmpArr = wArr.filter { isInThisMonth(it.start_date, date) }
                        val rst = computeDateStats(tmpArr, chartType, date)
                        if (rst != null) {
                            rArr.add(rst)
                        } else if (setZeroDefault) {
                            rArr.add(Pair(date, 0.0))
                        }
                    }
                }
                StatsTimeType.total -> {
                    // Only years that have workouts become buckets. With records in two years
                    // separated by an empty year, the empty year gets no point.
                    var allDates = wArr.groupBy { format(it.start_date, "yyyy") }
                    if (allDates.size < 1) return rArr
                    // Sorting the four-digit year strings puts them in chronological order before
                    // they are turned back into dates.
                    var agvDates = allDates.toSortedMap().map { toDate(it.key, "yyyy") } //前边的值是key
                    agvDates.forEach { date ->
                        var tmpArr = wArr.filter { isInThisYear(it.start_date, date) }
                        val rst = computeDateStats(tmpArr, chartType, date)
                        if (rst != null) {
                            rArr.add(rst)
                        } else if (setZeroDefault) {
                            rArr.add(Pair(date, 0.0))
                        }
                    }
                }
            }
            return rArr
        }

        /**
         * Like the overload above, but the buckets are anchored on the first record's start_date
         * and no zero defaults are added. The chart builders pass records already filtered to one
         * period, so the anchor falls inside it.
         */
        fun getDisplayData(
            wArr: List<WorkoutHistory>,
            sType: StatsTimeType,
            chartType: StatChartType
        ): MutableList<Pair<Date, Double>> {
            var rArr = mutableListOf<Pair<Date, Double>>()
            if (wArr.size < 1) return rArr
            var start_date = wArr[0].start_date
            when (sType) {
                StatsTimeType.week -> {
                    getDaysInWeek(start_date).forEach { date: Date ->
                        var tmpArr = wArr.filter { isInSameDay(it.start_date, date) }

                        val rst = computeDateStats(tmpArr, chartType, date)
                        if (rst != null) rArr.add(rst)
                    }
                }
                StatsTimeType.month -> {
                    val monDays = getDaysInMonth(start_date)
                    monDays.forEach { date ->
                        var tmpArr = wArr.filter { isInSameDay(it.start_date, date) }
                        val rst = computeDateStats(tmpArr, chartType, date)
                        if (rst != null) rArr.add(rst)
                    }
                }
                StatsTimeType.year -> {
                    val dates = getMonthDayInYear(start_date)
                    dates.forEach { date ->
                        var tmpArr = wArr.filter { isInThisMonth(it.start_date, date) }
                        val rst = computeDateStats(tmpArr, chartType, date)
                        if (rst != null) rArr.add(rst)
                    }
                }
                StatsTimeType.total -> {
                    var allDates = wArr.groupBy { format(it.start_date, "yyyy") }
                    if (allDates.size < 1) return rArr
                    var agvDates = allDates.toSortedMap().map { toDate(it.key, "yyyy") }
                    agvDates.forEach { date ->
                        var tmpArr = wArr.filter { isInThisYear(it.start_date, date) }
                        val rst = computeDateStats(tmpArr, chartType, date)
                        if (rst != null) rArr.add(rst)
                    }
                }
            }
            return rArr
        }

        /**
         * Abbreviated labels drop the larger unit. A month-view point shows "MM/dd" in full and
         * only "dd" abbreviated; a year-view point shows "yyyy/MM" or "MM". Week and total views
         * ignore the flag.
         */
        fun formatXAisxDate(d: Date, sType: StatsTimeType, abbreviated: Boolean = false): String {
            when (sType) {
                StatsTimeType.week -> return shortWeekdayName(d)
                StatsTimeType.month -> {
                    if (abbreviated) return format(d, "dd")
                    return format(d, "MM/dd")
                }
                StatsTimeType.year -> {
                    if (abbreviated) return format(d, "MM")
                    return format(d, "yyyy/MM")
                }
                StatsTimeType.total -> return format(d, "yyyy")
            }
        }

        /**
         * Every time type currently returns the labels unchanged.
         */
        fun getXDisplayValues(dates: List<String>, sType: StatsTimeType): List<String> {
            when (sType) {
                StatsTimeType.week, StatsTimeType.month, StatsTimeType.year -> return dates
                StatsTimeType.total -> {
                    return dates
                }
            }
        }

        /**
         * jump and calorie sum rep or ca over the bucket; combo, speed and heart take the mean. An
         * empty bucket gives 0.0 in each of these five cases, so each listed type yields a point
         * for every bucket.
         */
        fun computeDateStats(
            tmpArr: List<WorkoutHistory>,
            chartType: StatChartType,
            d: Date
        ): Pair<Date, Double>? {
            when (chartType) {
                StatChartType.jump -> {
                    val value: Double = tmpArr.map { it.rep }.sum().toDouble()
                    return Pair(d, value)
                }
                StatChartType.calorie -> {
                    val value: Double = tmpArr.map { it.ca }.sum()
                    return Pair(d, value)
                }
                StatChartType.combo -> {
                    val value = tmpArr.map { it.avgCombo }
                    return if (value.size > 0) Pair(d, value.average()) else Pair(d, 0.0)
                }
                StatChartType.speed -> {
                    val value = tmpArr.map { it.avgBpm }
                    return if (value.size > 0) Pair(d, value.average()) else Pair(d, 0.0)
                }
                StatChartType.heart -> {
                    val value = tmpArr.map { it.avgHeart }
                    return if (value.size > 0) Pair(d, value.average()) else Pair(d, 0.0)
                }
            }
            return null
        }
    }

    /**
     * sType is not consulted. With no workouts at all, both directions are disabled.
     */
    fun enableNavBtn(begin: Date, end: Date, sType: StatsTimeType) {
        if (self.workouts.size < 1) {
            self.isNextEnabled.value = false
            self.isPreviouseEnabled.value = false
            return
        }
        val firstItem = self.workouts.first()
        val lastItem = self.workouts.last()
        // Going back is allowed while the earliest workout starts at or before this period's
        // begin, so there is older data to show.
        val isPreEnable = firstItem.start_date.time <= begin.time
        // Going forward is allowed only while the period ends before the current time, which
        // blocks paging into the future.
        val isNextEnable = end.time < Date().time
        self.isPreviouseEnabled.value = isPreEnable
        self.isNextEnabled.value = isNextEnable
        System.out.println(">>> isPreEnable:$isPreEnable, isNextEnable:$isNextEnable")
    }

    /**
     * Week, month and year spans come from the calendar helpers. The total span runs from the
     * start of the first workout's day to the last workout's end_date.
     */
    fun getDateSpan(date: Date, sType: StatsTimeType): Pair<Date, Date> {
        when (sType) {
            StatsTimeType.week -> {
                val begin = getFirstDayOfWeek(date)
                val end = getLastDayOfWeek(date)
                return Pair(begin, end)
            }
            StatsTimeType.month -> {
                val begin = getFirstDayOfMonth(date)
                val end = getLastDayOfMonth(date)
                return Pair(begin, end)
            }
            StatsTimeType.year -> {
                val begin = getFirstDayOfYear(date)
                val end = getLastDayOfYear(date)
                return Pair(begin, end)
            }
            StatsTimeType.total -> {
                // With no workouts, the total span covers only the current day, from its start to
                // its end.
                val begin: Date = if (workouts.size > 0) {
                    val activeBeginDate = workouts.first().start_date
                    getStartOfDay(activeBeginDate)
                } else getStartOfDay(Date()) //如果没有运动记录，就统计到现在。
                val end: Date = if (workouts.size > 0) {
                    workouts.last().end_date
                } else getEndOfDay(Date()) //如果没有运动记录，就统计到现在。
                return Pair(begin, end)
            }
        }
    }

    /**
     * Throws if called before showStatsByType has set endDate and statsType.
     */
    fun loadNextPeriod() {
        //1. 取出当前结束日期。 2. 加一天，取出当前type的起始结束日期
        val nextDate = self.endDate.value!!.plus(1.toDay())
        val dates = getDateSpan(nextDate, self.statsType.value!!)
        val begin = dates.first
        val end = dates.second
        System.out.println(">>> loadNextPeriod,begin:${begin}" + ",end:${end}")
        showStatsResult(begin, end, self.statsType.value!!)
    }

    fun loadPrePeriod() {
        //1. 取出当前开始日期。 2. 减一天，取出当前type的起始结束日期
        val prepDate = self.beginDate.value!!.minus(1.toDay())
        val dates = getDateSpan(prepDate, self.statsType.value!!)
        val begin = dates.first
        val end = dates.second
        System.out.println(">>> loadPrePeriod,begin:${begin}" + ",end:${end}")
        showStatsResult(begin, end, self.statsType.value!!)

    }

    /**
     * Week and month spans use numeric dates; year and total spans use month names. When both ends
     * format to the same text, the title shows it once, as for an all-time span whose first and
     * last workouts fall in the same month.
     */
    fun showPeriodText(begin: Date, end: Date, sType: StatsTimeType) {
        var fString = ""
        when (sType) {
            StatsTimeType.week, StatsTimeType.month -> {
                fString = "MM/dd/yy"
            }
            StatsTimeType.year, StatsTimeType.total -> {
                fString = "MMMM yyyy"
            }
        }

        val start = format(begin, fString)
        val end = format(end, fString)
        val title = if (start != end) start + " - " + end else start
        self.txtPeroid.value = title
    }

    fun showStatsByType(stype: StatsTimeType, date: Date = Date()) {
        // statsType is stored before the span is computed, because the period steppers later read
        // it back.
        statsType.value = stype
        val dates = getDateSpan(date, stype)
        val start = dates.first
        val end = dates.second
        showStatsResult(start, end, stype)
    }

    fun showStatsResult(begin: Date, end: Date, sType: StatsTimeType) {
        // Navigation flags and the period text are set before the chart data.
        self.beginDate.value = begin.plus(1.toMillisecond())
        self.endDate.value = end
        self.enableNavBtn(begin, end, sType)
        self.showPeriodText(begin, end, sType)
        // The start bound is inclusive and the end bound strict, so a workout starting exactly at
        // begin is counted in this period.
        self.displayWorkouts.value = self.workouts.filter { it.start_date.time >= begin.time && it.start_date.time < end.time }

        // 加载上一个周期的数据
        val lastDates = getDateSpan(begin.minus(1.toDay()), sType)
        val last_start = lastDates.first
        val last_end = lastDates.second
        val lstArr = self.workouts.filter {
            it.start_date >= last_start && it.start_date < last_end
        }

        // 根据类型装载不同数据
        val wArr = self.displayWorkouts.value
        if (wArr != null) {
            // Charts are rebuilt in the order jump, combo, speed, heart. The calorie type is never
            // rendered here.
            if (needStats(StatChartType.jump))
                displayJumpsChart(wArr, lstArr, sType)

            if (needStats(StatChartType.combo))
                displayComboChart(wArr, lstArr, sType)
            if (needStats(StatChartType.speed))
                displaySpeedChart(wArr, lstArr, sType)
            if (needStats(StatChartType.heart))
                displayHeartChart(wArr, lstArr, sType)
        }
    }

    // 更新数据源以及相应的展示数据
    fun update(
        workouts: List<WorkoutHistory>,
        date: Date = Date(),
        sType: StatsTimeType = StatsTimeType.month,
        needCharts: List<StatChartType> = mutableListOf()
    ) {
        // An empty needCharts resets the selection to empty, which needStats treats as every
        // chart.
        if (needCharts.size > 0) needStatsTypes = needCharts
        else needStatsTypes = mutableListOf()

        // The records must be stored before showStatsByType, because the total span and the
        // filters read this list.
        this.workouts = workouts

        // With the default arguments, the month containing the current time is shown.
        self.showStatsByType(sType, date)
    }
}
