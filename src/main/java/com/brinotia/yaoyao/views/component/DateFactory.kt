/*
 * Builds a flat list of ConDate day entries for twelve consecutive months, each tagged with the
 * given colour and a zero-based weekday, then pads it with the following days up to the next
 * Saturday. The no-start overload picks a start one year back plus one month, so the range ends
 * with the current month. Each call first snapshots today's fields through refreshData and records
 * each month's year, month and day count in mMonthMap.
 */
package com.brinotia.yaoyao.views.component

import java.util.Calendar

class DateFactory {
    var mConDateOfWeek = 0 //今天是星期几
    var mYear = 0 //当前的年
    var mMonth = 0 //当前的月
    var mConDateOfMonth = 0 //当前date
    var mWeek = 0
    val mMonthMap = Array(12) {
        DateMonth()
    }

    /**
     * For a current date in March 2024 the start becomes April 2023, so the list covers April 2023
     * through March 2024 plus padding.
     */
    fun getContributionDates(color: Int): List<ConDate> {
        val instance = Calendar.getInstance()
        instance.add(Calendar.YEAR, -1)
        instance.add(Calendar.MONTH, 1)
        return getContributionDates(color, instance)
    }

    /**
     * Only the year and month of startCalendar are read, and the caller's Calendar is left
     * advanced by twelve months.
     */
    fun getContributionDates(color: Int, startCalendar: Calendar): List<ConDate> {
        refreshData()

        val dateList = mutableListOf<ConDate>()

        for (i in 0..11) {
            val year = startCalendar.get(Calendar.YEAR)
            val month = startCalendar.get(Calendar.MONTH)
            val days = startCalendar.getActualMaximum(Calendar.DATE)
            // Slot i is overwritten on every call, so mMonthMap only reflects the most recent
            // range.
            mMonthMap[i].days = days
            mMonthMap[i].month = month
            mMonthMap[i].year = year

            for (j in 1..days) {
                val conDate = ConDate()
                conDate.year = year
                conDate.colour = color
                conDate.month = month
                conDate.date = j
                // The weekday runs from 0 for Sunday to 6 for Saturday.
                conDate.week = getDayOfWeekZeroBased(year, month, j)
                dateList.add(conDate)
            }
            startCalendar.add(Calendar.MONTH, 1)
        }

        val last = dateList.last()
        val date = last.date
        val month = last.month
        val year = last.year
        val lastCalendar = Calendar.getInstance().also {
            it.set(year, month, date)
        }
        // Pad the list with the remaining days of the last week
        val restDays = 8 - lastCalendar[Calendar.DAY_OF_WEEK]

        // The loop adds restDays - 1 days: if the last day is a Wednesday (DAY_OF_WEEK 4),
        // restDays is 4 and Thursday to Saturday are added; a Saturday gives 1 and adds nothing.
        for (r in 1..<restDays) {
            // Each padding day is offset from the unchanged last day, so months and years roll
            // over correctly.
            val tmpCal = lastCalendar.clone() as Calendar
            tmpCal.add(Calendar.DATE, r)
            val conDate = ConDate()
            conDate.year = tmpCal.get(Calendar.YEAR)
            conDate.colour = color
            conDate.month = tmpCal.get(Calendar.MONTH)
            conDate.date = tmpCal.get(Calendar.DATE)
            conDate.week = getDayOfWeekZeroBased(conDate.year, conDate.month, conDate.date)
            dateList.add(conDate)
        }
        return dateList
    }

    fun refreshData() {
        val instance = Calendar.getInstance()
        // Calendar numbers weekdays from 1 for Sunday to 7 for Saturday.
        mConDateOfWeek = instance[Calendar.DAY_OF_WEEK]
        mYear = instance[Calendar.YEAR]
        mMonth = instance[Calendar.MONTH]
        //在过去的一年中 - 日历中语义一年，具体表现在日
        mConDateOfMonth = instance[Calendar.DATE]
    }

    fun isLeapYear(year: Int): Boolean {
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0
    }

    // Month start is zero based // Day start is 1 based.
    fun getDayOfWeekZeroBased(year: Int, month: Int, day: Int): Int {
        val calendar = Calendar.getInstance().also {
            it.set(year, month, day)
        }
        return calendar[Calendar.DAY_OF_WEEK] - 1
    }
}
