/*
 * Builds the Compose pieces of the share screen: a row of background choices, a colour grid, the
 * 375dp share card and a total-days block. A gallery pick goes through the system content picker,
 * then the image cropper, and a successful crop reaches model.setSelectedImage; the two preset
 * buttons pass drawable ids straight to the same method. The share card reads the model's state
 * values (selectedImage, user, data, txtColor, showHRGraph, selectedDataItems) while composing and
 * stacks the background, a gradient, a header, the totals, an optional heart-rate chart and a grid
 * of data items. The chart's model producer is remembered once and filled off the main thread by
 * updateLineSeries before HeartChart draws from it.
 */
package com.brinotia.yaoyao.ui.compose.share

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.brinotia.yaoyao.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.brinotia.share.ext.format
import com.brinotia.share.ext.localized
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.res.stringResource
import com.brinotia.share.model.TodayShareModel

/*
 * Part of the ShareViewActivity screen: the background picker row and the
 * colour selection grid, with their image-crop and gallery launchers.
 */

@Composable
fun backgroundSelectView(model: ShareViewModel) {
    // The context is captured during composition so the launcher callbacks and button clicks,
    // which run outside composition, can hand it to setSelectedImage.
    val appContext = LocalContext.current
    // This launcher must be created before the gallery launcher, because the gallery callback
    // calls it. A failed or cancelled crop, or a success without a URI, leaves the current
    // background unchanged.
    val cropResultLauncher =
        rememberLauncherForActivityResult(contract = CropImageContract()) { result ->
            if (result.isSuccessful) {
                // uriContent is the cropped image's location and can be null even when the result
                // reports success, so it is checked before use.
                val uriContent = result.uriContent
                if (uriContent != null) {
                    model.setSelectedImage(appContext, uriContent)
                }
            }
        }

    // GetContent returns null when the user backs out of the picker, and the let block then skips
    // cropping. Otherwise the picked URI is passed to the cropper with guidelines shown and the
    // output held between 512 and 1024 pixels on each side.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()){
        it?.let { it1 -> cropResultLauncher.launch(CropImageContractOptions(uri = it1, cropImageOptions = CropImageOptions(
            guidelines = CropImageView.Guidelines.ON,
            minCropResultWidth = 512, minCropResultHeight = 512,
            maxCropResultWidth = 1024, maxCropResultHeight = 1024,
        ))) }
    }

    // Only the top edge gets padding (16dp), so the thumbnails line up with the left edge of the
    // parent.
    Row(
        modifier = Modifier
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start
    ){
        Button(
            onClick = {
                launcher.launch("image/*")
            },
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ){ ComposableSingletonsShareViewActivityKt.galleryPickerIcon(this) }
        // The preset sets a drawable resource id directly and skips the cropper. It is the same
        // drawable the share card falls back to when no image is selected.
        Button(
            onClick = {
                model.setSelectedImage(appContext, R.drawable.sharebgimg)
            },
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ){ ComposableSingletonsShareViewActivityKt.presetBackgroundThumb(this) }

        // This works like the preset above, with a second bundled drawable as the background.
        Button(
            onClick = {
                model.setSelectedImage(appContext, R.drawable.share_sample2)
            },
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ){ ComposableSingletonsShareViewActivityKt.sampleBackgroundThumb(this) }

    }
}

/**
 * The colour grid has a fixed height of 350dp, so rows beyond that height scroll inside the grid.
 */
@Composable
fun colorSelectView(model: ShareViewModel ) {
    // With FixedSize(50.dp), each cell is exactly 50dp wide and the grid fits as many columns as
    // the padded width allows. For example, 300dp left after the 12dp padding on each side gives 6
    // columns. SpaceAround then spreads any leftover width around the columns.
    LazyVerticalGrid(
        columns = GridCells.FixedSize(50.dp),
        modifier = Modifier
            .height(350.dp)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.SpaceAround,
    ) {
        // The item count is the size of supportedColors at composition time. An empty list
        // composes an empty grid.
        items(model.supportedColors.value.size) {
            // ShareViewColorItem(model) returns a function that is invoked with the grid item
            // scope and the item index.
            ShareViewColorItem(model)(this, it)
        }
    }
}

