/*
 * Shows a friend's profile screen. The activity reads a serialized friend summary and a friend
 * flag from its intent, hands them to YYFriendRecentViewModel, and hosts a Compose tree inside a
 * data-bound layout. On every resume it asks the view model to load data and fetches the user's
 * profile from YYServiceApi, passing a successful body to the view model. The composables draw the
 * header with avatar and social links, a nudge button, the level card, best records and recent
 * workouts, all read from that same view model. Title-bar actions lead to an action sheet and a
 * confirmation dialog that deletes the friend, posts to LiveEventBus and closes the screen.
 */
package com.brinotia.yaoyao.ui.compose.friends

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.api.ApiSuccessResponse
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.YYFriendSummary
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.databinding.YyFriendRectentActivityBinding
import com.brinotia.yaoyao.ui.ranking.YYClubFragment
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.brinotia.yaoyao.views.component.YYAlertDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sha.sheet.ActionItem
import com.sha.sheet.ActionSheet
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import javax.inject.Inject
import android.net.Uri
import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.ext.abbreviated
import com.brinotia.share.ext.dayOfWeek
import com.brinotia.share.ext.format
import com.brinotia.share.model.Honor
import com.brinotia.share.model.YYLevel
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme
import com.brinotia.yaoyao.utils.Misc

/**
 * View Friend data in jetpack compose
 */
class YYFriendRecentActivity : DaggerAppCompatActivity() {

    private lateinit var dataBinding: YyFriendRectentActivityBinding
    /**
     * Copied from the "isFriend" extra in onCreate before initNav runs. Only when it is true does
     * the title bar get the more button that opens the friend management sheet.
     */
    private var isFriend = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var apiService: YYServiceApi
    /**
     * Created lazily by the injected factory, so it must not be read before Dagger injection in
     * super.onCreate has run. The same instance is passed to the Compose content and read by the
     * click handlers.
     */
    private val viewModel: YYFriendRecentViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var toastUtils: ToastUtils
    /**
     * Main-thread scope that runs the delete call started from the confirmation dialog, so the
     * toast, bus post and finish that follow it run on the UI thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)

    /**
     * Sets up the data-bound title bar. It reads dataBinding and isFriend, so it must be called
     * after onCreate has set both. Non-friends get only the back button; friends also get the
     * title and a more icon that opens the management sheet for viewModel.userid.
     */
    fun initNav() {
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener { finish() }
        if (isFriend) {
            dataBinding.title.titleTv.text = getString(R.string.Friends)
            dataBinding.title.rightIv.visibility = View.VISIBLE
            dataBinding.title.rightIv.contentDescription = getString(R.string.home_setting)
            dataBinding.title.rightIv.setImageResource(R.drawable.ic_more)
            dataBinding.title.rightIv.setOnClickListener {
                showFriendMgrSheet(viewModel.userid)
            }
        }
    }

