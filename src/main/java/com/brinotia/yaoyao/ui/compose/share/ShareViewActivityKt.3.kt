/*
 * Shows the share model's total hours as a large whole-number part followed by a smaller one-digit
 * fraction and a unit label, with a description line underneath. Every text uses the model's
 * current text colour, and the data must be a TodayShareModel or the cast fails.
 */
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
import com.brinotia.share.model.TodayShareModel
import com.brinotia.yaoyao.R

@Composable
private fun totalHourView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom alignment keeps the 12sp fraction and label level with the bottom of the 24sp
        // number.
        Row(
            modifier = Modifier.padding(2.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start,
        ) {
            // toInt truncates rather than rounds, so 7.86 shows as "7".
            Text(
                text = (model.data.value as TodayShareModel).totalHours.toInt().toString(),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = model.txtColor.value,
            )
            // The single decimal is also truncated: 7.86 × 10 = 78.6, toInt gives 78, and 78 % 10
            // gives ".8".
            Text(
                text = ".${((model.data.value as TodayShareModel).totalHours * 10).toInt() % 10}",
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = model.txtColor.value,
            )
            Text(
                text = stringResource(R.string.Hours),
                fontSize = 12.sp,
                color = model.txtColor.value,
            )
        }
        // A null description falls back to an empty string.
        Text(
            text = (ShareDataItemType.TotalHours.getDesc(LocalContext.current) ?: "" ),
            fontSize = 12.sp,
            color = model.txtColor.value
        )
    }
}
