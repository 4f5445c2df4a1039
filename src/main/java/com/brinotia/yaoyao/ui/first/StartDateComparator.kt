/*
 * Sorts workout histories by start_date ascending; null histories throw, and null dates sort
 * first.
 */
package com.brinotia.yaoyao.ui.first

import com.brinotia.share.database.WorkoutHistory

class StartDateComparator : Comparator<WorkoutHistory>{

    override fun compare(o1: WorkoutHistory?, o2: WorkoutHistory?): Int  = compareValues(o1!!.start_date,o2!!.start_date)
}
