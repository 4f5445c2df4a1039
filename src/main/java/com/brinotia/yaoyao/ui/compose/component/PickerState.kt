/*
 * Holds the selected item as Compose state, starting as an empty string.
 */
package com.brinotia.yaoyao.ui.compose.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PickerState {
    var selectedItem by mutableStateOf("")

}
