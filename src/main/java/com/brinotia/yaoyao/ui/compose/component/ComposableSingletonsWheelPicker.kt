/*
 * Builds a private composable demo of Picker with two wheels side by side. One wheel lists the
 * numbers 1 to 99 and the other lists three time units. Each wheel gets its own state from
 * rememberPickerState, and a label below reads both states' selectedItem to show the chosen
 * interval.
 */
package com.brinotia.yaoyao.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private val pickerExample: (@Composable () -> Unit) = @Composable {
    // An example view with our Picker, and some other text views
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Picker for the number
        val items = remember { (1..99).map { "$it" } }
        // Each Picker takes its own state object. This one tracks the number wheel and is read
        // again by the label.
        val selectedItem = rememberPickerState()

        // Picker for timeframe
        val timeframes = remember { listOf("seconds", "minutes", "hours") }
        // Separate state for the unit wheel, so its selection is kept apart from the number's.
        val selectedTimeframes = rememberPickerState()

        Text(
            text = "Example Picker",
            modifier = Modifier.padding(top = 16.dp),
        )
        // Weights of .3f and .7f split the row's width between the two wheels. On a 400 dp row
        // that gives 120 dp to the numbers and 280 dp to the units.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            // First picker for the number
            Picker(
                items = items,
                state = selectedItem,
                modifier = Modifier.weight(.3f),
                visibleItemCount = 3,
                textModifier = Modifier.padding(8.dp),
                textStyle = TextStyle(fontSize = 32.sp),
            )

            // Second picker for timeframe
            Picker(
                items = timeframes,
                state = selectedTimeframes,
                modifier = Modifier.weight(.7f),
                visibleItemCount = 3,
                textModifier = Modifier.padding(8.dp),
                textStyle = TextStyle(fontSize = 32.sp),
            )
        }

        // Joins both selections into one label. For example, number 5 and unit minutes give
        // "Interval: 5 minutes".
        Text(
            // You can access the values from our pickers with `.selectedItem`
            text = "Interval: ${selectedItem.selectedItem} ${selectedTimeframes.selectedItem}",
            modifier = Modifier.padding(vertical = 16.dp)

        )
    }
}
