package com.brinotia.share.utils

import com.brinotia.share.Constants
import com.brinotia.share.model.YYExp
import java.util.Date
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun SharedPreference.saveuseWHS(value: Boolean) {
    save(Constants.KUseWHS, value)
}

fun SharedPreference.saveVoiceTipInterval(value: Int) {
    save(Constants.KTipInterval, value)
}

/**
 * Falls back to 100 when no interval has been saved.
 */
fun SharedPreference.readVoiceTipInterval(): Int {
    return getValueInt(Constants.KTipInterval, 100)
}

fun SharedPreference.saveEnableVoiceTip(value: Boolean) {
    save(Constants.KEnableSpeaker, value)
}

/**
 * Pairs with saveEnableVoiceTip through KEnableSpeaker; the two function names differ but both
 * must keep using this key.
 */
fun SharedPreference.readVoiceTip(): Boolean {
    return getValueBoolien(Constants.KEnableSpeaker, true)
}

/**
 * Defaults to true, so a setting that was never saved reads as enabled, as with the other flags
 * whose default is true.
 */
fun SharedPreference.readUseWHS(): Boolean {
    return getValueBoolien(Constants.KUseWHS, true)
}

fun SharedPreference.saveHWSwitch(value: Boolean) {
    save(Constants.KHWSwitch, value)
}

fun SharedPreference.readHWSwitch(): Boolean {
    return getValueBoolien(Constants.KHWSwitch, true)
}


fun SharedPreference.saveEnableLiveCount(value: Boolean) {
    save(Constants.KEnableLiveCount, value)
}

fun SharedPreference.readEnableLiveCount(): Boolean {
    return getValueBoolien(Constants.KEnableLiveCount, true)
}

fun SharedPreference.saveEnableSyncFit(value: Boolean) {
    save(Constants.KGoogleFit, value)
}

/**
 * Reads the KGoogleFit key written by saveEnableSyncFit; unlike most flags here, it defaults to
 * off until saved.
 */
fun SharedPreference.readEnableSyncFit(): Boolean {
    return getValueBoolien(Constants.KGoogleFit, false)
}
fun SharedPreference.saveEnableWeekRpt(value: Boolean) {
    save(Constants.KWeekRpt, value)
}

fun SharedPreference.readEnableWeekRpt(): Boolean {
    return getValueBoolien(Constants.KWeekRpt, true)
}

fun SharedPreference.saveEnableMonthRpt(value: Boolean) {
    save(Constants.KMonthRpt, value)
}

fun SharedPreference.readEnableMonthRpt(): Boolean {
    return getValueBoolien(Constants.KMonthRpt, true)
}

fun SharedPreference.saveDevModeOn(value: Boolean) {
    save(Constants.KDEV_MODE, value)
}

fun SharedPreference.readDevModeOn(): Boolean {
    return getValueBoolien(Constants.KDEV_MODE, false)
}
fun SharedPreference.saveScreenOn(value: Boolean) {
    save(Constants.KScreenAlwaysOn, value)
}

fun SharedPreference.readScreenOn(): Boolean {
    return getValueBoolien(Constants.KScreenAlwaysOn, false)
}

fun SharedPreference.saveDynamicSampleOn(value: Boolean) {
    save(Constants.KDynamicSample, value)
}
fun SharedPreference.readDynamicSampleOn(): Boolean {
    return getValueBoolien(Constants.KDynamicSample, true)
}

fun SharedPreference.saveLastStartCtx(value: String) {
    save(Constants.KLstStartCtx, value)
}

/**
 * Passes on whatever getValueString returns for this key, including null.
 */
fun SharedPreference.readLastStartCtx(): String? {
    return getValueString(Constants.KLstStartCtx)
}
fun SharedPreference.saveLastRopeWeight(value: Int) {
    save(Constants.KLstRopeWeight, value)
}

/**
 * Falls back to 150 when no rope weight has been saved.
 */
fun SharedPreference.readLastRopeWeight(): Int {
    return getValueInt(Constants.KLstRopeWeight, 150)
}

fun SharedPreference.saveLastDiameter(value: Float) {
    save(Constants.KLstDiameter, value)
}

/**
 * Falls back to 5f when no diameter has been saved.
 */
fun SharedPreference.readLastDiameter(): Float {
    return getValueFloat(Constants.KLstDiameter, 5f)
}


fun SharedPreference.saveIsWorkingOut(value: Boolean) {
    save(Constants.KIsWorkingOut, value)
}

fun SharedPreference.readIsWorkingOut(): Boolean {
    return getValueBoolien(Constants.KIsWorkingOut, false)
}

fun SharedPreference.saveAutoPause(value: Boolean) {
    save(Constants.KAutoPause, value)
}

fun SharedPreference.readAutoPause(): Boolean {
    return getValueBoolien(Constants.KAutoPause, false)
}

fun SharedPreference.saveHasShowLiveCountTip(value: Boolean) {
    save(Constants.KHasShowLiveCountTip, value)
}

fun SharedPreference.readHasShowLiveCountTip(): Boolean {
    return getValueBoolien(Constants.KHasShowLiveCountTip, false)
}

fun SharedPreference.saveHasShowSecondTap(value: Boolean) {
    save(Constants.KHasShowSecondTap, value)
}

