/*
 * Builds a year-in-review screen from state held in YearRecapViewModel, and offers it in two
 * hosts: a plain scrolling view and a capture view that can turn the whole content into a bitmap.
 * Both hosts render RecapContentView, which stacks a background image under a fade and then draws
 * the title block, three stat sections (active days, jumps, calories) and a footer. The capture
 * host installs a lambda into the view model once, so a later call to that lambda starts a
 * capture. The result arrives asynchronously in onCaptured and is written back to the view model.
 * Each section reads `.value` of view-model state directly, so it recomposes when that state
 * changes, and several sections use `!!` and need their values set before they first compose.
 */
package com.brinotia.yaoyao.ui.compose.recap

import android.util.Log

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.brinotia.share.ext.abbreviated
import com.brinotia.share.ext.format
import com.brinotia.share.ext.hFormatted
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.trends.StatsDataModel

import java.util.Locale

@Preview(showSystemUi = true)
@Composable
fun PreviewYearRecapView(){
    // The preview hands the scrolling host a view model constructed from null, so it shows
    // whatever that view model holds by default.
    YearRecapView(YearRecapViewModel(null))
}

/**
 * Capture round trip: the view model calls captatureBitmap, that lambda asks the controller to
 * capture, and ScrollableCapturable reports back through onCaptured, which stores the bitmap in
 * resultBitmap. Unlike YearRecapView, this host adds no verticalScroll modifier of its own; the
 * content is handed straight to ScrollableCapturable.
 */
@Composable
fun YearRecapCaptureView(viewModel: YearRecapViewModel){
    // The controller is remembered across recompositions, so the lambda installed below keeps
    // pointing at the same controller that ScrollableCapturable receives.
    val captureController = rememberCaptureController()

    // Keyed on Unit, this effect runs once when the composable enters composition and does not run
    // again on recomposition. Until it has run, captatureBitmap does not yet point at this
    // controller, so callers must wait until this view has been composed before asking for a
    // capture.
    LaunchedEffect(Unit){
        viewModel.captatureBitmap = {
            captureController.capture()
        }
    }

    // weight(1.0f) inside the full-size column gives the capturable all of the remaining height.
    Column(Modifier.fillMaxSize()) {
        ScrollableCapturable(
            modifier = Modifier.weight(1.0f),
            controller = captureController,
            onCaptured = { bitmap, error ->
                if (bitmap != null) {
                    // The bitmap branch and the error branch are checked independently of each
                    // other rather than as if/else.
                    Log.d("Capturable", "Success in capturing.")
                    // The view model is the only channel that carries the bitmap back to the
                    // caller. Nothing in this file reads resultBitmap again.
                    viewModel.resultBitmap = bitmap

                }

                if (error != null) {
                    // A failure is only logged, so resultBitmap keeps whatever value it held
                    // before.
                    Log.d("Capturable", "Error: ${error.message}\n${error.stackTrace.joinToString()}")
                }
            }) {
            RecapContentView(viewModel)
        }
    }
}

/**
 * On-screen host. verticalScroll wraps the whole recap so a page taller than the screen can
 * scroll, and it adds 8dp of vertical padding around the content.
 */
@Composable fun YearRecapView(viewModel: YearRecapViewModel){
    Column(
        horizontalAlignment = Alignment.Companion.CenterHorizontally,
        modifier = Modifier.Companion
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 0.dp, vertical = 8.dp)
    ) {
      // The same content composable is used by the capture host, so what is shown on screen and
      // what is captured are laid out by the same code.
      RecapContentView(viewModel)
    }
}

/**
 * The Box draws its children in order: the background image, a gradient over it, and then the
 * content column on top. The image and the gradient share the same 600dp height, so the gradient
 * runs from transparent at the top to the page colour at the image's bottom edge. This blends the
 * picture into the plain page background below it.
 */