    /**
     * Requests the user from the API and observes the LiveData result with this activity as
     * lifecycle owner. A success body goes to viewModel.loadFriendFullProfile; any other response
     * type shows a connection error toast instead.
     */
    fun loadFriendProfile(userid: String) {
        apiService.getUser(userid).observe(this) {
            when (it) {
                is ApiSuccessResponse -> {
                    viewModel.loadFriendFullProfile(it.body)
                }
                else -> {
                    toastUtils.showToast(
                        getString(R.string.ConnServerError)
                    )
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_friend_rectent_activity)
        // Points the shared companion context at this activity. onDestroy restores the application
        // context only if it still points here.
        context = this
        // The "data" extra carries a JSON YYFriendSummary; when it is absent the view model keeps
        // its current userid, nick name and avatar. Malformed JSON makes decodeFromString throw,
        // and nothing here catches it.
        val jsonStr = intent.getStringExtra("data")
        if (jsonStr != null) {
            val summary = Json.decodeFromString(YYFriendSummary.serializer(), jsonStr)
            viewModel.userid = summary.userid
            viewModel.nickName = summary.nick_name
            viewModel.avatar = summary.avatar
        }
        isFriend = intent.getBooleanExtra("isFriend", false)
        // Set before setContent, so the first composition already knows whether to show the nudge
        // button and the recent activity.
        viewModel.isFriend = isFriend

        dataBinding.composeView.apply {
            // Ties disposal of the composition to destruction of the view tree's lifecycle owner
            // rather than to the view being detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                FriendRecentContent(viewModel = viewModel)
            }
        }
        initNav()
        // Any non-empty message posted to errorMsg, including exceptions caught in the delete
        // flow, is shown as a toast. Null and empty values are ignored.
        viewModel.errorMsg.observe(this) {
            println(">>> errorMsg:$it")
            if (!it.isNullOrEmpty()) {
                toastUtils.showToast(it)
            }
        }
        // Each emission, triggered by the nudge button through showNudgeActivity, opens
        // YYNudgeActivity with the current userid.
        viewModel.showNudge.observe(this) {
            // start nudge activity
            startActivity(Intent(this, YYNudgeActivity::class.java).apply {
                putExtra("userid", viewModel.userid)
            })
        }
        // Installs the handler process-wide for every thread, replacing whichever default handler
        // was set before.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning from the nudge screen reloads
        // both the view model data and the profile.
        viewModel.loadData()
        loadFriendProfile(viewModel.userid)
    }

    override fun onDestroy() {
        // The identity check stops an older instance being destroyed from resetting the context
        // that a newer instance has already set to itself.
        if (context === this) context = YaoYaoApp.ctx
        super.onDestroy()
    }

    // Remove Friend Confirmation Dialog
    fun showConfirmDeleteDialog(userid: String) {
        val commonDialog = YYAlertDialog()
        commonDialog.message = getString(R.string.RM_FRIEND_DESC)
        commonDialog.leftBtn = getString(R.string.yy_cancel)
        commonDialog.rightBtn = getString(R.string.yy_sure)
        // Cancel only closes the dialog; nothing else changes.
        commonDialog.leftAction = {
            commonDialog.dismissAllowingStateLoss()
        }
        // Dismisses first, then runs the delete inside uiScope, and the Boolean from deleteFriend
        // decides the outcome. On true, "del" is posted under FRIEND_LIST_CHANGED so screens
        // holding the friend list can refresh, and then this screen finishes. On false a fixed
        // toast appears. A thrown exception's message goes to errorMsg, where the onCreate
        // observer toasts it.
        commonDialog.rightAction = {
            commonDialog.dismissAllowingStateLoss()
            uiScope.launch {
                try {
                    if (viewModel.deleteFriend(userid)) {
                        // update contact (friend) list in bus
                        LiveEventBus.get<String>(YYClubFragment.FRIEND_LIST_CHANGED).post("del")
                        finish()
                    } else {
                        toastUtils.showToast("Delete friend failed")
                    }
                } catch (e: Exception) {
                    viewModel.errorMsg.value = e.message
                }
            }
        }
        commonDialog.show(supportFragmentManager, "YYAlertDialog---")
    }

    // Friend ActionSheet
    fun showFriendMgrSheet(userid: String) {
        // Choosing remove does not delete at once; it opens the confirmation dialog for the same
        // userid.
        val deleteAction = ActionItem(
            getString(R.string.RemoveFriend),
            onClick = {
                showConfirmDeleteDialog(userid)
            })
        deleteAction.tag = 0 // 0-Delete

        val shareAction = ActionItem(
            getString(R.string.MyQRCode),
            onClick = {
            })

        // Only the delete action is added, so the sheet shows one option plus the cancel text.
        val optionList = mutableListOf<ActionItem>()
        optionList.add(deleteAction)
        ActionSheet
            .Builder()
            .actions(optionList.toList())
            .title(getString(R.string.Friends))
            .isCancelable(true)
            .cancelText(getString(R.string.yy_cancel))
            .show(supportFragmentManager)
    }

    companion object {
        /**
         * Shared by all instances of this activity. It holds the application context until an
         * instance's onCreate replaces it, and onDestroy resets it.
         */
        var context: Context = YaoYaoApp.ctx
    }
}

/**
 * Lays out the screen as one vertically scrolling column in this order: the header, then the nudge
 * button and spacer for friends, the level card, best records when the view model has any, and
 * last the recent activity for friends only. Non-friends never see the nudge button or the workout
 * history. For friends with an empty history a centred NoData text takes the place of the list;
 * otherwise items are numbered from 1, so the first history entry gets index 1.
 */
@Composable
fun FriendRecentContent(viewModel: YYFriendRecentViewModel) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 0.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    )  {

        RecentRankTop(viewModel)

        if (viewModel.isFriend) {
            Button(
                onClick = { viewModel.showNudgeActivity() },
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .width(180.dp),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = YYComposeTheme.colors.listItem,
                    contentColor = Color.White
                ),
                content = ComposableSingletonsYYFriendRecentActivity.cheerUpButtonContent
            )

            Spacer(modifier = Modifier.size(16.dp))
        }

        // Reads lvl.value during composition, so the card shows whatever level the view model
        // holds when this composes.
        LvlView(viewModel.lvl.value)

        if (viewModel.peakHonorItems.size > 0) {
            PeakHonorsContent(viewModel)
        }

        if (viewModel.isFriend) {
            if (viewModel.historyItems.size < 1) {
                Text(text = stringResource(R.string.NoData),
                    modifier = Modifier.fillMaxSize(),
                    color = YYComposeTheme.colors.textPrimary,
                    style = MaterialTheme.typography.h6,
                    textAlign = TextAlign.Center)
            } else {
                Text(text = stringResource(R.string.RecentActivity),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 20.dp, end = 0.dp, bottom = 12.dp),
                    color = YYComposeTheme.colors.tint,
                    style = MaterialTheme.typography.subtitle1,
                    textAlign = TextAlign.Left)

                viewModel.historyItems.forEachIndexed { index, history -> RecentItem(index + 1, history) }
            }
        }
    }
}

