package com.brinotia.yaoyao.ui.user

/**
 * Answer of a YYInputDialog opened for a profile field: onOK gets the text as typed.
 */
interface InputCallback {
    fun onOK(text: String)

    fun onError(msg: String)

    fun onDelete()
}
