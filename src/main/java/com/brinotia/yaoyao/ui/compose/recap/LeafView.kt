/*
 * Draws a small stat badge in which two decorative leaf images flank a centered text column. The
 * column holds two rows, each a bold value followed by a small unit label, and a small caption
 * beneath them. All text is white except the caption. Callers pass values already formatted as
 * strings, and the default unit labels are read from string resources during composition.
 */
package com.brinotia.yaoyao.ui.compose.recap

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinotia.yaoyao.R

/**
 * Every parameter has a default, so callers may pass only what differs. The unit defaults call
 * stringResource, which works because a composable's default expressions run in composable
 * context.
 */
@Composable
fun LeafView(
    line1: String = "100", line2: String = "100", line3: String = "\u7d2f\u8ba1",
    @SuppressLint("ComposableParamOrder") line1Unit: String = stringResource(R.string.Days),
    @SuppressLint("ComposableParamOrder") line2Unit: String = stringResource(R.string.Jumps)
) {

    // Top alignment pins both 44 dp leaves to the top of the text column instead of centering them
    // on it.
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
        Image(
            painter = painterResource(R.drawable.leaf1),
            contentDescription = null, modifier = Modifier.height(44.dp), contentScale = ContentScale.Fit
        )
        Column(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Bottom alignment sets the 8 sp unit on the lower edge of the larger bold value, not
            // its top.
            Row(
                verticalAlignment = Alignment.Bottom
            ) {
                Text(line1, color = Color.White, style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold))
                Text(line1Unit, color = Color.White, fontSize = 8.sp)
            }
            Row(
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    line2,
                    color = Color.White,
                    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
                )
                Text(line2Unit, color = Color.White, fontSize = 8.sp)
            }
            // An opaque color from a hex ARGB literal, without bold, sets the caption apart from
            // the white value rows.
            Text(
                line3, color = Color(0xffFF4D00), fontSize = 8.sp,
            )
        }
        // Same 44 dp height and Fit scaling as the left leaf, so both keep their aspect ratio.
        Image(
            painter = painterResource(R.drawable.leaf2),
            contentDescription = null, modifier = Modifier.height(44.dp), contentScale = ContentScale.Fit
        )
    }
}

@Preview
@Composable
fun PreviewLeafView() {

    // Called with no arguments, so the preview shows every default value.
    LeafView()


}
