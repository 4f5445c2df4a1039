/*
 * Kotlinx-serializable holder for one URL; a missing field decodes as empty.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

@Serializable
data class YYQRRspInfo(var url:String="")
