/*
 * Holds a battery level and whether the battery is charging.
 */
package com.brinotia.share.actions

class BatteryStatus(var batteryLevel: Int, var isCharging: Boolean)
