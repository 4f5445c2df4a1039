package com.brinotia.yaoyao.ui.compose.share

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brinotia.share.ext.localized
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme
import kotlinx.coroutines.launch

// Share screen: a capturable preview of the share content, a picker for the
// background / data / colour panels and a floating button that captures the preview.
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ShareView(model: ShareViewModel, onBackPressedCallback: () -> Unit) {

    val captureController = rememberCaptureController()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current


    Scaffold(
        floatingActionButton = {
            Button(
                onClick = {
                    scope.launch {
                        // The capture is awaited inside the coroutine so the model receives a
                        // finished bitmap; each tap starts its own capture and share.
                        val bitmap = captureController.captureAsync().await()
                        model.share(bitmap)
                    }
                },
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .padding(horizontal = 8.dp, vertical = 12.dp)
                    .width(240.dp)
                    .height(48.dp)
                    .shadow(
                        4.dp, RoundedCornerShape(24.dp)
                    ), shape = RoundedCornerShape(24.dp), colors = ButtonDefaults.buttonColors(
                    backgroundColor = YYComposeTheme.colors.tint, contentColor = Color.White
                )
            ) {
                Text(
                    "Share"
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        backgroundColor = YYComposeTheme.colors.background
    ) {
        // The Scaffold's content padding is not applied here; system-bar insets are handled by
        // windowInsetsPadding instead, which is why the lint warning is suppressed.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars)
        ) {
            Row(modifier = Modifier.background(colorResource(id = R.color.navigationBarColor))) {
                TextButton(onClick = { onBackPressedCallback() }) {
                    Text(
                        "Cancel"
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }

            // The Box stacks its children, so the top padding leaves room for the Cancel row
            // instead of drawing the content under it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 60.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Only this column is captured, so the picker and option panels below it never
                // appear in the shared image.
                Column(modifier = Modifier.capturable(captureController)) {
                    shareContentView(model = model)
                }
                // The label order must match the branches below: index 0 is Background, 1 is Data,
                // 2 is Color.
                Picker(model.selectedIndex.value, onOptionSelected = { model.selectedIndex.value = it },
                    listOf(
                        "Background".localized(
                            context
                        ), "Data".localized(context), "Color".localized(context)
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Any index other than 0 or 1 falls through to the colour panel.
                when (model.selectedIndex.value) {
                    0 -> {
                        backgroundSelectView(model)
                    }
                    1 -> {
                        dataSelectView(model)
                    }
                    else -> {
                        colorSelectView(model)
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

}
