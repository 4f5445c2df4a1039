/*
 * Shows one challenge and drives the join, leave, share and leaderboard flows around it. On start,
 * the activity fills viewModel.challenge either from a JSON extra or, for a link, by fetching it
 * by id. It then sets up the title bar and asks the view model for the board and win state. The
 * Compose view reads the same view model and raises requests through LiveData flags. The activity
 * observes those flags and turns them into platform actions: opening the leaderboard activity,
 * confirmation dialogs, a firework animation followed by closing, or toasts. Whether the user has
 * joined, read from challenge.history, decides whether the view shows a join button or progress,
 * rank and result overlays.
 */
package com.brinotia.yaoyao.ui.compose.challenge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinotia.yaoyao.R
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.database.YYChallenge
import com.brinotia.share.database.toJsonString
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.databinding.YyChallengeDetailBinding
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.brinotia.yaoyao.views.component.YYAlertDialog
import com.sha.sheet.ActionItem
import com.sha.sheet.ActionSheet
import com.sha.sheet.Style
import dagger.android.support.DaggerAppCompatActivity
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.animation.core.FastOutLinearInEasing
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brinotia.share.database.YYChallengeBoard
import com.brinotia.share.ext.medium
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

/**
 * RowScope button content with the Join label, in the same padded subtitle1 form as the create
 * screen's button lambdas.
 */
internal val joinButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.Join),
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
        style = MaterialTheme.typography.subtitle1
    )
}

class YYChallengeDetailActivity : DaggerAppCompatActivity() {

    // Binding
    private lateinit var dataBinding: YyChallengeDetailBinding

    // Inject
    @Inject
    lateinit var toastUtils: ToastUtils

    // View Models
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val viewModel: ChallengeDetailViewModel by viewModels { viewModelFactory }
    /**
     * Runs on the main thread and is cancelled in onDestroy, so an unfinished load stops with the
     * activity.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)

    /**
     * Depends on the loaded challenge for the title and the joined check, which is why onCreate
     * calls it only after loadChallengeData.
     */
    fun initNav() {
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener { finish() }
        dataBinding.title.titleTv.text = viewModel.challenge.getChgTitle(applicationContext)

        // The more menu, with share and exit, is offered only to users who have joined.
        if (viewModel.challenge.hasJoined()) {
            dataBinding.title.rightIv.visibility = View.VISIBLE

            val desc = getString(R.string.yy_more)
            dataBinding.title.rightIv.contentDescription = desc
            dataBinding.title.rightIv.setImageResource(R.drawable.ic_more)
            dataBinding.title.rightIv.setOnClickListener { showMoreSheet() }
        }
    }

