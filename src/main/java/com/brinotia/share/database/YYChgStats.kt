/*
 * Serializable stats record whose proc, user_num and jumps fields default to false and zero when
 * absent.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

@Serializable
data class YYChgStats(
	var proc:Boolean = false,
	var user_num:Int = 0,
	var jumps:Int = 0,
)
