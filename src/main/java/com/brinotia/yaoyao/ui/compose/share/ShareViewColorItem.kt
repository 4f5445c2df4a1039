/*
 * Draws one entry of the text colour grid as a white-ringed circular button filled with the colour
 * at the given index. Tapping the button copies that colour into the model's text colour.
 */
package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * the color item.
 */
class ShareViewColorItem(private val model: ShareViewModel) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, idx: Int) {
        // The index is read from supportedColors both for the fill and again on click, so it must
        // stay a valid position in that list.
        Button(
            onClick = { model.txtColor.value = model.supportedColors.value[idx] },
            modifier = Modifier
                .size(50.dp)
                .border(2.dp, Color.White, CircleShape),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(backgroundColor = model.supportedColors.value[idx]),
            content = { }
        )
    }
}