    /**
     * A JSON "data" extra, as sent by the challenge list, takes priority over a link URI. If
     * neither is present, or the link cannot be resolved, viewModel.challenge is left as it was.
     */
    suspend fun loadChallengeData() {
        if (intent.getStringExtra("data") != null) {
            val json: Json = Json
            val jsonData = intent.getStringExtra("data")
            // The !! relies on the null check above. Malformed JSON makes decodeFromString throw a
            // SerializationException, which propagates to the catch in onCreate.
            val chg: YYChallenge = json.decodeFromString(YYChallenge.serializer(), jsonData!!)
            viewModel.challenge = chg
        } else if (intent?.data != null) {
            // The challenge id is the last path segment of the link; a URI without one ends the
            // load quietly.
            val chgId = intent.data?.lastPathSegment ?: return
            // Fetching by id needs a signed-in user; without one the load returns and keeps the
            // existing challenge.
            val userInfo = YYAppContext.userInfo.value ?: return

            // A null result from the server leaves the current challenge unchanged.
            viewModel.loadChallengeInfo(userInfo.userid, chgId)?.let {
                viewModel.challenge = it
                println(">>> load chg from server success")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(
            this, R.layout.yy_challenge_detail
        )

        // Compose

        dataBinding.composeView.apply {
            // Dispose the Composition when the view tree's lifecycle is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Composition starts before loading finishes, so the view first renders whatever
            // challenge and isLoading the view model already holds, and updates as the coroutine
            // changes them.
            setContent {
                ChallengeDetailView(viewModel)
            }
        }

        // Installs the handler process-wide for all threads.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))

        // observers
        viewModel.isGoBack.observe(this) { m ->
            if (m == true) {
                finish()
            }
        }
        // The value is ignored: every emission, including a redelivered one after recreation,
        // opens the leaderboard. The board is passed as JSON and the target as a string.
        viewModel.showBoard.observe(this) { m ->
            val nextIntent = Intent(this, YYChallengeBoardActivity::class.java)
            nextIntent.putExtra("data", viewModel.chgBoard.toJsonString())
            nextIntent.putExtra("targetJumps", viewModel.challenge.target.toString())
            startActivity(nextIntent)
        }
        // After a successful join the firework plays, and the screen closes 2000 ms later through
        // a handler on the main looper.
        viewModel.joinSuccess.observe(this) { m ->
            if (m == true) {
                dataBinding.lottieFirework.playAnimation()

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable {
                    kotlin.run {
                        finish()
                    }
                }, 2000)
            }
        }
        // Only true opens the confirmation. The right button dismisses and then calls
        // leaveChallenge; the left button only dismisses.
        viewModel.showExitConfirm.observe(this) { m ->
            if (m == true) {
                val confirmDialog = YYAlertDialog()
                confirmDialog.message = getString(R.string.LeaveChallengeDesc)

                confirmDialog.leftBtn = getString(R.string.yy_cancel)
                confirmDialog.rightBtn = getString(R.string.yy_sure)
                // dismissAllowingStateLoss does not throw if the activity's state has already been
                // saved when the button is tapped.
                confirmDialog.leftAction = {
                    confirmDialog.dismissAllowingStateLoss()
                }
                confirmDialog.rightAction = {
                    confirmDialog.dismissAllowingStateLoss()
                    viewModel.leaveChallenge()
                }

                confirmDialog.show(supportFragmentManager, "YYAlertDialog---")
            }
        }
        viewModel.errorMsg.observe(this) { m ->
            println(">>> errorMsg:$m")
            if (!m.isNullOrEmpty()) {
                toastUtils.showToast(m)
            }
        }

        // isLoading is reset on both success and failure, and a failure's message goes to
        // errorMsg, which the observer toasts. initNav, loadBoard and checkIsWin run after the try
        // block in either case, in that order.
        uiScope.launch {
            try {
                viewModel.isLoading = true

                loadChallengeData()
                viewModel.isLoading = false
            } catch (e: Exception) {
                viewModel.isLoading = false
                viewModel.errorMsg.value = e.message
            }

            initNav()

            viewModel.loadBoard()
            viewModel.checkIsWin()
        }
    }

    override fun onDestroy() {
        // Cancels pending coroutines before the activity is torn down.
        uiScope.cancel()
        super.onDestroy()
    }

    /**
     * Builds the action sheet each time it is opened. Share appears only for challenges that have
     * not expired, and exit always appears, so the sheet has one or two actions.
     */
    fun showMoreSheet() {
        val shareItem =
            ActionItem(destTitle = getString(R.string.SharetoFriends), action = {
                val lang = Locale.getDefault().language
                val domain = "https://www.app.example/challenge"
                val url = "$domain/${viewModel.challenge.cid}?lan=$lang"

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.score_tv))
                shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        getString(R.string.score_tv)
                    )
                )

            })

        val item2 = ActionItem(
            destTitle = getString(R.string.ExitChallenge),
            textColor = Style.DESTRUCTIVE
        ) {
            // Exit does not leave directly: it raises showExitConfirm, whose observer asks for
            // confirmation before leaveChallenge runs.
            viewModel.showExitConfirm.value = true
        }
        item2.tag = 0

        val items = mutableListOf<ActionItem>()
        if (!viewModel.challenge.isExpire()) {
            items.add(shareItem)
        }
        items.add(item2)

        ActionSheet.Builder()
            .actions(items.toList())
            .title("")
            .isCancelable(true)
            .cancelText(getString(R.string.yy_cancel))
            .show(supportFragmentManager)
    }

}

/**
 * A Scaffold whose centred floating button offers joining. The scrolling body shows the banner,
 * texts, progress or basic info, and achievements, and the result, firework and loading overlays
 * are stacked above the body.
 */
