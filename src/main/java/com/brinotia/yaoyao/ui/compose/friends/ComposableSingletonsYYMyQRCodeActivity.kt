/*
 * Holds two composable lambdas for a QR code screen, each created once and then reused. One simply
 * delegates to MyQRContentView. The other reads the current user from YYAppContext during
 * composition and draws a centered column: a circular avatar, the nickname, and a 200dp QR image
 * built from the user id. The avatar loads through Coil, with a default drawable both while
 * loading and on failure.
 */
package com.brinotia.yaoyao.ui.compose.friends

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.brinotia.share.database.YYUserInfo
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

object ComposableSingletonsYYMyQRCodeActivity {

    /**
     * Wraps MyQRContentView so the same lambda instance can be passed wherever this content is
     * needed.
     */
    internal val myQRContent: @Composable () -> Unit = {
        MyQRContentView()
    }

    // Avatar, nickname and QR code of the signed-in user.
    internal val myQRCard: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val value: YYUserInfo? = YYAppContext.userInfo.value
            // With no user set, the column stays empty: no avatar, name, QR code or spacers.
            if (value != null) {
                // The image crossfades in and is cropped to a circle. The 50 percent rounded clip
                // also rounds the 80dp box, so the placeholder looks circular too.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(value.avatar)
                            .crossfade(true)
                            .placeholder(R.drawable.ico_default_avatar_1)
                            .error(R.drawable.ico_default_avatar_1)
                            .transformations(CircleCropTransformation())
                            .build()
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(50))
                        .padding(vertical = 4.dp)
                )
                Spacer(modifier = Modifier.size(10.dp))
                Text(
                    text = value.nick_name,
                    color = YYComposeTheme.colors.textPrimary
                )
                Spacer(modifier = Modifier.size(18.dp))
                // No remember wraps this call, so getQRCode runs on every composition of this
                // lambda. Its result is nullable and is passed as-is to Coil as image data.
                val qrCode: Bitmap? = getQRCode(value.userid)
                Image(
                    painter = rememberAsyncImagePainter(qrCode),
                    contentDescription = "",
                    modifier = Modifier.size(200.dp)
                )
            }
        }
    }
}
