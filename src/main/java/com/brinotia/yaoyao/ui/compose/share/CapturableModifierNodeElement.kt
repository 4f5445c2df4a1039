/*
 * Modifier element that builds a CapturableModifierNode for a controller and passes a changed
 * controller to the existing node when the element is updated.
 */
package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.ui.node.ModifierNodeElement

internal data class CapturableModifierNodeElement(private val controller: CaptureController) :
    ModifierNodeElement<CapturableModifierNode>() {
    override fun create(): CapturableModifierNode = CapturableModifierNode(controller)

    override fun update(node: CapturableModifierNode) = node.updateController(controller)
}