@Composable
fun ChallengeDetailView(viewModel: ChallengeDetailViewModel) {
    // Failed challenges show the honor icon in grayscale
    val matrix = ColorMatrix()
    if (viewModel.challenge.checkFailed()) {
        matrix.setToSaturation(0F)
    }
    Scaffold(
        floatingActionButtonPosition = FabPosition.Center,
        backgroundColor = YYComposeTheme.colors.background,
        floatingActionButton = {
            if (viewModel.challenge.history == null) {
                // Shown only when the user has no history for this challenge, meaning they have
                // not joined, and disabled once the challenge has expired.
                Button(
                    onClick = { viewModel.joinChallenge() },
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 12.dp)
                        .width(240.dp)
                        .height(48.dp),
                    enabled = !viewModel.challenge.isExpire(),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = YYComposeTheme.colors.tint,
                        contentColor = Color.White
                    ),
                    content = {
                        Text(text = stringResource(id = R.string.Join))
                    }
                )
            }
        },
        content = {
            Box {
                Column(
                    modifier = Modifier.verticalScroll(state = rememberScrollState())
                ) {
                    Box {
                        Image(
                            painter = painterResource(
                                id = viewModel.challenge.getBannerResId(
                                    LocalContext.current
                                )
                            ),
                            contentDescription = viewModel.challenge.name,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                        Column(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(horizontal = 24.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Integer division truncates the target: 50000 shows "50K", and 2500
                            // shows "2K".
                            Text(
                                text = "${viewModel.challenge.target / 1000}K",
                                color = YYComposeTheme.colors.textPrimary,
                                style = TextStyle(
                                    fontWeight = FontWeight.Bold,
                                    fontStyle = FontStyle.Italic,
                                    fontSize = 34.sp,
                                    letterSpacing = 0.25.sp
                                )
                            )

                            Text(
                                text = viewModel.challenge.getLvlInfo(LocalContext.current),
                                color = YYComposeTheme.colors.textPrimary,
                                modifier = Modifier
                                    .width(88.dp)
                                    .height(24.dp)
                                    .background(Color.Black.copy(0.3f), shape = RoundedCornerShape(50)),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.subtitle2
                            )
                            Text(
                                text = "${viewModel.challenge.stat.user_num} ${stringResource(id = R.string.Jumpers)}",
                                color = YYComposeTheme.colors.textPrimary,
                                style = MaterialTheme.typography.caption
                            )
                        }
                    }

                    Column(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 18.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = viewModel.challenge.getDayLeftInfo(LocalContext.current),
                            color = YYComposeTheme.colors.textSecondary,
                            style = MaterialTheme.typography.body2
                        )
                        Text(
                            text = viewModel.challenge.getChgTitle(LocalContext.current),
                            color = YYComposeTheme.colors.textPrimary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.h6
                        )
                        // The description block is omitted when getChgDesc returns an empty
                        // string; getChgDesc is evaluated twice.
                        if (viewModel.challenge.getChgDesc(LocalContext.current).isNotEmpty()) {
                            Text(
                                text = viewModel.challenge.getChgDesc(LocalContext.current),
                                color = YYComposeTheme.colors.textSecondary,
                                style = MaterialTheme.typography.body1
                            )
                        }
                    }
                    // The history check chooses the progress view for joined users and the plain
                    // info view otherwise; chgHistoryView dereferences history with !!, relying on
                    // this check.
                    if (viewModel.challenge.history != null) {
                        chgHistoryView(viewModel.challenge, viewModel.chgBoard, ShowBoardAction(viewModel))
                    } else {
                        chgBasicInfoView(viewModel.challenge)
                    }
                    // The achievement row appears only when the award list is non-empty, and its
                    // icon uses the grayscale matrix for failed challenges.
                    if (viewModel.challenge.award.isNotEmpty()) {
                        Column(
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 18.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            Text(
                                text = stringResource(id = R.string.UnlockAchievement),
                                color = YYComposeTheme.colors.textPrimary,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.h6
                            )

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(
                                        id = viewModel.challenge.getHonorIconResId(
                                            LocalContext.current
                                        )
                                    ),
                                    contentDescription = viewModel.challenge.name,
                                    modifier = Modifier.size(60.dp),
                                    contentScale = ContentScale.Crop,
                                    colorFilter = ColorFilter.colorMatrix(matrix)
                                )
                                Text(
                                    text = viewModel.challenge.getChgTitle(LocalContext.current),
                                    color = YYComposeTheme.colors.textPrimary,
                                    style = MaterialTheme.typography.subtitle1
                                )
                            }
                        }
                    }
                    Spacer(Modifier.weight(1f))
                }
                // Each result overlay needs history as well as its flag. The win result is paired
                // with fireworks, and loading is drawn last, so it covers everything.
                if (viewModel.challenge.history != null && viewModel.isShowWin) {
                    ChgResult(viewModel, true)
                    winFireworks()
                }
                if (viewModel.challenge.history != null && viewModel.isShowFailed) {
                    ChgResult(viewModel, false)
                }
                if (viewModel.isLoading) {
                    loadingView()
                }
            }
        }
    )
}

