/*
 * Shows a scrollable month-by-month calendar of workout summaries passed in through the launching
 * intent, and marks each day with its rep count. The activity hands the list to YYMonthViewModel
 * before it builds the Compose content. It must do so first because CalendarHistoryView reads the
 * view model's start month only once, and every day cell and month header looks its numbers up in
 * the view model's date map. Tapping a day that has data sets the view model's toast message,
 * which the activity observes and shows. The title bar's back button closes the screen, and its
 * right icon opens YYTrendsActivity.
 */
package com.brinotia.yaoyao.ui.compose.monthview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.brinotia.share.database.YYSummaryInfo
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.YyMonthActivityBinding
import com.brinotia.yaoyao.ui.trends.YYTrendsActivity
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme
import com.kizitonwose.calendar.compose.VerticalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * Hosts a data-bound layout whose compose view holds the calendar and whose title bar is set up in
 * initNav.
 */
class YYMonthViewActivity : DaggerAppCompatActivity() {
    private lateinit var dataBinding: YyMonthActivityBinding

    /**
     * Created lazily with the injected factory, so it must not be touched before
     * DaggerAppCompatActivity injects the fields in its onCreate.
     */
    private val viewModel by viewModels<YYMonthViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var toastUtils: ToastUtils

    /**
     * Needs dataBinding to be set, so it runs after setContentView. It shows the back and right
     * icons, clears the title, and gives the icon a content description for screen readers.
     */
    fun initNav() {
        val titleBinding = this.dataBinding.title
        titleBinding.backTv.visibility = View.VISIBLE
        titleBinding.backTv.setOnClickListener {
            finish()
        }

        titleBinding.titleTv.text = ""

        titleBinding.rightIv.visibility = View.VISIBLE
        titleBinding.rightIv.setImageResource(R.drawable.ico_details_data)
        titleBinding.rightIv.contentDescription = getString(R.string.Trends)
        titleBinding.rightIv.setOnClickListener {
            startActivity(Intent(this, YYTrendsActivity::class.java))
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the process-wide handler for uncaught exceptions on every thread, not just for
        // this screen.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))

        // The caller must put a serializable list of YYSummaryInfo under "data". If the extra is
        // missing or has another type, the cast throws and onCreate ends with an exception.
        val summaries = this.intent.getSerializableExtra("data") as List<YYSummaryInfo>
        println(">>> summary size:" + summaries.size)

        // Loaded before setContent so that the start month and the day map are ready when the
        // calendar first composes.
        viewModel.loadData(summaries)


        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_month_activity)

        val composeView = dataBinding.composeView
        // Ties disposal of the composition to the destruction of the view tree's lifecycle rather
        // than to the view being detached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            CalendarHistoryView(viewModel)
        }

        initNav()

        // Empty messages are logged but not shown as a toast.
        viewModel.toastMsg.observe(this) {
            println(">>> errorMsg:" + it)
            if (it.isNotEmpty()) {
                toastUtils.showToast(it)
            }
        }

    }


}

/**
 * Used as the theme's primary colour, the fill of a picked day's circle and the ring around today.
 */
private val primaryColor = Color.White.copy(alpha = 0.9f)
private val selectionColor = primaryColor
private val continuousSelectionColor =
    Color.LightGray.copy(alpha = 0.3f)

/**
 * Stacks the weekday headings above a vertical calendar that runs from the view model's start
 * month to the current month and opens at the current month. All dates are remembered once, so the
 * range stays fixed for as long as this composition lives, even past midnight or the end of a
 * month.
 */
@Composable
fun CalendarHistoryView(
    viewModel: YYMonthViewModel
) {
    val currentMonth = remember { YearMonth.now() }
    val startMonth = remember { viewModel.startMonth }
    val endMonth = remember { currentMonth }
    val today = remember { LocalDate.now() }
    // The library orders the week from the locale's first day. Passing its first entry as
    // firstDayOfWeek keeps the heading row and the grid columns aligned.
    val daysOfWeek = remember { daysOfWeek() }
    MaterialTheme(colors = MaterialTheme.colors.copy(primary = primaryColor)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                val state = rememberCalendarState(
                    startMonth = startMonth,
                    endMonth = endMonth,
                    firstVisibleMonth = currentMonth,
                    firstDayOfWeek = daysOfWeek.first()
                )
                CalendarTop(daysOfWeek = daysOfWeek, viewModel = viewModel)
                // Each day cell looks up its rep count by date. DateSelection() is always empty
                // here, so backgroundHighlight only dims days outside the month and rings today.
                // Taps on days outside the month are dropped before they reach onDayTapped.
                VerticalCalendar(
                    state = state,
                    contentPadding = PaddingValues(bottom = 100.dp),
                    dayContent = { day ->
                        val rep = viewModel.getSummaryRep(day.date)
                        Day(
                            rep, day, today, DateSelection()
                        ) { clicked ->
                            // Only allow selection of days in this month.
                            if (clicked.position == DayPosition.MonthDate) {
                                // Sets a toast message only when this date has an entry in the
                                // map.
                                viewModel.onDayTapped(day.date)
                            }
                        }
                    },
                    monthHeader = {
                        MonthHeader(it, viewModel)
                    }
                )
            }
        }
    }
}

/**
 * Draws one equal-width, centred heading per weekday in the order given, then a 2 dp divider. The
 * modifier parameter only affects the outer column.
 */
