/*
 * Shows a friends ranking screen: a fragment hosts Compose content that draws the user's own rank,
 * avatar and rep over a header image, then either a no-data message or a numbered list of friends.
 * The fragment reloads the view model's data on every resume and whenever a friend-list-changed
 * event arrives on the event bus. Tapping a row asks the view model to set its current summary.
 * The fragment observes that summary and opens the recent-activity screen with it serialized as
 * JSON. Non-empty error messages from the view model are shown as toasts.
 */
package com.brinotia.yaoyao.ui.compose.friends

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.database.toJsonString
import com.brinotia.yaoyao.base.YYBaseFragment
import com.brinotia.yaoyao.di.Injectable
import com.brinotia.yaoyao.ui.ranking.YYClubFragment
import com.brinotia.yaoyao.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import javax.inject.Inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.brinotia.share.database.YYFriendSummary
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

class YYFriendsFragment : YYBaseFragment(), Injectable {

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate resolves lazily, so viewModelFactory must be injected before viewModel is first
     * read, which happens in onCreate.
     */
    private val viewModel: YYFriendsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observe currentSummary to navigate to friend recent page
        viewModel.currentSummary.observe(this) {
            // Null summaries are skipped, so posting null clears nothing and starts no navigation;
            // observers here use the fragment itself as lifecycle owner, not the view lifecycle.
            it?.let {
                val intent = Intent(context, YYFriendRecentActivity::class.java)
                // The target screen receives the whole summary as a JSON string under "data", plus
                // isFriend set to true.
                intent.putExtra("data", it.toJsonString())
                intent.putExtra("isFriend", true)
                startActivity(intent)
            }
        }

        // Observe error messages
        viewModel.errorMsg.observe(this) { errorMsg ->
            println(">>> errorMsg:$errorMsg")
            // Null or empty messages produce no toast, so posting "" is a silent reset.
            if (!errorMsg.isNullOrEmpty()) {
                toastUtils.showToast(errorMsg)
            }
        }

        // Listen for friend list changes
        LiveEventBus.get(YYClubFragment.FRIEND_LIST_CHANGED, String::class.java).observe(this) {
            // The String payload of the event is ignored; any post on this key triggers a full
            // reload.
            viewModel.loadData()
        }
    }

    /**
     * Compose content is hosted in a ComposeView built from requireContext, so this only works
     * while the fragment is attached.
     */
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return androidx.compose.ui.platform.ComposeView(requireContext()).apply {
            setContent {
                FriendsContent(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        println(">>> onResume YYFriendsFragment")
        // Reloading on every resume refreshes the list after returning from the recent-activity
        // screen started above.
        viewModel.loadData()
    }
}

/**
 * Draws one friend row: rank number, round avatar, nickname and, at the right, the rep count under
 * a "Today" label. idx is the 1-based rank from FriendsContent, so idx % 2 == 0 shades ranks 2, 4,
 * 6 and leaves 1, 3, 5 transparent.
 */
@Composable
private fun FriendRecItem(
    idx: Int,
    rec: YYFriendSummary,
    onTapped: ((YYFriendSummary) -> Unit)? = null)
{
    // The click area is the full 90dp row; when onTapped is null a tap does nothing.
    Row(modifier = Modifier
        .background(color = if (idx % 2 == 0) YYComposeTheme.colors.listItem else Color.Transparent)
        .clickable { onTapped?.invoke(rec) }
        .height(90.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(12.dp))
        // A 30dp fixed width keeps names aligned for one- and two-digit ranks.
        Text(text = (idx).toString(), modifier = Modifier.width(30.dp), color = YYComposeTheme.colors.textPrimary, style = MaterialTheme.typography.h6)

        Spacer(modifier = Modifier.size(20.dp))
        // Coil loads the avatar URL, crops it to a circle, and shows the default avatar drawable
        // both while loading and when the load fails.
        Image(
            rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(rec.avatar)
                    .crossfade(true)
                    .placeholder(R.drawable.ico_default_avatar_1)
                    .error(R.drawable.ico_default_avatar_1)
                    .transformations(CircleCropTransformation())
                    .build()
            ),
            contentDescription = "",
            modifier = Modifier
                .size(48.dp)
                .padding()
                .clip(RoundedCornerShape(50))
                .padding(vertical = 4.dp),
        )
        Spacer(modifier = Modifier.size(20.dp))
        Text(text = rec.nick_name, color = YYComposeTheme.colors.textPrimary, style = MaterialTheme.typography.body1)
        // The weighted spacer takes all leftover width, pushing the rep column to the right edge.
        Spacer(modifier = Modifier.weight(1f))

        Column(horizontalAlignment = Alignment.End) {
            Text(text = stringResource(id = R.string.Today), color = YYComposeTheme.colors.textSecondary, style = MaterialTheme.typography.overline)
            Text(text = rec.rep.toString(), color = YYComposeTheme.colors.textPrimary, style = MaterialTheme.typography.h6)
        }
        Spacer(modifier = Modifier.size(15.dp))
    }
}

