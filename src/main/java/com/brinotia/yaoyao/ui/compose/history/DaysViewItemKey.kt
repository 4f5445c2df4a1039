/*
 * Turns an index into a list key by passing the index and the item there to the supplied key
 * function.
 */
package com.brinotia.yaoyao.ui.compose.history

import com.brinotia.share.database.WorkoutHistory

internal class DaysViewItemKey(
    private val key: (index: Int, item: WorkoutHistory) -> Any,
    private val items: List<WorkoutHistory>
) :
    Function1<@ParameterName(name = "index") Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
