package com.brinotia.yaoyao.weichart

/**
 * What the token request needs: the login code from WXEntryActivity and the app's id and secret.
 */
data class WeiChartBaseInfo(
    val code: String,
    val appid: String,
    val secret: String
)
