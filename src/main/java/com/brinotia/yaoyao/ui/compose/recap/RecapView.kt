/*
 * Builds a shareable jump-rope recap card from RecapViewModel state and turns it into a bitmap on
 * request. RecapCaptureView wraps RecapView in a ScrollableCapturable. Its button calls capture on
 * the shared controller, and the result is handed to the view model's optional callback. RecapView
 * reads the view model's state holders through unchecked casts and passes the workout lists and
 * StatSeries data to the top-level helpers for totals, bests and comparisons. JumpChartView turns
 * the same StatSeries list into a column chart, loading it once when it enters composition.
 */
package com.brinotia.yaoyao.ui.compose.recap

import android.content.Context
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.ext.format
import com.brinotia.share.ext.getHFormatted
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme
import com.brinotia.yaoyao.ui.trends.StatsTimeType
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.fullWidth
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottomAxis
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.shape.toVicoShape
import com.patrykandpatrick.vico.core.cartesian.HorizontalLayout
import com.patrykandpatrick.vico.core.cartesian.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.cartesian.axis.AxisPosition
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.ChartValues
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Places the card and a Capture button in one column. The button triggers the controller, and the
 * capture callback receives either a bitmap or an error. Only RecapView sits inside the capturable
 * content lambda, so the button is not part of what gets captured.
 */
@Composable
fun RecapCaptureView(
    viewModel: RecapViewModel
) {

    // remember keeps one controller instance across recompositions, so the button and
    // ScrollableCapturable talk to the same object.
    val controller = rememberCaptureController()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScrollableCapturable(
            controller = controller,
            onCaptured = { bitmap, error ->
                if (bitmap != null) {
                    Log.d("Capturable", "Success in capturing.")
                    // onCaptatureBitmap is nullable and called with a safe call. When no callback
                    // is set, the bitmap is only logged as a success and then dropped.
                    viewModel.onCaptatureBitmap?.invoke(bitmap)
                }

                if (error != null) {
                    // Errors are logged with the message and the joined stack trace. Nothing is
                    // shown to the user, and the bitmap and error checks are independent of each
                    // other.
                    Log.d("Capturable", "Error: ${error.message}\n${error.stackTrace.joinToString()}")
                }
            }
        ){
            RecapView(viewModel)
        }
        Button(onClick = {
            controller.capture()
        },
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 32.dp)
                .width(240.dp)
                .height(48.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = YYComposeTheme.colors.tint,
                contentColor = Color.White
            )
        ) {
            Text("Capture", fontSize = 18.sp)
        }
    }

}

@Composable
@Preview (backgroundColor = 0xFF000000)
fun RecapCaptureViewPreview() {
    MaterialTheme {

    }
}

/**
 * Lays out the card from top to bottom: brand row, user and period header, jump totals with
 * comparison and bests beside an illustration, the chart, then the calorie and duration footer.
 * Each state value is cast with as, so every holder must already contain a non-null value of the
 * cast type when this composes, or the cast throws.
 */
