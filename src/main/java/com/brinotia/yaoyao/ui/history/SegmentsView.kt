/*
 * Renders a table of workout segments: a bold title, a header row, then one row per segment with
 * its 1-based index, jump count, duration, change from the previous segment and jumps per minute.
 * SegmentsView passes its isHIITTime flag to getSegTitle, getCompareString and getCompareColor.
 * The flag decides whether the change column compares jump counts or durations. getCompareValue
 * computes that change, and both the text and the color of the column come from it. getSpeed fills
 * the last column, and the preview renders four sample segments.
 */
package com.brinotia.yaoyao.ui.history

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinotia.share.YYSeg
import com.brinotia.share.ext.plus
import com.brinotia.share.ext.quoteSecondFormatted
import com.brinotia.share.ext.toMinute
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme
import java.util.Date

/**
 * Reads LocalDensity.current, so it can only be called from inside a composition. The conversion
 * uses the current screen's density and font scale.
 */
@Composable
fun dpToSp(dp: Dp): TextUnit {
    return with(LocalDensity.current) {
        dp.toSp()
    }
}

/**
 * Picks one of two string resources by mode, so the title follows the same flag that drives the
 * comparison column.
 */
fun getSegTitle(ctx: Context, isHIITTime: Boolean): String{
    if (isHIITTime){
       return ctx.getString(R.string.HIIT2)
    }
    else{
        return ctx.getString(R.string.HIIT1)
    }
}

@Composable
@Preview(showBackground = true, widthDp = 320)
fun PreviewSegsView(){
    SegmentsView(segArr = getPreviewHIITJumpsData(), isHIITTime = false)
}

/**
 * Header and data rows each split the width into five cells of weight 0.2f. This keeps the labels
 * aligned over their values; a new column needs the weights rebalanced in both places.
 */
@Composable
fun SegmentsView(segArr: List<YYSeg>, isHIITTime: Boolean) {
    Column(modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start) {

        val ctx = LocalContext.current
        val title = getSegTitle(ctx, isHIITTime)

        Text(text = title,
            color = YYComposeTheme.colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.Start) {
            // This blank cell takes the index column's share, so the labels after it sit over
            // their values.
            Text(text = "",
                modifier = Modifier.weight(0.2f),
                color = YYComposeTheme.colors.textSecondary,
                style = MaterialTheme.typography.overline
            )
            Text(text = stringResource(R.string.Jumps),
                modifier = Modifier.weight(0.2f),
                color = YYComposeTheme.colors.textSecondary,
                style = MaterialTheme.typography.overline
            )
            Text(text = stringResource(R.string.Duration),
                modifier = Modifier.weight(0.2f),
                color = YYComposeTheme.colors.textSecondary,
                style = MaterialTheme.typography.overline
            )

            Text(text = "+/-",
                modifier = Modifier.weight(0.2f),
                color = YYComposeTheme.colors.textSecondary,
                style = MaterialTheme.typography.overline
            )
            // The Row with an End arrangement right-aligns the speed label, matching the
            // right-aligned value and unit in each data row.
            Row(
                modifier = Modifier.weight(0.2f),
                horizontalArrangement = Arrangement.End) {
                Text(text = stringResource(R.string.Speed),
                    color = YYComposeTheme.colors.textSecondary,
                    style = MaterialTheme.typography.overline
                )
            }
        }
        Divider(
            color = YYComposeTheme.colors.textFieldBackground,
            thickness = 0.8f.dp,
            startIndent = 8.dp)

        // Loops over indices rather than items because the comparison and speed helpers look up
        // segments, including the previous one, by position.
        for (i in segArr.indices)
        {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding()
                .height(30.dp),
                horizontalArrangement = Arrangement.Start) {

                // Shows the position counting from 1: the first segment is labelled 1.
                Text(text = (i+1).toString(),
                    modifier = Modifier.weight(0.2f),
                    color = YYComposeTheme.colors.textSecondary,
                    style = MaterialTheme.typography.caption,
                    )
                Text(text = segArr[i].num.toString(),

                    modifier = Modifier.weight(0.2f),
                    color = YYComposeTheme.colors.textPrimary,
                    style = MaterialTheme.typography.body2
                )
                Text(text = segArr[i].dur.quoteSecondFormatted,
                    modifier = Modifier.weight(0.2f),
                    color = YYComposeTheme.colors.textPrimary,
                    style = MaterialTheme.typography.body2
                )

                Text(text = getCompareString(i, isHIITTime, segArr),
                    modifier = Modifier.weight(0.2f),
                    color = getCompareColor(i, isHIITTime, segArr),
                    style = MaterialTheme.typography.body2
                )

                // Bottom alignment lines up the smaller unit text with the bottom of the number
                // beside it.
                Row(
                    modifier = Modifier.weight(0.2f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = getSpeed(i, segArr).toString(),
                        color = YYComposeTheme.colors.textPrimary,
                        style = MaterialTheme.typography.body2,
                    )
                    Text(
                        text = stringResource(R.string.SpeedUnit),
                        color = YYComposeTheme.colors.textSecondary,
                        style = MaterialTheme.typography.overline,
                    )
                }
            }

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = YYComposeTheme.colors.textFieldBackground,
                thickness = 0.8f.dp,
                startIndent = 8.dp)
        }
    }

}

