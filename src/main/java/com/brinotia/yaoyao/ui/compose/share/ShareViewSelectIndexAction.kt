/*
 * Writes the chosen index into the model's selectedIndex value.
 */
package com.brinotia.yaoyao.ui.compose.share

class ShareViewSelectIndexAction(private val model: ShareViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        model.selectedIndex.value = index
    }
}
