/*
 * Shows a modal dialog with a white spinner on a half-transparent dark rounded box. A remembered
 * flag starts false, and a one-time LaunchedEffect sets it true after the first composition. That
 * moves the animateIntAsState target from 0 to 360 and starts its endless repeat. The canvas
 * applies the animated angle through Modifier.rotate, so each frame draws the same eight strokes
 * turned further.
 */
package com.brinotia.yaoyao.ui.compose.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun loadingDialog( ) {
    Box(modifier = Modifier.fillMaxSize()){
        // Back presses reach the empty onDismissRequest and outside taps are ignored, so the
        // dialog stays up until the caller stops composing loadingDialog.
        Dialog(
            onDismissRequest = {  },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false
            )
        ) {
            // The box is at least 120 by 120 dp and grows only if its content needs more;
            // 0x80000000 is black at alpha 128 of 255.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .defaultMinSize(minWidth = 120.dp, minHeight = 120.dp)
                    .align(Alignment.Center)
                    .background(
                        color = Color(0x80000000),
                        shape = RoundedCornerShape(12.dp)
                    )
            ) {
                // drawLine receives strokeWidth.value, the bare number 14, as pixels, so the
                // stroke is not scaled by screen density.
                val strokeWidth = 14.dp
                var isStart = remember { mutableStateOf(false) }
                // With infiniteRepeatable and a linear 2000 ms tween, the angle runs from 0 to 360
                // and restarts, about 180 degrees per second.
                val angle by animateIntAsState(
                    targetValue = if (isStart.value) 360 else 0,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 2000,
                            delayMillis = 0,
                            easing = LinearEasing
                        )
                    ),
                )

                // Spinner: rounded spokes drawn around the center, the whole canvas rotating endlessly
                Canvas(
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center)
                        .rotate(angle.toFloat())
                ) {
                    val radius = size.width / 2f
                    val spaceDegree = 45.0
                    // For an 80 px canvas, radius is 40 and roundRadius = 0.707 × 40 − 7 ≈ 21.28,
                    // so each stroke starts at about (18.72, 18.72).
                    val roundRadius = ((cos(Math.toRadians(spaceDegree)) * radius) - (strokeWidth.value / 2f))
                    // In the same case, lineLength = 0.707 × 20 ≈ 14.14, so the end is about
                    // (54.14, 54.14) and each stroke runs diagonally through the center.
                    val lineLength = (sin(Math.toRadians(spaceDegree)) * (radius / 2f))
                    // 360 / 45 gives 8 passes, i = 0 through 7.
                    for (i in 0 until (360 / spaceDegree).toInt()) {
                        // Pivot (radius, radius) is the center only because the canvas is square.
                        rotate(degrees = i * spaceDegree.toFloat(), pivot = Offset(radius, radius)) {
                            drawLine(
                                color = Color.White,
                                start = Offset(
                                    x = (radius - roundRadius).toFloat(),
                                    y = (radius - roundRadius).toFloat()
                                ),
                                end = Offset(
                                    x = radius + lineLength.toFloat(),
                                    y = radius + lineLength.toFloat()
                                ),
                                strokeWidth = strokeWidth.value,
                                cap = StrokeCap.Round
                            )
                        }
                    }

                }
                // The key is constant and the flag is only ever set true, so the effect runs once;
                // after that this branch leaves composition.
                if (!isStart.value) {
                    LaunchedEffect("roll") {
                        isStart.value = true
                    }
                }

            }

        }
    }




}
