/*
 * Shows a ranked challenge leaderboard as a Compose list inside a data-binding layout. onCreate
 * decodes the board and an optional target count from JSON intent extras into the view model's
 * Compose state. It then hands both to ChgBoardView, which draws one BoadItem row per history
 * entry. The view model is filled before setContent, so the first composition already reads the
 * decoded values. Each row's progress bar is that entry's rep divided by targetJumps.
 */
package com.brinotia.yaoyao.ui.compose.challenge

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.database.YYChallengeBoard
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.YychallengeBoardActivityBinding
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import javax.inject.Inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.brinotia.share.database.YYChallengeHistory
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

class YYChallengeBoardActivity: DaggerAppCompatActivity()
{

    @Inject
    lateinit var toastUtils: ToastUtils

    private val uiScope = CoroutineScope(Dispatchers.Main)
    private lateinit var dataBinding: YychallengeBoardActivityBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily on first access, which happens in onCreate after Dagger has injected the
     * factory.
     */
    private val viewModel: YYChallengeBoardViewModel by viewModels {
        viewModelFactory
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the process-wide default handler, not just this activity's, and does so again
        // on every creation.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yychallenge_board_activity)
        // The "data" extra must be a JSON-encoded YYChallengeBoard; if it is absent the empty
        // default board stays, and malformed JSON throws from decodeFromString inside onCreate.
        intent.getStringExtra("data")?.let {
            val cb = Json.decodeFromString<YYChallengeBoard>(it)
            viewModel.chgBoard = cb
        }
        // The "targetJumps" extra is an Int written as a JSON string, for example "30000"; without
        // it the view model keeps its default of 40000.
        intent.getStringExtra("targetJumps")?.let {
            val cb = Json.decodeFromString<Int>(it)
            viewModel.targetJumps = cb
        }
        println(">>> targetJumps,${viewModel.targetJumps}")
        var composeView = dataBinding.composeView
        composeView.run{
            // Dispose the Composition when the view tree's lifecycle owner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The view model fields are read inside the composition, so reassigning either one
            // later recomposes the list.
            setContent {
                ChgBoardView(board = viewModel.chgBoard,targetJumps = viewModel.targetJumps)
            }
        }
        initNav()
    }

    /**
     * Makes the back text visible so it closes the screen, and sets the title to the ranking
     * string.
     */
    fun initNav(){
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener {
            finish()
        }
        dataBinding.title.titleTv.text = getString(R.string.home_ranking)
    }
}

/**
 * idx is the 1-based rank, so even ranks (2, 4, …) get the listItem background and odd ranks stay
 * transparent, and the striping starts on the second row.
 */
@Composable
private fun BoadItem(
    idx: Int,
    rec: YYChallengeHistory,
    targetJumps: Int
) {
    Row(
        Modifier
            .background(if (idx % 2 == 0) YYComposeTheme.colors.listItem else Color.Transparent)
            .clickable { }
            .height(80.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(12.dp))
        // A fixed 36dp width keeps the avatars and names aligned across rows whether the rank has
        // one digit or two.
        Text(
            text = "$idx",
            modifier = Modifier.width(36.dp),
            color = YYComposeTheme.colors.textPrimary,
            style = MaterialTheme.typography.h6
        )
        Spacer(modifier = Modifier.size(0.dp))
        // Coil loads rec.avatar asynchronously and circle-crops it, showing the same default
        // drawable while loading and on failure.
        val imagePainter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current).data(data = rec.avatar)
                .apply(block = fun ImageRequest.Builder.() {
                    crossfade(true)
                    placeholder(R.drawable.ico_default_avatar_1)
                    error(R.drawable.ico_default_avatar_1)
                    transformations(CircleCropTransformation())
                }).build()
        )
        Image(
            painter = imagePainter,
            contentDescription = "", modifier = Modifier
                .size(48.dp)
                .padding()
                .clip(RoundedCornerShape(50))
                .padding(vertical = 4.dp)
        )
        Spacer(modifier = Modifier.size(20.dp))
        Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
            Text(
                text = rec.nick_name, color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.body1
            )
            // Converting rep to Float before dividing avoids integer division, which would give 0
            // for any rep below the target; for example 10000 / 40000 gives a quarter-filled bar.
            LinearProgressIndicator(
                progress = rec.rep.toFloat() / targetJumps,
                modifier = Modifier.width(150.dp).height( 6.dp).clip(RoundedCornerShape(20.dp)),
                 color = YYComposeTheme.colors.tint
            )
        }
        // The weighted spacer takes up the remaining width, so the rep count is pushed to the
        // row's end.
        Spacer(modifier = Modifier.weight(1f))
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = "${rec.rep}", color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.h6
            )
        }
        Spacer(modifier = Modifier.size(15.dp))

    }
}

/**
 * itemsIndexed gives 0-based indices, which are shifted by one to form ranks, and rows follow the
 * board list's order as given, with no sorting here.
 */
@Composable
fun ChgBoardView(
    board: YYChallengeBoard,
    targetJumps: Int
) {
    LazyColumn {
        itemsIndexed(board.board) { index, history ->
            BoadItem(index + 1, history, targetJumps)
            board.board.lastIndex
        }
    }
}

/**
 * Uses a view model built with a null api and filled with fake data, with a target of 40000.
 */
@Preview(showBackground = true)
@Composable
fun PreviewChgBoardView() {
    val vm = YYChallengeBoardViewModel(null).loadFakeData()
    ChgBoardView(vm.chgBoard, 40000)
}
