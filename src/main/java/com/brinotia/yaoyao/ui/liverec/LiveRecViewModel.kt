package com.brinotia.yaoyao.ui.liverec

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class LiveRecViewModel : ViewModel() {

    /**
     * Whether this fragment is in record mode or showing result mode.
     */
    val isRecording = MutableLiveData<Boolean>()

    /**
     * show hidden view or show image/video result
     */
    val showResult = MutableLiveData<Boolean>()

    var emoji = MutableLiveData<String>()
    var recElapseSecs = MutableLiveData<Int>()

    var dur = MutableLiveData<Int>()
    var jumps = MutableLiveData<Int>()
    var heart = MutableLiveData<Int>()
    var ca = MutableLiveData<Int>()
    var combo = MutableLiveData<Int>()
    var txt = MutableLiveData<String>()
    var isJumping = MutableLiveData<Boolean>()
    var speed = MutableLiveData<Int>()

    /**
     * Emits only after combo has been set; a combo of 5 gives "× 5".
     */
    var comboString: LiveData<String> = combo.map { "\u00D7 $it" }
}
