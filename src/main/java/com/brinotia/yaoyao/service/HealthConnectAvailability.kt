/*
 * Enumerates three Health Connect availability states: installed, not installed, or not supported.
 */
package com.brinotia.yaoyao.service

enum class HealthConnectAvailability {
    INSTALLED,
    NOT_INSTALLED,
    NOT_SUPPORTED
}