/**
 * A zero change gives an empty cell, so the first row and unchanged segments show nothing.
 * Positive values get an explicit "+". In HIIT mode the raw count is shown, so jumps of 60 then 70
 * show "+10" and 70 then 30 show "-40". Otherwise the duration difference goes through
 * quoteSecondFormatted.
 */
fun getCompareString(index: Int, isHIITTime: Boolean, segs: List<YYSeg>): String {
    val compareValue = getCompareValue(index, isHIITTime, segs);

    if (compareValue == 0)
        return ""

    if (isHIITTime == false)
    {
        if (compareValue > 0)
            return "+" + compareValue.quoteSecondFormatted

        return "" + compareValue.quoteSecondFormatted
    }
    else
    {
        if (compareValue > 0)
            return "+" + compareValue

        return compareValue.toString()
    }

}

/**
 * Returns the current segment's value minus the previous one, using num in HIIT mode and dur
 * otherwise. Index 0 has no predecessor and yields 0. Other indices must be within the list, or
 * the lookup throws.
 */
fun getCompareValue(index: Int, isHIITTime: Boolean, segs: List<YYSeg>): Int {
    if (index == 0)
    {
        return 0
    }

    var prevValue = 0
    var currValue = 0
    if (isHIITTime)
    {
        prevValue = segs[index-1].num
        currValue = segs[index].num
    }
    else
    {
        prevValue = segs[index-1].dur
        currValue = segs[index].dur
    }
    return currValue - prevValue
}

/**
 * Green marks an improvement: more jumps in HIIT mode, or a shorter duration otherwise. Everything
 * else is red, including zero, though a zero change has empty text.
 */
fun getCompareColor(index: Int, isHIITTime: Boolean, segs: List<YYSeg>): Color {
    val compareValue = getCompareValue(index, isHIITTime, segs);

    if (isHIITTime)
    {
        if (compareValue > 0)
        {
            return Color.Green
        }
    }
    else
    {
        if (compareValue < 0)
        {
            return Color.Green
        }
    }
    return Color.Red
}

// Jumps per minute for the segment
fun getSpeed(index: Int, segs: List<YYSeg>): Int {
    // Returns 0 instead of dividing by a zero duration.
    if (segs[index].dur == 0) {
        return 0
    }

    // Computes in Double and truncates, treating dur as seconds as the factor 60 implies. For
    // example, num 7 and dur 9 gives 46.67, shown as 46.
    return (60.toDouble() * segs[index].num / segs[index].dur).toInt()
}

/**
 * Builds four segments with timestamps 0 to 3 minutes after now, using the Date plus and toMinute
 * extensions. The second argument varies and the third is fixed at 100.
 */
fun getPreviewHIITJumpsData(): List<YYSeg> {
    val segArr = ArrayList<YYSeg>()
    segArr.add(YYSeg(Date(), 60, 100))
    segArr.add(YYSeg(Date() + 1.toMinute(), 70, 100))
    segArr.add(YYSeg(Date() + 2.toMinute(), 30, 100))
    segArr.add(YYSeg(Date() + 3.toMinute(), 42, 100))
    return segArr
}
