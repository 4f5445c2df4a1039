/*
 * Refills the adapter held in a shared reference with only the personal peak honors, so whichever
 * adapter the reference holds at call time is updated.
 */
package com.brinotia.yaoyao.ui.first

import com.brinotia.share.model.Honor
import kotlin.jvm.internal.Ref

internal class YYFirstPageFragmentSetupHonorList1(  private val adapter: Ref.ObjectRef<YYHonorAdapter>) : (List<Honor>) -> Unit {

    override fun invoke(t: List<Honor>) {
        val data = arrayListOf<Honor>()
        adapter.element.clear()

        if (t.size > 0) {
            // only the personal peak honors are shown here
            t.forEach {
                if (it.isPersonalPeak()) {
                    data.add(it)
                }
            }

            // The adapter was just cleared, so this takes its full-refresh path.
            adapter.element.subList(data)
        }

    }
}