/**
 * Static summary shown before joining: the full target as a raw jump count, the start–end date
 * range and the participant count.
 */
@Composable
fun chgBasicInfoView(chg: YYChallenge) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row() {
            Text(
                text = stringResource(id = R.string.Total),
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.body1
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = "${chg.target} ${stringResource(id = R.string.Jumps)}",
                color = YYComposeTheme.colors.textSecondary,
                style = MaterialTheme.typography.body1
            )
        }
        Row() {
            Text(
                text = stringResource(id = R.string.Time),
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.body1
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = "${chg.start_date.medium()}-${chg.end_date.medium()}",
                color = YYComposeTheme.colors.textSecondary,
                style = MaterialTheme.typography.body1
            )
        }
        Row() {
            Text(
                text = stringResource(id = R.string.Participants),
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.body1
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = "${chg.stat.user_num} ${stringResource(id = R.string.Jumpers)}",
                color = YYComposeTheme.colors.textSecondary,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

/**
 * Progress for a joined challenge: jumps done over target with an animated bar, the user's rank, a
 * leaderboard link and the date range.
 */
@Composable
fun chgHistoryView(chg: YYChallenge, board: YYChallengeBoard, onBoardTapped: (() -> Unit)? = null) {
    // Starts at 0 and is remembered, so the bar keeps its animated value across recompositions.
    val percent = remember { Animatable(0f) }
    // Keyed on Unit, the animation runs once when this view enters composition and does not
    // restart if chg changes afterwards. For rep 3000 and target 10000 it animates from 0 to 0.3.
    LaunchedEffect(Unit) {
        val current = chg.history!!.rep.toFloat() / chg.target
        // The duration is taken from percent.value at launch, which is 0 on the first run, giving
        // 1000 ms.
        percent.animateTo(
            current,
            animationSpec = tween(
                durationMillis = ((1F - percent.value) * 1000).toInt(),
                easing = FastOutLinearInEasing
            )
        )
    }
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = chg.history!!.rep.toString(),
                color = YYComposeTheme.colors.textPrimary,
                style = TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontStyle = FontStyle.Italic,
                    fontSize = 28.sp,
                    letterSpacing = 0.25.sp
                )
            )
            Text(
                text = "/",
                color = YYComposeTheme.colors.textSecondary,
                style = TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontStyle = FontStyle.Italic,
                    fontSize = 28.sp,
                    letterSpacing = 0.25.sp
                )
            )
            Text(
                text = chg.target.toString(),
                color = YYComposeTheme.colors.tint,
                style = TextStyle(
                    fontWeight = FontWeight.Medium,
                    fontStyle = FontStyle.Italic,
                    fontSize = 28.sp,
                    letterSpacing = 0.25.sp
                )
            )
        }
        LinearProgressIndicator(
            progress = percent.value,
            modifier = Modifier
                .fillMaxWidth()
                .height(15.dp)
                .clip(shape = RoundedCornerShape(20.dp)),
            color = YYComposeTheme.colors.tint
        )
        Row() {
            Text(
                text = stringResource(id = R.string.Rank),
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.body1
            )
            Spacer(Modifier.weight(1f))
            // The board rank is zero-based, so rank 0 is displayed as "1", followed by "/" and the
            // participant count.
            Text(
                text = "${board.rank + 1}",
                color = YYComposeTheme.colors.tint,
                style = MaterialTheme.typography.body1
            )
            Text(
                text = "/${chg.stat.user_num}",
                color = YYComposeTheme.colors.textSecondary,
                style = MaterialTheme.typography.body1
            )
        }
        // The whole row is the tap target for opening the leaderboard; with no callback, tapping
        // does nothing.
        Row(
            modifier = Modifier.clickable { onBoardTapped?.invoke() }
        ) {
            Text(
                text = stringResource(id = R.string.ViewLeaderboard),
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.body1
            )
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.right_arrow2),
                contentDescription = "",
                modifier = Modifier
                    .size(32.dp)
                    .padding(8.dp),
                contentScale = ContentScale.Fit
            )
        }
        Row() {
            Text(
                text = stringResource(id = R.string.Time),
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.body1
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = "${chg.start_date.medium()}-${chg.end_date.medium()}",
                color = YYComposeTheme.colors.textSecondary,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Composable
fun winFireworks() {
    // Loads the firework animation from raw resources; nothing is drawn until the composition has
    // been parsed.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.firework2
        )
    )
    LottieAnimation(composition = composition)
}
