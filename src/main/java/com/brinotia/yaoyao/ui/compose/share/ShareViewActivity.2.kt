package com.brinotia.yaoyao.ui.compose.share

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
import com.brinotia.share.model.TodayShareModel
import com.brinotia.yaoyao.utils.Misc

@Composable
fun AvgHRView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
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
