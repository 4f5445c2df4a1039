/*
 * Reply of getAccessToken: the token, its lifetime, the refresh token and the user ids.
 */
package com.brinotia.yaoyao.weichart

data class WeiChartToken(
    var access_token: String = "",
    var expires_in: Int = 0,
    var refresh_token: String = "",
    var openid: String = "",
    var scope: String = "",
    var unionid: String = ""
)
