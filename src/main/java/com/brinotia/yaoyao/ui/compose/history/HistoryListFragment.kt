/*
 * Shows the user's workout history in a fragment whose whole view is Compose UI, with a tab for
 * single workouts and a tab for days. The fragment links the view model to the Android side: it
 * hands over the activity, reloads data whenever the app's workout list changes, shows toast
 * messages and starts the share screen with a JSON payload. The composables read view model state
 * such as tabIdx, historyItems, historyDayItems, showLoading and showDeleteDialog, and they write
 * user choices back to it. A long press on a row stores the item in selectItem and opens the
 * delete dialog, whose buttons call confirmDelete or dismissDelete.
 */
package com.brinotia.yaoyao.ui.compose.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.ext.dayOfWeek
import com.brinotia.share.ext.format
import com.brinotia.share.model.toJsonString
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.base.YYBaseFragment
import com.brinotia.yaoyao.di.Injectable
import com.brinotia.yaoyao.ui.compose.share.ShareViewActivity
import com.brinotia.yaoyao.utils.ToastUtils
import javax.inject.Inject
import com.brinotia.yaoyao.ui.compose.component.loadingDialog
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

/**
 * MainActivity's history tab: the workout list by workout and by day.
 */
class HistoryListFragment : YYBaseFragment(), Injectable {

    /**
     * Must be injected before viewModel is first read, because the viewModels lambda reads this
     * factory when the view model is first created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var toastUtils: ToastUtils

    /**
     * Created lazily on first access, which happens in onCreate, and scoped to this fragment, so
     * it survives configuration changes.
     */
    private val viewModel: HistoryListViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the observers below are registered, so any loadData call they trigger already
        // has an activity context.
        viewModel.context = requireActivity()

        // The lists are built from the app's workouts, so they follow every change of them.
        YYAppContext.totalWorkouts.observe(this) { viewModel.loadData() }

        // Null or empty messages are ignored, so an empty value clears the LiveData without
        // showing a toast.
        viewModel.toastMessage.observe(this) {
            if (!it.isNullOrEmpty()) toastUtils.showToast(it)
        }

        // Each emission is serialized to JSON and passed under the "data" extra, which the share
        // screen reads.
        viewModel.navigateToDayShareActivity.observe(this) {
            val intent = Intent(context, ShareViewActivity::class.java)
            intent.putExtra("data", it.toJsonString())
            startActivity(intent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole fragment view is a single ComposeView, and every bit of UI state comes from
        // viewModel.
        return ComposeView(requireContext()).apply {
            setContent {
                HistoryListContent(viewModel)
            }
        }
    }
}

/**
 * 개별 아이템을 목록에 표시한다.
 *
 */
@Composable
fun ItemsView(viewModel: HistoryListViewModel) {
    // With an empty list this shows a centred NoData label and returns early, so no LazyColumn is
    // built.
    if (viewModel.historyItems.size < 1) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.NoData), color = Color.White, style = MaterialTheme.typography.body1)
        }
        return
    }

    LazyColumn {
        itemsIndexed(viewModel.historyItems) { idx, item ->
            // A tap opens the workout's detail; a long press asks to delete it.
            Row(modifier = Modifier.combinedClickable(
                onClick = { viewModel.gotoWorkoutDetailActivity(item) },
                onLongClick = { viewModel.selectItem = item; viewModel.showDeleteDialog = true },
            )) {
                // Index parity drives the row's striped background, so the same item can change
                // colour if rows above it are deleted.
                HistoryItemRowView(idx, item, false)
            }
        }
    }
}

/**
 * 날짜별 아이템을 목록에 표시한다.
 *
 */
@Composable
fun DaysView(viewModel: HistoryListViewModel) {
    LazyColumn {
        // The result of DaysViewItemContent is called with the row index, so each row is drawn
        // from the list by position.
        itemsIndexed(viewModel.historyDayItems) { idx, item ->
            DaysViewItemContent(viewModel.historyDayItems, viewModel)(idx)
        }
    }
}


/**
 * This is a single row View for History data.
 *
 */
@Composable
fun HistoryItemRowView(idx: Int, item: WorkoutHistory, isLock: Boolean, isByDay: Boolean = false) {
    // Gives a zebra stripe: rows 0, 2 and 4 use the listItem colour, and rows 1, 3 and 5 are
    // transparent.
    val bgColor = if (idx.rem(2) == 0) YYComposeTheme.colors.listItem else Color.Transparent

    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .background(bgColor)
        .padding(15.dp)) {
        // Makes three references: the date column on the left, the rep count in the centre and the
        // CA value on the right.
        val (dateLayout, imgLayout, lineLayout) = createRefs()
        Column(modifier = Modifier.constrainAs(dateLayout) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }) {
            // 시작 날짜를 MM/dd/yy형식으로 출력
            Text(text = item.start_date.format("MM/dd/yy"), color = Color.White, style = MaterialTheme.typography.body1)
            // 요일 출력
            Text(text = item.start_date.dayOfWeek(), color = YYComposeTheme.colors.textSecondary, style = MaterialTheme.typography.body1)
        }

        // Linked to both start and end and to both top and bottom, so this group is centred in the
        // row whatever the widths of the side columns.
        Row(modifier = Modifier.constrainAs(imgLayout) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }) {
            // 모드 별 인덱스에 따라 다른 이미지
            Image(
                painter = painterResource(id = getModeImgResId(item.mode)),
                contentDescription = "",
                modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(YYComposeTheme.colors.textSecondary)
            )
            // 이미지와 텍스트사이 간격을 4dp로 설정
            Spacer(modifier = Modifier.width(4.dp))
            // 점프 수
            Text(
                item.rep.toString(),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = MaterialTheme.typography.h5,
                color = Color.White,
                fontWeight = FontWeight.Medium,
                fontStyle = when (isByDay) {
                    // Rows drawn for the by-day view show their numbers in italics, while
                    // single-workout rows stay upright.
                    true -> FontStyle.Italic
                    else -> FontStyle.Normal
                }
            )
            // jump 숫자와 jumps 텍스트사이 간격을 4dp로 설정
            Spacer(modifier = Modifier.width(4.dp))
            Text(stringResource(id = R.string.Jumps), modifier = Modifier.align(Alignment.CenterVertically), style = MaterialTheme.typography.overline, color = YYComposeTheme.colors.textSecondary)
        }

        // Anchored only to the end and vertically centred, so the CA value sits on the right edge.
        Row(modifier = Modifier.constrainAs(lineLayout) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }, verticalAlignment = Alignment.CenterVertically) {
            // toInt() turns ca into a whole number before it is displayed.
            Text(
                item.ca.toInt().toString(), style = MaterialTheme.typography.h5, color = Color.White, fontWeight = FontWeight.Medium,
                fontStyle = when (isByDay) {
                    true -> FontStyle.Italic
                    else -> FontStyle.Normal
                }
            )
            // ca 숫자와 CA 텍스트사이 간격을 4dp로 설정
            Spacer(modifier = Modifier.width(4.dp))
            // CA 라벨
            Text(text = stringResource(id = R.string.CA), style = MaterialTheme.typography.overline, color = YYComposeTheme.colors.textSecondary)
        }

    }
}

