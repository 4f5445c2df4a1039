/*
 * Holds two composable lambdas with a RowScope receiver, for use as row content by a screen. Each
 * draws a start-aligned, vertically centred Row of white 18 sp centred text taken from string
 * resources. The back content puts a 26 dp drawable before its label, while the save content shows
 * only the label.
 */
package com.brinotia.yaoyao.ui.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinotia.yaoyao.R

/**
 * Because these are vals in an object, each lambda is built once and every caller shares that same
 * instance instead of allocating a new lambda.
 */
internal object ComposableSingletonsYYRopeInfoActivity {

    // Back button content: back icon followed by the back label
    val backButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Image(
                    painterResource(R.drawable.back_icon),
                    stringResource(R.string.Share),
                    Modifier.size(26.dp)
                )
                Text(
                    stringResource(R.string.back_tv),
                    color = Color.White,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
            }
        )
    }

    // Save button content
    val saveButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(
                    stringResource(R.string.yy_save),
                    color = Color.White,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
            }
        )
    }
}
