/*
 * Draws a looping, snapping wheel picker in Compose and reports the item in its centre row. Picker
 * lays out a LazyColumn of Int.MAX_VALUE rows that map back onto items by floorMod, and starts
 * near the middle so the list can scroll far both ways. Once a row has been measured, the column
 * is sized to visibleItemCount rows. A collector on the first visible index writes the centre item
 * into the PickerState.
 */
package com.brinotia.yaoyao.ui.compose.component

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The initial item stands until the picker reports the row it opens on.
 */
@Composable
fun rememberPickerState(initialItem: Any = "") = remember { PickerState().apply { selectedItem = "$initialItem" } }

/**
 * A wheel of items, endless in both directions, that snaps to a row. The middle one of the
 * visibleItemCount rows is the selection; it is written to state.selectedItem and drawn between
 * two divider lines, with endText (a unit) beside it.
 */
@Composable
fun Picker(
    items: List<String>,
    state: PickerState = rememberPickerState(),
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    visibleItemCount: Int = 3,
    textModifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    dividerColor: Color = Color.Gray,
    endText: String = "",
) {
    // An empty list would make floorMod divide by zero, so nothing is drawn and the state keeps
    // its initial item.
    if (items.isEmpty()) return
    // Centre row among the visible ones: 3 rows give 1 and 5 give 2. An even count such as 4 gives
    // 2, the lower of the two middle rows.
    val middle = visibleItemCount / 2
    // Example with 7 items, 3 visible and startIndex 2: Int.MAX_VALUE / 2 is 1073741823, a
    // multiple of 7, so firstRow is 1073741823 - 1 + 2 = 1073741824. Its centre row, 1073741825,
    // maps to items[2].
    val rowCount = Int.MAX_VALUE
    // Start near the centre of the long list, on a row that shows items[startIndex] in the middle.
    val firstRow = rowCount / 2 - (rowCount / 2) % items.size - middle + startIndex
    // floorMod rather than % keeps the index non-negative for any row.
    fun itemAt(row: Int) = items[Math.floorMod(row, items.size)]

    val listState = rememberLazyListState(initialFirstVisibleItemIndex = firstRow)
    // Row height in pixels. It stays 0 until a Text is measured, so the column and dividers start
    // collapsed and grow on the next frame.
    val rowHeightPx = remember { mutableIntStateOf(0) }
    val rowHeight = with(LocalDensity.current) { rowHeightPx.intValue.toDp() }

    // Keyed on items so itemAt uses the current list. snapshotFlow emits the starting index too,
    // so the state is set before any scrolling.
    LaunchedEffect(listState, items) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { row ->
            state.selectedItem = itemAt(row + middle)
        }
    }

    Box(modifier = modifier) {
        LazyColumn(
            state = listState,
            flingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .height(rowHeight * visibleItemCount)
        ) {
            items(rowCount) { row ->
                Text(
                    text = itemAt(row),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyle,
                    color = if (row == listState.firstVisibleItemIndex + middle) Color.White else Color.Gray,
                    modifier = Modifier
                        .onSizeChanged { rowHeightPx.intValue = it.height }
                        .then(textModifier)
                )
            }
        }
        // The dividers sit middle and middle + 1 row heights from the top, for example 1 and 2
        // rows when 3 are visible, framing the centre row.
        Divider(color = dividerColor, modifier = Modifier.offset(y = rowHeight * middle))
        Divider(color = dividerColor, modifier = Modifier.offset(y = rowHeight * (middle + 1)))
        if (endText.isNotEmpty()) {
            Text(
                text = endText,
                color = Color.Gray,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp)
            )
        }
    }
}
