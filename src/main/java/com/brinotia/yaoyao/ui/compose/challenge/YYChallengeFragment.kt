/*
 * Builds the challenges home tab: a fragment hosting a Compose list backed by
 * YYChallengeFragmentViewModel. The view reports taps and the create button to the view model,
 * which answers through LiveData. The fragment observes it and starts the detail activity, passing
 * the challenge as a JSON "data" extra, or starts the create activity. Data is reloaded on every
 * resume, so returning from either activity refreshes the banner row and the My, Featured and
 * Previous sections.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.database.toJsonString
import com.brinotia.yaoyao.base.YYBaseFragment
import com.brinotia.yaoyao.di.Injectable
import com.brinotia.yaoyao.utils.ToastUtils
import javax.inject.Inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.brinotia.share.database.YYChallenge
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

/**
 * RowScope button content with vertical padding only, unlike the create screen's variant, which
 * also pads horizontally.
 */
internal val fragmentCreateChallengeButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.CreateChallenge),
        modifier = Modifier.padding(vertical = 4.dp),
        style = MaterialTheme.typography.subtitle1
    )
}

class YYChallengeFragment : YYBaseFragment(), Injectable {

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: YYChallengeFragmentViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are bound to the fragment's own lifecycle in onCreate. A non-null selection
        // opens the detail screen with the challenge serialized under "data", the key the detail
        // activity decodes first; null is ignored.
        viewModel.selectedChg.observe(this) {
            if (it != null) {
                val intent = Intent(context, YYChallengeDetailActivity::class.java)
                intent.putExtra("data", it.toJsonString())
                startActivity(intent)
            }
        }
        // The emitted value is ignored; every emission starts the create screen.
        viewModel.showCreateActivity.observe(this) {
            val intent = Intent(context, YYChallengeCreateActivity::class.java)
            startActivity(intent)
        }
        viewModel.errorMsg.observe(this) {
            println(">>> errorMsg:$it")
            if(!it.isNullOrEmpty()){
                toastUtils.showToast(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new ComposeView is built each time the fragment's view is created; all state lives in
        // the view model.
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                ChallengeContent(viewModel)
            }
        }
        return composeView
    }

    /**
     * Reloads on every resume, so changes made in the detail or create screens appear when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        println(">>> onResume YYChallengeFragment")
        viewModel.loadData()
    }

    companion object {
        fun newInstance() = YYChallengeFragment()
    }
}

/**
 * Vertical page: a horizontal banner row, the create button, then up to three challenge sections.
 */
@Composable
fun ChallengeContent(viewModel: YYChallengeFragmentViewModel) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 8.dp)
    ) {
        // A horizontally scrolling LazyRow can sit inside the vertically scrolling Column because
        // the two scroll directions differ.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
        ) {
            items(viewModel.yyChgArr) { challenge ->
                ChallengeBannerItem(challenge, onTapped = {
                    viewModel.showChgDetail(it)
                })
            }
        }
        // The button only notifies the view model; the fragment's showCreateActivity observer
        // starts the activity.
        Button(
            onClick = { viewModel.showCreateActivity() },
            colors = ButtonDefaults.buttonColors(backgroundColor = YYComposeTheme.colors.listItem, contentColor = Color.White),
            shape = RoundedCornerShape(24.dp),
            modifier = Modifier
                .padding(top = 12.dp)
                .width(180.dp),
            content = {
                Text(text = stringResource(id = R.string.new_challenge))
            }
        )

        // Each section is skipped when its list is empty and always appears in this order: my
        // active challenges, featured, previous.
        if (viewModel.myWorkingChgArr.isNotEmpty()) {
            challengeSection(name = stringResource(id = R.string.MyChallenges), chgArr = viewModel.myWorkingChgArr, onTapped = {
                viewModel.showChgDetail(it)
            })
        }

        if (viewModel.featureChgArr.isNotEmpty()) {
            challengeSection(name = stringResource(id = R.string.FeaturedChallenges), chgArr = viewModel.featureChgArr, onTapped = {
                viewModel.showChgDetail(it)
            })
        }
        if (viewModel.myHistoryChgArr.isNotEmpty()) {
            challengeSection(name = stringResource(id = R.string.PreviousChallenges), chgArr = viewModel.myHistoryChgArr, onTapped = {
                viewModel.showChgDetail(it)
            })
        }
    }
}

/**
 * Wide banner card showing the target in thousands, the level badge and the participant count over
 * the banner image; a tap reports the challenge.
 */
