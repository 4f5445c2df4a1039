/*
 * Models one achievement record that kotlinx.serialization can encode, with ownedDate written
 * through ISODateSerializer. getDisplayValue turns the integer value into display text, and the
 * unit or format depends on honorType, with unit words read from the Context's string resources.
 * The two isPersonalPeak checks classify the honor type, and toJsonString encodes the whole
 * object.
 */
package com.brinotia.share.model

import android.content.Context
import android.text.format.DateUtils
import com.brinotia.share.R
import com.brinotia.share.database.ISODateSerializer
import com.brinotia.share.ext.getAbbreviated
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.util.Date

@Serializable
class Honor {
    var honorType = TypeHonor.bpm

    var name = "";
    var desc = "";

    /**
     * Its meaning depends on honorType: a jump count, beats per minute, days, or seconds for
     * maxDur.
     */
    var value: Int = 0;

    var owned = false;
    var svr = false;
    @Serializable(with = ISODateSerializer::class)
    var ownedDate:Date? = null;
    var activeImg:Int? = null;
    var defaultImg:Int? = null;

    fun getDisplayValue(ctx: Context):String{
        var v = "";

        // Any honorType not listed here reaches else and yields an empty string.
        when(honorType){
            TypeHonor.maxCA -> {
                v = "${value} ${ctx.getString(R.string.yy_ca)}";
            }
            TypeHonor.bpm -> {
                v = "${value} /min";
            }
            TypeHonor.keepWeek1, TypeHonor.keepWeek2, TypeHonor.keepWeek3 -> {
                v = value.getAbbreviated();
            }
            TypeHonor.combo -> {
                v = value.toString() + " " + ctx.getString(R.string.Jumps);
            }
            TypeHonor.maxJumps -> {
                v = value.toString() + " ${ctx.getString(R.string.Jumps)}";
            }
            TypeHonor.maxDur -> {
                // The value is read as seconds, so 125 formats as "02:05".
                v = DateUtils.formatElapsedTime(value.toLong())
            }
            TypeHonor.countHonor1, TypeHonor.countHonor2, TypeHonor.countHonor3,
            TypeHonor.countHonor4, TypeHonor.countHonor5, TypeHonor.countHonor6,  TypeHonor.countHonor7,  TypeHonor.countHonor8,  TypeHonor.countHonor9,
            TypeHonor.chg1, TypeHonor.chg2, TypeHonor.chg3, TypeHonor.chg0, TypeHonor.chg1_5, TypeHonor.chg2_5 -> {
                v = value.getAbbreviated();

            }
            TypeHonor.keepdays -> {
                v = value.toString() + " " + ctx.getString(R.string.Days);
            }
            TypeHonor.max1mJump, TypeHonor.max5mJump, TypeHonor.max10mJump,
                TypeHonor.bestDay,TypeHonor.bestWeek,TypeHonor.bestMonth-> {
                v = value.toString() + " ${ctx.getString(R.string.Jumps)}";
            }
            else -> {
                v = "";
            }
        }
        return v;
    }
    // Personal peaks are the honor types at these TypeHonor ordinals
    fun isPersonalPeak():Boolean{
        // This matches raw ordinals, so inserting or reordering TypeHonor constants changes which
        // types count as peaks.
        return when(honorType.ordinal){
            0, 1, 2, 3, 4, 5,
            6, 7, 8,
            30, 31, 32,
            ->{
                true
            }
            else -> false
        }
    }
    fun isPersonalPeakBestDate(): Boolean {
        // Each ordinal is taken from its named constant, so reordering TypeHonor does not change
        // this result.
        return when(honorType.ordinal){
            TypeHonor.bestDay.ordinal,
            TypeHonor.bestWeek.ordinal,
            TypeHonor.bestMonth.ordinal,
            ->{
                true
            }
            else -> false
        }
    }

    fun toJsonString():String{
         // The default Json instance omits properties still at their default values, such as an
         // empty name or a null ownedDate.
         return Json.encodeToString(serializer(), this)
    }

}
