package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.darkColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinotia.share.ext.localized
import com.brinotia.share.model.TodayShareModel

@Preview(
    showBackground = true,
    showSystemUi = true,
    device = "spec:id=reference_phone,shape=Normal,width=411,height=891,unit=dp,dpi=420",
    locale = "zh"
)
@Composable
fun ShareViewPreview() {
    // This is the Material 2 theme, so darkColors() only reaches Material 2 components. TotalView
    // reads Material 3 typography, which this wrapper does not set.
    androidx.compose.material.MaterialTheme(
        colors = darkColors()
    ) {
        val model = ShareFactory.buildShareTodayModel(ShareViewModel::class.java)
        val materialTxtColor = Color(0xFF280C0C)
        // The model's text, sky and target sky colors are all set to the color passed to
        // ShareScreen, so the preview starts with them equal.
        model.txtColor.value = materialTxtColor
        model.skyColor.value = model.txtColor.value
        model.targetSkyColor.value = model.txtColor.value
        ShareScreen(model, materialTxtColor)
    }
}

@Composable
fun SpeedView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom alignment puts the smaller unit label on the same lower edge as the larger
        // number.
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom, modifier = Modifier.padding(2.dp)
        ) {
            // data.value must hold a TodayShareModel whenever this view composes; null or any
            // other type makes the cast throw.
            Text(
                text = "${(model.data.value as TodayShareModel).avgSpeed}",
                modifier = Modifier.padding(end = 1.dp),
                color = model.txtColor.value,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "/min".localized(LocalContext.current),
                fontSize = 12.sp,
                color = model.txtColor.value,
                fontWeight = FontWeight.SemiBold
            )
        }
        Text(
            text = ShareDataItemType.AvgSpeed.getDesc(LocalContext.current),
            fontSize = 12.sp,
            color = model.txtColor.value
        )
    }
}

@Composable
fun TotalView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The same cast rule as SpeedView applies. The negative letter spacing pulls the large
            // italic digits closer together.
            Text(
                text = "${(model.data.value as TodayShareModel).totalCount}",
                color = model.txtColor.value,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = 60.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    letterSpacing = (-2.5).sp
                )
            )
            Text(
                text = "Jumps".localized(LocalContext.current), color = model.txtColor.value, style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = 24.sp, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic
                )
            )
        }
    }
}

@Composable
@Preview(
    showBackground = true, device = Devices.PIXEL_2_XL, showSystemUi = true
)
fun WeatherViewPreview() {
    val model = ShareFactory.buildShareTodayModel(ShareViewModel::class.java)
    // Unlike ShareViewPreview, this keeps the factory's default model colors and passes black.
    MaterialTheme {
        ShareScreen(model, Color.Black)
    }
}
