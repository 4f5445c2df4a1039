package com.brinotia.yaoyao.ui.history

import com.brinotia.yaoyao.service.HealthConnectManager
import com.brinotia.yaoyao.service.dateTimeWithOffsetOrDefault

/**
 * Writes the workout shown in the detail screen to Health Connect once: only when Health Connect
 * is installed with every permission granted, and no session there carries its syncId yet. A
 * failing Health Connect call is logged and leaves the screen as it is.
 */
suspend fun syncHealthConnect(healthConnectManager: HealthConnectManager, activity: YYHistoryDetailActivity) {
    try {
        if (!healthConnectManager.hasAllPermissions()) return
        val history = activity.history
        val start = history.start_date.toInstant()
        val end = history.end_date.toInstant()
        if (healthConnectManager.isExistSession(start, end, history.syncId)) return
        healthConnectManager.writeExerciseSession(
            start.dateTimeWithOffsetOrDefault(null),
            end.dateTimeWithOffsetOrDefault(null),
            history.rep,
            history.ca,
            history.syncId
        )
    } catch (e: Exception) {
        println(">>> syncHealthConnect failed: $e")
    }
}
