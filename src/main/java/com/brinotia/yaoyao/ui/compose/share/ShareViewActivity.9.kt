package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinotia.yaoyao.R

/**
 * Shows a large value with a small unit beside it and a description underneath. keepDaysView and
 * lifeExtView share this layout, so layout changes need to be made in all three.
 */
@Composable
fun maxComboView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        // Bottom alignment puts the 12sp unit on the lower edge of the 24sp number instead of
        // centring it.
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
        // getDesc needs a Context. LocalContext.current can only be read during composition, so
        // this lookup has to stay inside the composable.
        Text(
            text = ShareDataItemType.MaxCombo.getDesc(LocalContext.current),
            color = model.txtColor.value,
            fontSize = 12.sp,
        )
    }
}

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
            // The division runs before the multiplication. With an integer duration the remainder
            // is dropped first, so 150 shows 2 * 7 = 14, not 17.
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