@Composable
fun RecapView(viewModel: RecapViewModel) {
    val context = LocalContext.current

    // Accent colour shared by the comparison figures, their arrows and the current-best line.
    val color_tint = Color(0xFF9FEF12)

    Box(
        Modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RoundedCornerShape(8.dp))

    ) {
        Column(Modifier.padding(16.dp)) {

            Row {
                // The weighted spacer takes all free width, which pushes the logo and app name to
                // the right edge.
                Spacer(Modifier.weight(1f))

                Image(
                    painter = rememberAsyncImagePainter(model = R.mipmap.ic_launcher_round),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .padding(end = 2.dp)
                )
                Text("YaoYao", fontSize = 12.sp, color = Color.Black)

            }

            Spacer(Modifier.height(8.dp))

            Row(
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {

                    // The avatar is loaded by Coil. The same default drawable serves as the
                    // placeholder while loading and as the fallback on error, and the image is
                    // circle-cropped and also clipped to a circle.
                    val avatar = (viewModel.user.value as YYUserInfo).let {
                        it.avatar
                    }
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(avatar)
                                .crossfade(true)
                                .placeholder(R.drawable.ico_default_avatar_1) // 占位图
                                .error(R.drawable.ico_default_avatar_1) // 加载失败的图片
                                .transformations(CircleCropTransformation())
                                .build()
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                    )

                    Text(
                        text = (viewModel.user.value as YYUserInfo).nick_name,
                        fontSize = 16.sp
                        ,color = Color.Black
                    )
                }

                // This spacer pushes the period title and date range to the right end of the
                // header row.
                Spacer(Modifier.weight(1f))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End

                ) {
                    // The title text comes from getRecapTitle, which has one string resource per
                    // StatsTimeType.
                    val week_str = getRecapTitle(viewModel.statsTimeType.value as StatsTimeType, context)
                    Text(
                        text = week_str,
                        fontSize = 20.sp,
                        color = Color.Black,
                        fontWeight = FontWeight.Bold
                    )


                    // Both dates use the same pattern from getFormatStr. A year recap reads as
                    // yyyy/MM-yyyy/MM, and every other type reads as MM/dd-MM/dd.
                    val str =  "${(viewModel.beginDate.value as Date).format(getFormatStr(viewModel.statsTimeType.value as StatsTimeType))}" +
                            "-${(viewModel.endDate.value as Date).format(getFormatStr(viewModel.statsTimeType.value as StatsTimeType))}"
                    Text(
                        text = str
                        ,fontSize = 18.sp
                        ,color = Color.Black
                        ,fontWeight = FontWeight.SemiBold
                    )
                }
            }

            Row {
                Column(modifier = Modifier.weight(1f)) {
                    Column(
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.JumpRope),
                            fontSize = 14.sp,
                            color = Color.Gray
                        )
                        Row(verticalAlignment = Alignment.Bottom) {
                            // Total jumps is the sum of rep over the current workouts, so an empty
                            // list shows 0. A single line with an ellipsis keeps large numbers
                            // from wrapping under the 32sp font.
                            Text(
                                text = (viewModel.workouts.value as List<WorkoutHistory>).map { it.rep }.sum().toString(),
                                fontSize = 32.sp,
                                color = Color.Black,
                                fontStyle = FontStyle.Italic,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Text(
                                text = stringResource(id = R.string.Jumps),
                                fontSize = 14.sp,
                                color = Color.Black
                            )
                        }

                        // The comparison row is skipped for total, since that type has no previous
                        // period to compare against.
                        if (viewModel.statsTimeType.value != StatsTimeType.total) {
                            Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                                Text(
                                    text = getCmpDesc(viewModel.statsTimeType.value as StatsTimeType, context),
                                    fontSize = 12.sp,
                                    color = Color.Gray
                                )
                                // abs shows only the magnitude. The direction comes from the arrow
                                // below, which calls getCmpRate again and points up when the rate
                                // is 0 or more. For example, 150 jumps against 120 shows 25% with
                                // an up arrow.
                                Text(
                                    text = "${abs(getCmpRate(viewModel))}%",
                                    fontSize = 12.sp,
                                    color = color_tint
                                )
                                Icon(
                                    imageVector = if (getCmpRate(viewModel) >= 0) {
                                        Icons.Default.ArrowUpward
                                    } else {
                                        Icons.Default.ArrowDownward
                                    },
                                    contentDescription = null,
                                    modifier = Modifier.size(12.dp),
                                    tint = color_tint
                                )
                            }
                        }
                    }

                    Spacer(Modifier.height(46.dp))

                    Column(verticalArrangement = Arrangement.Top) {
                        if (viewModel.statsTimeType.value != StatsTimeType.total) {
                            // The previous-period best is the largest single reps entry in the
                            // Previous series. It falls back to 0 when that series is missing or
                            // empty.
                            val str = "${getBestDesc1(viewModel.statsTimeType.value as StatsTimeType, context)} ${getPreBest(viewModel.data.value as List<StatSeries>)} ${context.getString(R.string.Jumps)}"
                            Text(
                                text = str,
                                fontSize = 12.sp,
                                color = Color.Gray
                            )
                        }

                        // The current best is shown for every type. For total, getBestDesc2 uses
                        // its own fallback label.
                        val str = "${getBestDesc2(viewModel.statsTimeType.value as StatsTimeType, context)} ${getCurBest(viewModel.data.value as List<StatSeries>)} ${context.getString(R.string.Jumps)}"
                        Text(
                            text = str,
                            fontSize = 12.sp,
                            color = color_tint
                        )
                    }
                }

                Spacer(Modifier.width(16.dp))

                // A fixed 116x184 dp illustration sits to the right of the weighted text column.
                Image(
                    painter = painterResource(id = R.drawable.avatar_3d),
                    contentDescription = null,
                    modifier = Modifier
                        .height(184.dp)
                        .width(116.dp)
                )
            }

            // The chart sits between the jump figures and the calorie and duration footer.
            JumpChartView(viewModel)

            Row {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = stringResource(id = R.string.Calorie), fontSize = 14.sp, color = Color.Gray)
                    Row(verticalAlignment = Alignment.Bottom) {
                        // The calorie figure is the truncated integer sum from getTotalCA.
                        Text(
                            text = "${getTotalCA(viewModel.workouts.value as List<WorkoutHistory>)}",
                            fontSize = 28.sp,
                            color = Color.Black,
                            fontStyle = FontStyle.Italic,
                            fontWeight = FontWeight.Bold
                        )
                        Text(text = stringResource(id = R.string.CA), fontSize = 14.sp, color = Color.Black)
                    }

                    Row(verticalAlignment = Alignment.Bottom) {
                        // The EqToNum resource carries a {num} token, which is replaced by the
                        // count from getHamburgerCount.
                        val str =  context.getString(R.string.EqToNum).replace("{num}", "${getHamburgerCount(viewModel.workouts.value as List<WorkoutHistory>)}")
                        Text(text = str, fontSize = 14.sp, color = Color.Gray)
                        Text(text = "🍔", fontSize = 14.sp, color = Color.Green)
                    }
                }

                Spacer(Modifier.width(16.dp))

                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    Text(text = stringResource(id = R.string.Duration), fontSize = 14.sp, color = Color.Gray)
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(
                            text = "${getTotalDuration(viewModel.workouts.value as List<WorkoutHistory>).getHFormatted()}",
                            fontSize = 28.sp,
                            color = Color.Black,
                            fontStyle = FontStyle.Italic,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // For non-total types, the difference is shown as an absolute duration. The
                    // arrow points up only when the difference is strictly positive, so an equal
                    // duration shows a zero value with the down arrow. The total type shows a
                    // distinct-day count instead.
                    if (viewModel.statsTimeType.value != StatsTimeType.total) {
                        Row(verticalAlignment = Alignment.Bottom) {

                            Text(
                                text = "${abs(getCmpDuration(viewModel.workouts.value as List<WorkoutHistory>, viewModel.previousWorkouts.value as List<WorkoutHistory>)).getHFormatted()}",
                                fontSize = 14.sp,
                                color = color_tint
                            )
                            Icon(
                                imageVector = if (getCmpDuration(viewModel.workouts.value as List<WorkoutHistory>, viewModel.previousWorkouts.value as List<WorkoutHistory>) > 0) {
                                    Icons.Default.ArrowUpward
                                } else {
                                    Icons.Default.ArrowDownward
                                },
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = color_tint
                            )
                        }
                    } else {
                        // In total mode this line shows how many separate calendar days had at
                        // least one workout.
                        val str = "${getTotalDays(viewModel.workouts.value as List<WorkoutHistory>)} ${context.getString(R.string.Days)}"
                        Text(text = str, fontSize = 14.sp, color = Color.Gray)
                    }
                }
            }
        }
    }
}

