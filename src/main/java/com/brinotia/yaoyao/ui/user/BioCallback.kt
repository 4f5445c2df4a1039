/*
 * Sets the shared user info's bio to the text, starting from a new YYUserInfo when none is loaded,
 * then passes it to upUser.
 */
package com.brinotia.yaoyao.ui.user

import com.brinotia.share.database.YYUserInfo
import com.brinotia.yaoyao.base.YYAppContext

class BioCallback(private val fragment:YYUserFragment):(String) -> Unit {
    override fun invoke(text: String) {
        val value = YYAppContext.userInfo.value ?: YYUserInfo()
        value.bio = text
        fragment.upUser(value)
    }
}
