/*
 * Decodes a TodayShareModel from the JSON string extra "data" into a ShareViewModel and shows
 * ShareView, whose preview column carries the capturable modifier. Tapping Share asks the
 * CaptureController for an ImageBitmap, converts it and calls the view model's onCaptatureBitmap,
 * which onCreate wires to onCaptureBitmap. That method saves the image as a JPEG through FileUtils
 * and opens a send chooser. When storage permission is missing, it parks the image in
 * pendingBitmap until onRequestPermissionsResult. The stat composables read model.data and tint
 * themselves with model.txtColor, and model.selectedIndex picks the settings panel shown under the
 * preview.
 */
package com.brinotia.yaoyao.ui.compose.share

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.darkColors
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.model.TodayShareModel
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity
import com.brinotia.yaoyao.utils.FileUtils
import com.microsoft.appcenter.analytics.Analytics
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.serialization.json.Json
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinotia.yaoyao.utils.Misc
import androidx.compose.material3.MaterialTheme
import com.brinotia.share.ext.getTimeFormatted
import com.brinotia.share.ext.localized
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import com.brinotia.yaoyao.ui.compose.share.chart.rememberMarker
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineSpec
import com.patrykandpatrick.vico.compose.common.shader.color
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.common.shader.DynamicShader
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import java.io.File
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.res.colorResource
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme
import kotlinx.coroutines.launch
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.icons.filled.MonitorHeart
import androidx.compose.ui.res.stringResource
import com.brinotia.share.ext.abbreviated

class ShareViewActivity : ComponentActivity() {

    /**
     * Assigned in onCreate before setContent runs, so the composables and the permission callback
     * always see it set. As a lateinit it throws if read before that assignment.
     */
    lateinit var viewModel: ShareViewModel

    /**
     * Checks the image-read permission that fits the running release. It checks READ_MEDIA_IMAGES
     * from API 33 (TIRAMISU) upward and READ_EXTERNAL_STORAGE below it, so the same call works on
     * both sides of that change.
     */
    private fun haveStoragePermission(): Boolean{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Does nothing when haveStoragePermission already passes. It uses the request code that
     * onRequestPermissionsResult compares against, which is what lets the parked bitmap be shared
     * afterwards.
     */
    private fun requestPermission() {
        //检查权限
        if (!haveStoragePermission()) {
            // Android 13 以上改为申请 Manifest.permission.READ_MEDIA_IMAGES 权限
            val needRequestPermissionList =
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Below API 33 both the read and the write storage permissions are requested. The
            // two-entry array built above is used only on that branch.
            ActivityCompat.requestPermissions(
                this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                }else{
                    needRequestPermissionList
                } ,
                YYHistoryDetailActivity.READ_EXTERNAL_STORAGE_REQUEST
            )
        }
    }

