/*
 * Carries an order response for kotlinx.serialization, and every field is a nullable string.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

/**
 * The null defaults make each field optional, so decoding accepts input that leaves any of them
 * out.
 */
@Serializable
data class WechatOrderRsp (
    var partnerid : String? = null,
    var appid : String? = null,
    var noncestr : String? = null,
    var sign : String? = null,
    var prepayid : String? = null,
    var out_trade_no : String? = null,
    var timestamp : String? = null,
)
