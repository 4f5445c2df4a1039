package com.brinotia.yaoyao.ui.trends

/**
 * Metric shown by a trends chart.
 */
enum class StatChartType {
    jump, //跳跃数
    combo, //连跳数
    speed, // 跳跃速度
    heart, // 心率
    calorie  // 卡路里
}
