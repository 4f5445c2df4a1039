/*
 * Shows a full-screen Compose editor with two wheel pickers, one for rope diameter and one for
 * rope weight, and passes a HistoryExtraInfo between the caller and a YYRopeViewModel. The
 * activity first gives the view model the last saved diameter and weight from SharedPreference,
 * then the decoded incoming data, and only then composes the screen. YYRopeInfo gets each picker's
 * start index from the view model. On save it copies the picked items into the view model's data
 * and hands that object to the activity callback, which stores both values as new defaults and
 * returns the JSON to the caller.
 */
package com.brinotia.yaoyao.ui.history

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinotia.share.database.HistoryExtraInfo
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.readLastDiameter
import com.brinotia.share.utils.readLastRopeWeight
import com.brinotia.share.utils.saveLastDiameter
import com.brinotia.share.utils.saveLastRopeWeight
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.compose.component.Picker
import com.brinotia.yaoyao.ui.compose.component.rememberPickerState
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme
import kotlinx.serialization.json.Json

/**
 * Edits a workout's rope diameter and weight. Takes the HistoryExtraInfo JSON under "data" and
 * returns the saved one under "data" with RESULT_OK; the chosen values become the next defaults.
 */
class YYRopeInfoActivity : ComponentActivity() {

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes and keeps
     * the decoded data and the defaults.
     */
    private val viewModel: YYRopeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The save callback below captures this same instance to write the new defaults.
        val share = SharedPreference(this)
        // These are assigned before setContent, so the first composition, which asks the view
        // model for the default picker indexes, already sees the stored values.
        viewModel.lastDiameter = share.readLastDiameter()
        viewModel.lastWgt = share.readLastRopeWeight()
        // If there is no "data" extra, the view model keeps its initial data. A string that is
        // present but malformed makes decodeFromString throw, and onCreate fails.
        intent.getStringExtra("data")?.let {
            viewModel.setData(Json.decodeFromString<HistoryExtraInfo>(it))
        }
        setContent {
            // Back only finishes and never sets a result, so the caller gets RESULT_CANCELED. Save
            // receives the edited HistoryExtraInfo.
            YYRopeInfo(viewModel, { finish() }) { data ->
                share.saveLastDiameter(data.diameter)
                share.saveLastRopeWeight(data.wgt)
                // The reply goes under the same "data" key used for input, as the string built by
                // toJsonString.
                setResult(RESULT_OK, Intent().putExtra("data", data.toJsonString()))
                // setResult runs before finish so the result is delivered to the caller.
                finish()
            }
        }
    }
}

@Preview(
    device = "spec:id=reference_phone,shape=Normal,width=411,height=891,unit=dp,dpi=420",
    locale = "zh",
    showBackground = true,
    showSystemUi = true
)
@Composable
fun ShareRopeInfoPreview() {
    // This is built directly instead of through viewModels(), so no saved defaults or incoming
    // data are applied. Both callbacks do nothing.
    val viewModel = YYRopeViewModel()
    YYRopeInfo(
        viewModel = viewModel,
        {}, {}
    )
}