@Composable
private fun CalendarTop(modifier: Modifier = Modifier, daysOfWeek: List<DayOfWeek>, viewModel: YYMonthViewModel) {
    Column(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                for (dow in daysOfWeek) {
                    Text(
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                        fontSize = 15.sp,
                        color = YYComposeTheme.colors.textPrimary,
                        fontWeight = FontWeight.Medium,
                        text = dow.displayText(),
                    )
                }
            }
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp), color = YYComposeTheme.colors.listDivider
        )
    }
}

/**
 * Draws a square cell with the day number. When the day lies in the shown month and rep is above
 * zero, it also draws a half-transparent flame behind the number and the rep count underneath. A
 * rep of 3000 or more picks the filled flame, so 2999 shows the outline flame and 3000 the filled
 * one. The negative spacing pulls the count up under the cell.
 */
@Composable
internal fun Day(
    rep: Int,
    day: CalendarDay,
    today: LocalDate,
    selection: DateSelection,
    onClick: (CalendarDay) -> Unit,
) {
    // The callback in backgroundHighlight overwrites this while the Box modifier is built. That
    // happens before the Text below reads it in the same composition, so the text colour matches
    // the chosen background.
    var textColor = Color.White
    val flameRes = when {
        rep >= 3000 -> R.drawable.flame_fill
        else -> R.drawable.flame
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(-12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val isEnabled = day.position == DayPosition.MonthDate
        // The click lambda is remembered per onClick and day, so the same instance is reused
        // across recompositions. Clicks are disabled for days outside the month.
        val clickModifier = Modifier.aspectRatio(1f) // This is important for square-sizing!
            .clickable(enabled = isEnabled, onClick = remember(onClick, day) { { onClick(day) } })
        Box(
            modifier = clickModifier.backgroundHighlight(
                day,
                today,
                selection,
                selectionColor,
                continuousSelectionColor
            ) { textColor = it },
            contentAlignment = Alignment.Center
        ) {
            if (day.position == DayPosition.MonthDate && rep > 0) {
                Image(
                    painter = painterResource(id = flameRes), contentDescription = null,
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .alpha(0.5f)
                )
            }
            Text(
                color = textColor,
                fontSize = 16.sp,
                text = day.date.dayOfMonth.toString()
            )
        }
        if (day.position == DayPosition.MonthDate && rep > 0) {
            Text(
                color = YYComposeTheme.colors.tint,
                fontSize = 8.sp,
                fontWeight = FontWeight.Medium,
                text = rep.toString()
            )
        }
    }
}

/**
 * Shows the month name and year, then the number of days that have data and the summed reps for
 * that month, separated by a thin vertical rule.
 */
@Composable
internal fun MonthHeader(month: CalendarMonth, viewModel: YYMonthViewModel) {

    // first is the number of days with entries and second is the summed reps; both are 0 for a
    // month without data.
    val workouts = viewModel.getMonthWorkouts(month.yearMonth)
    val days = workouts.first
    val jumps = workouts.second
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 48.dp, end = 16.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            textAlign = TextAlign.Center,
            color = YYComposeTheme.colors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            text = month.yearMonth.displayText(),
        )
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                textAlign = TextAlign.Center,
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.caption,
                text = "$days " + stringResource(id = R.string.Days)
            )
            Divider(
                modifier = Modifier
                .height(12.dp)
                .width(1.dp)
                .background(YYComposeTheme.colors.more),
                color = YYComposeTheme.colors.more
            )

            Text(
                textAlign = TextAlign.Center,
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.caption,
                text = "$jumps " + stringResource(id = R.string.Jumps)
            )
        }
    }
}


/**
 * loadFakeData returns the same empty view model, so its start month is the current month and the
 * preview shows one month with no flames.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCalendarHistoryView() {
    CalendarHistoryView(YYMonthViewModel(null).loadFakeData())
}

/**
 * The days picked on the calendar: one day, or a range from startDate to endDate.
 */
data class DateSelection(val startDate: LocalDate? = null, val endDate: LocalDate? = null)

/**
 * Marks a day cell: the picked start and end days get a filled circle, the days between them the
 * continuous colour and today a ring; days outside the month are dimmed. textColor receives the
 * text colour that reads on the chosen background.
 */
fun Modifier.backgroundHighlight(
    day: CalendarDay,
    today: LocalDate,
    selection: DateSelection,
    selectionColor: Color,
    continuousSelectionColor: Color,
    textColor: (Color) -> Unit,
): Modifier {
    val date = day.date
    val (startDate, endDate) = selection
    /**
     * Branches are checked in order. A day outside the month is never highlighted even if it is
     * picked, and a picked day that is also today gets the filled circle rather than the ring.
     * Days in between need both ends to be set and exclude the ends themselves.
     */
    return when {
        day.position != DayPosition.MonthDate -> {
            textColor(Color.Gray)
            this
        }
        date == startDate || date == endDate -> {
            textColor(Color.Black)
            this.padding(4.dp).background(selectionColor, CircleShape)
        }
        startDate != null && endDate != null && date > startDate && date < endDate -> {
            textColor(Color.White)
            this.background(continuousSelectionColor)
        }
        date == today -> {
            textColor(Color.White)
            this.padding(4.dp).border(1.dp, selectionColor, CircleShape)
        }
        else -> {
            textColor(Color.White)
            this
        }
    }
}

/**
 * Short weekday name in the device language, e.g. "Mon".
 */
fun DayOfWeek.displayText(): String = getDisplayName(TextStyle.SHORT, Locale.getDefault())

/**
 * Month name and year in the device language, e.g. "March 2025".
 */
fun YearMonth.displayText(): String = "${month.getDisplayName(TextStyle.FULL, Locale.getDefault())} $year"
