/*
 * Each Error gets a random UUID, so two failures never compare equal.
 */
package com.brinotia.yaoyao.service

import java.util.UUID

sealed class UiState {
    object Uninitialized : UiState()
    data class Error(val exception: Throwable, val uuid: UUID = UUID.randomUUID()) : UiState()
    object Done : UiState()
}
