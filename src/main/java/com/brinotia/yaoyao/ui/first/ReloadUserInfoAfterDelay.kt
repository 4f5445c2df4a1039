/*
 * Waits two seconds without blocking, then calls reloadUserInfo; cancelling during the wait skips
 * it.
 */
package com.brinotia.yaoyao.ui.first

import kotlinx.coroutines.delay

suspend fun YYFirstPageFragment.reloadUserInfoAfterDelay(){
    delay(2000)
    reloadUserInfo()
}
