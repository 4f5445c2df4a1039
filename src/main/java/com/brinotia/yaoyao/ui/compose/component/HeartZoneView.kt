/*
 * Renders a heart zone summary in Jetpack Compose: a "Zones" header with a chevron, then one row
 * for each zone index from 0 to 3. Each row gets its label, color, share and duration from the
 * HeartZoneCaculator passed in, so all zone math stays in the caller and this code only lays out
 * and formats the results. Bar widths come from the screen width in dp, minus the 120dp column
 * that holds the percentage and duration text on the right. A preview feeds the view a calculator
 * built from a fixed sample series.
 */
package com.brinotia.yaoyao.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brinotia.share.ext.localized
import com.brinotia.share.utils.HeartZoneCaculator
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme
import kotlin.math.roundToInt

/**
 * totalDur is turned into a Double and passed to getDuration for every zone, so it must use
 * whatever unit getDuration expects.
 */
@Composable
fun HeartZoneView(totalDur: Int, zoneCalc: HeartZoneCaculator) {
    // Capsule width scales with the zone percentage; tiny values fall back to a fixed 12dp
    fun getCapsuleWidth(min: Float, caculator: HeartZoneCaculator, i: Int, totalWidth: Float): Dp {
        // The space left for bars is the screen width minus min (the 120dp right column) minus
        // 16dp. On a 400dp screen that is 264dp, so a share of 0.25 gives a 66dp bar.
        val maxWidth = caculator.getPercentage(i) * (totalWidth - min - 16.dp.value)
        // For example, a share of 0.005 on that 400dp screen gives 1.32dp, which is at or below
        // 2dp and so becomes 12dp. Any bar at 2dp or less is therefore wider than its share.
        return if (maxWidth.dp <= 2.dp) 12.dp else maxWidth.dp
    }

    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The header label goes through localized with the current Context, so the text shown
            // depends on that lookup.
            Text(
                text = localized("Zones", LocalContext.current),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1
            )
            // contentDescription is null, so accessibility services skip the chevron.
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = null,
                tint = YYComposeTheme.colors.textSecondary
            )
        }

        Column(
            modifier = Modifier.padding(top = 6.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // The zone count is fixed at four here. It assumes zoneCalc can answer getDesc,
            // getColorByLvl, getPercentage and getDuration for indices 0 to 3.
            for (i in 0..<4)
                Column(
                    modifier = Modifier.padding(bottom = 0.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // maxLines = 1 with Ellipsis keeps a long zone label from pushing its bar row
                    // down.
                    Text(
                        text = zoneCalc.getDesc(LocalContext.current, i),
                        color = YYComposeTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption
                    )

                    // fillMaxWidth gives the row the full width, so the weighted spacer has space
                    // to fill and the right column ends up at the far edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 0.dp)
                    ) {
                        // The width comes from the device configuration, not from the measured
                        // parent. Padding from a parent therefore does not shrink the bars.
                        val conf = LocalConfiguration.current

                        // Left capsule
                        Box(
                            modifier = Modifier
                                .width(getCapsuleWidth(120f, zoneCalc, i, conf.screenWidthDp.toFloat()))
                                .height(12.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(colorResource(id = zoneCalc.getColorByLvl(i)))
                        )

                        // The weighted spacer takes the space between the bar and the fixed 120dp
                        // column, whatever the bar's width.
                        Spacer(modifier = Modifier.weight(1f))

                        // Right
                        Row(
                            modifier = Modifier.width(120.dp),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            // Inside the 120dp column, this spacer pushes the percentage and
                            // duration to its right edge.
                            Spacer(Modifier.weight(1f))
                            // The share is scaled to a rounded whole percent, so 0.374 shows as
                            // "37%". The shown percentages may not add up to exactly 100.
                            Text(
                                text = "${(zoneCalc.getPercentage(i) * 100).roundToInt()}%",
                                color = YYComposeTheme.colors.textSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.body2
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            Row(verticalAlignment = Alignment.Bottom) {
                                // getDuration is called again in each of the checks below, once
                                // per use, rather than stored once.
                                val dur = totalDur.toDouble()
                                // The "sec" suffix is used only when the duration is at least 1
                                // and below 60. A value of 0 or anything at or above 60 gets
                                // "min".
                                val postfix = if (zoneCalc.getDuration(i, dur) < 60 && zoneCalc.getDuration(i, dur) >= 1) localized("sec", LocalContext.current) else localized("min", LocalContext.current)
                                // From 60 up, the value shown is the duration divided by 60, so
                                // 150 shows as 150 / 60 with "min". Below 60 the raw duration
                                // shows, so 45 becomes "45" plus "sec". The number is printed with
                                // toString, so its format depends on the type getDuration returns.
                                Text(
                                    text = (if (zoneCalc.getDuration(i, dur) >= 60) zoneCalc.getDuration(i, dur) / 60 else zoneCalc.getDuration(i, dur)).toString() + postfix,
                                    color = Color.White,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.body2
                                )
                            }
                        }
                    }
                }
        }
    }
}

/**
 * Preview only, rendered in Android Studio. It is not part of the runtime UI.
 */
@Composable
@Preview(showBackground = true)
fun HeartZoneViewPreview() {
    val histData = arrayListOf<Double>(
        189.0, 190.0, 190.0, 193.0, 195.0, 100.0, 111.0, 111.0, 110.0, 111.0,
        113.0, 112.0, 115.0, 114.0, 112.0, 113.0, 115.0, 118.0, 115.0, 116.0,
        117.0, 120.0, 120.0, 119.0, 118.0, 117.0, 119.0, 111.0, 110.0, 105.0,
        105.0, 105.0, 112.0, 118.0, 121.0, 120.0, 118.0, 109.0, 108.0, 107.0,
        109.0, 110.0, 115.0, 117.0, 112.0, 111.0, 111.0, 108.0, 107.0, 110.0,
        111.0, 112.0, 111.0, 113.0, 119.0, 117.0, 115.0, 114.0, 116.0, 119.0,
        120.0, 120.0, 120.0, 122.0, 121.0, 118.0, 117.0, 115.0, 114.0, 113.0,
        112.0, 107.0, 107.0, 110.0, 115.0, 117.0, 120.0, 119.0, 120.0, 122.0,
        126.0, 123.0, 124.0, 126.0, 128.0, 129.0, 125.0, 125.0, 126.0, 126.0,
        129.0, 129.0, 127.0, 127.0, 123.0, 123.0, 121.0, 113.0, 116.0, 113.0,
        111.0, 111.0, 113.0, 117.0, 117.0, 120.0, 121.0, 124.0, 124.0, 127.0,
        127.0, 129.0, 129.0, 129.0, 128.0, 131.0, 133.0, 134.0, 134.0, 134.0,
        132.0, 134.0, 133.0, 132.0, 130.0, 124.0, 121.0, 122.0, 128.0, 133.0,
        133.0, 136.0, 137.0, 129.0, 130.0, 129.0, 126.0, 125.0, 123.0, 120.0,
        121.0, 123.0, 127.0, 130.0, 130.0, 131.0, 133.0, 132.0, 125.0, 123.0,
        122.0, 122.0, 127.0, 130.0, 134.0, 135.0, 136.0, 137.0, 138.0, 142.0,
        142.0, 140.0, 135.0, 134.0, 132.0, 131.0, 126.0, 127.0, 132.0, 135.0,
        137.0, 138.0, 140.0, 141.0, 142.0, 143.0, 145.0, 145.0, 139.0, 132.0,
        131.0, 132.0, 131.0, 131.0, 131.0, 134.0, 137.0, 139.0, 140.0, 142.0,
        142.0, 143.0, 143.0, 144.0, 144.0, 144.0, 144.0, 145.0, 145.0, 145.0,
        145.0, 145.0, 145.0, 145.0, 145.0, 145.0, 132.0, 130.0, 129.0, 129.0,
        129.0, 126.0, 127.0, 127.0, 126.0, 128.0, 131.0, 134.0, 134.0, 136.0,
        137.0, 141.0, 140.0, 145.0, 145.0, 144.0, 143.0, 142.0, 141.0, 142.0,
        145.0, 144.0, 145.0, 147.0, 147.0, 148.0, 148.0, 149.0, 146.0, 145.0,
        145.0, 147.0, 147.0, 150.0, 148.0, 144.0, 139.0, 136.0, 141.0, 138.0,
        138.0)

    // Passes 600 as totalDur, so the durations in the preview are worked out against that total
    // together with the sample series.
    HeartZoneView(
        600,
        zoneCalc = HeartZoneCaculator(histData)
    )
}
