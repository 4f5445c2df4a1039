/*
 * Serializable record holding rep, rank and a YYChallengeHistory list; rep and rank default to -1.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

@Serializable
data class YYChallengeBoard(
    var rep:Int = -1,
    var rank:Int = -1,
    var board:List<YYChallengeHistory> = emptyList()
)
