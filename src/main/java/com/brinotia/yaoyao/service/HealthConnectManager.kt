/*
 * Writes jump-rope workouts and heart-rate samples to Health Connect and checks for an earlier
 * copy of a workout. The client is created lazily, so isAvailable and hasAllPermissions can run on
 * devices without Health Connect before anything touches it; the write and read methods check
 * neither. Duplicates are found by client record id: writeExerciseSession stamps both records with
 * the syncId, and isExistSession looks for that id among sessions in a time window.
 * installHealthConnect and openHealthConnectSetting send the user to the store page or to the
 * settings screen and ignore failure.
 */
package com.brinotia.yaoyao.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ExerciseSegment
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Energy
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * The instant in the given offset, or in the device's time zone when none is given.
 */
fun Instant.dateTimeWithOffsetOrDefault(offset: ZoneOffset?): ZonedDateTime =
    if (offset != null) ZonedDateTime.ofInstant(this, offset)
    else ZonedDateTime.ofInstant(this, ZoneId.systemDefault())

/**
 * Writes jump-rope sessions and heart rates to Health Connect, once it is installed and the user
 * has granted the permissions below.
 */
class HealthConnectManager(private val context: Context) {
    // getOrCreate throws when the SDK is unavailable, so the client is built only on first use,
    // after isAvailable has had its chance.
    private val healthConnectClient by lazy { HealthConnectClient.getOrCreate(context) }

    // Exercise sessions are both written and read, the read serving isExistSession; calories and
    // heart rate are only written.
    val permissions = setOf(
        HealthPermission.getWritePermission(ExerciseSessionRecord::class),
        HealthPermission.getReadPermission(ExerciseSessionRecord::class),
        HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class)
    )

    fun isAvailable(): Boolean {
        // Any other status, such as not installed or needing an update, counts as unavailable.
        return HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE
    }

    suspend fun hasAllPermissions(): Boolean {
        // Checked first so that the lazy client is never created where getOrCreate would throw.
        if (!isAvailable()) {
            return false
        }
        // True only when every permission in the set is granted; a partial grant returns false.
        return healthConnectClient.permissionController.getGrantedPermissions().containsAll(permissions)
    }

    /**
     * True when a session between start and end already carries this workout's syncId.
     */
    suspend fun isExistSession(start: Instant, end: Instant, syncId: String): Boolean {
        // Reads sessions in the start to end range; without the read permission this call throws.
        val response = healthConnectClient.readRecords(
            ReadRecordsRequest(ExerciseSessionRecord::class, TimeRangeFilter.between(start, end))
        )
        // Example: a session written with syncId "w1" has client record id "w1", so it matches
        // here and the caller can skip writing it again.
        return response.records.any { it.metadata.clientRecordId == syncId }
    }

    /**
     * One jump-rope session with its jumps as repetitions, and the calories burnt in it, both
     * tagged with the workout's syncId.
     */
    suspend fun writeExerciseSession(
        start: ZonedDateTime, end: ZonedDateTime, rep: Int, kcal: Double, syncId: String
    ) {
        // Both records name a watch as the recording device.
        val device = Device(type = Device.TYPE_WATCH)
        // Both records go in one insert with the same times and offsets; an offset such as +02:00
        // keeps 08:00 local stored as 06:00Z. The single segment spans the whole session with rep
        // as its repetitions, e.g. 10:00 to 10:05 with 300 jumps.
        healthConnectClient.insertRecords(
            listOf(
                ExerciseSessionRecord(
                    startTime = start.toInstant(),
                    startZoneOffset = start.offset,
                    endTime = end.toInstant(),
                    endZoneOffset = end.offset,
                    metadata = Metadata.activelyRecorded(device, syncId),
                    exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_CALISTHENICS,
                    title = "Jump rope",
                    segments = listOf(
                        ExerciseSegment(
                            start.toInstant(), end.toInstant(),
                            ExerciseSegment.EXERCISE_SEGMENT_TYPE_JUMP_ROPE, rep
                        )
                    )
                ),
                TotalCaloriesBurnedRecord(
                    startTime = start.toInstant(),
                    startZoneOffset = start.offset,
                    endTime = end.toInstant(),
                    endZoneOffset = end.offset,
                    energy = Energy.kilocalories(kcal),
                    metadata = Metadata.activelyRecorded(device, syncId)
                )
            )
        )
    }

    // The one sample is stamped at start and bpm is truncated, so 72.9 becomes 72; this record
    // carries no client record id.
    suspend fun writeHeartRateData(start: ZonedDateTime, end: ZonedDateTime, bpm: Double) {
        healthConnectClient.insertRecords(
            listOf(
                HeartRateRecord(
                    startTime = start.toInstant(),
                    startZoneOffset = start.offset,
                    endTime = end.toInstant(),
                    endZoneOffset = end.offset,
                    samples = listOf(HeartRateRecord.Sample(start.toInstant(), bpm.toLong())),
                    metadata = Metadata.activelyRecorded(Device(type = Device.TYPE_WATCH))
                )
            )
        )
    }

    /**
     * Opens the store page of the Health Connect app.
     */
    fun installHealthConnect() {
        // Targets the Health Connect package on the store and passes an onboarding link as the url
        // parameter.
        val uri = Uri.parse("market://details")
            .buildUpon()
            .appendQueryParameter("id", "com.google.android.apps.healthdata")
            .appendQueryParameter("url", "healthconnect://onboarding")
            .build()
        // If nothing can open the link, for example with no store app installed, the failure is
        // swallowed and nothing is shown.
        runCatching {
            // NEW_TASK is needed because context may not be an Activity.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, uri)
                    .setPackage("com.android.vending")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    fun openHealthConnectSetting(activity: Activity) {
        // A failure to start the settings screen is swallowed.
        runCatching {
            activity.startActivity(Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS))
        }
    }
}
