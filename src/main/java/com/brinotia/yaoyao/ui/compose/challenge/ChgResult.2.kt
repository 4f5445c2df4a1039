package com.brinotia.yaoyao.ui.compose.challenge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brinotia.yaoyao.R

// Button content showing the exit icon.
internal val exitButtonContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.ico_exit),
        contentDescription = "",
        modifier = Modifier.width(40.dp).height(40.dp)
    )
}
