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

class YYChallengeBoardActivity: DaggerAppCompatActivity()
{

    @Inject
    lateinit var toastUtils: ToastUtils

    private val uiScope = CoroutineScope(Dispatchers.Main)
    private lateinit var dataBinding: YychallengeBoardActivityBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: YYChallengeBoardViewModel by viewModels {
        viewModelFactory
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This replaces the process-wide default handler every time the activity is created, not
        // just for this screen.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yychallenge_board_activity)
        // The board arrives as a JSON string under "data". If the extra is missing, the view model
        // keeps its empty default board. Malformed JSON throws here, during onCreate.
        intent.getStringExtra("data")?.let {
            val cb = Json.decodeFromString<YYChallengeBoard>(it)
            viewModel.chgBoard = cb
        }
        // "targetJumps" is also JSON-decoded, so a plain number string such as "50000" works. If
        // it is missing, the default of 40000 stays.
        intent.getStringExtra("targetJumps")?.let {
            val cb = Json.decodeFromString<Int>(it)
            viewModel.targetJumps = cb
        }
        println(">>> targetJumps,${viewModel.targetJumps}")
        var composeView = dataBinding.composeView
        composeView.run{
            // Dispose the Composition when the view tree's lifecycle owner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both arguments are Compose state reads, so assigning either property later
                // recomposes this view.
                ChgBoardView(cb = viewModel.chgBoard,targetJumps = viewModel.targetJumps)
            }
        }
        initNav()
    }

    fun initNav(){
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener {
            finish()
        }
        dataBinding.title.titleTv.text = getString(R.string.home_ranking)
    }
}
