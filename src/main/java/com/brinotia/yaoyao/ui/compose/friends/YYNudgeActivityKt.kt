/*
 * Renders the nudge screen, where the user picks or types a short message and sends it with a
 * button, all driven by one YYNudgeViewModel. The count caption, the text field, the preset list
 * and the send button all read the model's msgText and restSendCount. The text field and each
 * preset row write back into msgText. The button reads msgText and passes it to sendNudge. A note
 * about FCM delivery appears under the button only while the model's showFcmInfo flag is true.
 */
package com.brinotia.yaoyao.ui.compose.friends

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

/**
 * Design-time preview that builds its own view model instead of receiving one, so it can run
 * inside the preview tool.
 */
@Preview(showBackground = true)
@Composable
fun PreviewFNudgeContent() {
    // The constructor argument is passed as null here.
    val viewModel = YYNudgeViewModel(null)
    val androidContext = LocalContext.current
    // The object returned by initData, not the bare instance, is what the screen receives, so
    // initData must return the YYNudgeViewModel to show.
    NudgeContent(viewModel = viewModel.initData(androidContext))
}

/**
 * Stateless with respect to Compose: every value it shows and every edit the user makes goes
 * through fields of the given view model, so the caller owns that model.
 */
@Composable
fun NudgeContent(viewModel: YYNudgeViewModel) {
    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Column(modifier = Modifier.padding(top = 22.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The localized caption has its {num} placeholder swapped for the remaining send
                // count; with restSendCount at 3, "{num}" becomes "3".
                Text(
                    text = stringResource(R.string.NUGE_COUNT_DESC).replace("{num}", "${viewModel.restSendCount}"),
                    color = YYComposeTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption
                )

                // Two-way bound to msgText: each keystroke replaces the model's text, and the
                // field shows whatever the model holds. Height is fixed at 80dp, and the top
                // padding comes after it in the chain, so the field itself gets 70dp and shows at
                // most three lines.
                OutlinedTextField(
                    value = viewModel.msgText,
                    onValueChange = { viewModel.msgText = it },
                    textStyle = TextStyle(color = YYComposeTheme.colors.textPrimary, fontWeight = FontWeight.Bold),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    maxLines = 3,
                    shape = RoundedCornerShape(5.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = YYComposeTheme.colors.textPrimary,
                        cursorColor = Color.White,
                        focusedBorderColor = Color.Gray,
                        unfocusedBorderColor = Color.Gray.copy(alpha = 0.5f)
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .padding(start = 0.dp, top = 10.dp, end = 0.dp)
                        .background(Color.Transparent, RoundedCornerShape(5.dp))
                )

            }

            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // One row plus one divider per preset string in nugeTxtArr, in list order; the
                // divider follows every row, including the last.
                items(viewModel.nugeTxtArr){
                    // Padding precedes clickable, so the 8dp vertical margins are outside the tap
                    // area. A tap replaces msgText with the preset rather than appending to it.
                    Row(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .clickable { viewModel.msgText = it },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.chat_bubble),
                            contentDescription = "",
                            modifier = Modifier.size(26.dp)
                        )
                        Text(
                            text = it, modifier = Modifier.padding(vertical = 4.dp, horizontal = 18.dp),
                            color = YYComposeTheme.colors.textPrimary, style = MaterialTheme.typography.subtitle1
                        )
                    }
                    // The 68dp start indent keeps the divider off the left edge, where the bubble
                    // icon sits.
                    Divider( color =
                    YYComposeTheme.colors.listDivider, thickness = 0.8.dp,
                        startIndent = 68.dp)
                }
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Enabled only when both rules hold: msgText is non-empty and restSendCount is
                // above zero. For example, text "hi" with a count of 0 stays disabled, and so does
                // empty text with a count of 5.
                Button(
                    onClick = {
                        viewModel.sendNudge(viewModel.msgText)
                    },
                    modifier = Modifier
                        .padding(vertical = 12.dp, horizontal = 8.dp)
                        .width(240.dp)
                        .height(48.dp),
                    enabled = viewModel.msgText.length > 0 && viewModel.restSendCount > 0,
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = YYComposeTheme.colors.tint,
                        contentColor = Color.White
                    ),
                    content = {
                        Text(
                            text = stringResource(R.string.SEND_REMIND).replace("{friend}", ""),
                            maxLines = 1,
                            style = TextStyle(color = Color.White, fontWeight = FontWeight.Bold)
                        )
                    }
                )

                // The note, which says notifications go through Google FCM and may not reach a
                // recipient who cannot connect to Google, is rendered only while showFcmInfo is
                // true.
                if (viewModel.showFcmInfo) {
                    Text(
                        text = "使用 Google FCM 发送通知，如果对方无法连接 Google，可能无法收到",
                        color = YYComposeTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.overline.copy(fontStyle = FontStyle.Italic),
                    )
                }
            }
        }
    }
}
