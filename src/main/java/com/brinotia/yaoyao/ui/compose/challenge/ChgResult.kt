/*
 * Draws a full-screen challenge result screen in Jetpack Compose for either a won or a failed
 * challenge. The single isWin flag picks the background gradient, header art, title and
 * description strings, the score layout, and whether the honor icon is drawn in grayscale. Data
 * come from the view model's challenge and from the user held in YYAppContext.userInfo. The back
 * button hides the screen by clearing the view model's isShowWin and isShowFailed flags. The
 * failed layout reads challenge.history with !!, so history must be set whenever isWin is false.
 * Two previews render both states from fake data, and a shared composable lambda draws an exit
 * icon as button content.
 */
package com.brinotia.yaoyao.ui.compose.challenge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.brinotia.share.ext.medium
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme
import kotlin.text.replace
import androidx.compose.foundation.layout.RowScope

/**
 * Builds the whole result layout from viewModel.challenge and isWin. Nothing is remembered between
 * recompositions, so the brushes and color matrix are rebuilt on each pass.
 */
@Composable
fun ChgResult(viewModel: ChallengeDetailViewModel, isWin: Boolean) {
    // Three-stop vertical gradient used as the background when the challenge was won.
    val successTintBg = Brush.verticalGradient(
        listOf(Color(0xFFECFF7B), Color(0xFFECFF79), Color(0xFFCAFF34))
    )

    // Three-stop vertical gradient used as the background when the challenge was lost.
    val failTintBg = Brush.verticalGradient(
        listOf(Color(0xFFD1D1D1), Color(0xFFFFFFFF), Color(0xFFB1B1B1))
    )

    val tintBg = if (isWin) successTintBg else failTintBg

    // Grayscale the honor icon when the challenge failed
    val cm = ColorMatrix().also {
        // Saturation 0 turns the matrix into a grayscale filter. When isWin is true the matrix
        // stays at identity, so the honor icon keeps its colors.
        if(!isWin) it.setToSaturation(0f)
    }

    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()) {
        // The Box stacks its children, so the header image and the content column below are drawn
        // over the same gradient area rather than one after the other.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(tintBg)) {

            // The header art is scaled to the full width with FillWidth and pushed 40dp down. The
            // win and fail states use different drawables.
            Image(painter = painterResource(id = if(isWin) R.drawable.cheer_bg else R.drawable.cheer_bg_failed),
                contentDescription = "",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp))

            Column(modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth()
                .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){

                Row(modifier = Modifier
                    .fillMaxWidth(),
                    verticalAlignment = Alignment.Top) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // A transparent button with no elevation, so only the white back arrow
                        // shows. Both flags are cleared whatever isWin is, so this one handler
                        // dismisses either result state.
                        Button(modifier = Modifier.padding(4.dp),
                            onClick = {
                                viewModel.isShowWin = false
                                viewModel.isShowFailed = false
                            },
                            elevation = null,
                            colors = ButtonDefaults.buttonColors(contentColor = Color.Transparent, backgroundColor = Color.Transparent),
                        ) {
                            Icon(painterResource(id = R.drawable.ico_back_arrow), "", tint = Color.White)
                        }
                    }
                }
                // weight(1f) lets this spacer take a share of the leftover height, in proportion
                // to the other weighted children of the same column.
                Spacer(modifier = Modifier.weight(1f))
                // Children of this column are spaced 26dp apart and centered horizontally.
                Column(modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(26.dp),
                    horizontalAlignment = Alignment.CenterHorizontally){

                    (YYAppContext.userInfo.value ?: null)?.let {
                        // The avatar and nickname block is built only when userInfo.value is
                        // non-null. Otherwise it is left out and the spacing closes up.
                        Column(verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally){
                            // Coil loads the avatar URL from the user info. The 100dp size clipped
                            // with a 50 percent corner radius gives a round frame, matching the
                            // circle-crop transformation.
                            Image(
                                rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(it.avatar).apply(
                                    fun ImageRequest.Builder.() {
                                        // Cross-fades into the avatar once it loads. The same
                                        // default avatar drawable is shown as the placeholder
                                        // while loading and as the fallback on error.
                                        crossfade(true)
                                        placeholder(R.drawable.ico_default_avatar_1)
                                        error(R.drawable.ico_default_avatar_1)
                                        transformations(CircleCropTransformation())
                                    }).build()),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(100.dp)
                                    .clip(RoundedCornerShape(50))
                                    .padding(vertical = 4.dp),
                            )
                            // Fixed 10dp gap between the avatar and the nickname.
                            Spacer(modifier = Modifier.size(10.dp))
                            Text(
                                text = it.nick_name,
                                color = Color.Black,
                                style = TextStyle(fontSize = 20.sp,
                                    fontWeight = FontWeight.Medium,
                                    letterSpacing = 0.25.sp)
                            )
                        }
                    }

                    // Weighted spacer that pushes the title block down by a share of the free
                    // height.
                    Spacer(modifier = Modifier.weight(1f))

                    Column(verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally){
                        // The title is limited to one line and cut off with an ellipsis, so long
                        // translations cannot push the layout down.
                        Text(
                            text = stringResource(id = if(isWin) R.string.ChallengeSucceeded else R.string.ChgFailed),
                            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold),
                            color = Color.Black,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )

                        // The challenge date range: start and end dates are each formatted by
                        // medium and joined with a dash.
                        Text(text = medium(viewModel.challenge.start_date) + " - " + medium(viewModel.challenge.end_date),
                            style = MaterialTheme.typography.body2,
                            color = YYComposeTheme.colors.textSecondary)
                    }

                    // A win shows only the target, divided by 1000 with a K suffix, in large
                    // italic type.
                    if(isWin) {
                        Text(
                            text = "${viewModel.challenge.target / 1000}K", color = Color.Black, style = TextStyle(
                                fontSize = 42.sp,
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Italic,
                                letterSpacing = 0.25.sp
                            )
                        )
                    }else{
                        // A loss shows the reps reached, a progress bar and the target on one row,
                        // 6dp apart.
                        Row(modifier = Modifier.padding(horizontal = 8.dp),verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            Text(
                                text = "${viewModel.challenge.history!!.rep / 1000}K", color = YYComposeTheme.colors.textSecondary, style = TextStyle(
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontStyle = FontStyle.Italic,
                                    letterSpacing = 0.25.sp
                                )
                            )
                            // Progress is the reps reached over the target, computed in Float. For
                            // example, rep 3000 and target 10000 give 0.3, so the bar is 30
                            // percent filled. The ratio is passed on unclamped.
                            LinearProgressIndicator(
                                progress =  (viewModel.challenge.history!!.rep.toFloat() / viewModel.challenge.target.toFloat()),
                                modifier = Modifier
                                    .width(180.dp)
                                    .height(15.dp)
                                    .clip(RoundedCornerShape(20.dp)),
                                color = YYComposeTheme.colors.tint
                            )
                            Text(
                                text = "${viewModel.challenge.target / 1000}K", color = YYComposeTheme.colors.textSecondary, style = TextStyle(
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontStyle = FontStyle.Italic,
                                    letterSpacing = 0.25.sp
                                )
                            )
                        }

                    }
                    Spacer(modifier = Modifier.weight(1f))
                    // A white card with 20dp rounded corners that holds the outcome text and the
                    // honor icon.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = Color.White, shape = RoundedCornerShape(20.dp))
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) lets the text column take most of the row width left after
                        // the fixed 80dp icon.
                        Column(modifier = Modifier
                            .weight(1f)
                            .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start) {
                            Text(
                                text = if (isWin) stringResource(R.string.UnlockAchievement) else stringResource(R.string.KeepGoing),
                                color = Color.Black,
                                style = TextStyle(fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold,
                                    letterSpacing = 0.25.sp)
                            )
                            // Swaps the literal {num} placeholder in the chosen string for the
                            // target in thousands with a K suffix. The text is capped at three
                            // lines.
                            Text(text = stringResource(id = if(isWin) R.string.ChgSuccessDesc else R.string.ChgFailedDesc).replace("{num}", "${viewModel.challenge.target / 1000}K"),
                                color = Color.Black,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3,
                                style = TextStyle(fontSize = 16.sp,
                                    fontStyle = FontStyle.Italic,
                                    letterSpacing = 0.25.sp),
                                modifier = Modifier.padding(top = 16.dp)
                            )
                        }

                        // With weights 1 and 0.1, the leftover width is split 1:0.1, so this gap
                        // gets about 9 percent (0.1 / 1.1) of the width beside the icon.
                        Spacer(modifier = Modifier.weight(0.1f))
                        // The honor icon resource comes from the challenge. The color matrix
                        // filter greys it out only on a loss, and the challenge name serves as its
                        // content description.
                        Image(painter = painterResource(id = viewModel.challenge.getHonorIconResId(LocalContext.current)),
                            contentDescription = viewModel.challenge.name,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(80.dp),
                            colorFilter = ColorFilter.colorMatrix(cm))
                    }
                    // Weighted spacer below the card that balances the free height against the
                    // spacers above it.
                    Spacer(modifier = Modifier.weight(1f))
                }
                // Takes part of the outer column's leftover height below the main content.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Preview of the win state, built from a view model created with null and filled by loadFakeData.
 */
@Composable
@Preview(showBackground = true)
fun PreviewChgResultSuccess() {
    ChgResult(ChallengeDetailViewModel(null).loadFakeData(), isWin = true)
}

/**
 * Preview of the fail state. It reaches the history!! reads, so the fake data must include a
 * history for it to render.
 */
@Composable
@Preview(showBackground = true)
fun PreviewChgResultFailed() {
    ChgResult(ChallengeDetailViewModel(null).loadFakeData(), isWin = false)
}

// Button content showing the exit icon.
internal val exitButtonContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ico_exit),
        contentDescription = "",
        modifier = Modifier.width(40.dp).height(40.dp)
    )
}
