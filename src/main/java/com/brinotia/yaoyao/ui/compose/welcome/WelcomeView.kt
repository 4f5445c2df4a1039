/*
 * Builds a two-page onboarding screen in Jetpack Compose: a horizontal pager whose first page
 * introduces the app and whose second explains watch binding, followed by a custom indicator
 * driven by the pager's scroll state. WelcomeView owns the PagerState and passes its currentPage,
 * targetPage and currentPageOffsetFraction to the indicator, so the bars animate while a swipe is
 * in progress. The second page forwards bind-button taps to an optional listener and hides that
 * button once readHasSynchronized returns true. openWebUrl opens the FAQ link from the first page
 * with an ACTION_VIEW intent.
 */
package com.brinotia.yaoyao.ui.compose.welcome

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.ImageDecoderDecoder
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.readHasSynchronized
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme
import com.brinotia.yaoyao.ui.first.WelcomeFragment2
import kotlin.math.abs

/**
 * Draws one rounded bar per page. Every bar gets the same slot width (selected size plus twice the
 * padding), so a bar that grows or shrinks never moves its neighbours.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HorizontalPagerIndicator(
    pageCount: Int,
    currentPage: Int,
    targetPage: Int,
    currentPageOffsetFraction: Float,
    modifier: Modifier = Modifier,
    indicatorColor: Color = Color.LightGray,
    unselectedIndicatorSize: Dp = 8.dp,
    selectedIndicatorSize: Dp = 10.dp,
    indicatorCornerRadius: Dp = 2.dp,
    indicatorPadding: Dp = 2.dp,
) {
    // The height is fixed to the largest bar plus its padding, so the row keeps its height as bars
    // change size during a swipe.
    Row(
        modifier = modifier
            .wrapContentSize()
            .height(indicatorPadding * 2 + selectedIndicatorSize),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (i in 0 until pageCount) {

            // The current and target pages grow and fade in according to the scroll progress
            val (color, size) =
                if (currentPage == i || targetPage == i) {
                    // Distance from page i to the scroll position, clamped and inverted. With
                    // currentPage 0 and fraction 0.3, bar 0 gets 1 - 0.3 = 0.7 and bar 1 (the
                    // target) gets 1 - |0 - 1 + 0.3| = 0.3. With the default sizes, that gives
                    // widths of 8 + 2 × 0.7 = 9.4dp and 8.6dp. At rest the fraction is 0, so the
                    // current bar gets full alpha and 10dp.
                    val offset = 1f - abs(currentPage - i + currentPageOffsetFraction).coerceIn(0f, 1f)
                    indicatorColor.copy(alpha = offset) to ((selectedIndicatorSize - unselectedIndicatorSize) * offset + unselectedIndicatorSize)
                } else {
                    // Pages that are neither current nor target keep a constant faint alpha and
                    // the unselected size.
                    indicatorColor.copy(alpha = 0.1f) to unselectedIndicatorSize
                }

            // The horizontal padding centres the bar in its fixed slot: for an 8dp bar, (4 + 10 -
            // 8) / 2 = 3dp per side, giving a 14dp slot. The bar's height is half its width, and
            // the size/4 vertical padding on each side restores the full size, for example 4 + 2 +
            // 2 = 8dp.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = (indicatorPadding * 2 + selectedIndicatorSize - size) / 2,
                        vertical = size / 4,
                    )
                    .clip(RoundedCornerShape(indicatorCornerRadius))
                    .background(color)
                    .width(size)
                    .height(size / 2),
            )
        }
    }
}

/**
 * Only applies a dark Material theme around empty content, so the preview shows a blank surface.
 */
@Preview(showBackground = true)
@Composable
fun PreviewWelcomeView() {
    MaterialTheme(
        colors = darkColors(),
    ) {
    }
}

