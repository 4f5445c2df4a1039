/*
 * Shows a toast from anywhere through the application context, with no Activity needed.
 */
package com.brinotia.yaoyao.utils

import com.brinotia.yaoyao.YaoYaoApp

object GlobalToast {
    fun show(msg: String) {
        ToastUtils(YaoYaoApp.ctx).showToast(msg)
    }
}