/**
 * Takes the first series whose period is exactly "Previous" and returns its highest reps value.
 * For reps of 30, 55 and 40 it returns 55. A missing series or an empty values list gives 0.
 */
fun getPreBest(data: List<StatSeries>): Int {
    val pre = data.firstOrNull { it.period == "Previous" }
    return  pre?.values?.maxByOrNull { it.reps }?.reps ?: 0
}

/**
 * Mirrors getPreBest for the "Current" series. The period match is exact and case-sensitive, so
 * any other spelling yields 0.
 */
fun getCurBest(data: List<StatSeries>): Int {
    val pre = data.firstOrNull { it.period == "Current" }
    return  pre?.values?.maxByOrNull { it.reps }?.reps ?: 0
}

/**
 * Returns the percentage change of total reps from Previous to Current. Here pre holds the Current
 * series and pre1 the Previous one. If either series is missing, the result is 0.
 */
fun getCmpRate(viewModel: RecapViewModel) : Int {
    val pre = (viewModel.data.value as List<StatSeries>).firstOrNull { it.period == "Current" }
    val pre1 = (viewModel.data.value as List<StatSeries>).firstOrNull { it.period == "Previous" }
    
    if (pre == null || pre1 == null) {
        return 0
    }

    val curTotal = pre.values.sumOf { it.reps }
    val preTotal = pre1.values.sumOf { it.reps }

    // This guards against dividing by zero. With no previous reps, any current reps count as 100
    // and none count as 0.
    if (preTotal == 0) {
        return if (curTotal > 0) 100 else 0
    }

    // toInt truncates toward zero. For example, 130 against 120 gives 8.33, which becomes 8, and
    // 110 against 120 gives -8.33, which becomes -8.
    return (((curTotal - preTotal).toDouble() / preTotal) * 100).toInt()
}