/**
 * Draws the level card. Its background is the level's entry in YYLevel.colors at 40% opacity, and
 * it shows the colour name, the level number, the abbreviated total experience and the icon from
 * getLevelIconRes. lvl.level is zero-based and must be a valid index into YYLevel.colors.
 */
@Composable
fun LvlView(lvl: YYLevel) {
    val bdColor = Color(YYLevel.colors[lvl.level] ).copy(alpha = 0.4f)
    return Box(modifier = Modifier
        .padding(horizontal = 8.dp, vertical = 8.dp)
        .background(bdColor, RoundedCornerShape(16.dp))
    ) {
        Row(modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Column() {
                Row(verticalAlignment = Alignment.Bottom) {
                    // The colour name is looked up for the same zero-based level and needs a
                    // Context, which is why LocalContext is read here.
                    Text(text = YYLevel.getColorName(LocalContext.current, lvl.level),
                        color = YYComposeTheme.colors.textPrimary,
                        style = MaterialTheme.typography.body1)
                    Spacer(
                        modifier = Modifier
                            .width(4.dp)
                    )
                    // Shown one-based: level 0 is displayed as Lv.1 and level 9 as Lv.10.
                    Text(text = "Lv." + (lvl.level + 1),
                        color = YYComposeTheme.colors.textPrimary,
                        style = MaterialTheme.typography.body2)
                }
                Spacer(
                    modifier = Modifier
                        .height(6.dp)
                )
                Text(text =  lvl.totalExp.abbreviated,
                    color = YYComposeTheme.colors.textPrimary,
                    style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold))
            }

            val lvIc = getLevelIconRes(LocalContext.current, lvl.level)
            Image(
                painter = painterResource(id = lvIc),
                contentDescription = "",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(60.dp)
            )
        }

    }
}

