package com.brinotia.yaoyao.ui.history

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.brinotia.share.database.HistoryExtraInfo
import kotlin.math.abs

/**
 * Rope diameter and weight choices for the rope screen. The pickers open on the workout's own
 * values, or on the last saved ones when the workout has none.
 */
class YYRopeViewModel : ViewModel() {

    private val _data = mutableStateOf(HistoryExtraInfo())
    val data: State<HistoryExtraInfo> = _data

    // 1.0 to 10.0 mm in 0.5 mm steps
    val diameterValues: State<List<String>> = mutableStateOf((2..20).map { "${it / 2}.${if (it % 2 == 0) 0 else 5}" })

    // 10 to 1000 g in 10 g steps
    val wgtValues: State<List<String>> = mutableStateOf((1..100).map { "${it * 10}" })

    var lastDiameter = 5f
    var lastWgt = 150

    fun setData(info: HistoryExtraInfo) {
        _data.value = info
    }

    fun loadDefaultDiameterIndex(): Int {
        val d = if (data.value.diameter != 0f) data.value.diameter else lastDiameter
        return diameterValues.value.indices.minByOrNull { abs(diameterValues.value[it].toFloat() - d) } ?: 0
    }

    fun loadDefaultWgtIndex(): Int {
        val w = if (data.value.wgt != 0) data.value.wgt else lastWgt
        return wgtValues.value.indices.minByOrNull { abs(wgtValues.value[it].toInt() - w) } ?: 0
    }
}