    /**
     * Records a "ShareRecap" analytics event and saves the bitmap under a name made from the
     * current local time down to the second plus ".jpg". The returned Uri is then handed to
     * showShareActivity.
     */
    private fun share(bitmap: Bitmap){
        Analytics.trackEvent("ShareRecap")
        val fileName =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().time) + ".jpg"
        val shareUri = FileUtils.savePic(this, bitmap, fileName)
        // savePic returns a nullable Uri. When it is null no chooser opens and the share ends here
        // without any message.
        shareUri?.let {
            showShareActivity(shareUri = it)
        }
    }

    /**
     * Receives captured bitmaps through viewModel.onCaptatureBitmap. When the permission is
     * already held, it shares at once.
     */
    fun onCaptureBitmap(bitmap: Bitmap){
        println(">>> onCaptureBitmap,count:${bitmap.byteCount}")
        // Without permission, the bitmap is kept and shared once the request is granted.
        if(haveStoragePermission()){
            share(bitmap)
        }else{
            pendingBitmap = bitmap
            requestPermission()
        }
    }

    /**
     * Holds at most one bitmap that waits on the permission dialog. A second capture before the
     * result arrives replaces the first.
     */
    private var pendingBitmap: Bitmap? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Shares only when the code matches and the first grant result is granted. Below API 33
        // that first entry is the read permission, so a refused write permission alone does not
        // stop the share.
        if (requestCode == YYHistoryDetailActivity.READ_EXTERNAL_STORAGE_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            pendingBitmap?.let { share(it) }
        }
        // Cleared after every result, granted or refused and whatever the request code. After a
        // refusal the captured image is gone and the user has to capture again.
        pendingBitmap = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same ShareViewModel across configuration changes. The
        // callback below is therefore reassigned to the new activity each time onCreate runs,
        // instead of pointing at a destroyed one.
        viewModel = ViewModelProvider(this).get(ShareViewModel::class.java)
        viewModel.onCaptatureBitmap = {
            onCaptureBitmap(it)
        }
        // Without the "data" extra, loadData is never called and the views show whatever the view
        // model starts with.
        val dataString = intent.getStringExtra("data")
        dataString?.let{
            val shareModelMap:TodayShareModel = Json.decodeFromString(string = it)
            viewModel.loadData(data = shareModelMap)
        }
        setContent {
            androidx.compose.material.MaterialTheme(colors = darkColors()) {
                // The trailing lambda is ShareView's back callback, so the Cancel button simply
                // finishes this activity.
                ShareView(model = viewModel ){
                    finish()
                }
            }
        }
    }

    /**
     * Sends the saved image with ACTION_SEND and EXTRA_STREAM. The user picks the target app from
     * a chooser titled with the R.string.score_tv text.
     */
    fun showShareActivity(shareUri: Uri) {
        val shareIntent = Intent()
        shareIntent.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, shareUri)
            type = "image/jpg"
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.score_tv)))
    }
}

/**
 * Shows the average heart rate as a large bold number next to a small heart icon stacked over a
 * "BPM" label. The AvgHR caption from ShareDataItemType sits below.
 */
@Composable
fun AvgHRView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // CenterVertically centres the icon-and-label column against the 24sp number, unlike the
        // other stat rows, which align to the bottom.
        Row(
            modifier = Modifier.padding(2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = (model.data.value as TodayShareModel).avgHR.toString(),
                modifier = Modifier.padding(end = 1.dp),
                color = model.txtColor.value,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Icon(
                    imageVector = Icons.Default.Favorite,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = model.txtColor.value,
                )

                Text(
                    text = "BPM",
                    color = model.txtColor.value,
                    fontSize = 10.sp,
                )
            }
        }

        Text(
            text = ShareDataItemType.AvgHR.getDesc(LocalContext.current),
            color = model.txtColor.value,
            fontSize = 12.sp,
        )
    }
}

/**
 * Shows the break count with a unit suffix and the Breaks caption under it.
 */
@Composable
fun BreaksView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = (model.data.value as TodayShareModel).breaks.toString(),
                modifier = Modifier.padding(end = 1.dp),
                color = model.txtColor.value,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            // The suffix carries text only when Misc.isCn() returns true. Otherwise this Text is
            // empty and the number stands alone.
            Text(
                text = if (Misc.isCn()) "次" else "",
                color = model.txtColor.value,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }

        Text(
            text = ShareDataItemType.Breaks.getDesc(LocalContext.current),
            color = model.txtColor.value,
            fontSize = 12.sp,
        )
    }
}