@Composable
fun WelcomePage1(){
    val context = LocalContext.current
    // Adds Coil's ImageDecoderDecoder so that animated drawables such as GIFs play instead of
    // showing a single frame.
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .components {
            add(ImageDecoderDecoder.Factory())
        }
        .build()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.StartJourney),
            modifier = Modifier.padding(10.dp),
            color = YYComposeTheme.colors.textPrimary,
            style = MaterialTheme.typography.h6

        )
        Image(painter = rememberAsyncImagePainter(model = R.drawable.demo_launch, imageLoader = imageLoader), contentDescription = null, modifier = Modifier.size(300.dp, 300.dp))

        Text(
            text = stringResource(R.string.SupportWatchDesc),
            modifier = Modifier.padding(20.dp),
            color = YYComposeTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1)

        // The link is handed to openWebUrl, which swallows any launch failure, so a tap on a
        // device with no browser does nothing visible.
        TextButton(onClick = { openWebUrl(context, "https://www.app.example/static/faq_wearos.html");  }) {
            Text(text = stringResource(R.string.SeeSpecificModels),style = MaterialTheme.typography.caption)
        }
    }

}
/**
 * The listener defaults to null, so without a host fragment the bind button still renders but a
 * tap does nothing.
 */
@Composable
fun WelcomePage2(listener: WelcomeFragment2.BindBtnClickListener? = null){
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .components {
            add(ImageDecoderDecoder.Factory())
        }
        .build()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.HowToBindWatch),
            modifier = Modifier.padding(10.dp),
            color = YYComposeTheme.colors.textPrimary,
            style = MaterialTheme.typography.h6

        )

        Image(painter = rememberAsyncImagePainter(model = R.drawable.demo_manual_bind, imageLoader = imageLoader), contentDescription = null, modifier = Modifier.size(300.dp, 300.dp))

        Text(
            text = stringResource(R.string.BindWatchStep),
            modifier = Modifier.padding(12.dp),
            color = YYComposeTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1)

        val context = LocalContext.current
        // The preference is read during composition. The bind button appears only while
        // readHasSynchronized returns false; the manual-bind description below is always shown.
        if(!SharedPreference(context).readHasSynchronized()) {
            Button(
                onClick = {
                    listener?.onBtnBindClick()
                },
                modifier = Modifier
                    .padding(8.dp, 12.dp)
                    .height(42.dp),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = YYComposeTheme.colors.tint,
                    contentColor = Color.White
                )
            ) {
                Text(
                    text = stringResource(R.string.BindWatch),
                    color = Color.White,
                    style = MaterialTheme.typography.button
                )
            }
        }
        Text(
            text = stringResource(R.string.ManualBindDesc),
            color = YYComposeTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption)
    }

}

/**
 * Hosts the pager and indicator in a dark panel with rounded top corners, and passes the bind
 * listener through to the second page.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WelcomeView(listener: WelcomeFragment2.BindBtnClickListener? = null){
    // The page count of 2 must match the branches in the pager's when block and the literal
    // pageCount given to the indicator; changing one without the others leaves blank pages or
    // mismatched bars.
    val pagerState = rememberPagerState(pageCount = {
        2
    })

    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color(0xFF1E1E1E)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Pages are indexed from 0. Any index without a branch would render empty content.
        HorizontalPager(state = pagerState) { page ->
            when (page) {
                0 -> WelcomePage1()
                1 -> WelcomePage2(listener)
            }
        }

        // These state properties are read here during composition, so the indicator recomposes
        // with every scroll step and animates smoothly between pages.
        HorizontalPagerIndicator(
            pageCount = 2,
            currentPage = pagerState.currentPage,
            targetPage = pagerState.targetPage,
            currentPageOffsetFraction = pagerState.currentPageOffsetFraction,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}


/**
 * Asks the system to open the URL in any app that handles browsable VIEW intents.
 */
fun openWebUrl(context: Context, url: String){
    // startActivity throws when no app can handle the intent. The catch only prints the exception,
    // so the caller gets no signal that the link failed to open.
    try{
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(url)
        }
        context.startActivity(intent)
    }catch (e:Exception){
        println(e)
    }

}
