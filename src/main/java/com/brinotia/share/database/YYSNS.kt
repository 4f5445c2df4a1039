/*
 * Holds two mutable serializable text fields; their defaults let decoding succeed when either is
 * absent.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

@Serializable
data class YYSNS(
    var xhs: String = "",
    var ins: String = ""
)
