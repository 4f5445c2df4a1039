/*
 * Replaces the shared adapter's contents with the whole honor list, unfiltered; an empty list
 * leaves it cleared.
 */
package com.brinotia.yaoyao.ui.first

import com.brinotia.share.model.Honor
import kotlin.jvm.internal.Ref

internal class YYFirstPageFragmentSetupSvrHonorList1(  private val adapter: Ref.ObjectRef<YYHonorAdapter>) : (List<Honor>) -> Unit {

    override fun invoke(t: List<Honor>) {
        adapter.element.clear()
        if (t.size > 0) {
            adapter.element.subList(t)
        }
    }
}
