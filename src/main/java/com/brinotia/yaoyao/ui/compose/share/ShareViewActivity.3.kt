package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brinotia.share.ext.getTimeFormatted
import com.brinotia.share.ext.localized
import com.brinotia.share.model.TodayShareModel

// Composables that draw the calorie and duration values with their captions for the share view.
@Composable
fun CAView(model: ShareViewModel){
    Column(horizontalAlignment = Alignment.Start) {
        // Bottom alignment puts the small 12sp unit label level with the foot of the 24sp number
        // instead of centred beside it.
        Row (verticalAlignment = Alignment.Bottom) {
            // The cast throws if model.data holds anything other than a TodayShareModel, including
            // null, so this view must only be shown for today's share data.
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

@Composable
fun DurView(model: ShareViewModel){
    Column(horizontalAlignment = Alignment.Start) {
        // The Row has a single child but keeps the same nesting as CAView, so both values lay out
        // alike.
        Row (verticalAlignment = Alignment.Bottom) {
            // The same cast as in CAView applies, with the same requirement on model.data.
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
