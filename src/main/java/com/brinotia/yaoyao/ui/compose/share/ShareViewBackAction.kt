/*
 * Adapts an optional back callback into a plain function, which does nothing when the callback is
 * null.
 */
package com.brinotia.yaoyao.ui.compose.share

class ShareViewBackAction(private val onBackPressedCallback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onBackPressedCallback?.let { it() }
    }
}
