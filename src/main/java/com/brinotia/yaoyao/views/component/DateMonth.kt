package com.brinotia.yaoyao.views.component

/**
 * One month of the contribution grid: its number of days, month (zero-based) and year.
 */
class DateMonth {
    var days = 0
    var month = 0
    var year = 0
}
