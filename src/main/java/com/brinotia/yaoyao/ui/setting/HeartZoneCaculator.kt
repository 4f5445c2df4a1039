/*
 * Sorts heart rates into four intensity zones built on an estimated maximum of 211 minus 0.64
 * times age. Age is the current calendar year minus the stored birth year. getZone supplies the
 * bounds that getColor, getPercentage and getDuration all build on. The age constructor sets only
 * the birth year and leaves the sample list empty, so percentages and durations come out zero.
 */
package com.brinotia.yaoyao.ui.setting

import com.brinotia.yaoyao.R
import java.util.Calendar

class HeartZoneCaculator {

    private var bornYear = 1992
    private var heartRates = listOf<Double>()

    constructor(age:Int){
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)

        bornYear = year - age
    }

    constructor(heartRates: List<Double>, bornYear: Int = 1986) {
        this.heartRates = heartRates
        this.bornYear = bornYear
    }
    val kBornYear = "key_born_year"

    /**
     * Zones are checked from the highest lower bound down, so a rate equal to a bound gets the
     * higher zone's colour. For example, at age 30, 163 maps to level 0 and 162 to level 1.
     */
    fun getColor(heartRate:Int) :Int{
        if(heartRate>=this.getZone(0).first){
            return getColorByLvl(0)
        }else if(heartRate>=this.getZone(1).first){
            return getColorByLvl(1)

        }else if(heartRate>=this.getZone(2).first){
            return  getColorByLvl(2)
        }else{
            return getColorByLvl(3)
        }
    }
    fun getColorByLvl(level: Int): Int {
        return when(level){
            0-> R.color.HR_LV1_COLOR
            1-> R.color.HR_LV2_COLOR
            2-> R.color.HR_LV3_COLOR
            3-> R.color.HR_LV4_COLOR
            else -> {
                R.color.HR_LV1_COLOR
            }
        }
    }

    /**
     * The zone's share of samples is multiplied by totalDur, divided by 60 and truncated. For
     * example, a share of 0.25 with a totalDur of 600 gives 2.
     */
    fun getDuration(level: Int,totalDur :Double):Int{
        val per = getPercentage(level)
        return ((per * totalDur)/60).toInt()
    }
    fun getPercentage(level:Int):Double{

        if(this.heartRates.size < 1){
            return 0.0
        }
        var highRHeartRates = listOf<Double>()

        val lvlscope = this.getZone(level)

        // Level 0 has no upper cap, so rates above the maximum still count. Other levels use an
        // exclusive lower bound and an inclusive upper bound.
        if(level == 0){
            highRHeartRates= this.heartRates.filter { it>lvlscope.first}
        }else{
            highRHeartRates= this.heartRates.filter { it>lvlscope.first && it <= lvlscope.second}
        }

        return highRHeartRates.size.toDouble()/heartRates.size.toDouble()
    }


    fun getZone(level: Int): Pair< Int, Int> {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val bornYear = this.bornYear
        val age = year-bornYear

        // At age 30 this gives 191.8. Truncating the bounds makes zone 0 run from 163 to 191.
        val maxHRate = 211.0 - 0.64*age
        when(level){
            0->{
                return Pair((maxHRate * 0.85).toInt(),(maxHRate*1.0).toInt())
            }
            1->{
                return Pair((maxHRate * 0.75).toInt(),(maxHRate*0.85).toInt())
            }
            2->{
                return Pair((maxHRate * 0.6).toInt(),(maxHRate*0.75).toInt())
            }
            3->{
                return Pair(0,(maxHRate*0.6).toInt())
            }
            else ->{
                // Unknown levels give (0,0), so getPercentage matches no samples for them.
                return Pair(0,0)
            }
        }

    }
    companion object {
        /**
         * This uses the age passed in, not any instance's birth year, and the result is truncated.
         */
        fun getMaxHeartRate(age:Int):Int{
            return ( 211.0 - 0.64*age).toInt()
        }
    }
}
