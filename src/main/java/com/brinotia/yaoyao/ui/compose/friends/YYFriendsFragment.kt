package com.brinotia.yaoyao.ui.compose.friends

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.database.toJsonString
import com.brinotia.yaoyao.base.YYBaseFragment
import com.brinotia.yaoyao.di.Injectable
import com.brinotia.yaoyao.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import javax.inject.Inject

class YYFriendsFragment : YYBaseFragment(), Injectable {

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created on first access in onCreate, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: YYFriendsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observe currentSummary to navigate to friend recent page
        viewModel.currentSummary.observe(this) {
            // A null summary opens nothing.
            it?.let {
                val intent = Intent(context, YYFriendRecentActivity::class.java)
                // The recent page must read these same "data" and "isFriend" keys; the summary
                // travels as a JSON string.
                intent.putExtra("data", it.toJsonString())
                intent.putExtra("isFriend", true)
                startActivity(intent)
            }
        }

        // Observe error messages
        viewModel.errorMsg.observe(this) { errorMsg ->
            println(">>> errorMsg:$errorMsg")
            // An empty message shows no toast.
            if (errorMsg.isNotEmpty()) {
                toastUtils.showToast(errorMsg)
            }
        }

        // Listen for friend list changes
        LiveEventBus.get("FRIEND_LIST_CHANGED", String::class.java).observe(this) {
            // The event payload is ignored; any post reloads the list.
            viewModel.loadData()
        }
    }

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
        // Reloads on every return, including back from the recent page.
        viewModel.loadData()
    }
}
