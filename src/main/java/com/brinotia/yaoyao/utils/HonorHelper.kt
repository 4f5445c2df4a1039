/*
 * Fills in how an honor looks on screen: its two images, its title and its description, chosen by
 * the honor's type. initBasicInfo writes these fields straight into the Honor it is given and
 * returns nothing. Titles and descriptions come from the app's string resources through
 * YaoYaoApp.ctx. Where an honor depends on a threshold, the number is read from
 * HonorRecords.thresholds at the moment of the call. The owned flag is checked last and decides
 * which of the two images ends up in activeImg.
 */
package com.brinotia.yaoyao.utils

import history.HonorRecords
import com.brinotia.share.ext.getAbbreviated
import com.brinotia.share.model.Honor
import com.brinotia.share.model.TypeHonor
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YaoYaoApp

/**
 * A stateless singleton, so any caller may use it; every result lives in the Honor passed in.
 */
object HonorHelper {

    /**
     * Reads h.honorType and h.owned and sets h.activeImg, h.defaultImg, h.name and h.desc. Set
     * owned before calling. Calling again after owned becomes true brings back the coloured image
     * for every listed type, because its branch writes activeImg again. YaoYaoApp.ctx must be
     * ready to resolve resources, or the getString calls cannot succeed.
     */
    fun initBasicInfo(h: Honor) {

        // Each listed type gets a matching pair of drawables: a normal one for activeImg, and a
        // variant ending in _b for defaultImg. A type not listed falls to the empty else branch
        // and keeps whatever fields it already had.
        when (h.honorType) {
            // These first six honors use fixed title and description strings. No threshold or
            // number is put into them.
            TypeHonor.maxJumps -> {
                h.activeImg = R.drawable.ico_honor_6
                h.defaultImg = R.drawable.ico_honor_6_b

                h.name = YaoYaoApp.ctx.getString(R.string.honor6Title)
                h.desc = YaoYaoApp.ctx.getString(R.string.honor6Desc)
            }
            TypeHonor.bpm -> {
                h.activeImg = R.drawable.ico_honor_4
                h.defaultImg = R.drawable.ico_honor_4_b

                h.name = YaoYaoApp.ctx.getString(R.string.honor4Title)
                h.desc = YaoYaoApp.ctx.getString(R.string.honor4Desc)
            }
            TypeHonor.combo -> {
                h.activeImg = R.drawable.ico_honor_3
                h.defaultImg = R.drawable.ico_honor_3_b

                h.name = YaoYaoApp.ctx.getString(R.string.honor3Title)
                h.desc = YaoYaoApp.ctx.getString(R.string.honor3Desc)
            }
            TypeHonor.maxCA -> {
                h.activeImg = R.drawable.ico_honor_7
                h.defaultImg = R.drawable.ico_honor_7_b

                h.name = YaoYaoApp.ctx.getString(R.string.honor7Title)
                h.desc = YaoYaoApp.ctx.getString(R.string.honor7Desc)
            }
            TypeHonor.maxDur -> {
                h.activeImg = R.drawable.ico_honor_1
                h.defaultImg = R.drawable.ico_honor_1_b

                h.name = YaoYaoApp.ctx.getString(R.string.honor1Title)
                h.desc = YaoYaoApp.ctx.getString(R.string.honor1Desc)
            }
            TypeHonor.keepdays -> {
                h.activeImg = R.drawable.ico_honor_5
                h.defaultImg = R.drawable.ico_honor_5_b

                h.name = YaoYaoApp.ctx.getString(R.string.honor5Title)
                h.desc = YaoYaoApp.ctx.getString(R.string.honor5Desc)
            }
            // countHonor1 through countHonor9 follow one pattern and differ only in their image
            // pair and in which jumps threshold (jumps1 to jumps9) they read.
            TypeHonor.countHonor1 -> {
                h.activeImg = R.drawable.ico_honor_star_1
                h.defaultImg = R.drawable.ico_honor_star_1_b

                // The title is the threshold as formatted by getAbbreviated, then one space, then
                // the localized Jumps label. The same formatted value is used again in the
                // description below, so title and description always show the same figure.
                h.name = getAbbreviated(HonorRecords.thresholds.jumps1) + " " + YaoYaoApp.ctx.getString(R.string.Jumps)
                // String.replace swaps every "{num}" in the template for the formatted threshold.
                // If a translation lacks the placeholder, the template text is used unchanged.
                h.desc = YaoYaoApp.ctx.getString(R.string.honorCountDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.jumps1))
            }
            TypeHonor.countHonor2 -> {
                h.activeImg = R.drawable.ico_honor_star_2
                h.defaultImg = R.drawable.ico_honor_star_2_b

                h.name = getAbbreviated(HonorRecords.thresholds.jumps2) + " " + YaoYaoApp.ctx.getString(R.string.Jumps)
                h.desc = YaoYaoApp.ctx.getString(R.string.honorCountDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.jumps2))
            }
            TypeHonor.countHonor3 -> {
                h.activeImg = R.drawable.ico_honor_star_3
                h.defaultImg = R.drawable.ico_honor_star_3_b

                h.name = getAbbreviated(HonorRecords.thresholds.jumps3) + " " + YaoYaoApp.ctx.getString(R.string.Jumps)
                h.desc = YaoYaoApp.ctx.getString(R.string.honorCountDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.jumps3))
            }
            TypeHonor.countHonor4 -> {
                // countHonor4 to countHonor6 reuse one star image family with the suffixes _4_1,
                // _4_2 and _4_3. countHonor7 to countHonor9 switch to separate image names.
                h.activeImg = R.drawable.ico_honor_star_4_1
                h.defaultImg = R.drawable.ico_honor_star_4_1_b

                h.name = getAbbreviated(HonorRecords.thresholds.jumps4) + " " + YaoYaoApp.ctx.getString(R.string.Jumps)
                h.desc = YaoYaoApp.ctx.getString(R.string.honorCountDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.jumps4))
            }
            TypeHonor.countHonor5 -> {
                h.activeImg = R.drawable.ico_honor_star_4_2
                h.defaultImg = R.drawable.ico_honor_star_4_2_b

                h.name = getAbbreviated(HonorRecords.thresholds.jumps5) + " " + YaoYaoApp.ctx.getString(R.string.Jumps)
                h.desc = YaoYaoApp.ctx.getString(R.string.honorCountDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.jumps5))
            }
            TypeHonor.countHonor6 -> {
                h.activeImg = R.drawable.ico_honor_star_4_3
                h.defaultImg = R.drawable.ico_honor_star_4_3_b

                h.name = getAbbreviated(HonorRecords.thresholds.jumps6) + " " + YaoYaoApp.ctx.getString(R.string.Jumps)
                h.desc = YaoYaoApp.ctx.getString(R.string.honorCountDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.jumps6))
            }
            TypeHonor.countHonor7 -> {
                h.activeImg = R.drawable.ico_honor_400b
                h.defaultImg = R.drawable.ico_honor_400b_b

                h.name = getAbbreviated(HonorRecords.thresholds.jumps7) + " " + YaoYaoApp.ctx.getString(R.string.Jumps)
                h.desc = YaoYaoApp.ctx.getString(R.string.honorCountDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.jumps7))
            }
            TypeHonor.countHonor8 -> {
                h.activeImg = R.drawable.ico_honor_500b
                h.defaultImg = R.drawable.ico_honor_500b_b

                h.name = getAbbreviated(HonorRecords.thresholds.jumps8) + " " + YaoYaoApp.ctx.getString(R.string.Jumps)
                h.desc = YaoYaoApp.ctx.getString(R.string.honorCountDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.jumps8))
            }
            TypeHonor.countHonor9 -> {
                h.activeImg = R.drawable.ico_honor_600b
                h.defaultImg = R.drawable.ico_honor_600b_b

                h.name = getAbbreviated(HonorRecords.thresholds.jumps9) + " " + YaoYaoApp.ctx.getString(R.string.Jumps)
                h.desc = YaoYaoApp.ctx.getString(R.string.honorCountDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.jumps9))
            }
            // keepWeek1 through keepWeek3 build their text like the count honors, but they read
            // days1 to days3, use the Days label, and fill the "{day}" placeholder rather than
            // "{num}".
            TypeHonor.keepWeek1 -> {
                h.activeImg = R.drawable.ico_honor_11
                h.defaultImg = R.drawable.ico_honor_11_b

                h.name = getAbbreviated(HonorRecords.thresholds.days1) + " " + YaoYaoApp.ctx.getString(R.string.Days)
                // This template is KeepDayDesc2 and its placeholder is "{day}". A template that
                // used "{num}" here would be left unfilled.
                h.desc = YaoYaoApp.ctx.getString(R.string.KeepDayDesc2).replace("{day}", getAbbreviated(HonorRecords.thresholds.days1))
            }
            TypeHonor.keepWeek2 -> {
                h.activeImg = R.drawable.ico_honor_12
                h.defaultImg = R.drawable.ico_honor_12_b

                h.name = getAbbreviated(HonorRecords.thresholds.days2) + " " + YaoYaoApp.ctx.getString(R.string.Days)
                h.desc = YaoYaoApp.ctx.getString(R.string.KeepDayDesc2).replace("{day}", getAbbreviated(HonorRecords.thresholds.days2))
            }
            TypeHonor.keepWeek3 -> {
                h.activeImg = R.drawable.ico_honor_13
                h.defaultImg = R.drawable.ico_honor_13_b

                h.name = getAbbreviated(HonorRecords.thresholds.days3) + " " + YaoYaoApp.ctx.getString(R.string.Days)
                h.desc = YaoYaoApp.ctx.getString(R.string.KeepDayDesc2).replace("{day}", getAbbreviated(HonorRecords.thresholds.days3))
            }
            // chg0 through chg3, including chg1_5 and chg2_5, share one description template.
            // Their titles are only the formatted threshold, with no unit label after it.
            TypeHonor.chg0 -> {
                h.activeImg = R.drawable.ico_honor_20k
                h.defaultImg = R.drawable.ico_honor_20k_b

                // Unlike the jumps, days and calorie titles, no space or label is appended here,
                // so the title is exactly what getAbbreviated returns.
                h.name = getAbbreviated(HonorRecords.thresholds.chg0)
                h.desc = YaoYaoApp.ctx.getString(R.string.ChgSuccessDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.chg0))
            }
            TypeHonor.chg1 -> {
                h.activeImg = R.drawable.ico_honor_8
                h.defaultImg = R.drawable.ico_honor_8_b

                h.name = getAbbreviated(HonorRecords.thresholds.chg1)
                h.desc = YaoYaoApp.ctx.getString(R.string.ChgSuccessDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.chg1))
            }
            TypeHonor.chg1_5 -> {
                h.activeImg = R.drawable.ico_honor_80k
                h.defaultImg = R.drawable.ico_honor_80k_b

                h.name = getAbbreviated(HonorRecords.thresholds.chg1_5)
                h.desc = YaoYaoApp.ctx.getString(R.string.ChgSuccessDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.chg1_5))
            }
            TypeHonor.chg2 -> {
                h.activeImg = R.drawable.ico_honor_9
                h.defaultImg = R.drawable.ico_honor_9_b

                h.name = getAbbreviated(HonorRecords.thresholds.chg2)
                h.desc = YaoYaoApp.ctx.getString(R.string.ChgSuccessDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.chg2))
            }
            TypeHonor.chg2_5 -> {
                h.activeImg = R.drawable.ico_honor_150k
                h.defaultImg = R.drawable.ico_honor_150k_b

                h.name = getAbbreviated(HonorRecords.thresholds.chg2_5)
                h.desc = YaoYaoApp.ctx.getString(R.string.ChgSuccessDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.chg2_5))
            }
            TypeHonor.chg3 -> {
                h.activeImg = R.drawable.ico_honor_10
                h.defaultImg = R.drawable.ico_honor_10_b

                h.name = getAbbreviated(HonorRecords.thresholds.chg3)
                h.desc = YaoYaoApp.ctx.getString(R.string.ChgSuccessDesc).replace("{num}", getAbbreviated(HonorRecords.thresholds.chg3))
            }
            // The three best-in-minutes honors put literal numbers into shared templates instead
            // of reading HonorRecords.thresholds.
            TypeHonor.max1mJump -> {
                h.activeImg = R.drawable.ico_honor_min1
                h.defaultImg = R.drawable.ico_honor_min1_b

                // The same template serves all three minute honors. If BestInMin contains "{num}"
                // once, this branch gives that text with 1 in its place, max5mJump gives it with
                // 5, and max10mJump with 10.
                h.name = YaoYaoApp.ctx.getString(R.string.BestInMin).replace("{num}", "1")
                h.desc = YaoYaoApp.ctx.getString(R.string.BestInMinDesc).replace("{num}", "1")
            }
            TypeHonor.max5mJump -> {
                h.activeImg = R.drawable.ico_honor_min2
                h.defaultImg = R.drawable.ico_honor_min2_b

                h.name = YaoYaoApp.ctx.getString(R.string.BestInMin).replace("{num}", "5")
                h.desc = YaoYaoApp.ctx.getString(R.string.BestInMinDesc).replace("{num}", "5")
            }
            TypeHonor.max10mJump -> {
                h.activeImg = R.drawable.ico_honor_min3
                h.defaultImg = R.drawable.ico_honor_min3_b

                h.name = YaoYaoApp.ctx.getString(R.string.BestInMin).replace("{num}", "10")
                h.desc = YaoYaoApp.ctx.getString(R.string.BestInMinDesc).replace("{num}", "10")
            }
            // calorie1 through calorie3 build their text with toString() rather than
            // getAbbreviated. The threshold therefore shows in its plain string form, while the
            // jumps, days and chg values go through the shared formatter.
            TypeHonor.calorie1 -> {
                h.activeImg = R.drawable.ico_honor_ca1
                h.defaultImg = R.drawable.ico_honor_ca1_b

                // The title is the raw threshold text, then one space, then the localized Calorie
                // label. The description below puts the same text into BurnCalories at "{num}".
                h.name = HonorRecords.thresholds.calorie1.toString() + " " + YaoYaoApp.ctx.getString(R.string.Calorie)
                h.desc = YaoYaoApp.ctx.getString(R.string.BurnCalories).replace("{num}", HonorRecords.thresholds.calorie1.toString())
            }
            TypeHonor.calorie2 -> {
                h.activeImg = R.drawable.ico_honor_ca2
                h.defaultImg = R.drawable.ico_honor_ca2_b

                h.name = HonorRecords.thresholds.calorie2.toString() + " " + YaoYaoApp.ctx.getString(R.string.Calorie)
                h.desc = YaoYaoApp.ctx.getString(R.string.BurnCalories).replace("{num}", HonorRecords.thresholds.calorie2.toString())
            }
            TypeHonor.calorie3 -> {
                h.activeImg = R.drawable.ico_honor_ca3
                h.defaultImg = R.drawable.ico_honor_ca3_b

                h.name = HonorRecords.thresholds.calorie3.toString() + " " + YaoYaoApp.ctx.getString(R.string.Calorie)
                h.desc = YaoYaoApp.ctx.getString(R.string.BurnCalories).replace("{num}", HonorRecords.thresholds.calorie3.toString())
            }
            // bestDay, bestWeek and bestMonth use fixed strings with no placeholders. Only their
            // image pairs and resource names differ.
            TypeHonor.bestDay -> {
                h.activeImg = R.drawable.ico_honor_day
                h.defaultImg = R.drawable.ico_honor_day_b

                h.name = YaoYaoApp.ctx.getString(R.string.BestDay)
                h.desc = YaoYaoApp.ctx.getString(R.string.BestDayDesc)
            }
            TypeHonor.bestWeek -> {
                h.activeImg = R.drawable.ico_honor_week
                h.defaultImg = R.drawable.ico_honor_week_b

                h.name = YaoYaoApp.ctx.getString(R.string.BestWeek)
                h.desc = YaoYaoApp.ctx.getString(R.string.BestWeekDesc)
            }
            TypeHonor.bestMonth -> {
                h.activeImg = R.drawable.ico_honor_month
                h.defaultImg = R.drawable.ico_honor_month_b

                h.name = YaoYaoApp.ctx.getString(R.string.BestMonth)
                h.desc = YaoYaoApp.ctx.getString(R.string.BestMonthDesc)
            }
            else -> {}
        }

        // Honors not yet earned show the greyed-out image
        if (!h.owned) {
            // This must run after the when block, because it copies the defaultImg that the branch
            // has just set. Moving it earlier would copy a stale or unset value, and the branch
            // would then put the coloured image back. For a type that reaches the else branch, it
            // copies whatever defaultImg the Honor already held.
            h.activeImg = h.defaultImg
        }
    }
}