// Composables that draw the calorie and duration values with their captions for the share view.
@Composable
fun CAView(model: ShareViewModel){
    Column(horizontalAlignment = Alignment.Start) {
        Row (verticalAlignment = Alignment.Bottom) {
            // The calorie figure uses the headlineSmall style with its size, weight and a -1sp
            // letter spacing overridden. The Row's Bottom alignment puts the small unit label on
            // the figure's baseline side.
            Text(
                text = (model.data.value as TodayShareModel).calorie.toString(),
                color = model.txtColor.value,
                style = MaterialTheme.typography.headlineSmall
                    .copy(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = (-1).sp
                    )
            )

            Text(
                text = "CA".localized(LocalContext.current),
                color = model.txtColor.value,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // The caption uses the "yy_ca" key directly, the same key ShareDataItemType.Ca.getDesc
        // looks up.
        Text(
            text = "yy_ca".localized(LocalContext.current),
            color = model.txtColor.value,
            style = MaterialTheme.typography.bodySmall
                .copy(
                    fontSize = 12.sp
                )
        )
    }
}

/**
 * The duration goes through getTimeFormatted and has no unit label next to it. Only the Dur
 * caption follows.
 */
@Composable
fun DurView(model: ShareViewModel){
    Column(horizontalAlignment = Alignment.Start) {
        Row (verticalAlignment = Alignment.Bottom) {
            Text(
                text = getTimeFormatted((model.data.value as TodayShareModel).duration),
                color = model.txtColor.value,
                style = MaterialTheme.typography.headlineSmall
                    .copy(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = (-1).sp
                    )
            )
        }
        Text(
            text = ShareDataItemType.Dur.getDesc(LocalContext.current),
            color = model.txtColor.value,
            style = MaterialTheme.typography.bodySmall
                .copy(
                    fontSize = 12.sp
                )
        )
    }
}

/**
 * Draws the heart-rate line from the given producer in the current text colour, then a row giving
 * the lowest to highest sample as a range.
 */
@Composable
fun HeartChart(producer: CartesianChartModelProducer, model: ShareViewModel) {
    // The single line layer's shader is a solid colour taken from txtColor, so the line follows
    // the colour chosen in the colour panel.
    val cartesianChart = rememberCartesianChart(
        rememberLineCartesianLayer(
            listOf(
                rememberLineSpec(
                    shader = DynamicShader.color(model.txtColor.value),
                )
            ),
        ),
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        CartesianChartHost(
            chart = cartesianChart,
            modelProducer = producer,
            modifier = Modifier.height(84.dp).offset(x = (-14).dp, y = 0.dp),
            marker = rememberMarker(),
            zoomState = rememberVicoZoomState()
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Icon(
                Icons.Default.Favorite,
                null,
                Modifier.size(16.dp),
                tint = model.txtColor.value,
            )
            // With no samples both ends fall back to 0, and the label reads "0 - 0 BPM". Samples
            // 88, 132 and 101 give "88 - 132 BPM".
            val minHr = model.data.value.hrDetailSamples.minOrNull() ?: 0
            val maxHr = model.data.value.hrDetailSamples.maxOrNull() ?: 0
            Text(
                "$minHr - $maxHr BPM",
                color = model.txtColor.value,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.7).sp,
            )
        }
    }
}

/**
 * Shows the maximum speed with a localized per-minute unit. Its caption comes from
 * MaxSpeed.getDesc, which joins two localized words.
 */
@Composable
fun MaxSpeedView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier.padding(2.dp),
        ) {
            Text(
                model.data.value.maxSpeed.toString(),
                color = model.txtColor.value,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(end = 1.dp),
            )
            Text(
                "/min".localized(LocalContext.current),
                color = model.txtColor.value,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Text(
            ShareDataItemType.MaxSpeed.getDesc(LocalContext.current),
            color = model.txtColor.value,
            fontSize = 12.sp,
        )
    }
}

private const val SHARE_BASE_URL = "https://www.app.example"

/**
 * The full background image address, built from the base address above plus the background image
 * path.
 */
val SHARE_BACKGROUND_LINK = "$SHARE_BASE_URL/backpic/ShareViewBg_emoji_pic.png"

val SHARE_BACKGROUND_TOKEN = ""

data class UserInfo(

    val nickname: String,
    val calorie: Float,
    val avatar: String?,
    val weight: Int

)

/**
 * Generic response wrapper. With no arguments it holds null data and errno 0.
 */
data class BaseResult<T>(
    val data: T? = null,
    val errno: Int = 0,
    val errmsg: String = ""
)

data class RGBMap(
    val map: Map<Int, Int>
)

data class RGBGroup(
    val rgb: RGBMap,
    val gradient: RGBMap
)

