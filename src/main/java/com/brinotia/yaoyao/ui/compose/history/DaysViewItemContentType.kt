package com.brinotia.yaoyao.ui.compose.history

import com.brinotia.share.database.WorkoutHistory

internal class DaysViewItemContentType(private val items: List<WorkoutHistory>) :
    Function1<@ParameterName(name = "index") Int, Any?> {
    /**
     * Indexing first means an out-of-range index throws instead of returning null.
     */
    override fun invoke(index: Int): Any? {
        // All rows share the same content type.
        items[index]
        return null
    }
}
