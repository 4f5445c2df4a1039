/*
 * Draws a year of contributions as twelve rows, one per month: a short month label, then one
 * colored circle per contribution in that month. Each row filters the whole input by calendar
 * month and sorts it by date, so input order does not matter. Dot size is derived from the screen
 * width so that a 31-entry row fits beside the label.
 */
package com.brinotia.yaoyao.ui.compose.recap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brinotia.share.model.Contribution
import com.brinotia.yaoyao.utils.ContributionUtil

import java.text.DateFormatSymbols
import java.util.Calendar

@Preview
@Composable
fun PreviewContributeView() {
    val previewContributes = YearRecapViewModel.getPreviewContributes()

    YearContributeView(previewContributes)
}

@Composable
fun YearContributeView(contributeDataSet: List<Contribution> = listOf()) {
    // Gap between dots, also used in the dot-size formula; it is remembered at 1.dp and nothing
    // here changes it.
    var stateWidth by remember { mutableStateOf(1.dp) }
    // With a 360dp screen the dot size is (360 − 35 − 36 − 30) / 31 ≈ 8.4dp; the 35dp matches the
    // label width.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Dot size so that 31 days plus their spacing fit beside the month label
    val width = (screenWidth - 35.dp - 36.dp - stateWidth * 30) / 31

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        repeat(12) { month ->
            val items: List<Contribution> = contributeDataSet
                .filter { item ->
                    val calendar = Calendar.getInstance()
                    // Only the month is compared, so entries from different years share a row;
                    // Calendar.MONTH is zero-based like the repeat index.
                    calendar.time = item.date
                    calendar.get(Calendar.MONTH) == month
                }
                .sortedBy { it.date }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(stateWidth),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val monthName = DateFormatSymbols().getShortMonths()[month]
                Text(
                    text = monthName,
                    modifier = Modifier.width(35.dp),
                    color = Color.Gray,
                    fontSize = 10.sp
                )

                // Dots are drawn one per contribution in date order, not at their day-of-month
                // position, so days without an entry leave no gap.
                items.forEach { contribute ->
                    Box(
                        modifier = Modifier
                            .size(width)
                            .background(
                                color = colorForDataCount(contribute.dataCount),
                                shape = CircleShape
                            )
                    )
                }

                // Takes the leftover width so short rows stay packed at the start.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}


/**
 * Zero maps to half-transparent gray; other counts become a color built from ContributionUtil's
 * integer value.
 */
fun colorForDataCount(dataCount: Int): Color {
    return if (dataCount == 0)
        Color.Gray.copy(alpha = 0.5F)
    else
        Color(
            ContributionUtil.getColorByCount(dataCount)
        )
}