data class ShareBackgroundInfo(
    val link: String?,
    val token: String?,
    val navigation: String?,
    val dynamic: Boolean,
    val decoration: String?,
    val rgb: RGBGroup?
) {
    companion object {
        /**
         * EMPTY has no rgb group, dynamic set to false and decoration "#000000".
         */
        val EMPTY = ShareBackgroundInfo("", "",
            navigation = "", dynamic = false, decoration = "#000000", rgb = null)
    }
}

private data class ImageSaveResult(
    val success: Boolean,
    val errorMessage: String? = null
)

private data class VideoFrameFile(
    val file: File,
    val width: Int,
    val height: Int
)

/**
 * The info argument is nullable, so implementations have to handle a load that produced nothing.
 */
interface OnShareBackgroundLoadedListener {
    fun onBackgroundLoaded(info: ShareBackgroundInfo?)
}

/**
 * Draws two dots around a hint label. Page 0 highlights the left dot, page 1 the right one, and
 * any other value highlights neither.
 */
@Composable
private fun PageIndicator(selectedPage: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PageDot(selected = selectedPage == 0)
        Text(
            text = "滑动切换",
            color = Color(0xFF808388),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(horizontal = 8.dp)
        )
        PageDot(selected = selectedPage == 1)
    }
}

@Composable
private fun PageDot(selected: Boolean) {
    // A selected dot widens into a 15dp by 4dp pill in solid white. An unselected dot stays a 4dp
    // circle of white at 34% alpha.
    Box(
        modifier = Modifier
            .size(if (selected) 15.dp else 4.dp, 4.dp)
            .clip(CircleShape)
            .background(if (selected) Color.White else Color.White.copy(alpha = 0.34f))
    )
}

/**
 * Each direction has a fixed integer id: 0 for VERTICAL and 1 for HORIZONTAL.
 */
enum class ColorPickerDirection(val id: Int) {
    VERTICAL(0),
    HORIZONTAL(1);
}

private data class StylePickerUi(
    val label: String,
    val left: String,
    val mid: String,
    val right: String,
    val onSelect: (Int) -> Unit
)