/**
 * Current total duration minus previous total duration. RecapView uses the sign to choose the
 * arrow and the absolute value for the text.
 */
fun getCmpDuration(workouts: List<WorkoutHistory>, preWorkouts: List<WorkoutHistory>) : Int {
    return getTotalDuration(workouts) - getTotalDuration(preWorkouts)
}

/**
 * Uses integer division on the truncated calorie total. For example, 1240 gives 4, and anything
 * below 250 gives 0.
 */
fun getHamburgerCount(workouts: List<WorkoutHistory>) : Int {
    return getTotalCA(workouts) / 250
}

/**
 * Accumulates ca in a Double and converts to Int only once at the end, truncating toward zero. A
 * sum of 301.9 therefore becomes 301, and an empty list gives 0.
 */
fun getTotalCA(workouts: List<WorkoutHistory>) : Int {
    var total = 0.0
    workouts.forEach {
        total += it.ca
    }

    return total.toInt()
}

/**
 * Returns the plain Int sum of each workout's dur, which is 0 for an empty list. RecapView passes
 * the result to getHFormatted for display.
 */
fun getTotalDuration(workouts: List<WorkoutHistory>) : Int {
    var total = 0
    workouts.forEach {
        total += it.dur
    }

    return total
}

/**
 * Groups workouts by start_date formatted as yyyy/MM/dd and counts only the keys. Several workouts
 * on the same calendar day therefore count as one day.
 */
fun getTotalDays(workouts: List<WorkoutHistory>) : Int {
    val days = workouts.groupBy { it.start_date.format("yyyy/MM/dd") }

    return days.size
}

/**
 * Picks the comparison label for week, month and year. The else branch covers total and returns an
 * empty string.
 */
fun getCmpDesc(statsTimeType: StatsTimeType, context: Context) : String {
    return when (statsTimeType) {
        StatsTimeType.week -> context.getString(R.string.CmpLstWeek)
        StatsTimeType.month -> context.getString(R.string.CmpLstMonth)
        StatsTimeType.year -> context.getString(R.string.CmpLstYear)
        else -> ""
    }
}

/**
 * Picks the label for the previous period's best. The else branch returns an empty string,
 * matching RecapView, which shows this line only for non-total types.
 */
fun getBestDesc1(statsTimeType: StatsTimeType, context: Context) : String {
    return when (statsTimeType) {
        StatsTimeType.week -> context.getString(R.string.BestLstWeek)
        StatsTimeType.month -> context.getString(R.string.BestLstMonth)
        StatsTimeType.year -> context.getString(R.string.BestMonthLstYr)
        else -> ""
    }
}

/**
 * Picks the label for the current best. Unlike getBestDesc1, the else branch returns a real
 * resource, because this line is also shown in total mode.
 */
fun getBestDesc2(statsTimeType: StatsTimeType, context: Context) : String {
    return when (statsTimeType) {
        StatsTimeType.week -> context.getString(R.string.BestThisWeek)
        StatsTimeType.month -> context.getString(R.string.BestThisMonth)
        StatsTimeType.year -> context.getString(R.string.BestMonthThisYr)
        else -> context.getString(R.string.BestYear)
    }
}

/**
 * A year recap spans months, so it gets a year/month pattern. Every other type gets month/day.
 */
fun getFormatStr(statsTimeType: StatsTimeType) : String {
    return when (statsTimeType) {
        StatsTimeType.year -> "yyyy/MM"
        else -> "MM/dd"
    }
}

/**
 * This when has no else branch, so it must list every StatsTimeType value. Adding a new value
 * means adding a branch here before the code compiles.
 */