/**
 * 운동모드 Image resource Id
 *
 */
fun getModeImgResId(mode: Int): Int {
    // Modes 2 to 6 each have their own icon. Any other value, such as 0, 1, 7 or a negative mode,
    // falls back to ico_wkmode1. For example, mode 5 gives ico_wkmode_hiit1 and mode 9 gives
    // ico_wkmode1.
    return when (mode) {
        2 -> {
            R.drawable.ico_wkmode2
        }
        3 -> {
            R.drawable.ico_wkmode3
        }
        4 -> {
            R.drawable.ico_wkmode_hiit2
        }
        5 -> {
            R.drawable.ico_wkmode_hiit1
        }
        6 -> {
            R.drawable.ico_wkmode4
        }
        else -> {
            R.drawable.ico_wkmode1
        }
    }
}

/**
 * Kotlin evaluates the default argument on each call made without one, so such a call gets a new
 * HistoryListViewModel(null) at every recomposition.
 */
@Composable
fun HistoryListContent(viewModel: HistoryListViewModel = HistoryListViewModel(null)) {
    val context = LocalContext.current
    // The list order must match the tabIdx branches below: index 0 is by workout and index 1 is by
    // day.
    val tabs = listOf(context.getString(R.string.ByWorkout), context.getString(R.string.ByDay))
    Column {
        TopAppBar(
            title = {},
            navigationIcon = {},
            actions = {
                IconButton(onClick = { viewModel.onBack() }) {
                    Icon(modifier = Modifier.size(24.dp), painter = painterResource(id = R.drawable.ic_back), contentDescription = "Back Button")
                }
            },
            backgroundColor = YYComposeTheme.colors.background,
        )
        Column(modifier = Modifier.fillMaxWidth()) {

            // tabIdx has to stay within 0..1, because the indicator indexes tabPositions with it.
            TabRow(selectedTabIndex = viewModel.tabIdx,
                // To make indicator
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(
                            tabPositions[viewModel.tabIdx]
                        ),
                        height = 2.dp,
                        color = YYComposeTheme.colors.tint,
                    )
                }) {
                // Tapping a tab sets tabIdx first and then calls loadData, so the reload sees the
                // newly chosen view.
                tabs.forEachIndexed { idx, title ->
                    Tab(
                        selected = (viewModel.tabIdx == idx),
                        onClick = {
                            viewModel.tabIdx = idx
                            viewModel.loadData()
                        },
                        text = { Text(text = title, style = MaterialTheme.typography.body1) })
                }
            }
            // Has no else branch, so any other tabIdx leaves the area below the tabs empty.
            when (viewModel.tabIdx) {
                0 ->  ItemsView(viewModel)
                1 ->  DaysView(viewModel)
            }
        }

        // Drawn after the main column, so the loading dialog appears over the list while
        // showLoading is true.
        if (viewModel.showLoading) {
            loadingDialog()
        }
        // The dialog acts on viewModel.selectItem, which the long press in ItemsView sets. A tap
        // outside only clears the flag, while Cancel goes through dismissDelete.
        if (viewModel.showDeleteDialog) {
            AlertDialog(
                onDismissRequest = { viewModel.showDeleteDialog = false },
                confirmButton = {
                    Button(
                        colors = ButtonDefaults.buttonColors(backgroundColor = YYComposeTheme.colors.tint),
                        onClick = {
                            viewModel.confirmDelete()
                        },
                    ) { Text(text = stringResource(id = R.string.OK), color = Color.Black) }
                },
                dismissButton = {
                    Button(
                        colors = ButtonDefaults.buttonColors(backgroundColor = YYComposeTheme.colors.tint),
                        onClick = {
                            viewModel.dismissDelete()
                        }) {
                        Text(text = stringResource(id = R.string.Cancel), color = Color.Black)
                    }
                },
                title = { Text(stringResource(id = R.string.delete)) },
                text = { Text(stringResource(id = R.string.delete_message), style = MaterialTheme.typography.body1)},
            )
        }
    }
}

/**
 * The preview renders at double font scale inside a dark MaterialTheme. Its content block is
 * empty, so nothing from this screen is drawn.
 */
@Preview(fontScale = 2.0f, showBackground = true)
@Composable
fun PreviewHistoryListContent() {
    MaterialTheme(
        colors = darkColors()
    ) {
    }
}