// Lays out one tappable option per entry in a row and reports the index of the picked one.
@Composable
fun Picker(
    selectedOption: Int,
    onOptionSelected: (Int) -> Unit,
    options: List<String>
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives every option the same width. The selected index gets a gray pill at 30%
        // alpha and the others get a fully transparent one. Because clickable comes before
        // padding, the padded area around the text also responds to taps.
        options.forEachIndexed { index, option ->
            Text(
                text = option,
                color = Color.White,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .weight(1f)
                    .clickable { onOptionSelected(index) }
                    .background(
                        color = Color.Gray.copy(alpha = if (index == selectedOption) 0.3f else 0f),
                        shape = RoundedCornerShape(28.dp)
                    )
                    .padding(8.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}

// Share screen: a capturable preview of the share content, a picker for the
// background / data / colour panels and a floating button that captures the preview.
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ShareView(model: ShareViewModel, onBackPressedCallback: () -> Unit) {

    // Remembered, so the same controller stays attached to the capturable column across
    // recompositions.
    val captureController = rememberCaptureController()
    // This scope belongs to the composition. Leaving the screen cancels any capture that is still
    // awaiting its bitmap.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current


    Scaffold(
        floatingActionButton = {
            Button(
                onClick = {
                    scope.launch {
                        // Suspends until the request's deferred is completed with an ImageBitmap.
                        // The bitmap is then converted to an Android Bitmap and passed to the
                        // callback the activity placed on the view model.
                        val bitmap = captureController.captureAsync().await()
                        model.onCaptatureBitmap(bitmap.asAndroidBitmap())
                    }
                },
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .padding(horizontal = 8.dp, vertical = 12.dp)
                    .width(240.dp)
                    .height(48.dp)
                    .shadow(
                        4.dp, RoundedCornerShape(24.dp)
                    ), shape = RoundedCornerShape(24.dp), colors = ButtonDefaults.buttonColors(
                    backgroundColor = YYComposeTheme.colors.tint, contentColor = Color.White
                )
            ) {
                androidx.compose.material.Text(
                    "Share"
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        backgroundColor = YYComposeTheme.colors.background
    ) {
        // The Box stacks the Cancel row and the content column at the same origin. The column's
        // 60dp top padding is what keeps the preview below that row.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars)
        ) {
            // The Spacer's weight pushes any later items in this row to the far right, leaving
            // Cancel at the start.
            Row(modifier = Modifier.background(colorResource(id = R.color.navigationBarColor))) {
                TextButton(onClick = { onBackPressedCallback() }) {
                    androidx.compose.material.Text(
                        "Cancel"
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 60.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The capturable modifier is attached to this column alone, so the picker and
                // settings panels below lie outside it.
                Column(modifier = Modifier.capturable(captureController)) {
                    shareContentView(model = model)
                }
                // Writing the tapped index into selectedIndex recomposes the when below. Index 0
                // shows background options, 1 shows data options and any other value shows colour
                // options, matching the order of the three labels.
                Picker(model.selectedIndex.value, onOptionSelected = { model.selectedIndex.value = it },
                    listOf(
                        "Background".localized(
                            context
                        ), "Data".localized(context), "Color".localized(context)
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                when (model.selectedIndex.value) {
                    0 -> {
                        backgroundSelectView(model)
                    }
                    1 -> {
                        dataSelectView(model)
                    }
                    else -> {
                        colorSelectView(model)
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

}

@Preview(
    showBackground = true,
    showSystemUi = true,
    device = "spec:id=reference_phone,shape=Normal,width=411,height=891,unit=dp,dpi=420",
    locale = "zh"
)
@Composable
fun ShareViewPreview() {
    androidx.compose.material.MaterialTheme(
        colors = darkColors()
    ) {
        // Fills the model with preview data and then overrides its text colour with a fixed value
        // before rendering the whole screen.
        val model = ShareViewModel().loadPreviewData(true)
        val materialTxtColor = Color(0xFF280C0C)
        model.txtColor.value = materialTxtColor
        ShareView(model) {}
    }
}

/**
 * Shows the average speed with the localized per-minute unit and the AvgSpeed caption.
 */
@Composable
fun SpeedView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom, modifier = Modifier.padding(2.dp)
        ) {
            Text(
                text = "${(model.data.value as TodayShareModel).avgSpeed}",
                modifier = Modifier.padding(end = 1.dp),
                color = model.txtColor.value,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "/min".localized(LocalContext.current),
                fontSize = 12.sp,
                color = model.txtColor.value,
                fontWeight = FontWeight.SemiBold
            )
        }
        Text(
            text = ShareDataItemType.AvgSpeed.getDesc(LocalContext.current),
            fontSize = 12.sp,
            color = model.txtColor.value
        )
    }
}

/**
 * Shows the session total in 60sp italic with a tight -2.5sp letter spacing, followed by a 24sp
 * italic "Jumps" label. Unlike the other stat views, it has no caption line.
 */
@Composable
fun TotalView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = "${(model.data.value as TodayShareModel).totalCount}",
                color = model.txtColor.value,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = 60.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    letterSpacing = (-2.5).sp
                )
            )
            Text(
                text = "Jumps".localized(LocalContext.current), color = model.txtColor.value, style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = 24.sp, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic
                )
            )
        }
    }
}

@Composable
@Preview(
    showBackground = true, device = Devices.PIXEL_2_XL, showSystemUi = true
)
fun WeatherViewPreview() {
    val model = ShareViewModel().loadPreviewData(true)
    // Unlike ShareViewPreview, this keeps the model's default colors.
    MaterialTheme {
        ShareView(model) {}
    }
}

// Composable views that display the data selection grid, the heart-rate
// graph switch and the historical total.

@Composable
fun dataSelectView(model: ShareViewModel) {
    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.padding(bottom=100.dp)) {
        // Adaptive cells fit as many 100dp-minimum columns as the width allows, with 12dp gaps.
        // For example, 344dp of usable width gives (344 + 12) / (100 + 12) ≈ 3.2, so 3 columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 100.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.height(300.dp).padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Creates one cell per entry in supportedDataItems. ShareViewDataItem(model, 80, 36)
            // returns content that is invoked with the grid item scope and the cell index.
            items(model.supportedDataItems.value.size) {
                ShareViewDataItem(model, 80, 36)(this, it)
            }
        }
        // The heart-rate switch appears only when isDaySummary is false and at least one sample
        // exists. Otherwise showHRGraph cannot be changed from this panel.
        if (!model.data.value.isDaySummary && model.data.value.hrDetailSamples.size > 0) {
            Column(modifier = Modifier.padding()) {
                Divider()
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Icon(imageVector =  Icons.Default.MonitorHeart, contentDescription = null, modifier = Modifier.size(18.dp), tint = model.txtColor.value)
                    Text(text = "HRGraph".localized(LocalContext.current), modifier = Modifier.padding(start = 4.dp), color = Color.White, fontWeight = FontWeight.Medium)
                    Spacer(modifier = Modifier.weight(1f))
                    // Toggling writes straight into model.showHRGraph, and reading that state
                    // recomposes this switch and any view that depends on it.
                    Switch(
                        checked = model.showHRGraph.value,
                        onCheckedChange = { model.showHRGraph.value = it },
                        colors = SwitchDefaults.colors(checkedThumbColor = YYComposeTheme.colors.tint, uncheckedThumbColor = Color.Gray)
                    )
                }
            }
        }
    }
}

/**
 * Shows the all-time total from totalCountFromBegin, shortened by the abbreviated extension, with
 * the Jumps string resource and the TotalCount caption.
 */
@Composable
fun historyTotalView(model: ShareViewModel) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.padding(2.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
            val value = model.data.value.totalCountFromBegin.abbreviated

            Text(value.toString(), modifier= Modifier.padding(end = 1.dp), fontSize = 24.sp, color = model.txtColor.value, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.Jumps), fontSize = 12.sp, color = model.txtColor.value, fontWeight = FontWeight.SemiBold)
        }
        Text(text = "${ShareDataItemType.TotalCount.getDesc(LocalContext.current)}", color = model.txtColor.value, fontSize = 12.sp)
    }
}

