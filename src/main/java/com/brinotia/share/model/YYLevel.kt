/*
 * Turns a cumulative experience total into a level from 0 to 9 using a fixed threshold table. It
 * also tracks how much experience is still missing and the threshold of the next level. The
 * constructor that takes a total and addExp both fill level, restExp and nextExp from computeLevel
 * and expOfLevel. The companion supplies a color and a localized color name for each level.
 */
package com.brinotia.share.model

import android.content.Context
import android.graphics.Color
import com.brinotia.share.R

class YYLevel {
    var nextExp: Int = FIRST_EXP
    var totalExp: Int = 0
    var level: Int = 0
    var restExp: Int = 0

    constructor()
    constructor(totalExp: Int) {
        this.totalExp = totalExp
        val compute = computeLevel(this.totalExp)
        this.level = compute.first
        this.restExp = compute.second
        // nextExp is the threshold of the next level, for example level 2 gives expOfLevel(3) =
        // 400000.
        this.nextExp = expOfLevel(this.level + 1)
    }

    fun addExp(exp: Int) {
        // Level, restExp and nextExp are all recomputed from the new total so they stay consistent.
        this.totalExp += exp
        val compute = computeLevel(totalExp)
        this.level = compute.first
        this.restExp = compute.second
        this.nextExp = expOfLevel(this.level + 1)
    }

    // Returns the level reached by the score and the experience still missing for the next level.
    fun computeLevel(score: Int): Pair<Int, Int> {
        // A total at or above expOfLevel(10), which is 9_000_000, caps at level 9 with nothing
        // left to earn.
        if (score >= expOfLevel(10)) {
            return Pair(9, 0)
        } else {
            // The loop looks for the first threshold above the score. For example, 150000 stops at
            // i = 3 (400000) and returns Pair(2, 250000). Every level above 9 maps to 9_000_000,
            // so any score below that stops by i = 10.
            for (i in 0 until 100) {
                val exp = expOfLevel(i)
                if (exp > score) {
                    return Pair(if (i - 1 >= 0) i - 1 else 0, exp - score)
                }
            }

            return Pair(0, 100)
        }
    }

    /**
     * Thresholds are cumulative totals, and any level outside 0 to 9 falls to the else value of
     * 9_000_000.
     */
    fun expOfLevel(lvl: Int): Int {
        return when (lvl) {
            0 -> 0
            1 -> FIRST_EXP
            2 -> 100000
            3 -> 400000
            4 -> 800000
            5 -> 1_600_000
            6 -> 3_200_000
            7 -> 4_500_000
            8 -> 6_000_000
            9 -> 7_500_000
            else -> 9_000_000
        }
    }

    companion object {
        const val FIRST_EXP: Int = 20000
        /**
         * Ten opaque colors are parsed once from hex strings through String.toColor.
         */
        val colors: List<Int> = listOf("FF7F50", "FFA500", "FFFF00", "9ACD32",
            "00FF7F", "40E0D0", "1E90FF", "9370DB", "9400D3", "FFFFFF").map {
            it.toColor()
        }

        /**
         * Levels outside 0 to 9 fall back to ColorName9.
         */
        fun getColorName(ctx: Context, lvl: Int) : String {
            return when (lvl) {
                0 -> ctx.getString(R.string.ColorName0)
                1 -> ctx.getString(R.string.ColorName1)
                2 -> ctx.getString(R.string.ColorName2)
                3 -> ctx.getString(R.string.ColorName3)
                4 -> ctx.getString(R.string.ColorName4)
                5 -> ctx.getString(R.string.ColorName5)
                6 -> ctx.getString(R.string.ColorName6)
                7 -> ctx.getString(R.string.ColorName7)
                8 -> ctx.getString(R.string.ColorName8)
                9 -> ctx.getString(R.string.ColorName9)
                else -> {
                    ctx.getString(R.string.ColorName9)
                }
            }
        }
    }
}

fun String.toColor(): Int {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    return Color.parseColor("#$this")
}
