/*
 * Stores the trimmed text as the user's ins value, creating an empty YYSNS when needed, then sends
 * the user info to upUser.
 */
package com.brinotia.yaoyao.ui.user

import com.brinotia.share.database.YYSNS
import com.brinotia.yaoyao.base.YYAppContext

class InsCallback(private val fragment:YYUserFragment):(String) -> Unit{
    override fun invoke(text: String) {
        val msg = text.trim()
        // User info must already be loaded; a null value throws here.
        YYAppContext.userInfo.value!!.apply {
            if (sns == null){
                sns = YYSNS("","")
            }
            sns!!.ins = msg
            fragment.upUser(this)
        }
    }
}