/**
 * Shows the longest combo with the Jumps string resource as its unit and the MaxCombo caption.
 */
@Composable
fun maxComboView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier
                .padding(2.dp)
        ){
            Text(
                text = model.data.value.maxCombo.toString(),
                modifier = Modifier
                    .padding(end = 1.dp),
                color = model.txtColor.value,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.Jumps),
                color = model.txtColor.value,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Text(
            text = ShareDataItemType.MaxCombo.getDesc(LocalContext.current),
            color = model.txtColor.value,
            fontSize = 12.sp,
        )
    }
}

/**
 * Shows keepDays with the Days string resource as its unit and the KeepDays caption.
 */
@Composable
fun keepDaysView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier
                .padding(2.dp)
        ){
            Text(
                text = model.data.value.keepDays.toString(),
                modifier = Modifier
                    .padding(end = 1.dp),
                color = model.txtColor.value,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.Days),
                color = model.txtColor.value,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Text(
            text = ShareDataItemType.KeepDays.getDesc(LocalContext.current),
            color = model.txtColor.value,
            fontSize = 12.sp,
        )
    }
}

/**
 * Shows a life-extension figure in minutes derived from the session duration, with the LifeExt
 * caption.
 */
@Composable
fun lifeExtView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier
                .padding(2.dp)
        ){
            // Divides the duration by 60 and then multiplies by 7. A duration of 300 gives 300 /
            // 60 = 5, then 5 × 7 = 35.
            Text(
                text = (model.data.value.duration / 60 * 7).toString(),
                modifier = Modifier
                    .padding(end = 1.dp),
                color = model.txtColor.value,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.MINUTE),
                color = model.txtColor.value,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Text(
            text = ShareDataItemType.LifeExt.getDesc(LocalContext.current),
            color = model.txtColor.value,
            fontSize = 12.sp,
        )
    }
}
