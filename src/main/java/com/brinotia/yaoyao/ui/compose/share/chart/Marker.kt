/*
 * Builds the touch marker for vico cartesian charts. It combines a white label on a dark grey
 * pill, a white pill indicator on the touched point and a 1 dp white guideline at 40% opacity.
 */
package com.brinotia.yaoyao.ui.compose.share.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.common.shape.Shape

/**
 * The chart's touch marker: the touched value on a dark pill, a dot on the point and a thin
 * vertical guideline.
 */
@Composable
fun rememberMarker(): CartesianMarker {
    // Each part is remembered, so recomposition reuses the same marker.
    return rememberDefaultCartesianMarker(
        label = rememberTextComponent(
            color = Color.White,
            background = rememberShapeComponent(Shape.Pill, Color.DarkGray),
        ),
        indicator = rememberShapeComponent(Shape.Pill, Color.White),
        guideline = rememberLineComponent(color = Color.White.copy(alpha = 0.4f), thickness = 1.dp),
    )
}
