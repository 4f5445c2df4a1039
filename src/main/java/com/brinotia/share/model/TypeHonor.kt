/*
 * Lists the honor kinds as enum constants; declaration order fixes each ordinal, and the constant
 * names as written are what name and valueOf match.
 */
package com.brinotia.share.model

enum class TypeHonor {
    maxJumps,
    bpm,
    combo,
    maxDur,
    keepdays,
    maxCA,
    max1mJump,
    max5mJump,
    max10mJump,
    calorie1,
    calorie2,
    calorie3,
    countHonor1,
    countHonor2,
    countHonor3,
    countHonor4,
    countHonor5,
    countHonor6,
    countHonor7,
    countHonor8,
    countHonor9,
    keepWeek1,
    keepWeek2,
    keepWeek3,
    chg0,
    chg1,
    chg1_5,
    chg2,
    chg2_5,
    chg3,
    bestDay,
    bestWeek,
    bestMonth

}