@Composable fun RecapContentView(viewModel: YearRecapViewModel){
    Box(
        modifier = Modifier.Companion.fillMaxSize().background(color = RecapStyle.pageBgColor)
    ){
        Image(painter = painterResource(id = R.drawable.recap_bg),
            contentDescription = null,
            modifier = Modifier.Companion.fillMaxWidth().height(600.dp),
            contentScale = ContentScale.Companion.FillBounds)
        // Color(0x00000000) is fully transparent black, so the top of the image shows unchanged
        // and the fade deepens toward pageBgColor.
        Box(modifier = Modifier.Companion.fillMaxWidth().height(600.dp).background(Brush.Companion.verticalGradient(listOf(Color(0x00000000), RecapStyle.pageBgColor))))
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            titleView(viewModel)
            // spacedBy(20.dp) puts equal gaps between the three stat sections, and padding(6.dp)
            // insets them from the screen edges.
            Column(
                modifier = Modifier.Companion.fillMaxSize().padding(6.dp),
                horizontalAlignment = Alignment.Companion.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                contributeRow(viewModel)
                JumpsRow(viewModel)
                ColorieRow(viewModel)
            }

            // The footer sits outside the padded section column, so only its own padding applies
            // to it.
            footView()
        }
    }
}

/**
 * Footer: the app icon, the app name, a fixed tagline and two store badges, stacked and centred.
 */
@Composable fun footView() {
    Column(
        modifier = Modifier.Companion.padding(16.dp).padding(top = 16.dp),
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        val context = LocalContext.current
        // LocalInspectionMode is true in preview and inspection tools. In that case the
        // package-manager lookup and the icon image are skipped, so only the text and the badges
        // render.
        val isPreview = LocalInspectionMode.current
        if (!isPreview) {
            // getApplicationIcon returns this app's own launcher icon as a Drawable, which is
            // passed to Coil's async painter as its model. The icon is clipped to 8dp rounded
            // corners at 48dp.
            val appIcon = context.packageManager.getApplicationIcon(context.packageName)
            Image(
                painter = rememberAsyncImagePainter(appIcon),
                contentDescription = null,
                modifier = Modifier.Companion.size(48.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Companion.Fit
            )
        }

        Text(text = "YaoYao",
            style = MaterialTheme.typography.caption, color = Color.Gray,
            modifier = Modifier.Companion.padding(horizontal = 0.dp, vertical = 0.dp))
        // The text is written inline as unicode escapes rather than read from a string resource,
        // so it does not change with the device locale.
        Text(text = "\u5e0c\u671b\u5927\u5bb6\u53ef\u4ee5\u7528\u8eab\u4f53\u53bb\u62b5\u6297\u8fd9\u4e2a\u65f6\u4ee3\u7684\u4e27",
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            textAlign = TextAlign.Companion.Center,
            style = MaterialTheme.typography.overline,
            color = Color.Gray
        )


        // SpaceEvenly spreads the two fixed-width 100dp badges across the full row with equal gaps
        // on each side.
        Row(
            modifier = Modifier.Companion.fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Companion.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.app_store),
                contentDescription = null,
                modifier = Modifier.Companion.width(100.dp),
                contentScale = ContentScale.Companion.Fit
            )
            Image(
                painter = painterResource(id = R.drawable.play_store),
                contentDescription = null,
                modifier = Modifier.Companion.width(100.dp),
                contentScale = ContentScale.Companion.Fit
            )
        }
    }
}

