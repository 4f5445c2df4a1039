/*
 * Profile that getUserInfo returns for a token's openid: nickname, sex code, place and avatar URL.
 */
package com.brinotia.yaoyao.weichart

data class WeiChartUserInfo(
    var openid: String = "",
    var unionid: String = "",
    var nickname: String = "",
    var sex: Int = 0,
    var province: String = "",
    var city: String = "",
    var country: String = "",
    var headimgurl: String = ""
)
