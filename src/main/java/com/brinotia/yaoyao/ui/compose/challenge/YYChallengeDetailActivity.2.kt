package com.brinotia.yaoyao.ui.compose.challenge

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
import com.brinotia.yaoyao.R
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
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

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
    private val uiScope = CoroutineScope(Dispatchers.Main)

    fun initNav() {
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener { finish() }
        dataBinding.title.titleTv.text = getChgTitle(viewModel.challenge, applicationContext)

        // The more button appears only for joined challenges, because its sheet offers leaving.
        if (viewModel.challenge.hasJoined()) {
            dataBinding.title.rightIv.visibility = View.VISIBLE

            val desc = getString(R.string.yy_more)
            dataBinding.title.rightIv.contentDescription = desc
            dataBinding.title.rightIv.setImageResource(R.drawable.ic_more)
            dataBinding.title.rightIv.setOnClickListener { showMoreSheet() }
        }
    }

    suspend fun loadChallengeData() {
        // A serialized challenge in the "data" extra takes precedence over a link. For a link, the
        // last path segment is used as the challenge id.
        if (intent.getStringExtra("data") != null) {
            val json: Json = Json
            val jsonData = intent.getStringExtra("data")
            val chg: YYChallenge = json.decodeFromString(YYChallenge.serializer(), jsonData!!)
            viewModel.setChallenge(chg)
        } else if (intent?.data != null) {
            val chgId = intent.data?.lastPathSegment ?: return
            // Without a logged-in user the method returns quietly and no challenge is set.
            val userInfo = YYAppContext.userInfo.value ?: return

            // A null result leaves the current challenge unchanged.
            viewModel.loadChallengeInfo(userInfo.userid, chgId)?.let {
                viewModel.setChallenge(it)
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
            setContent {
                ChallengeDetailView(viewModel)
            }
        }

        // This replaces the process-wide default handler each time this activity is created.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))

        // observers
        viewModel.isGoBack.observe(this) { m ->
            if (m == true) {
                finish()
            }
        }
        // This opens the board on every emission, whatever the value. It passes the board as JSON
        // and the challenge target.
        viewModel.showBoard.observe(this) { m ->
            val nextIntent = Intent(this, YYChallengeBoardActivity::class.java)
            nextIntent.putExtra("data", viewModel.chgBoard.toJsonString())
            nextIntent.putExtra("targetJumps", viewModel.challenge.target)
            startActivity(nextIntent)
        }
        viewModel.joinSuccess.observe(this) { m ->
            if (m == true) {
                dataBinding.lottieFirework.playAnimation()

                // Finishing is delayed 2000 ms so the firework animation stays visible after a
                // successful join.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable {
                    kotlin.run {
                        finish()
                    }
                }, 2000)
            }
        }
        viewModel.showExitConfirm.observe(this) { m ->
            if (m == true) {
                val confirmDialog = YYAlertDialog()
                confirmDialog.setMessage(getString(R.string.LeaveChallengeDesc))

                confirmDialog.setLeftBtn(getString(R.string.yy_cancel))
                confirmDialog.setRightBtn(getString(R.string.yy_sure))
                confirmDialog.setLeftAction {
                    confirmDialog.dismissAllowingStateLoss()
                }
                // Both buttons dismiss the dialog, but only the right one leaves the challenge.
                confirmDialog.setRightAction {
                    confirmDialog.dismissAllowingStateLoss()
                    viewModel.leaveChallenge()
                }

                confirmDialog.show(supportFragmentManager, "YYAlertDialog---")
            }
        }
        viewModel.errorMsg.observe(this) { m ->
            println(">>> errorMsg:$m")
            // Null or empty messages are logged but not toasted.
            if (!m.isNullOrEmpty()) {
                toastUtils.showToast(m)
            }
        }

        // Runs on the main dispatcher, so the load suspends without blocking the UI. initNav must
        // come after loadChallengeData because it reads viewModel.challenge. It still runs if
        // loading threw, using whatever challenge the view model already holds.
        uiScope.launch {
            try {
                viewModel.setLoading(true)

                loadChallengeData()
                viewModel.setLoading(false)
            } catch (e: Exception) {
                viewModel.errorMsg.value = e.message
            }

            initNav()

            viewModel.loadBoard()
            viewModel.checkIsWin()
        }
    }

    fun showMoreSheet() {
        // The shared link ends with the challenge id and the device language, for example
        // "/42?lan=en".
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
            // This does not leave directly. It triggers the showExitConfirm observer, which asks
            // for confirmation first.
            viewModel.showExitConfirm.value = true
        }
        item2.tag = 0

        val items = mutableListOf<ActionItem>()
        // Sharing is offered only for challenges that have not expired. The exit item is always
        // present.
        if (!viewModel.challenge.isExpire) {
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