/**
 * Active-days section, tinted yellow throughout. It shows a title card with the day count, a
 * contribution grid built from displayContributions, and three wrapping lines: total duration, the
 * yearJumpMaxKeepdays value in days, and the hardest day together with its duration.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable fun contributeRow(viewModel: YearRecapViewModel){
    Column(
        horizontalAlignment = Alignment.Companion.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        val days = viewModel.yearJumpDays.value.toString()
        // A null contribution list becomes an empty list, so YearContributeView always receives a
        // non-null list.
        val width = viewModel.displayContributions.value?:listOf()
        val yellowColor = Color.Yellow

        // Rewrites "2023" to "2025" inside the localized title. If a translation lacks that text,
        // its title is shown unchanged.
        RecapTitleView(
            title = stringResource(
                id = R.string.WorkoutsOfYear
            ).replace("2023", "2025"),
            numText = days,
            unitText = stringResource(id = R.string.Days),
            emoji = "\uD83C\uDF1E",
            bgColor = yellowColor
        )

        Column(
            modifier = Modifier.Companion.background(
                RecapStyle.bgColor,
                RoundedCornerShape(2.dp)
            ).padding(6.dp)
        ){
           YearContributeView(contributeDataSet = width)
        }

        Column(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .background(
                    RecapStyle.bgColor,
                    RoundedCornerShape(2.dp)
                )
                .padding(6.dp)
        ) {
            FlowRow {
                // Labels are lowercased with Locale.ROOT, so the casing does not depend on the
                // device locale's rules, for example the Turkish dotted and dotless i.
                Text(
                    text = stringResource(R.string.TotalDuration).lowercase(Locale.ROOT),
                    style = MaterialTheme.typography.caption, color = yellowColor
                )

                // The `!!` means yearJumpDur must be non-null whenever this section composes.
                // hFormatted, a shared extension, turns the value into display text.
                Text(
                    text = viewModel.yearJumpDur.value!!.hFormatted,
                    color = yellowColor,
                    modifier = Modifier.Companion.padding(start = 8.dp),
                    style = MaterialTheme.typography.subtitle1.copy(fontStyle = FontStyle.Companion.Italic)
                )
            }

            // FlowRow moves the label and value pieces onto the next line when the width runs out,
            // instead of clipping them.
            FlowRow {
                Text(
                    text = stringResource(R.string.honor5Title).lowercase(Locale.ROOT),
                    style = MaterialTheme.typography.caption,
                    color = yellowColor
                )

                // The value is printed with plain toString(), with no abbreviation or formatting.
                Text(
                    text = viewModel.yearJumpMaxKeepdays.value.toString(),
                    style = MaterialTheme.typography.subtitle1.copy(fontStyle = FontStyle.Companion.Italic),
                    modifier = Modifier.Companion.padding(start = 8.dp),
                    color = yellowColor
                )
                Text(
                    text = stringResource(id = R.string.Days).lowercase(Locale.ROOT),
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.Companion.padding(start = 1.dp),
                    color = yellowColor
                )
            }

            FlowRow {
                Text(
                    text = stringResource(R.string.HardestDay).lowercase(Locale.ROOT),
                    style = MaterialTheme.typography.caption, color = yellowColor
                )

                // When the date is null, only the date text is left out. The duration label and
                // value after it are still drawn.
                val time = viewModel.yearLongJumpDay.value
                if (time != null) {
                    Text(
                        text = time.format("yy/MM/dd"),
                        style = MaterialTheme.typography.subtitle1.copy(fontStyle = FontStyle.Companion.Italic),
                        modifier = Modifier.Companion.padding(start = 8.dp),
                        color = yellowColor
                    )
                }

                Text(
                    text = stringResource(R.string.Duration).lowercase(Locale.ROOT),
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.Companion.padding(start = 8.dp),
                    color = yellowColor
                )
                // maxLines = 1 keeps the duration on a single line. As with the total duration,
                // the `!!` requires yearLongJumpDur to be set before this composes.
                Text(
                    text = viewModel.yearLongJumpDur.value!!.hFormatted,
                    style = MaterialTheme.typography.subtitle1.copy(fontStyle = FontStyle.Companion.Italic),
                    modifier = Modifier.Companion.padding(start = 8.dp),
                    color = yellowColor,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Jumps section. Its tint comes from the JumpColorStart colour resource, and it shows the
 * abbreviated yearly jump count, a chart, and wrapping lines for the maximum count, the maximum
 * combo with the maximum speed, and the best month with its total.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable fun JumpsRow(viewModel: YearRecapViewModel){
    // Despite its name, this value is used only as the 2dp corner radius shared by both panels.
    val width = 2.dp
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ){
        // getColor returns a packed ARGB Int, and Color(Int) wraps it for Compose. It is read once
        // here and reused by every text in this section.
        val color = Color(LocalContext.current.getColor(R.color.JumpColorStart))

        // The title gets the same year rewrite as the active-days title. The count goes through
        // the abbreviated extension, and the `!!` requires yearJumpCount to be non-null.
        RecapTitleView(
            title = stringResource(R.string.JumpsOfYear).replace("2023", "2025"),
            numText = viewModel.yearJumpCount.value!!.abbreviated.toString(),
            unitText = stringResource(R.string.Jumps).lowercase(Locale.ROOT),
            emoji = "⛳",
            bgColor = color
        )

        Column(
            modifier = Modifier
                .background(RecapStyle.bgColor, RoundedCornerShape(width))
        ){
           // When there is no chart info, a freshly constructed StatsDataModel is passed instead,
           // so JumpsChartView always receives a data object.
           JumpsChartView(data = viewModel.jmpChartInfo.value?: StatsDataModel())
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(RecapStyle.bgColor, RoundedCornerShape(width))
                .padding(6.dp)
        ){
            FlowRow {
                Text(
                    text = stringResource(R.string.honor6Desc).lowercase(Locale.ROOT),
                    style = MaterialTheme.typography.caption, color = color
                )
                Text(
                    text = viewModel.yearMaxJumpCount.value.toString(),
                    style = MaterialTheme.typography.subtitle1.copy(fontStyle = FontStyle.Italic),
                    modifier = Modifier.padding(start = 8.dp),
                    color = color
                )
                Text(
                    text = stringResource(id = R.string.Jumps).lowercase(Locale.ROOT),
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.padding(start = 1.dp),
                    color = color
                )
                // A weighted Spacer in a FlowRow takes up whatever width is left on the current
                // line.
                Spacer(modifier = Modifier.weight(1.0f))
            }

            FlowRow {
                Text(
                    text = stringResource(R.string.honor3Title).lowercase(Locale.ROOT),
                    color = color,
                    style = MaterialTheme.typography.caption
                )

                Text(
                    text = viewModel.yearMaxComboCount.value.toString(),
                    style = MaterialTheme.typography.subtitle1.copy(fontStyle = FontStyle.Italic),
                    modifier = Modifier.padding(start = 8.dp),
                    color = color
                )

                Text(
                    text = stringResource(R.string.Jumps).lowercase(Locale.ROOT),
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.padding(start = 1.dp),
                    color = color
                )
                // The combo figures and the speed figures share one FlowRow, so the speed group
                // wraps onto a new line only when the width runs out.
                val text = stringResource(R.string.honor4Title).lowercase(Locale.ROOT)
                Text(
                    text = text,
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.padding(start = 8.dp),
                    color = color
                )

                Text(
                    text = viewModel.yearMaxSpeed.value.toString(),
                    style = MaterialTheme.typography.subtitle1.copy(fontStyle = FontStyle.Companion.Italic),
                    modifier = Modifier.Companion.padding(start = 8.dp),
                    color = color
                )

                Text(
                    text = stringResource(id = R.string.SpeedUnit).lowercase(Locale.ROOT),
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.padding(start = 1.dp),
                    color = color
                )
            }

            FlowRow {
                Text(
                    text = stringResource(R.string.HardestMonth).lowercase(Locale.ROOT),
                    style = MaterialTheme.typography.caption, color = color
                )

                // When the best month is null, its name is left out. Otherwise it is formatted
                // with the "MMM" pattern, which asks for the short month name.
                val num = viewModel.yearBestMonth.value
                if (num != null) {
                    Text(
                        text = num.format("MMM"),
                        style = MaterialTheme.typography.subtitle1.copy(fontStyle = FontStyle.Italic),
                        modifier = Modifier.padding(start = 8.dp),
                        color = color
                    )
                }

                Text(
                    text = stringResource(R.string.Total).lowercase(Locale.ROOT),
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.padding(start = 8.dp),
                    color = color
                )

                Text(
                    text = viewModel.yearBestMonthJumps.value.toString(),
                    style = MaterialTheme.typography.subtitle1.copy(fontStyle = FontStyle.Italic),
                    modifier = Modifier.padding(start = 8.dp),
                    color = color
                )

                Text(
                    text = stringResource(id = R.string.Jumps).lowercase(Locale.ROOT),
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.padding(start = 1.dp),
                    color = color
                )


            }
        }
    }
}

/**
 * Calories section, tinted with the HeartColorEnd colour resource. It shows the abbreviated yearly
 * total, a calorie chart and an "equivalent of" line. That line pairs three emoji glyphs with the
 * caForHamburger, caForRice and caForDrink counts, separated by the localized "or" string.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable fun ColorieRow(viewModel: YearRecapViewModel){
    Column(
        horizontalAlignment = Alignment.Companion.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ){
        // The `!!` requires yearTotalCalorie to be non-null before this section composes. The
        // title gets the same year rewrite as the other sections.
        RecapTitleView(
            title = stringResource(R.string.CaloriesOfYear).replace("2023", "2025"),
            numText = viewModel.yearTotalCalorie.value!!.abbreviated.toString(),
            unitText = stringResource(R.string.yy_ka),
            emoji = "\uD83D\uDD25",
            bgColor = Color(LocalContext.current.getColor(R.color.HeartColorEnd))
        )

        Column(
            modifier = Modifier.Companion.background(
                RecapStyle.bgColor,
                RoundedCornerShape(2.dp)
            )
        ){
            CalorieChartView(data = viewModel.caChartInfo.value?: StatsDataModel())
        }

        // The FlowRow holds a single full-width Column, so here it works only as the padded,
        // rounded background container.
        FlowRow(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .background(
                    RecapStyle.bgColor,
                    RoundedCornerShape(2.dp)
                )
                .padding(6.dp)
        ){
            Column(
               modifier = Modifier.Companion.fillMaxWidth(),
               verticalArrangement = Arrangement.spacedBy(4.dp),
               horizontalAlignment = Alignment.Companion.Start
            ) {
                Text(
                    text = stringResource(id = R.string.EquivalentOfCa),
                    style = MaterialTheme.typography.caption,
                    color = Color(LocalContext.current.getColor(R.color.HeartColorEnd))
                )

                Row(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    verticalAlignment = Alignment.Companion.Bottom,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "\uD83C\uDF54",
                        modifier = Modifier.Companion.padding(end = 8.dp),
                        style = MaterialTheme.typography.h6,
                        color = Color(LocalContext.current.getColor(R.color.HeartColorEnd))
                    )

                    // Each count is shown with a "×" prefix through a string template, so a value
                    // of 12 renders as "×12".
                    Text(
                        text = "×${viewModel.caForHamburger.value.toString()}",
                        modifier = Modifier.Companion.padding(end = 8.dp),
                        style = MaterialTheme.typography.subtitle1,
                        color = Color(LocalContext.current.getColor(R.color.HeartColorEnd))
                    )

                    Text(
                        text = stringResource(id = R.string.Or),
                        modifier = Modifier.Companion.padding(end = 8.dp),
                        style = MaterialTheme.typography.caption,
                        color = Color(LocalContext.current.getColor(R.color.HeartColorEnd))
                    )

                    Text(
                        text = "\uD83C\uDF5A",
                        modifier = Modifier.Companion.padding(end = 8.dp),
                        style = MaterialTheme.typography.h6,
                        color = Color(LocalContext.current.getColor(R.color.HeartColorEnd))
                    )

                    Text(
                        text = "×${viewModel.caForRice.value.toString()}",
                        modifier = Modifier.Companion.padding(end = 8.dp),
                        style = MaterialTheme.typography.subtitle1,
                        color = Color(LocalContext.current.getColor(R.color.HeartColorEnd))
                    )

                    Text(
                        text = stringResource(id = R.string.Or),
                        modifier = Modifier.Companion.padding(end = 8.dp),
                        style = MaterialTheme.typography.caption,
                        color = Color(LocalContext.current.getColor(R.color.HeartColorEnd))
                    )

                    Text(
                        text = "\uD83E\uDDCB",
                        modifier = Modifier.Companion.padding(end = 8.dp),
                        style = MaterialTheme.typography.h6,
                        color = Color(LocalContext.current.getColor(R.color.HeartColorEnd))
                    )

                    // Interpolating the value directly in the template gives the same text as the
                    // explicit toString() used for the other two counts.
                    Text(
                        text = "×${viewModel.caForDrink.value}",
                        modifier = Modifier.Companion.padding(end = 8.dp),
                        style = MaterialTheme.typography.subtitle1,
                        color = Color(LocalContext.current.getColor(R.color.HeartColorEnd))
                    )

                    // This trailing Spacer soaks up the leftover width at the end of the row,
                    // which keeps the items packed at the start.
                    Spacer(modifier = Modifier.Companion.weight(1.0f))
                }
            }
        }
    }
}

/**
 * Header: the year artwork, the user's avatar and nickname from viewModel.user, and two LeafView
 * badges that compare this year's days and jumps with the career totals.
 */
