package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MonitorHeart
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinotia.share.ext.abbreviated
import com.brinotia.share.ext.localized
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

// Composable views that display the data selection grid, the heart-rate
// graph switch and the historical total.

@Composable
fun dataSelectView(model: ShareViewModel) {
    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.padding(bottom=100.dp)) {
        // Fixed 300dp height bounds the lazy grid inside the Column, so it scrolls on its own past
        // that height. With a 100dp minimum and 12dp gaps, a 360dp-wide screen (344dp after
        // padding) fits 3 columns: 3×100 + 2×12 = 324, while 4 would need 436.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 100.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.height(300.dp).padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(model.supportedDataItems.value.size) {
                dataSelectViewItem(model = model, width = 80, height = 36)
            }
        }
        // The heart-rate toggle appears only for non-day-summary data that has heart-rate detail
        // samples, since otherwise there is no graph to switch on.
        if (!model.data.value.isDaySummary && model.data.value.hrDetailSamples.size > 0) {
            Column(modifier = Modifier.padding()) {
                Divider()
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 8.dp)) {
                    Icon(imageVector =  Icons.Default.MonitorHeart, contentDescription = null, modifier = Modifier.size(18.dp), tint = model.txtColor.value)
                    Text(text = "HRGraph".localized(LocalContext.current), modifier = Modifier.padding(start = 4.dp), color = Color.White, fontWeight = FontWeight.Medium)
                    // The weighted spacer takes the leftover width, pushing the switch to the
                    // row's trailing edge.
                    Spacer(modifier = Modifier.weight(1f))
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

@Composable
fun historyTotalView(model: ShareViewModel) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Bottom alignment puts the large number and the small unit label on a shared bottom edge.
        Row(modifier = Modifier.padding(2.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
            val value = model.data.value.totalCountFromBegin.abbreviated

            Text(value.toString(), modifier= Modifier.padding(end = 1.dp), fontSize = 24.sp, color = model.txtColor.value, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.Jumps), fontSize = 12.sp, color = model.txtColor.value, fontWeight = FontWeight.SemiBold)
        }
        Text(text = "${ShareDataItemType.TotalCount.getDesc(LocalContext.current)}", color = model.txtColor.value, fontSize = 12.sp)
    }
}