/**
 * One best-record line, with the icon and name on the left and the honor's display value on the
 * right. activeImg is force-unwrapped, so every honor passed in must have it set or this throws a
 * NullPointerException.
 */
@Composable
fun PeakHonorRow(honor: Honor) {
    Row(modifier = Modifier
        .padding(horizontal = 12.dp, vertical = 6.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {
            Image(painter = painterResource(honor.activeImg!!), contentDescription = "", contentScale = ContentScale.Fit, modifier = Modifier.size(28.dp))

            Spacer(modifier = Modifier.width(8.dp))
            Text(text = honor.name,
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.body2,
            )
        }
        Text(text = honor.getDisplayValue(LocalContext.current),
            color = YYComposeTheme.colors.textPrimary,
            style = MaterialTheme.typography.subtitle1.copy(
                fontWeight = FontWeight.Medium)
        )
    }
}

/**
 * Emits a BestRecords header followed by one PeakHonorRow per honor, directly into the caller's
 * column. FriendRecentContent calls it only when the list is non-empty, so the header never
 * appears alone.
 */
@Composable
fun PeakHonorsContent(viewModel: YYFriendRecentViewModel) {
    Text(text = stringResource(R.string.BestRecords),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 0.dp, bottom = 12.dp),
        color = YYComposeTheme.colors.tint,
        style = MaterialTheme.typography.subtitle1,
        textAlign = TextAlign.Left)

    viewModel.peakHonorItems.forEach { honor ->
        PeakHonorRow(honor)
    }
}

/**
 * The preview feeds the content with a view model built with a null argument and filled by
 * loadFakeData, which returns the view model used here.
 */
@Preview(showBackground = true)
@Composable
fun PreviewFriendRecent() {
    FriendRecentContent(YYFriendRecentViewModel(null).loadFakeData(LocalContext.current))
}


/**
 * Draws one workout card. The top shows the repetition count, with a double icon in front when
 * isDBUnder is true, then the start time and weekday. Below that, a row spreads duration, calories
 * and average heart rate across the width.
 */
@Composable
private fun RecentItem(idx: Int, rec: WorkoutHistory) {

    Column(modifier = Modifier
        .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp)
        .background(YYComposeTheme.colors.listItem, RoundedCornerShape(16.dp))
        .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.Bottom) {
                if (rec.isDBUnder) {
                    Image(painter = painterResource(id = R.drawable.ico_details_double), contentDescription = "",
                        modifier = Modifier.size(24.dp), contentScale = ContentScale.FillBounds)
                }

                Text(text = rec.rep.toString(),
                    color = YYComposeTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6)
            }
            Spacer(
                modifier = Modifier
                    .height(4.dp)
            )
            Row {
                // Formats start_date with the pattern year/month/day hours:minutes, followed by
                // its weekday from dayOfWeek.
                Text(text = rec.start_date.format("yyyy/MM/dd HH:mm"),
                    color = YYComposeTheme.colors.textSecondary,
                    style = MaterialTheme.typography.caption)
                Spacer(
                    modifier = Modifier
                        .size(14.dp)
                )
                Text(text = rec.start_date.dayOfWeek(),
                    color = YYComposeTheme.colors.textSecondary,
                    style = MaterialTheme.typography.caption)
            }
        }

        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {

            Row(verticalAlignment = Alignment.Bottom) {

                Image(painter = painterResource(id = R.drawable.ico_details_duration), contentDescription = "",
                    modifier = Modifier.size(18.dp), contentScale = ContentScale.Fit)
                Spacer(
                    modifier = Modifier
                        .width(6.dp)
                )
                // DateUtils.formatElapsedTime treats dur as seconds: 125 becomes 02:05 and 3725
                // becomes 1:02:05.
                Text(text = DateUtils.formatElapsedTime(rec.dur.toLong()),
                    color = YYComposeTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body2)
            }

            Row(verticalAlignment = Alignment.Bottom) {

                Image(painter = painterResource(id = R.drawable.ico_details_calorie), contentDescription = "",
                    modifier = Modifier.size(18.dp), contentScale = ContentScale.Fit)
                Spacer(
                    modifier = Modifier
                        .width(6.dp)
                )
                // Calories are truncated, not rounded: 45.9 shows as 45.
                Text(text = rec.ca.toInt().toString(),
                    color = YYComposeTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body2)
                Text(text = stringResource(id = R.string.yy_ka),
                    color = YYComposeTheme.colors.textPrimary,
                    style = MaterialTheme.typography.overline)
            }

            Row(verticalAlignment = Alignment.Bottom) {

                Image(painter = painterResource(id = R.drawable.ico_details_heartrate), contentDescription = "",
                    modifier = Modifier.size(18.dp), contentScale = ContentScale.Fit)
                Spacer(
                    modifier = Modifier
                        .width(6.dp)
                )
                // Averages all heart-rate samples and truncates the result. An empty sample list
                // averages to NaN, which converts to 0.
                Text(text = rec.hearts.average().toInt().toString(),
                    color = YYComposeTheme.colors.textSecondary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body2)
                Text(text = "BPM",
                    color = YYComposeTheme.colors.textSecondary,
                    style = MaterialTheme.typography.overline)
            }
        }
    }
}