// Share card: background image, avatar and name header, totals,
// heart-rate chart and the grid of selected data items.
@Composable
fun shareContentView(model: ShareViewModel) {

    // remember keeps a single producer for as long as this composable stays in composition. The
    // effect below fills this same instance and HeartChart reads from it.
    val chartProducer = remember { CartesianChartModelProducer.build() }

    // With Unit as its key, the effect runs once when the card enters composition. Later changes
    // to model.data do not run it again.
    LaunchedEffect(key1 = Unit) {
        // Dispatchers.Default moves the series computation off the main thread while the layout
        // keeps composing.
        withContext(Dispatchers.Default) {
            // The model is read here from a background thread, so whatever updateLineSeries reads
            // must already be loaded when the card first composes.
            updateLineSeries(model, chartProducer)
        }
    }

    // The card is a fixed 375 by 375dp box, and its children are drawn in order, each on top of
    // the last. The background uses the selected bitmap, or sharebgimg when selectedImage is null,
    // stretched with FillBounds. The overlay then darkens it from transparent at the top to 30%
    // black across the full height.
    Box(
        modifier = Modifier.width(375.dp).height(375.dp),
    ) {
        // layer1


        Image(
            bitmap = model.selectedImage.value?.asImageBitmap() ?: ImageBitmap.imageResource(R.drawable.sharebgimg),
            contentDescription = "Share Background Image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // Overlay Layer
        Box(
            modifier = Modifier
                .width(375.dp)
                .height(375.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.3f) // 渐变结束颜色
                        ),
                        startY = 0f,
                        endY = Float.POSITIVE_INFINITY // 渐变结束位置
                    )
                )
        )

        // layer2
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {

            // Header Part
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top
            ) {
                // The left group of the header holds the avatar beside the name and date, 4dp
                // apart.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {

                    //headshot
                    val headshot = model.user.value.avatar
                    // Coil shows ico_default_avatar_1 while the avatar loads and again if loading
                    // fails, so a missing or broken avatar still shows the default image.
                    // CircleCropTransformation crops the loaded bitmap itself to a circle.
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(headshot)
                        .crossfade(true)
                        .placeholder(R.drawable.ico_default_avatar_1)
                        .error(R.drawable.ico_default_avatar_1)
                        .transformations(CircleCropTransformation())
                        .build()

                    // The clip to CircleShape also rounds the drawn 45dp area, not only the
                    // cropped bitmap.
                    Image(
                        painter = rememberAsyncImagePainter(request), // Load the circular image
                        contentDescription = null,
                        modifier = Modifier
                            .size(45.dp) // Circle size
                            .clip(CircleShape) // Clip to circle
                    )

                    // nickname and date
                    Column(
                        modifier = Modifier,
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(0.dp)
                    ) {
                        // Every text on the card takes its colour from txtColor, so one change to
                        // that value recolours the whole card.
                        Text(text = model.user.value.nick_name,
                            color = model.txtColor.value,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = (-0.7).sp
                            )
                        )
                        // The date is shown as year/month/day separated by slashes, using the
                        // format helper with the pattern "yyyy/MM/dd".
                        Text(text = format(model.data.value.date, "yyyy/MM/dd"),
                            color = model.txtColor.value,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        )
                    }
                }

                // spacer
                Spacer(modifier = Modifier.weight(1f))

                // productName and app logo
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    // The logo row and the localized title sit right-aligned. The spacer with
                    // weight 1f before them pushes them to the far edge of the header.
                    Row(modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // app logo
                        Image(
                            painter = rememberAsyncImagePainter(R.mipmap.ic_launcher),
                            contentDescription = null,
                            modifier = Modifier
                                .size(14.dp)
                        )

                        // productName
                        Text(text = "YaoYao",
                            color = model.txtColor.value,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                letterSpacing = (-0.3).sp
                            )
                        )
                    }

                    // title
                    Text(text = localized("JumpRope", LocalContext.current),
                        color = model.txtColor.value,
                        style = MaterialTheme.typography.headlineMedium.copy(
                            fontSize = 28.sp,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = (-0.88).sp
                        )
                    )

                }
            }

            // Total Count Part
            Spacer(modifier = Modifier.weight(1f))
            // The two weighted spacers around the totals share the free vertical space equally.
            // When the chart is hidden, that space goes to the gap above the data grid.
            TotalView(model)

            // Graph
            Spacer(modifier = Modifier.weight(1f))
            // The chart is shown only for data that is not a day summary and only while
            // showHRGraph is true. Both conditions are read on each recomposition.
            if (!model.data.value.isDaySummary && model.showHRGraph.value) {
                // The negative offset moves the chart up 16dp when drawn, but its layout slot
                // stays where it is.
                Column(
                    modifier = Modifier.offset(y = (-16).dp)
                ) {
                    // HeartChart draws from the producer that the LaunchedEffect above fills.
                    HeartChart(chartProducer, model)
                }
            }

            // selected grid part
            LazyVerticalGrid(
                modifier = Modifier,
                columns = GridCells.Adaptive(120.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {

                // Adaptive(120.dp) fits as many columns of at least 120dp as the width allows.
                // Items appear in the order of these checks, not in the order of
                // selectedDataItems, and because each check is a contains test, a type listed
                // twice still yields one item.
                if (model.selectedDataItems.value.contains(ShareDataItemType.Dur)) {
                    item { ShareDurItem(model) }
                }
                if (model.selectedDataItems.value.contains(ShareDataItemType.Ca)) {
                    item { ShareCaItem(model) }
                }
                if (model.selectedDataItems.value.contains(ShareDataItemType.AvgHR)) {
                    item { ShareAvgHrItem(model) }
                }
                if (model.selectedDataItems.value.contains(ShareDataItemType.Breaks)) {
                    item { ShareBreaksItem(model) }
                }
                if (model.selectedDataItems.value.contains(ShareDataItemType.AvgSpeed)) {
                    item { ShareSpeedItem(model) }
                }
                if (model.selectedDataItems.value.contains(ShareDataItemType.MaxSpeed)) {
                    item { ShareMaxSpeedItem(model) }
                }
                if (model.selectedDataItems.value.contains(ShareDataItemType.MaxCombo)) {
                    item { ShareMaxComboItem(model) }
                }
                if (model.selectedDataItems.value.contains(ShareDataItemType.KeepDays)) {
                    // KeepDaysItem(model) builds an object whose invoke is called inside with, and
                    // that invoke composes the item.
                    item { with(KeepDaysItem(model)) { invoke() } }
                }
                if (model.selectedDataItems.value.contains(ShareDataItemType.TotalDays)) {
                    item { with(TotalDaysItem(model)) { invoke() } }
                }
                if (model.selectedDataItems.value.contains(ShareDataItemType.LifeExt)) {
                    item { ShareLifeExtItem(model) }
                }
                if (model.selectedDataItems.value.contains(ShareDataItemType.TotalCount)) {
                    item { ShareHistoryTotalItem(model) }
                }
            }
        }
    }
}

/**
 * This block requires model.data to hold a TodayShareModel. The cast below throws for any other
 * type.
 */
@Composable
fun totalDaysView(model: ShareViewModel) {
    // The column stacks the number and its unit above the description, all aligned to the start.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom alignment puts the 12sp unit label on the same bottom line as the 24sp number.
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(2.dp)
        ) {
            // The 1dp end padding keeps the total-days number from touching the unit label.
            Text(
                text = (model.data.value as TodayShareModel).totalDays.toString(),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = model.txtColor.value,
                modifier = Modifier.padding(end = 1.dp)
            )
            // The unit text comes from the app's string resources, so it follows the device
            // language.
            Text(
                text = stringResource(R.string.Days),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                color = model.txtColor.value
            )
        }
        // The caption is the description of the TotalDays item type, fetched with the current
        // context so it matches the label used elsewhere for that type.
        Text(
            text = ShareDataItemType.TotalDays.getDesc(LocalContext.current),
            fontSize = 12.sp,
            color = model.txtColor.value
        )
    }
}
