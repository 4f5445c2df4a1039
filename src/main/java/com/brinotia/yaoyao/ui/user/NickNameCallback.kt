/*
 * Sets the nickname on the shared user info, or on a new YYUserInfo, and sends it to upUser.
 */
package com.brinotia.yaoyao.ui.user

import com.brinotia.share.database.YYUserInfo
import com.brinotia.yaoyao.base.YYAppContext

class NickNameCallback(private val fragment:YYUserFragment): (String) -> Unit {
    override fun invoke(text: String) {
        // Only empty text is skipped, so whitespace-only text is still saved.
        if (text.isNotEmpty()) {
            val yyUserInfo = YYAppContext.userInfo.value ?: YYUserInfo()
            yyUserInfo.nick_name = text
            fragment.upUser(yyUserInfo)
        }
    }
}