fun SharedPreference.readHasShowSecondTap(): Boolean {
    return getValueBoolien(Constants.KHasShowSecondTap, false)
}

fun SharedPreference.saveHasSynchronized(value: Boolean) {
    save(Constants.KHasSynchronized, value)
}

fun SharedPreference.readHasSynchronized(): Boolean {
    return getValueBoolien(Constants.KHasSynchronized, false)
}

/**
 * Each call adds one to the stored run count, and a missing count reads as 0, so the first call
 * stores 1.
 */
fun SharedPreference.IncRunCount() {
    val count = readRunCount() + 1
    save(Constants.KRunCount, count)
}

fun SharedPreference.saveHasRate(value: Boolean) {
    save(Constants.KHasRate, value)
}

fun SharedPreference.readHasRate(): Boolean {
    return getValueBoolien(Constants.KHasRate, false)
}

fun SharedPreference.readRunCount(): Int {
    return getValueInt(Constants.KRunCount, 0)
}

fun SharedPreference.saveIncludeHeartTipCfg(value: Boolean) {
    save(Constants.KIncludeHeart, value)
}

fun SharedPreference.readIncludeHeartTipCfg(): Boolean {
    return getValueBoolien(Constants.KIncludeHeart, true)
}

fun SharedPreference.saveIncludeSpeedTipCfg(value: Boolean) {
    save(Constants.KIncludeSpeed, value)
}

fun SharedPreference.readIncludeSpeedTipCfg(): Boolean {
    return getValueBoolien(Constants.KIncludeSpeed, false)
}

fun SharedPreference.saveIncludeCalorieTipCfg(value: Boolean) {
    save(Constants.KIncludeCalorie, value)
}

fun SharedPreference.readIncludeCalorieTipCfg(): Boolean {
    return getValueBoolien(Constants.KIncludeCalorie, false)
}

fun SharedPreference.saveIncludeDurationTipCfg(value: Boolean) {
    save(Constants.KIncludeDuration, value)
}

fun SharedPreference.readIncludeDurationTipCfg(): Boolean {
    return getValueBoolien(Constants.KIncludeDuration, false)
}

fun SharedPreference.saveHeartMaxTipCfg(value: Int) {
    save(Constants.KHeartMax, value)
}

/**
 * Reads 0 until a maximum has been saved, the same default as readHeartLowTipCfg.
 */
fun SharedPreference.readHeartMaxTipCfg(): Int {
    return getValueInt(Constants.KHeartMax, 0)
}

fun SharedPreference.saveHeartLowTipCfg(value: Int) {
    save(Constants.KHeartLow, value)
}

fun SharedPreference.readHeartLowTipCfg(): Int {
    return getValueInt(Constants.KHeartLow, 0)
}

fun SharedPreference.saveEnableHeartZoneAlert(value: Boolean) {
    save(Constants.KEnableHeartZoneAlert, value)
}

fun SharedPreference.readEnableHeartZoneAlert(): Boolean {
    return getValueBoolien(Constants.KEnableHeartZoneAlert, false)
}

fun SharedPreference.saveUseMotionSvc(value: Boolean) {
    save(Constants.KUseMotionSvc, value)
}

fun SharedPreference.readUseMotionSvc(): Boolean {
    return getValueBoolien(Constants.KUseMotionSvc, true)
}

fun SharedPreference.saveSens(value: Float) {
    save(Constants.KSensitivityKey, value)
}

fun SharedPreference.saveLastWorkoutDate(value: Date) {
    save(Constants.KLastWorkoutDate, value)
}

/**
 * Only getValueDate decides what comes back when no date has been saved.
 */
fun SharedPreference.readLastWorkoutDate(): Date {
    return getValueDate(Constants.KLastWorkoutDate)
}

/**
 * Pairs with saveSens through KSensitivityKey and falls back to 0.1f before any save.
 */
fun SharedPreference.readSens(): Float {
    return getValueFloat(Constants.KSensitivityKey, 0.1f)
}

fun SharedPreference.saveNotificationPermissionTip(value: Boolean) {
    save(Constants.KTipReqNotificationAcess, value)
}

fun SharedPreference.readNotificationPermissionTip(): Boolean {
    return getValueBoolien(Constants.KTipReqNotificationAcess, false)
}

fun SharedPreference.saveEmoji(value: String) {
    save(Constants.KEmoji, value)
}

fun SharedPreference.readLastEmoji(): String? {
    return getValueString(Constants.KEmoji)
}
/**
 * Stores the object as JSON text under one string key, so YYExp needs a kotlinx serializer and
 * readYYExp must decode it with the same Json settings.
 */
fun SharedPreference.saveYYExp(value: YYExp) {
    val str = Json.encodeToString(value)
    save(Constants.KExp, str)
}
fun SharedPreference.readYYExp(): YYExp? {
    // Returns null only when getValueString gives null for this key; a stored value is always
    // decoded.
    val str =getValueString(Constants.KExp) ?: return null
    // Throws a serialization exception if the stored text is not valid JSON for YYExp; callers get
    // no null in that case.
    return Json.decodeFromString<YYExp>(str)
}

fun SharedPreference.saveStopAfterFinish(value: Boolean) {
    save(Constants.KStopAfterFinish, value)
}

fun SharedPreference.readStopAfterFinish(): Boolean {
    return getValueBoolien(Constants.KStopAfterFinish, true)
}
