/*
 * Serializable reply whose code defaults to 0 while result must be present.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

@Serializable
data class RestorePurchaseRsp(var code: Int = 0, var result: Boolean)
