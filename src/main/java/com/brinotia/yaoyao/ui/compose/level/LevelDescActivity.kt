/*
 * Shows the user's level: the activity inflates a data-binding layout with a title bar and a
 * ComposeView, and hosts the composable contentView, which is fed by an injected
 * LevelDescViewModel. The activity asks the model to reload on every onResume. contentView reads
 * the model's lvl state and shows the total, the current level's icon and name, a progress bar
 * driven by getProgress, and ten rows drawn by LvlRow, dimming the rows above the current level.
 * Because lvl is Compose state, a loadData call that assigns it recomposes the screen and restarts
 * the bar animation.
 */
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
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brinotia.share.ext.abbreviated
import com.brinotia.share.model.YYLevel
import com.brinotia.yaoyao.ui.compose.friends.getLevelIconRes
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

class LevelDescActivity : DaggerAppCompatActivity() {
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * The model is created lazily through the injected factory. Its first read happens during
   * composition, after super.onCreate, when Dagger has already filled viewModelFactory.
   */
  private val viewModel: LevelDescViewModel by viewModels { viewModelFactory }

  private lateinit var dataBinding: YyActivityLevelDescBinding

  private val uiScope = CoroutineScope(Dispatchers.Main)

  /**
   * Closes the activity it is given; the back listener passes this activity.
   */
  private fun onBackClicked(
    actionBar: LevelDescActivity,
    view: View,
  ) {
    actionBar.finish()
  }

  /**
   * Needs dataBinding to be assigned first. rightIv is set to INVISIBLE, not GONE, so it still
   * takes its space in the title bar.
   */
  fun initNav() {
    dataBinding.title.backTv.visibility = View.VISIBLE
    dataBinding.title.backTv.setOnClickListener { onBackClicked(this, it) }
    dataBinding.title.titleTv.text = getString(R.string.level)
    dataBinding.title.rightIv.visibility = View.INVISIBLE
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Assigns the lateinit binding, so this must run before initNav and before composeView is
    // touched.
    dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_activity_level_desc)

    initNav()

    // use compose view
    dataBinding.composeView.apply {
      // Disposes the composition when the activity's view tree lifecycle is destroyed, not when
      // the view is detached from the window.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

      setContent {
        contentView(viewModel)
      }
    }

    // Replaces the process-wide default uncaught exception handler on each onCreate, with a
    // handler built from this activity.
    Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
  }

  override fun onResume() {
    super.onResume()

    // Runs on every resume, so returning to the screen picks up workouts recorded in the meantime.
    viewModel.loadData()
  }
}

/**
 * 等级说明页面
 */
@Preview(showBackground = true)
@Composable
fun PreviewViewContent(){
    // Builds the model without Dagger, using a null api and a fixed fake level, so the preview
    // renders without real workout data.
    contentView(viewModel = LevelDescViewModel(null).loadFakeData())
}

@Composable
fun contentView(viewModel: LevelDescViewModel){
    // Remembered across recompositions, so each new target animates from the bar's current value
    // instead of restarting from 0.
    val percent = remember { Animatable(0f) }
    LaunchedEffect(viewModel.lvl.value){
        // percent starts at 0 and is remembered, so the duration here works out to 1000 ms on
        // first entry. Keyed on lvl, this re-runs whenever the level changes, so later changes
        // to lvl re-animate the bar.
        percent.animateTo(getProgress(viewModel.lvl.value), tween(durationMillis = ((1f-percent.value)*1000).toInt(), delayMillis = 0, easing = FastOutLinearInEasing))
    }

    // Reading the state here subscribes this composable, so assigning lvl in the model triggers
    // recomposition.
    val level = viewModel.lvl.value
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 20.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start
        ){
            Text(text = level.totalExp.toString(),
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold))
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = stringResource(id = R.string.Jumps),
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.h5)
        }
        Image(painter = painterResource(id = getLevelIconRes(LocalContext.current, level.level)),
            contentDescription = "",
            modifier = Modifier
                .size(80.dp)
                .padding(top = 12.dp))

        Spacer(modifier = Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.Start
        ){
            // The level index starts at 0, and the label adds 1, so level 0 shows as "Lv.1".
            Text(text = "Lv."+(level.level+1).toString(),
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.h6)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = YYLevel.getColorName(LocalContext.current, level.level),
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.h6)
        }

        Column(verticalArrangement = Arrangement.Top, modifier = Modifier
            .padding(horizontal = 46.dp, vertical = 8.dp)
            .fillMaxWidth()) {
            Spacer(modifier = Modifier.height(16.dp))
            LinearProgressIndicator(progress = percent.value,
                modifier = Modifier.fillMaxWidth(),
                color = YYComposeTheme.colors.tint)
            Spacer(modifier = Modifier.height(4.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The left label shows the total exp and the right label shows nextExp, both
                // shortened by the abbreviated extension.
                Text(text = level.totalExp.abbreviated, color = YYComposeTheme.colors.textPrimary, style = MaterialTheme.typography.overline)
                Text(text = level.nextExp.abbreviated, color = YYComposeTheme.colors.textPrimary, style = MaterialTheme.typography.overline)
            }
        }

        Spacer(modifier = Modifier.height(20.dp))
        Divider(color = Color.DarkGray,
            thickness = 1.dp,
            modifier= Modifier
                .height(1.dp)
                .fillMaxWidth())
        Spacer(modifier = Modifier.height(20.dp))
        // Draws rows for indices 0 to 9 at every level. A row is drawn at half opacity only when
        // its index is above the current level; for example, at level 3, rows 4 to 9 are dimmed
        // and rows 0 to 3 are full.
        for (i in 0 until 10){
            Row(horizontalArrangement =  Arrangement.Start,
                modifier = Modifier.alpha( if(i>level.level) 0.5f else 1f)){
                LvlRow(lvl = i)
            }
        }
        Spacer(modifier = Modifier.height(28.dp))
    }


}

/**
 * Returns the finished share of the current level as (nextExp - restExp) / nextExp. For example,
 * nextExp 1000 and restExp 250 give 750 / 1000 = 0.75. With nextExp 0, the float division gives
 * NaN or infinity instead of throwing.
 */
fun getProgress(lvl: YYLevel) : Float{
    val a = (lvl.nextExp - lvl.restExp).toFloat()
    val b = lvl.nextExp.toFloat()
    return a/b
}

@Composable
fun LvlRow(lvl: Int){

    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.width(16.dp))
        // The icon is looked up by the same zero-based index as the label below it.
        Image(painter = painterResource(id = getLevelIconRes(LocalContext.current, lvl)),
            contentDescription = "",
            modifier = Modifier
                .size(72.dp)
                .padding(top = 18.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier){
            Row(horizontalArrangement = Arrangement.Start) {
                Text(
                    text = "Lv.${lvl + 1}",
                    color = YYComposeTheme.colors.textPrimary,
                    style = MaterialTheme.typography.h6
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = YYLevel.getColorName(LocalContext.current, lvl),
                    color = YYComposeTheme.colors.textPrimary,
                    style = MaterialTheme.typography.h6
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Shows the exp range of the row's level, from expOfLevel(lvl) to expOfLevel(lvl + 1),
            // using new YYLevel instances only to call expOfLevel.
            Text(text = "${YYLevel().expOfLevel(lvl).abbreviated} - ${YYLevel().expOfLevel(lvl + 1).abbreviated}",
                color = YYComposeTheme.colors.textSecondary,
                style = MaterialTheme.typography.body1)
        }

    }

}
