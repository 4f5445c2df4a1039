/*
 * Holds observable values that a screen writes and watches: a float scale, several integer
 * counters, a text value and a jumping flag. The combo count is also exposed as ready-made display
 * text.
 */
package com.brinotia.yaoyao.ui.first

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.brinotia.yaoyao.repository.YYRepository
import javax.inject.Inject

class LiveCountViewModel @Inject constructor(val repository: YYRepository) : ViewModel() {

    var scaleFactor = MutableLiveData<Float>()
    var jumps = MutableLiveData<Int>()
    var speed = MutableLiveData<Int>()
    var heart = MutableLiveData<Int>()

    var ca = MutableLiveData<Int>()
    var combo = MutableLiveData<Int>()
    var dur = MutableLiveData<Int>()
    var txt = MutableLiveData<String>()

    var isJumping = MutableLiveData<Boolean>()

    /**
     * Follows combo. A value of 5 becomes "× 5". Nothing is emitted until combo is first set.
     */
    var comboString: LiveData<String> = combo.map {
        "× $it"
    }

}
