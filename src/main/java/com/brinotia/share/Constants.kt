/*
 * Holds a flat set of named string constants, reached through the companion object without
 * creating a Constants instance. Blank lines and comments group them into a general set, a
 * wearable set, an hw set and a run of HIIT, heart, report and rope entries.
 */
package com.brinotia.share

class Constants {
    /**
     * Each entry is a companion property, so callers read it as Constants.kName.
     */
    companion object {
        val kEnableSpeaker = "enableSpeakerKey"
        val kEnableAutoPause = "enableAutoPauseKey"
        val kStopAfterFinish = "stopAfterFinish"
        val kTipInterval = "tipInterval"
        /**
         * The string value is what code that matches on it sees, not the Kotlin name, so
         * kDBUnderMode reads as enableDoubleUnder.
         */
        val kDBUnderMode = "enableDoubleUnder"
        val kSensitivityKey = "sensitivity"
        val kUseWHS = "kUseWHS"
        val kExp = "kExp"
        val kHasRate = "kHasRate"
        val kGoogleFit = "kGoogleFit"
        val kEnableLiveCount = "kLiveCount"
        /**
         * Entries declared var can be reassigned at runtime, and every later reader then gets the
         * new string.
         */
        var kRunCount = "kRunCount"
        var kEmoji = "kEmoji"
        val kHasShowLiveCountTip = "kHasShowLiveCountTip"
        val kLastWorkoutDate = "kLastWorkoutDate"

        //wearable
        var kScreenAlwaysOn = "kScreenAlwaysOn"
        var kUseMotionSvc = "kUseMotionSvc"
        var TAG_WEARABLE = "HW_WEAR_TAG"
        var kDEV_MODE = "kDEV_MODE"

        //hw
        var kDynamicSample = "kDynamicSample"

        var KEY_USER_INFO = "KEY_USER_INFO"
        /**
         * Here too the value, KEY_HW_SWITCH, differs from the property name.
         */
        var kHWSwitch = "KEY_HW_SWITCH"

        var kIsWorkingOut = "kIsWorkingOut"

        var kHIIT_Time_DUR = "kHIIT_Time_DUR"
        var kHIIT_TIME_REST = "kHIIT_TIME_REST"
        var kHIITT_TIME_SET = "kHIITT_TIME_SET"

        var kHIIT_COUNT_JUMPS = "kHIIT_COUNT_JUMPS"
        var kHIIT_COUNT_REST = "kHIIT_COUNT_REST"
        var kHIIT_COUNT_SET = "kHIIT_COUNT_SET"
        var kTipReqNotificationAcess = "kTipReqNotificationAcess"
        var kHasSynchronized = "kHasSynchronized"

        var kIncludeHeart = "kIncludeHeart"
        var kIncludeCalorie = "kIncludeCalorie"
        var kIncludeSpeed = "kIncludeSpeed"
        var kIncludeDuration = "kIncludeDuration"


        var kEnableHeartZoneAlert = "kEnableHeartZoneAlert"
        var kHeartLow = "kHeartLow"
        var kHeartMax = "kHeartMax"

        var kLstStartCtx = "kLstStartCtx"
        var kHasShowSecondTap = "kHasShowSecondTap"
        var kWeekRpt = "kWeekRpt"

        var kMonthRpt = "kMonthRpt"

        var kLstDiameter = "kLstDiameter"
        var kLstRopeWeight = "kLstRopeWeight"

        var kAutoPause = "kAutoPause"
    }
}