@Composable
internal fun YYRopeInfo(
    viewModel: YYRopeViewModel,
    onBackPressedCallback: () -> Unit,
    onSavedPressedCallback: (data: HistoryExtraInfo) -> Unit
) {

    // Both picker states begin at index 0. The visible start position comes from the Picker's
    // startIndex argument, and the save button reads selectedItem back from these states.
    val diameterValuesPickerState = rememberPickerState(0)

    // Worked out on each composition of YYRopeInfo and passed as startIndex to the diameter
    // Picker. The weight index is fetched inline at its own Picker call.
    val defaultDiameterIndex = viewModel.loadDefaultDiameterIndex()

    val wgtValuesPickerState = rememberPickerState(0)

    MaterialTheme {
        // Box stacks its children from the top-start, so the title bar Row lies over the picker
        // Column. The system-bar insets keep both clear of the status and navigation bars.
        Box(modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars)
        )
        {
            // The title bar has a back button, a centred title and a save button on a
            // navigation-bar-coloured background.
            Row(
                modifier = Modifier
                        .background(colorResource(id = R.color.navigationBarColor)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextButton(onClick = {
                    onBackPressedCallback()
                }, content = ComposableSingletonsYYRopeInfoActivity.backButtonContent)
                // Two spacers of equal weight split the free width evenly, which centres the title
                // between the back and save buttons.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = stringResource(R.string.Rope),
                    color = Color.White,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.weight(1f))

                TextButton(onClick = {
                        // Apply the picked values to the data before handing it back
                        diameterValuesPickerState.selectedItem?.let { it ->
                            println(">>> selected diameter: $it")
                            // When selectedItem is null, the decoded diameter stays as it is. The
                            // field is written on the existing data object, so the callback gets
                            // the same instance the view model holds.
                            viewModel.data.value.diameter = it.toFloat()
                        }

                        wgtValuesPickerState.selectedItem?.let { it ->
                            println(">>> selected wgt: $it")
                            // wgt is stored through toInt while diameter above uses toFloat, which
                            // matches the types of the two fields.
                            viewModel.data.value.wgt = it.toInt()

                        }

                        onSavedPressedCallback(viewModel.data.value)
                  
                }, content = ComposableSingletonsYYRopeInfoActivity.saveButtonContent)
            }
            // The outer Column stacks the diameter card above the weight card.
            Column(modifier = Modifier
            ) {
                // The 60dp top padding leaves room for the title bar that lies over this Column.
                // Each card sits in its own scrollable Column.
                Column(modifier = Modifier
                        .padding(top = 60.dp)
                        .verticalScroll(rememberScrollState())

                    ,horizontalAlignment = Alignment.CenterHorizontally) {
                    // The card has a rounded list-item background with 6dp padding around it.
                    Column(
                        modifier = Modifier
                                .padding(6.dp)
                        .background(
                            color = YYComposeTheme.colors.listItem,
                            shape = RoundedCornerShape(5.dp)
                        )

                    ) {
                        Text(
                            text = stringResource(R.string.Diameter),
                            modifier = Modifier.padding(6.dp),
                            color = Color.White,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(6.dp))
                        Row(
                            modifier = Modifier
                                    .height(180.dp),
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Items come from the view model's current diameterValues, and endText
                            // adds the millimetre unit to the rows.
                            Picker(
                                items = viewModel.diameterValues.value,
                                state = diameterValuesPickerState,
                                modifier = Modifier
                                        .weight(0.3f),
                                dividerColor = YYComposeTheme.colors.listDivider,
                                startIndex = defaultDiameterIndex,
                                visibleItemCount = 3,
                                textModifier = Modifier.padding(8.dp),
                                textStyle = TextStyle(fontSize = 32.sp),
                                endText = "mm"
                            )
                        }
                    }
                }


                // The 20dp top padding separates the weight card from the diameter card above it.
                Column(modifier = Modifier
                        .padding(top = 20.dp)
                        .verticalScroll(rememberScrollState())
                    ,horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                    Column(
                        modifier = Modifier
                                .padding(6.dp)
                                .background(
                                    color = YYComposeTheme.colors.listItem,
                                    shape = RoundedCornerShape(5.dp)
                                )

                    ) {
                        Text(
                            text = stringResource(R.string.Weight),
                            modifier = Modifier.padding(6.dp),
                            color = Color.White,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center
                        )

                        Spacer(modifier = Modifier.height(6.dp))
                        Row(
                            modifier = Modifier
                                    .height(180.dp),
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Same layout as the diameter picker, but with grams as the unit and
                            // the start index taken from loadDefaultWgtIndex on each composition.
                            Picker(
                                items = viewModel.wgtValues.value,
                                state = wgtValuesPickerState,
                                modifier = Modifier
                                        .weight(0.3f),
                                dividerColor = YYComposeTheme.colors.listDivider,
                                visibleItemCount = 3,
                                startIndex = viewModel.loadDefaultWgtIndex(),
                                endText = "g",
                                textModifier = Modifier.padding(8.dp),
                                textStyle = TextStyle(fontSize = 32.sp)
                            )
                        }
                    }
                }
            }
        }
    }
}
