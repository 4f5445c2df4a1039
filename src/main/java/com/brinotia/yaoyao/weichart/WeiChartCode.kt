package com.brinotia.yaoyao.weichart

import androidx.lifecycle.MutableLiveData

/**
 * Hands the WeChat login code from WXEntryActivity to the login screen that observes it.
 */
class WeiChartCode {
    companion object {
        val instances = MutableLiveData<String>()
    }
}
