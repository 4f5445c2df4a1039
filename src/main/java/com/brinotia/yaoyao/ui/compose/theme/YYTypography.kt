/*
 * Material's default Typography, with no style changed.
 */
package com.brinotia.yaoyao.ui.compose.theme

import androidx.compose.material.Typography

val YYTypography = Typography()
