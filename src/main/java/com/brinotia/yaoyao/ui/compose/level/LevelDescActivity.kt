package com.brinotia.yaoyao.ui.compose.level

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.YyActivityLevelDescBinding
import com.brinotia.yaoyao.utils.YYExceptionHandler
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class LevelDescActivity : DaggerAppCompatActivity() {
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: LevelDescViewModel by viewModels { viewModelFactory }

  private lateinit var dataBinding: YyActivityLevelDescBinding

  private val uiScope = CoroutineScope(Dispatchers.Main)

  private fun onBackClicked(
    actionBar: LevelDescActivity,
    view: View,
  ) {
    actionBar.finish()
  }

  fun initNav() {
    dataBinding.title.backTv.visibility = View.VISIBLE
    dataBinding.title.backTv.setOnClickListener { onBackClicked(this, it) }
    dataBinding.title.titleTv.text = getString(R.string.level)
    dataBinding.title.rightIv.visibility = View.INVISIBLE
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Must run before initNav, which reads the lateinit dataBinding.
    dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_activity_level_desc)

    initNav()

    // use compose view
    dataBinding.composeView.apply {
      // Dispose the composition when the activity's lifecycle is destroyed, not when the view
      // detaches from the window.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

      setContent {
        contentView(viewModel)
      }
    }

    // Replaces the process-wide default handler for all threads each time this activity is
    // created.
    Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
  }

  override fun onResume() {
    super.onResume()

    // Runs on every resume so the level reflects workouts recorded while this screen was hidden.
    viewModel.loadData()
  }
}