/**
 * The header block shows a circular avatar, the nick name, the bio with a flag built from the
 * country code, and optional buttons linking to the friend's Instagram and XHS profiles. The link
 * row appears only when the Instagram name is non-empty or getXHSId finds an id in the stored xhs
 * value. Each button is then shown or hidden separately under the same test.
 */
@Composable
private fun RecentRankTop(viewModel: YYFriendRecentViewModel) {

    Box {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 30.dp, end = 0.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {

                // Captured here because LocalContext.current can only be read during composition,
                // not inside the onClick lambdas below.
                val ctx = LocalContext.current
                // Loads the avatar asynchronously, showing the default avatar while loading and on
                // error, cross-fading in the result and cropping it to a circle.
                val painter =
                    rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current)
                        .data(data = viewModel.avatar)
                        .apply(block = fun ImageRequest.Builder.() {
                            crossfade(true)
                            placeholder(R.drawable.ico_default_avatar_1)
                            error(R.drawable.ico_default_avatar_1)
                            transformations(CircleCropTransformation())
                        }).build()
                    )

                // The 50 percent corner radius also clips the 90 dp image to a circle, matching
                // the circle crop.
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .size(90.dp)
                        .clip(RoundedCornerShape(50))
                )

                Spacer(
                    modifier = Modifier
                        .size(8.dp)
                )
                Text(text = viewModel.nickName,
                    color = YYComposeTheme.colors.textPrimary,
                    style = MaterialTheme.typography.h6)
                Spacer(
                    modifier = Modifier
                        .size(8.dp)
                )

                Row {
                    Text(text = viewModel.bio,
                        color = YYComposeTheme.colors.textSecondary,
                        style = MaterialTheme.typography.body2)

                    Spacer(
                        modifier = Modifier
                            .size(4.dp)
                    )
                    Text(text = Misc.countryCodeToEmojiFlag(viewModel.country),
                        color = YYComposeTheme.colors.textSecondary,
                        style = MaterialTheme.typography.body2)
                }

                // A stored xhs value without a /user/profile/ segment yields an empty id, so it
                // alone never makes this row appear.
                if (viewModel.ins.isNotEmpty() || getXHSId(viewModel.xhs).isNotEmpty()) {
                    Spacer(
                        modifier = Modifier
                            .size(8.dp)
                    )
                    Row(horizontalArrangement = Arrangement.Start) {
                        if (viewModel.ins.isNotEmpty()) {
                            TransparentButton(onClick = { openInstagram(viewModel.ins, ctx) },
                                content = {
                                    Row {
                                        Image(painter = painterResource(id = R.drawable.instagram1), contentDescription = "",
                                            modifier = Modifier.size(20.dp))

                                        Spacer(
                                            modifier = Modifier
                                                .size(4.dp)
                                        )
                                        // Long handles are cut to ten characters plus an ellipsis
                                        // by displayText.
                                        Text(text = displayText(viewModel.ins),
                                            color = YYComposeTheme.colors.bubbleMe,
                                            style = MaterialTheme.typography.body2)
                                    }
                                }
                            )
                        }

                        if (getXHSId(viewModel.xhs).isNotEmpty()) {
                            // Passes the extracted id, not the stored value, so openXHS can build
                            // its own deep link and web address from it.
                            TransparentButton(onClick = { openXHS(getXHSId(viewModel.xhs), ctx) },
                                content = {
                                    Row {
                                        Image(painter = painterResource(id = R.drawable.xhs), contentDescription = "",
                                            modifier = Modifier.size(20.dp))

                                        Spacer(
                                            modifier = Modifier
                                                .size(4.dp)
                                        )
                                        Text(text = displayText(getXHSId(viewModel.xhs)),
                                            color = YYComposeTheme.colors.bubbleMe,
                                            style = MaterialTheme.typography.body2)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A Material button with zero elevation in its default, pressed and disabled states and a
 * transparent background and content colour, so only the supplied content shows. Callers here give
 * their Text an explicit colour, because the inherited content colour is transparent.
 */
@Composable
fun TransparentButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent, contentColor = Color.Transparent),
        content = content)
}

/**
 * Truncates to maximumCharacters and appends three dots. With the default of 10, a 12-character
 * text keeps its first 10 characters plus "...", while text of 10 characters or fewer is returned
 * unchanged.
 */
fun displayText(text: String, maximumCharacters: Int = 10): String {

    if (text.length > maximumCharacters)
        return "${text.take(maximumCharacters)}..."

    return text
}

/**
 * Maps zero-based levels 0 to 9 to star01 through star10. Any other value, whether negative or
 * above 9, falls back to star09.
 */
fun getLevelIconRes(ctx: Context, lvl: Int): Int = when (lvl) {

    0 -> {
        R.drawable.star01
    }

    1 -> {
        R.drawable.star02
    }

    2 -> {
        R.drawable.star03
    }

    3 -> {
        R.drawable.star04
    }


    4 -> {
        R.drawable.star05
    }

    5 -> {
        R.drawable.star06
    }

    6 -> {
        R.drawable.star07
    }

    7 -> {
        R.drawable.star08
    }

    8 -> {
        R.drawable.star09
    }

    9 -> {
        R.drawable.star10
    }


    else -> {
        R.drawable.star09
    }
}

/**
 * Takes the text after the first /user/profile/ up to the next question mark or the end of the
 * string, using a lazy group. For /user/profile/abc123?src=share it returns abc123; for a string
 * without that segment it returns an empty string.
 */
fun getXHSId(url: String) : String {
    // Use a regular expression to find the ID in the URL
    val regex = "/user/profile/(.*?)(\\?|$)".toRegex()
    val matchResult = regex.find(url)
    return matchResult?.groups?.get(1)?.value ?: ""
}

fun openInstagram(username: String, context: Context) {
    // Check if the Instagram app is installed.
    println(username)

    // For a handle of @name, both addresses use name.
    val username = username.replace("@", "")
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("instagram://user?username=$username"))

    if (intent.resolveActivity(context.packageManager) != null) {
        // The Instagram app is installed.
        context.startActivity(intent)
    } else {
        // The Instagram app is not installed.
        // Open the instagram.com URL instead.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/$username")))
    }
}

fun openXHS(userid: String, context: Context) {
    println(userid)

    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("xhsdiscover://user/$userid"))

    if (intent.resolveActivity(context.packageManager) != null) {
        // The XHS app is installed.
        context.startActivity(intent)
    } else {
        // The XHS app is not installed.
        // Open the xiaohongshu.com URL instead.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.xiaohongshu.com/user/profile/$userid")))
    }
}
