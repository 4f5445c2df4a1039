/*
 * Holds one chart's series as parallel lists: x keys, x labels, y labels and y values. It also
 * holds a total and a comparison value. prepareAxisData derives index and value pairs for the
 * non-zero points.
 */
package com.brinotia.yaoyao.ui.trends

data class StatsDataModel (
    var total:Double = 0.0,
    var cmpValue:Double = 0.0,
    var axisData:MutableList<Pair<Double,Double>> = mutableListOf(), // (x索引, 非零y值)
    var xValues:MutableList<String> = mutableListOf(), //x轴数据
    var xDisplayValues:MutableList<String> = mutableListOf(), //x轴数据
    var yDisplayValues:MutableList<String> = mutableListOf(), //y轴数据
    var yValues:MutableList<Double> = mutableListOf() // y轴数据
) {

    /**
     * Appends to axisData. For example, yValues [0.0, 4.0] adds (1.0, 4.0). yValues must be at
     * least as long as xValues.
     */
    fun prepareAxisData() {
        emptyList<Pair<Double,Double>>()
        xValues.forEachIndexed { index, _ ->
            val yValue = yValues[index]
            if(yValue!=0.0) {
                axisData.add(Pair(index.toDouble(),yValue))
            }
        }
    }
}