@Composable
fun FriendsContent(
    viewModel: YYFriendsViewModel) {
    Column(verticalArrangement = Arrangement.Top) {

        RankTop(viewModel)
        Spacer(modifier = Modifier.size(32.dp))
        // With no friends the NoData text fills the remaining space instead of the list; the
        // header above is shown either way.
        if(viewModel.friendItems.size < 1) {
            //view: NoData
            Text(
                text = stringResource(id = R.string.NoData),
                modifier = Modifier
                    .fillMaxSize(),
                textAlign = TextAlign.Center,
                color = YYComposeTheme.colors.textPrimary,
                style = MaterialTheme.typography.h6
            )
        } else {
            LazyColumn() {
                // itemsIndexed gives a 0-based index, so adding 1 makes the first friend show rank
                // 1; tapping forwards the row's summary to showFriendsRecentActivity, which drives
                // the fragment's navigation observer.
                itemsIndexed(viewModel.friendItems) { index, item ->
                    FriendRecItem(index + 1, item, onTapped = { rec -> viewModel.showFriendsRecentActivity(rec) })
                }
            }
        }
    }
}

/**
 * Draws the header: a background image behind three equal-width columns showing my rank, my avatar
 * with a "me" label, and my rep count.
 */
@Composable
private fun RankTop(viewModel: YYFriendsViewModel)
{
    Box() {
        // matchParentSize sizes the image to the Box as measured by the Row, so the image does not
        // set the header height; FillBounds stretches it to fit.
        Image(painter = painterResource(id = R.drawable.rank_top_bg),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.matchParentSize())
        // The 30dp top and bottom padding sets the header height around the tallest column.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 30.dp, bottom = 30.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each column has weight 1f, so the three split the width evenly regardless of text
            // length.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = viewModel.myRank.toString(),
                    color = YYComposeTheme.colors.textPrimary,
                    style = MaterialTheme.typography.h6
                )
                Text(
                    text = stringResource(id = R.string.Rank),
                    color = YYComposeTheme.colors.textSecondary,
                    style = MaterialTheme.typography.overline
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Same loading, placeholder and circle-crop setup as the row avatar, at 80dp.
                Image(
                    rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(viewModel.myAvatar)
                            .crossfade(true)
                            .placeholder(R.drawable.ico_default_avatar_1)
                            .error(R.drawable.ico_default_avatar_1)
                            .transformations(CircleCropTransformation())
                            .build()
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(50)),
                )
                Text(
                    text = stringResource(id = R.string.yy_me),
                    color = YYComposeTheme.colors.textPrimary,
                    style = MaterialTheme.typography.overline
                )
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = viewModel.myRep.toString(),
                    color = YYComposeTheme.colors.textPrimary,
                    style = MaterialTheme.typography.h6
                )
                Text(
                    text = stringResource(id = R.string.Jumps),
                    color = YYComposeTheme.colors.textSecondary,
                    style = MaterialTheme.typography.overline
                )
            }
        }
    }
}


@Preview(showBackground = true)
@Composable
fun PreviewGreeting() {
    // Builds a view model with a null argument and uses what loadFakeData returns, which must be a
    // YYFriendsViewModel since FriendsContent takes one, to preview the screen without the
    // injected factory.
    val viewModel = YYFriendsViewModel(null).loadFakeData()
    FriendsContent(viewModel = viewModel)
}
