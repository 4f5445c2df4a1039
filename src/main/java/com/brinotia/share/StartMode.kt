/*
 * Lists the five start modes, which StartContext.getModeIntValue maps to numbers.
 */
package com.brinotia.share

enum class StartMode {
	Free,
	Counting,
	Timming,
	HIIT,
	Calorie
}