@Composable
fun ChallengeBannerItem(chg: YYChallenge, onTapped: ((YYChallenge)->Unit) ?=null) {
    Card(
        modifier = Modifier
            .height(140.dp)
            .width(310.dp)
            .padding(6.dp)
            .clickable { onTapped?.invoke(chg) },
        shape = RoundedCornerShape(8.dp),
        content = {
            Box(
                content = {
                    Image(
                        painter = painterResource(id = chg.getBannerResId(LocalContext.current)),
                        contentDescription = chg.name,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(horizontal = 24.dp)
                    ) {
                        // Integer division: a target of 2500 shows as "2K".
                        Text(
                            text = "${chg.target / 1000}K",
                            style = TextStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic, letterSpacing = 0.25.sp, fontSize = 30.sp),
                            color = YYComposeTheme.colors.textPrimary
                        )

                        Text(
                            text = chg.getLvlInfo(LocalContext.current),
                            style = MaterialTheme.typography.subtitle2,
                            modifier = Modifier
                                .width(88.dp)
                                .background(Color.Black.copy(alpha = 0.3f), RoundedCornerShape(50))
                                .padding(horizontal = 0.dp, vertical = 6.dp),
                            color = YYComposeTheme.colors.textPrimary,
                            textAlign = TextAlign.Center
                        )

                        Text(
                            text = "${chg.stat.user_num} ${stringResource(id = R.string.Jumpers)}",
                            style = MaterialTheme.typography.caption,
                            color = YYComposeTheme.colors.textPrimary
                        )
                    }
                }
            )
        },

    )
}

/**
 * Titled list of challenge rows; each row is told the last index so that it can omit its own
 * divider.
 */
@Composable
fun challengeSection(name: String, chgArr: List<YYChallenge>, onTapped: ((YYChallenge)->Unit) ?=null) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(Color.Transparent)
            .padding(vertical = 12.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = name,
            style = MaterialTheme.typography.body1,
            fontWeight = FontWeight.SemiBold,
            color = YYComposeTheme.colors.textPrimary,
            modifier = Modifier.padding(6.dp),
        )

        // For three challenges, lastIndex is 2, so dividers follow rows 0 and 1 only.
        chgArr.forEachIndexed { idx, chg ->
            ChallengeRow(chg, idx, chgArr.lastIndex, onTapped = onTapped)
        }
    }
}

@Composable
fun ChallengeRow(chg: YYChallenge, index: Int, lastIndex: Int, onTapped: ((YYChallenge)->Unit) ?=null) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // clickable comes after padding(8.dp), so the tap area is the padded interior and excludes
        // the outer 8 dp border.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(YYComposeTheme.colors.listItem)
                .fillMaxWidth()
                .padding(8.dp)
                .clickable {
                    onTapped?.invoke(chg)
                }
        ) {
            // The icon is clipped to a circle at 60 dp and then padded, so the picture itself
            // occupies 44 dp inside that circle.
            Image(
                painter = painterResource(id = chg.getIconResId(LocalContext.current)),
                contentDescription = chg.name,
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(50))
                    .padding(8.dp),
                contentScale = ContentScale.Crop
            )
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.padding(start = 10.dp, top = 0.dp)
            ) {
                Text(
                    text = chg.getChgTitle(LocalContext.current),
                    style = MaterialTheme.typography.subtitle2,
                    color = YYComposeTheme.colors.textPrimary
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Jumps so far, from getHistoryJumps, shown in the tint colour against the
                    // target.
                    Text(
                        text = chg.getHistoryJumps().toString(),
                        style = MaterialTheme.typography.caption,
                        color = YYComposeTheme.colors.tint
                    )
                    Text(
                        text = "/",
                        style = MaterialTheme.typography.caption,
                        color = YYComposeTheme.colors.textSecondary
                    )
                    Text(
                        text = chg.target.toString(),
                        style = MaterialTheme.typography.caption,
                        color = YYComposeTheme.colors.textSecondary
                    )
                }

                Text(
                    text = chg.getDayLeftInfo(LocalContext.current),
                    style = MaterialTheme.typography.caption,
                    color = YYComposeTheme.colors.textSecondary
                )
            }

            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.right_arrow2),
                contentDescription = "",
                modifier = Modifier
                    .size(32.dp)
                    .padding(8.dp), contentScale = ContentScale.Fit
            )
        }

        // The 68 dp indent equals the row's 8 dp padding plus the 60 dp icon, so the divider
        // starts under the text column.
        if (index < lastIndex) {
            Divider(color = YYComposeTheme.colors.listDivider,
                thickness = 0.8.dp,
                startIndent = 68.dp,
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun PreviewChallengeHome() {
    // loadFakeData returns the view model itself, so the preview can pass it straight to
    // ChallengeContent.
    ChallengeContent(YYChallengeFragmentViewModel(null).loadFakeData())
}
