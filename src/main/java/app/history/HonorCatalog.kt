package app.history

import com.brinotia.share.model.Honor
import com.brinotia.share.model.TypeHonor

/**
 * Every honor the app knows, one per type in TypeHonor's order, none owned yet.
 */
object HonorCatalog {
    object Defaults {
        val honors: List<Honor>
            get() = TypeHonor.values().map { type -> Honor().apply { honorType = type } }
    }
}
