/*
 * Formats chart axis values by truncating toward zero, so 99.9 becomes "99".
 */
package com.brinotia.yaoyao.ui.compose.recap

import com.github.mikephil.charting.formatter.ValueFormatter

class CalorieChartViewFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
