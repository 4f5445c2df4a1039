/*
 * Time ranges a trends tab can select, with total as the fallback.
 */
package com.brinotia.yaoyao.ui.trends

enum class StatsTimeType {
    week,
    month,
    year,
    total
}
