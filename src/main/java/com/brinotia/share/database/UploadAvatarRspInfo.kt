/*
 * Serializable avatar-upload reply: an integer code defaulting to zero, plus nullable result and
 * error strings.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

@Serializable
data class UploadAvatarRspInfo(
    var code: Int = 0,
    var result: String?,
    var error: String?
)
