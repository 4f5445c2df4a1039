// Stand-in for play-services-fitness DataType (not served): a named kind of fitness data and the scope area it belongs to.
package com.google.android.gms.fitness.data

class DataType private constructor(val name: String, private val area: String) {
    internal fun scopeFor(accessType: Int): String =
        "https://www.googleapis.com/auth/fitness.$area." + if (accessType == 1) "write" else "read"

    override fun toString(): String = name

    companion object {
        @JvmField
        val AGGREGATE_CALORIES_EXPENDED = DataType("com.google.calories.expended", "activity")

        @JvmField
        val TYPE_WORKOUT_EXERCISE = DataType("com.google.activity.exercise", "activity")
    }
}
