package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.File

val SHARE_BACKGROUND_LINK = "$SHARE_BASE_URL/backpic/ShareViewBg_emoji_pic.png"

val SHARE_BACKGROUND_TOKEN = ""

data class UserInfo(

    val nickname: String,
    val calorie: Float,
    val avatar: String?,
    val weight: Int

)

/**
 * With no arguments this holds no data and errno 0.
 */
data class BaseResult<T>(
    val data: T? = null,
    val errno: Int = 0,
    val errmsg: String = ""
)

data class RGBMap(
    val map: Map<Int, Int>
)

data class RGBGroup(
    val rgb: RGBMap,
    val gradient: RGBMap
)

data class ShareBackgroundInfo(
    val link: String?,
    val token: String?,
    val navigation: String?,
    val dynamic: Boolean,
    val decoration: String?,
    val rgb: RGBGroup?
) {
    companion object {
        /**
         * Fallback with a static background and no colour data (rgb null).
         */
        val EMPTY = ShareBackgroundInfo("", "",
            navigation = "", dynamic = false, decoration = "#000000", rgb = null)
    }
}

private data class ImageSaveResult(
    val success: Boolean,
    val errorMessage: String? = null
)

private data class VideoFrameFile(
    val file: File,
    val width: Int,
    val height: Int
)

interface OnShareBackgroundLoadedListener {
    fun onBackgroundLoaded(info: ShareBackgroundInfo?)
}

@Composable
private fun PageIndicator(selectedPage: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Page 0 lights the left dot and page 1 the right one; any other value leaves both dim.
        PageDot(selected = selectedPage == 0)
        Text(
            text = "滑动切换",
            color = Color(0xFF808388),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(horizontal = 8.dp)
        )
        PageDot(selected = selectedPage == 1)
    }
}

@Composable
private fun PageDot(selected: Boolean) {
    // CircleShape on a non-square box gives a pill, so the selected dot becomes a 15×4 dp bar
    // while unselected ones stay 4×4 dp circles.
    Box(
        modifier = Modifier
            .size(if (selected) 15.dp else 4.dp, 4.dp)
            .clip(CircleShape)
            .background(if (selected) Color.White else Color.White.copy(alpha = 0.34f))
    )
}

enum class ColorPickerDirection(val id: Int) {
    VERTICAL(0),
    HORIZONTAL(1);
}

private data class StylePickerUi(
    val label: String,
    val left: String,
    val mid: String,
    val right: String,
    val onSelect: (Int) -> Unit
)

// Lays out one tappable option per entry in a row and reports the index of the picked one.
@Composable
fun Picker(
    selectedOption: Int,
    onOptionSelected: (Int) -> Unit,
    options: List<String>
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // Each option gets weight 1f, so the row is split evenly whatever the label lengths. The
        // tap area, the rounded highlight and the 8 dp padding all cover the same cell. A
        // selectedOption outside the list highlights nothing.
        options.forEachIndexed { index, option ->
            Text(
                text = option,
                color = Color.White,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .weight(1f)
                    .clickable { onOptionSelected(index) }
                    .background(
                        color = Color.Gray.copy(alpha = if (index == selectedOption) 0.3f else 0f),
                        shape = RoundedCornerShape(28.dp)
                    )
                    .padding(8.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}
