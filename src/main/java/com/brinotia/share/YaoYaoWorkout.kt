/*
 * Holds one workout's summary values together with per-workout Int series and YYSeg segments, and
 * can be serialized with Java serialization.
 */
package com.brinotia.share

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

class YaoYaoWorkout :Serializable {
    var startDate = Date()
    var endDate = Date()
    var duration = 0
    var count = 0
    var kilocalorie = 0.0
    var mode = 0
    var combos: ArrayList<Int> = arrayListOf()
    var bpms: ArrayList<Int> = arrayListOf()
    var hearts: ArrayList<Int> = arrayListOf()
    var segs: ArrayList<YYSeg> = arrayListOf()

}
