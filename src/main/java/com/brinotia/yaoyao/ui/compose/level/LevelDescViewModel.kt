/*
 * Holds the level screen's YYLevel as Compose state, starting at YYLevel(0) and rebuilt from the
 * summed workout reps.
 */
package com.brinotia.yaoyao.ui.compose.level

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.model.YYLevel
import com.brinotia.yaoyao.base.YYAppContext
import javax.inject.Inject

class LevelDescViewModel @Inject constructor(val api: YYServiceApi?) : ViewModel() {
  var lvl: MutableState<YYLevel> = mutableStateOf(YYLevel(0))

  fun loadData() {
    // Sums rep over all workouts. When totalWorkouts has no value, nothing is assigned and lvl
    // stays as it was.
    YYAppContext.totalWorkouts.value?.map { it.rep }?.sum()?.let {
      lvl.value = YYLevel(it)
    }
  }

  fun loadFakeData(): LevelDescViewModel {
    lvl.value = YYLevel(9500000)
    return this
  }
}