fun getRecapTitle(statsTimeType: StatsTimeType, context: Context) : String {
    return when (statsTimeType) {
        StatsTimeType.week -> context.getString(R.string.WeekRecap)
        StatsTimeType.month -> context.getString(R.string.MonthRecap)
        StatsTimeType.year -> context.getString(R.string.AnnualRecap)
        StatsTimeType.total -> context.getString(R.string.JumpRopeRecap)
    }
}

@Composable
@Preview(showBackground = true)
fun RecapViewPreview() {
    MaterialTheme {

    }
}


/**
 * Draws the StatSeries data as a Vico column chart with one column series per StatSeries, built
 * from reps. Bottom labels count up from 1, and there is no scrolling, axis line, ticks or
 * guidelines.
 */
@Composable
fun JumpChartView(model: RecapViewModel) {

    // Column thickness in dp for every type except month, which uses 50.
    val rd = 12

    // The producer is remembered, so the data pushed into it by the effect survives
    // recompositions.
    val modelProducer = remember { CartesianChartModelProducer.build() }

    val labelListKey = remember { ExtraStore.Key<List<String>>() }

    // The column provider takes colours by position, so series follow the order of model.data. For
    // non-total types the first series gets a different colour from the second, and for total both
    // series share the accent colour.
    val layerColors =
        if (model.statsTimeType.value == StatsTimeType.total) { listOf(
            Color(0XFF9FEF12),
            Color(0XFF9FEF12)
        )
        } else {
            listOf(
                Color(0XFF969795),
                Color(0XFF9FEF12)
            )
        }

    // Keyed on Unit, so the transaction runs once each time the chart enters composition, using
    // model.data as it is at that moment. The work runs on the Default dispatcher, off the main
    // thread.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.Default) {
            val data = model.data.value as List<StatSeries>
            modelProducer.runTransaction {
                columnSeries {
                    // Each StatSeries adds one series of its reps values, and series may have
                    // different lengths. The label list below is sized to the longest series.
                    data.forEach { serie -> series(serie.values.map { it.reps }) }
                }
                // One label per column position, shown on the bottom axis
                extras { store ->
                    store[labelListKey] =
                        List(data.maxOfOrNull { it.values.size } ?: 0) { index -> (index + 1).toString() }
                }
            }
        }
    }
    // One line component is created per colour, so the number of colours decides how many series
    // get their own styling.
    val layer = rememberColumnCartesianLayer(
        columnProvider = ColumnCartesianLayer.ColumnProvider.series(
            layerColors.map { color ->
                rememberLineComponent(
                    color = color,
                    thickness = (if (model.statsTimeType.value == StatsTimeType.month) 50 else rd).dp,
                    shape = RoundedCornerShape(6.dp).toVicoShape()
                )
            }),

    )
    // Maps an x value to a label by index. Column i sits at x = i, so x 0 reads "1" and x 6 reads
    // "7".
    val valueFormatter = object : CartesianValueFormatter {
        override fun format(
            value: Float,
            chartValues: ChartValues,
            verticalAxisPosition: AxisPosition.Vertical?
        ): CharSequence {
            val labelList =
                chartValues.model.extraStore[labelListKey]
            return labelList[value.toInt()]
        }
    }
    val axisLabelComponent = rememberAxisLabelComponent(
        color = Color.Gray,
    )


    // The axis line, tick and guideline are all null, so only the gray labels are drawn. A spacing
    // of 1 places a label under every column, with padding added at both ends.
    val bottomAxis = rememberBottomAxis(

        label = axisLabelComponent,
        axis = null,
        tick = null,
        guideline = null,
        valueFormatter = valueFormatter,
        itemPlacer = remember { AxisItemPlacer.Horizontal.default(spacing = 1, addExtremeLabelPadding = true) }
    )

    val chart = rememberCartesianChart(
        layer,

        bottomAxis = bottomAxis,

    )

    // rememberVicoScrollState(false) turns scrolling off, and fullWidth spreads the columns across
    // the available width. The height is fixed at 110 dp, and the negative y offset draws the
    // chart 20 dp higher than its slot.
    CartesianChartHost(
        chart = chart,
        modelProducer = modelProducer,
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp)
            .offset(y = (-20).dp)
        ,
        scrollState = rememberVicoScrollState(false),
        horizontalLayout = HorizontalLayout.fullWidth()
    )
}
