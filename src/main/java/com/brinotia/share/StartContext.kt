/*
 * Holds start settings (mode, targets, HIIT options and flags) and converts them to and from JSON
 * with kotlinx.serialization. Decoding returns null for empty or unreadable text instead of
 * throwing.
 */
package com.brinotia.share

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
class StartContext : java.io.Serializable {

	var mode: StartMode = StartMode.Free
	fun getModeIntValue(): Int {
		return when(mode) {

			StartMode.Free -> 1
			StartMode.Counting -> 2
			StartMode.Timming -> 3
			// HIIT is the only mode whose code also depends on hiitSetting: it is 4 when
			// isTimeMode is true and 5 otherwise.
			StartMode.HIIT -> if (hiitSetting.isTimeMode) 4 else 5
			StartMode.Calorie -> 6

		}
	}

	var targetJumps = 0
	var targetDuration = 0
	var targetCalorie= 0.0

	var hiitSetting: HIITSetting = HIITSetting()
	var isDBUnder = false
	var enableAutoPause: Boolean = false
	var stopAfterFinish: Boolean = true

	val isHIITMode: Boolean
		get() {
			return mode == StartMode.HIIT
		}

	fun toJsonString() : String {
		return Json.encodeToString(this)
	}

	companion object {
		fun fromJsonString(str: String) : StartContext? {
			if (str.isEmpty()) return null
			return try {

				Json.decodeFromString<StartContext>(str)
			} catch (ex : Exception) {
				null
			}
		}
	}
}
