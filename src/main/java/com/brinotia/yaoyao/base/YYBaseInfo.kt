/*
 * Keeps one app-wide observable user record in a singleton object.
 */
package com.brinotia.yaoyao.base

import androidx.lifecycle.MutableLiveData
import com.brinotia.share.database.YYUserInfo

// 个人信息
object YYBaseInfo {
    /**
     * Holds null until something sets or posts a value.
     */
    val userInfo = MutableLiveData<YYUserInfo>()
}
