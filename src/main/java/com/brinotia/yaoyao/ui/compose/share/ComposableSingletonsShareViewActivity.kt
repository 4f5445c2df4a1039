/*
 * Holds the share screen's reusable composable content as lambdas stored in an object, so each one
 * is created once and then reused. Most of them are background-picker thumbnails: a gallery icon
 * and two bundled images, all in the same padded 50dp column. The rest are button contents for
 * sharing and going back, plus an empty slot. Every slot except the preview takes a RowScope
 * receiver, so it fits where a row-scoped content lambda is expected, such as a Material Button's
 * content.
 */
package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinotia.yaoyao.R

object ComposableSingletonsShareViewActivityKt {
    /**
     * Gallery entry for the background picker, dimmed to look like a placeholder rather than a
     * real image.
     */
    internal val galleryPickerIcon: @Composable RowScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null contentDescription makes accessibility services skip the icon, and the 0.4
            // alpha tint keeps it faint on a dark background.
            Icon(
                Icons.Default.Photo,
                null,
                Modifier.size(50.dp),
                tint = Color.White.copy(alpha = 0.4f)
            )
        }
    }

    internal val presetBackgroundThumb: @Composable RowScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Modifiers apply in order: the image is sized to 50dp, its corners are clipped to
            // 6dp, and then it is drawn at half opacity; align repeats the column's centring.
            Image(
                painterResource(R.drawable.sharebgimg),
                null,
                Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .alpha(0.5f)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }

    internal val sampleBackgroundThumb: @Composable RowScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Same layout as presetBackgroundThumb with a different drawable, so change the sizes
            // in both to keep the thumbnails in line.
            Image(
                painterResource(R.drawable.share_sample2),
                null,
                Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .alpha(0.5f)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }

    /**
     * For slots that require content but should show nothing.
     */
    internal val emptyContent: @Composable RowScope.() -> Unit = {}

    /**
     * The 18dp side padding widens the button beyond its text width.
     */
    internal val shareButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.Share),
            Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
            style = MaterialTheme.typography.subtitle1
        )
    }

    internal val backButtonContent: @Composable RowScope.() -> Unit = {
        Row {
            Image(
                painterResource(R.drawable.back_icon),
                stringResource(R.string.Share),
                Modifier.size(26.dp)
            )
            // Row uses top alignment by default, so this 18sp label and the 26dp icon line up by
            // their top edges.
            Material3Text(
                stringResource(R.string.back_tv),
                color = Color.White,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    // Preview content: share view filled with sample data and a no-op callback
    internal val sharePreview: @Composable () -> Unit = {
        ShareView(ShareViewModel().loadPreviewData(true)) {}
    }
}
