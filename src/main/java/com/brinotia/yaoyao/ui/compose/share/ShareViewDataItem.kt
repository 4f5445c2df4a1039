/*
 * Draws one selectable data entry of the share grid as a fixed-size button with an icon above a
 * one-line label. The entry is looked up by index in the model's supported items. Its background
 * is a translucent orange when the model's selected list contains the entry, and the theme
 * list-item colour otherwise. Tapping forwards the entry to the model's onDataItemSelected, which
 * decides the new selection.
 */
package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

/**
 * The data item.
 */
class ShareViewDataItem(
    private val model: ShareViewModel,
    private val dateItemW: Int,
    private val dataItemH: Int
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, idx: Int) {
        val item = model.supportedDataItems.value[idx]
        // The selection check uses contains on selectedDataItems, so the highlight follows
        // whatever the model currently holds; the copy at alpha 0.4 keeps the orange see-through.
        val selectedColor =
            if (model.selectedDataItems.value.contains(item)) Color(0xFFFFA500).copy(0.4f) else YYComposeTheme.colors.listItem
        // dateItemW and dataItemH set the inner column's size in dp, which gives every cell the
        // same footprint.
        Button(
            onClick = { model.onDataItemSelected(item) },
            colors = ButtonDefaults.buttonColors(backgroundColor = selectedColor),
            content = {
                Column(
                    modifier = Modifier
                        .size(dateItemW.dp, dataItemH.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = item.getSysImgName(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = Color.White
                    )
                    // A long description is cut to one line with an ellipsis, so the label never
                    // grows past the fixed cell height.
                    Text(
                        text = item.getDesc(LocalContext.current),
                        color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                }
            }
        )
    }
}
