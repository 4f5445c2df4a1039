/*
 * Each call snapshots the layout scope's container object as a RawConstraintSet. The first
 * snapshot fills both start and end; later ones go to the channel.
 */
package com.brinotia.yaoyao.ui.compose.history

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class HistoryItemRowConstraintAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) :
    Function0<Unit> {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = set
            // Both states now hold the same set.
            end.value = start.value
        } else {
            // This call does not suspend, and its result is not checked.
            channel.trySend(set)
        }
    }
}
