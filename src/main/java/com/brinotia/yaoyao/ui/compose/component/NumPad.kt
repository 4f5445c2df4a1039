/*
 * Renders a digit keypad under a large readout and keeps the typed number as a string. NumPad owns
 * the text state and one click handler. NumKeyboard only draws the readout and the buttons, and
 * forwards each press as a Char. Digit keys send their digit, and the back key sends '-', which
 * the handler treats as delete. Data flows one way: a press updates the state in NumPad, which
 * recomposes NumKeyboard with the new text.
 */
package com.brinotia.yaoyao.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// A simple numeric keypad composable
@Composable
private fun BackButton(
    number: Int,
    onClick: (Char) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is transparent and the content white, so only the outline and the label stand
    // out; the '-' label sets no color of its own and takes its white from these button colors.
    val colors: ButtonColors = ButtonDefaults.textButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = Color.White
    )
    // Sends '-' rather than a digit; the handler in NumPad reads that character as a request to
    // remove the last digit.
    OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(4.dp)
            .height(65.dp),
        onClick = { onClick('-') },
        colors = colors
    ) {
        Text(text = "-")
    }
}

/**
 * Draws one digit key; digitToChar maps 0..9 to '0'..'9' and throws for any other value, so every
 * call site passes a single digit.
 */
@Composable
private fun NumberButton(
    number: Int,
    onClick: (Char) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors: ButtonColors = ButtonDefaults.textButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = Color.White
    )
    OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(4.dp)
            .height(65.dp),
        onClick = { onClick(number.digitToChar()) },
        colors = colors
    ) {
        // Unlike the back key, the digit label sets its color explicitly and uses a larger 34sp
        // size.
        Text(text = number.toString(), color = Color.White, fontSize = 34.sp)
    }
}

/**
 * Lays out a fixed column: a top gap, the readout, then four rows of three equal-width cells. It
 * holds no state and only reports presses through onClick.
 */
@Composable
fun NumKeyboard(
    input: String,
    scrollState: ScrollState,
    onClick: (Char) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // Pushes the readout 50dp below the top of the column.
        Spacer(modifier = Modifier.height(50.dp))
        // display
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Shows the text exactly as given, centered, so an empty string leaves this line
            // blank.
            Text(
                text = input,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 60.sp, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic
                )
            )
            // A fixed suffix label drawn under the number.
            Text(
                text = "K", color = Color.White, style = TextStyle(
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    letterSpacing = 0.25.sp
                )
            )
        }
        // keyboard area
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            // Giving every cell weight(1f) splits each row into three equal widths, so the keys
            // line up across rows.
            NumberButton(1, onClick, modifier = Modifier.weight(1f))
            NumberButton(2, onClick, modifier = Modifier.weight(1f))
            NumberButton(3, onClick, modifier = Modifier.weight(1f))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            NumberButton(4, onClick, modifier = Modifier.weight(1f))
            NumberButton(5, onClick, modifier = Modifier.weight(1f))
            NumberButton(6, onClick, modifier = Modifier.weight(1f))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            NumberButton(7, onClick, modifier = Modifier.weight(1f))
            NumberButton(8, onClick, modifier = Modifier.weight(1f))
            NumberButton(9, onClick, modifier = Modifier.weight(1f))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {
            // The bottom row puts delete in the first column and 0 in the middle. The empty third
            // cell keeps both keys the same width as the keys above.
            BackButton(0, onClick, modifier = Modifier.weight(1f))
            NumberButton(0, onClick, modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.weight(1f)) // 占位，使按钮在左侧
        }
    }
}

@Composable
fun NumPad() {
    // The state starts empty rather than "0", so the readout is blank until the first press.
    val state = remember { mutableStateOf("") }
    val scrollState = rememberScrollState()
    // Keyed on the state holder, which remember keeps for the life of the composition, so the
    // keyboard gets the same lambda on every recomposition.
    val onClick = remember(state) {
        { char: Char ->
            if (char == '-') {
                // Delete never leaves the text empty: "12" becomes "1", and both "1" and the
                // starting "" become "0".
                if (state.value.length > 1) {
                    state.value = state.value.substring(0, state.value.length - 1)
                } else {
                    state.value = "0"
                }
            } else {
                // A lone "0" is replaced rather than extended, so pressing 0 then 7 gives "7", not
                // "07", and pressing 0 again keeps "0".
                if (state.value == "0") {
                    state.value = char.toString()
                } else {
                    // Any other text simply grows; no length limit is applied here.
                    state.value += char
                }
            }
        }
    }
    NumKeyboard(
        input = state.value,
        scrollState = scrollState,
        onClick = onClick
    )
}

@Composable
@Preview(showBackground = true)
fun PreviewNumpad() {
    // Renders the full stateful pad with its own empty starting state.
    NumPad()
}
