/*
 * Draws a recap badge: two slanted parallelograms in a fixed-size Box, a title over a number and
 * unit, and a large emoji in the top-right corner. Each Parallelogram canvas asks for 200dp square
 * but is clamped by the outer Box, so with the defaults each shape is 200 by 50 dp. The colored
 * shape is shifted 20dp right of the white one, leaving a white strip along the left slant. Box
 * children draw in order, so later ones sit on top.
 */
package com.brinotia.yaoyao.ui.compose.recap

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Parallelogram(depth: Float, color: Color) {
    // size() yields to incoming constraints, so inside a 50dp-tall parent the canvas stays 200dp
    // wide but is only 50dp high.
    Canvas(modifier = Modifier.size(200.dp)) {
        // depth is in pixels, not dp; with depth 40 the top edge starts 40px in and the bottom
        // edge ends 40px short of the right side, so both sides lean the same way.
        val path = Path().apply {
            moveTo(depth, 0f)
            lineTo(size.width, 0f)                 // 顶边
            lineTo(size.width - depth, size.height) // 底边，左移 depth
            lineTo(0f, size.height)               // 底边起点
            close()
        }
        drawPath(path, color)
    }
}

@Preview
@Composable
fun PreviewRecapTitleView() {
    RecapTitleView()
}

@Composable
fun RecapTitleView(
    title: String = "Total Days",
    numText: String = "100",
    unitText: String = "Days",
    emoji: String = "⏰",
    bgWidth: Int = 220,
    bgHeight: Int = 50,
    bgColor: Color = Color(0xFFFFBE2B),
) {
    // Widths below 200 also narrow both shapes, since their canvases are clamped to this size.
    Box(
        modifier = Modifier
            .width(bgWidth.dp)
            .height(bgHeight.dp)
    ) {

        Box(modifier = Modifier.offset(0.dp)) {
            Parallelogram(40f, Color.White) // 背景形状
        }

        // The 20dp shift puts this shape's right edge at 220dp, the default bgWidth.
        Box(modifier = Modifier.offset(20.dp)) {
            Parallelogram(40f, bgColor) // 背景形状
        }

        // Centered on the whole Box, not on the colored shape alone.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = 2.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    text = numText,
                    fontSize = 24.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = unitText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }

        // Drawn last, so the emoji overlaps the shapes and the text.
        Text(
            text = emoji,
            modifier = Modifier.align(Alignment.TopEnd).offset(0.dp, 0.dp),
            fontSize = 40.sp,
            textAlign = TextAlign.Center
        )
    }
}
