package com.brinotia.yaoyao.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Colours of the heart-zone card on the workout detail screen
val MainColor = Color(0xFF1C1C1E)
val BOTAccent400 = Color(0xFF9FEF12)

/**
 * One bar split into segments, one a zone, each as wide as its share (first) in its colour.
 * Under the bar, each segment shows the label (second) of the highlight list, which is empty for
 * the segments that are not highlighted. Zones with no share take no width.
 */
@Composable
fun ProportionalWidgetRow2(
    proportionResult: List<Pair<Float, String>>,
    proportionHighLightResult: List<Pair<Float, String>>,
    colors: List<Color>
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .clip(RoundedCornerShape(12.dp))
        ) {
            proportionResult.forEachIndexed { i, (share, _) ->
                if (share > 0f) {
                    Box(
                        modifier = Modifier
                            .weight(share)
                            .height(24.dp)
                            .background(colors[i % colors.size])
                    )
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
            proportionHighLightResult.forEachIndexed { i, (share, label) ->
                if (share > 0f) {
                    Box(modifier = Modifier.weight(share), contentAlignment = Alignment.Center) {
                        Text(
                            text = label,
                            color = colors[i % colors.size],
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
