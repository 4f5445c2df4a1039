package com.brinotia.yaoyao.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

// The app's Compose screens are dark: light text on black with a lime tint.
@Immutable
data class YYColors(
    val textPrimary: Color = Color.White,
    val textSecondary: Color = Color(0xFF8E8E93),
    val tint: Color = Color(0xFF9FEF12),
    val listItem: Color = Color(0xFF1C1C1E),
    val listDivider: Color = Color(0xFF38383A),
    val textFieldBackground: Color = Color(0xFF2C2C2E),
    val background: Color = Color.Black,
    val bubbleMe: Color = Color(0xFF0A84FF),
    val more: Color = Color(0xFF636366),
)

// Read directly by the screens, with no theme composable wrapping them.
object YYComposeTheme {
    val colors = YYColors()
}
