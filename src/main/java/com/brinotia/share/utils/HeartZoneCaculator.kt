/*
 * Turns a list of heart-rate readings and an age-derived maximum heart rate into four training
 * zones, from level 0 (peak) to level 3 (warm-up). getZone computes each zone's integer bounds,
 * and getLevel, getColor and getPercentage all classify values against those bounds. The zones
 * depend on the current calendar year, which is read on every call. Per-zone shares feed the
 * labelled proportion lists and getDuration.
 */
package com.brinotia.share.utils

import android.content.Context
import com.brinotia.share.R
import java.util.Calendar
import kotlin.math.roundToInt

class HeartZoneCaculator(private var heartRates: List<Double>, private var bornYear: Int = 1986) {
    // maxHeartRate: 211 - age*0.64

    val kBornYear = "key_born_year"

    /**
     * Starts with no readings; setHeartRates supplies them later.
     */
    constructor(age: Int): this(listOf()){
        val year = Calendar.getInstance().get(Calendar.YEAR)
        bornYear = year-age
    }

    fun setHeartRates(heartRates: List<Double>) {
        this.heartRates = heartRates
    }

    fun getZone(level: Int): Pair<Int, Int> {
        // For an age of 40, this gives 211 - 25.6 = 185.4, so the zones are 157–185 (level 0),
        // 139–157 (level 1), 111–139 (level 2) and 0–111 (level 3). The toInt calls truncate each
        // bound.
        val heartRate: Double = 211 - (Calendar.getInstance().get(Calendar.YEAR) - bornYear).toDouble()*0.64
        when (level) {
            0 -> {
                return Pair((heartRate * 0.85).toInt(), (heartRate * 1.0).toInt()) // PEAK
            }
            1 -> {
                return Pair((heartRate * 0.75).toInt(), (heartRate * 0.85).toInt()) //LV3
            }
            2 -> return Pair((heartRate * 0.60).toInt(), (heartRate * 0.75).toInt()) //LV2
            3 -> return Pair(0, (heartRate * 0.6).toInt()) //LV 1
        }
        // Any level outside 0..3 gets (0, 0).
        return Pair(0, 0)
    }

    companion object {
        fun getMaxHeartRate(age:Int): Int {
            // Uses the same formula as getZone but takes the age directly, so an age of 40 gives
            // 185.
            return (211.0 - age.toDouble()*0.64).toInt()
        }
    }

    fun getDesc(context: Context, level: Int): String {
        when (level) {
            0 -> {
                return context.getString(R.string.PEAK)
            }// PEAK
            1 -> {
                return context.getString(R.string.CARDIO)
            }//LV3
            2 -> return context.getString(R.string.FATBURN) //LV2
            3 -> return context.getString(R.string.WARMUP) //LV 1
        }
        return ""
    }

    /**
     * Checks thresholds from peak downward, so the highest matching zone wins, and lower edges are
     * inclusive. With an age of 40, a reading of 150 fails the 157 check and passes the 139 check,
     * so it returns 1.
     */
    fun getLevel(heartRate: Int): Int {
        if (heartRate >= getZone(0).first) {
            return 0
        } else if (heartRate >= getZone(1).first) {
            return 1
        } else if (heartRate >= getZone(2).first) {
            return 2
        }
        return 3
    }


    fun getPercentage(level: Int): Double {

        // With no readings it returns 0 instead of dividing by zero.
        if (heartRates.size < 1) return 0.0
        val list = listOf<Double>()
        val zone = getZone(level)
        val list2: List<Double> =  when (level) {
            // Level 0 has no upper bound. Other levels compare the reading against the
            // upper edge. Lower edges are exclusive, so readings of 0 or below fall in no zone.
            0 -> heartRates.filter { it > zone.first }
            else -> heartRates.filter { it > zone.first && it <= zone.second }
        }
        // Yields a fraction in 0..1 of all readings.
        return list2.size.toDouble() / heartRates.size.toDouble()
    }
    /**
     * Each zone's share of the readings, from warm-up (level 3) up to peak (level 0), with the
     * share as a percentage label, e.g. (0.25f, "25%").
     */
    fun getProportionsWithPercentages(): List<Pair<Float, String>> {
        return (3 downTo 0).map {
            val share = getPercentage(it).toFloat()
            Pair(share, "${(share * 100).roundToInt()}%")
        }
    }

    /**
     * The same shares, labelled only for the zone that holds the most readings.
     */
    fun getProportionHighLightWithPercentages(): List<Pair<Float, String>> {
        val shares = getProportionsWithPercentages()
        // maxByOrNull keeps the first maximum, so ties go to the lower zone, which comes earlier
        // in the list.
        val top = shares.indices.maxByOrNull { shares[it].first }
        // A top share of zero still gets no label.
        return shares.mapIndexed { i, p -> if (i == top && p.first > 0f) p else Pair(p.first, "") }
    }

    fun getDuration(level: Int, totalDur: Double): Int {
        // The duration is the zone's share of totalDur, truncated toward zero.
        return (getPercentage(level) * totalDur).toInt()
    }
    fun getColor(heartRate: Int): Int {
        if (heartRate >= getZone(0).first) {
            return getColorByLvl(0)
        } else if (heartRate >= getZone(1).first) {
            return getColorByLvl(1)
        } else if (heartRate >= getZone(2).first) {
            return getColorByLvl(2)
        }
        return getColorByLvl(3)
    }

    /**
     * Level 0 maps to HR_LV1_COLOR, and so on in reverse. Unknown levels fall back to the peak
     * colour.
     */
    fun getColorByLvl(level: Int): Int {
        return when (level) {
            0 -> R.color.HR_LV1_COLOR
            1 -> R.color.HR_LV2_COLOR
            2 -> R.color.HR_LV3_COLOR
            3 -> R.color.HR_LV4_COLOR
            else -> R.color.HR_LV1_COLOR
        }
    }

}