@Composable
fun titleView(viewModel: YearRecapViewModel){
    Column(
        modifier = Modifier.Companion.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(36.dp))
        Image(
            painter = painterResource(id = R.drawable.recap_year),
            contentDescription = null,
            modifier = Modifier.Companion.width(240.dp),
            contentScale = ContentScale.Companion.Fit
        )

        Spacer(modifier = Modifier.height(16.dp))

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With an avatar URL, Coil loads the image with a crossfade, shows the default avatar
            // while loading and on error, and circle-crops the result. Without a URL, the default
            // avatar drawable is shown directly, cropped to a circle.
            val avatarUrl: String? = viewModel.user.value?.avatar
            if (avatarUrl != null) {
                val painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(avatarUrl)
                        .crossfade(true)
                        .placeholder(R.drawable.ico_default_avatar_1)
                        .error(R.drawable.ico_default_avatar_1)
                        .transformations(CircleCropTransformation())
                        .build()
                )
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.Companion.size(72.dp).clip(CircleShape).shadow(
                        elevation = 1.dp,
                        shape = CircleShape
                    )
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ico_default_avatar_1),
                    contentDescription = null,
                    modifier = Modifier.Companion.size(72.dp).clip(CircleShape).shadow(
                        elevation = 1.dp,
                        shape = CircleShape
                    ),
                    contentScale = ContentScale.Companion.Crop
                )
            }

            // A null nickname is left out entirely, with no placeholder text in its place.
            val nickName: String? = viewModel.user.value?.nick_name
            if (nickName != null) {
                Text(
                    text = nickName,
                    style = MaterialTheme.typography.subtitle1,
                    color = Color.White,
                    fontWeight = FontWeight.Companion.Medium
                )
            }

        }

        Spacer(modifier = Modifier.height(16.dp))

        // Three Spacers of equal weight 1 split the leftover width evenly around the two badges.
        // For example, a 360dp row holding two 100dp-wide badges leaves 160dp, which gives gaps of
        // about 53dp each.
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(modifier = Modifier.Companion.weight(1.0f))

            val dys = viewModel.yearJumpDays.value.toString()
            val digitNum = viewModel.yearJumpCount.value?.abbreviated.toString()
            // The year label is built from a fixed "2025 " prefix plus the localized year word,
            // matching the year that the section titles are rewritten to.
            val unit = "2025 " + stringResource(R.string.YEAR)
            LeafView(line1 = dys, line2 = digitNum, line3 = unit)
            Spacer(modifier = Modifier.Companion.weight(1.0f))
            // The career badge reads the history values instead of the yearly ones. Its label is
            // uppercased with Locale.ROOT, for the same locale independence as the lowercased
            // labels.
            LeafView(
                line1 = viewModel.historyJumpDays.value.toString(),
                line2 = viewModel.historyJumpCount.value?.abbreviated.toString(),
                line3 = stringResource(R.string.Career).uppercase(Locale.ROOT),
            )
            Spacer(modifier = Modifier.Companion.weight(1.0f))
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
