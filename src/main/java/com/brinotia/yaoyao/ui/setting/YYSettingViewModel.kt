/*
 * Keeps a Compose-observable level for the settings screen, derived from the shared workout list,
 * and passes QR-code token updates to the repository; the level stays at zero until loadData is
 * called.
 */
package com.brinotia.yaoyao.ui.setting

import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brinotia.share.database.YYBindInfo
import com.brinotia.share.model.YYLevel
import com.brinotia.share.vo.Resource
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.repository.YYRepository
import javax.inject.Inject

class YYSettingViewModel @Inject constructor(
    private val resources: Resources,
    private val yyRepository: YYRepository
) : ViewModel() {

    var lvl = mutableStateOf(YYLevel(0))

    /**
     * A null shared list leaves the level unchanged; otherwise reps are summed, so reps 10 and 5
     * give YYLevel(15), and an empty list gives YYLevel(0).
     */
    fun loadData() {
        YYAppContext.totalWorkouts.value?.run {
            lvl.value = YYLevel(this.map {
                it.rep
            }.sum())
        }
    }
    /**
     * Returns the repository's LiveData as is, with no caching in this view model.
     */
    fun updateQRCodeToken(token: String, userid: String):LiveData<Resource<YYBindInfo>> =
        yyRepository.updateQRCodeToken(token, userid)


}
