/*
 * Draws a scrollable column of combo counts as pill-shaped gradient bars, one row per list entry,
 * under a header with two labels and an alignment toggle. The toggle flips a remembered alignment
 * state, and every bar row reads that state when it recomposes to choose a centered bar or a
 * left-aligned bar. Each bar's width is scaled against the largest count and the screen width
 * taken from the current configuration. A preview renders the view with a fixed sample list.
 */
package com.brinotia.yaoyao.ui.compose.combosdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AlignHorizontalCenter
import androidx.compose.material.icons.filled.AlignHorizontalLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brinotia.yaoyao.R

@Composable
fun CombosDetailView(combos: List<Int>) {

    // Survives recomposition via remember; onClick only ever assigns Start or CenterHorizontally,
    // and the rows treat anything but CenterHorizontally as left-aligned.
    var alignment by remember {
        mutableStateOf(Alignment.Start)
    }
    // An empty list falls back to 1 here, though the loop below then draws no rows at all.
    val max = combos.maxOrNull() ?: 1
    val min = combos.minOrNull()
    val configuration = LocalConfiguration.current
    // Width in dp as an Int; 60 of it is reserved later for padding and the index column before
    // scaling bars.
    val screenWidth = configuration.screenWidthDp

    // Light-dark-light gradient, used for centered bars so the shading looks symmetric.
    val brush1 = Brush.horizontalGradient(
        listOf(
            Color(0.87f, 1f, 0.29f),
            Color(0.47f, 0.8f, 0f),
            Color(0.87f, 1f, 0.29f),
        )
    )
    // Dark-to-light gradient, used for left-aligned bars.
    val brush2 = Brush.horizontalGradient(
        listOf(
            Color(0.47f, 0.8f, 0f),
            Color(0.87f, 1f, 0.29f),
        )
    )
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            Text(
                text = stringResource(R.string.Break),
                style = MaterialTheme.typography.caption,
                color = Color.White
            )

            Text(
                text = stringResource(R.string.Jumps), modifier = Modifier
                    .padding(start = 4.dp),
                style = MaterialTheme.typography.caption,
                color = Color.White
            )

            // Takes all leftover width, pushing the toggle button to the right edge of the header.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            // Each tap switches between the two layouts, and all bar rows recompose with the new
            // state.
            IconButton(
                onClick = {
                    alignment = if (alignment == Alignment.Start) {
                        Alignment.CenterHorizontally
                    } else {
                        Alignment.Start
                    }
                }) {
                Icon(
                    imageVector = if (alignment == Alignment.Start) {
                        Icons.Default.AlignHorizontalCenter
                    } else {
                        Icons.Default.AlignHorizontalLeft
                    },
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
        combos.forEachIndexed { index, item ->
            // Bar length scales with the largest combo, but never below 40dp
            var width = (item.toFloat() / max * (screenWidth - 60)).dp
            // The 40dp floor keeps short bars wide enough for their number label.
            if (width < 40.dp) {
                width = 40.dp
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 2.dp),
            ) {
                // Zero-based position, given a fixed 24dp width so all bars start at the same x.
                Text(
                    text =  index.toString(),
                    modifier = Modifier.width(24.dp),
                    style = MaterialTheme.typography.caption,
                    color = Color.White
                )
                // Two equal-weight spacers split the leftover row width evenly, centering the bar
                // between the index and the right edge.
                if(alignment == Alignment.CenterHorizontally){

                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                    Box(
                        modifier = Modifier
                            .width(width)
                            .height(22.dp)
                            .background(brush1, CircleShape)
                    ){
                        Text(
                            text = item.toString(),
                            style = MaterialTheme.typography.caption,
                            color = Color.White,
                            modifier = Modifier
                                .align(Alignment.Center)
                        )
                    }
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                }else{
                    Box(
                        modifier = Modifier
                            .width(width)
                            .height(22.dp)
                            .background(brush2, CircleShape)
                    ){
                        // CenterStart plus 6dp start padding keeps the number clear of the bar's
                        // rounded left end.
                        Text(
                            text = item.toString(),
                            style = MaterialTheme.typography.caption,
                            color = Color.White,
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 6.dp)
                        )
                    }

                }
            }
        }
    }
}

@Composable
@Preview(showSystemUi = true)
fun PreviewCombosDetailView() {
    // Repeated values show several bars of equal length, and 800 fills the full scaled width.
    CombosDetailView(listOf(100, 200, 300, 400, 500, 600, 700, 800, 100, 200, 300, 400, 500, 600, 700, 800, 100,100,100))
}
