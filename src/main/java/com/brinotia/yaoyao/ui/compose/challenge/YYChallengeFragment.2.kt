package com.brinotia.yaoyao.ui.compose.challenge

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

class YYChallengeFragment : YYBaseFragment(), Injectable {

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily, so viewModelFactory must be injected before the first access in onCreate.
     */
    private val viewModel: YYChallengeFragmentViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are tied to the fragment's lifecycle rather than the view's, so they are
        // registered once and survive view recreation. A null selection opens nothing.
        viewModel.selectedChg.observe(this) {
            if (it != null) {
                val intent = Intent(context, YYChallengeDetailActivity::class.java)
                // The detail activity reads the selection as JSON under "data".
                intent.putExtra("data", it.toJsonString())
                startActivity(intent)
            }
        }
        viewModel.showCreateActivity.observe(this) {
            val intent = Intent(context, YYChallengeCreateActivity::class.java)
            startActivity(intent)
        }
        viewModel.errorMsg.observe(this) {
            println(">>> errorMsg:$it")
            // An empty message shows no toast.
            if(it.isNotEmpty()){
                toastUtils.showToast(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                ChallengeContent(viewModel)
            }
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        println(">>> onResume YYChallengeFragment")
        // Reloads on every resume, so returning from the detail or create activity refreshes the
        // list.
        viewModel.loadData()
    }

    companion object {
        fun newInstance() = YYChallengeFragment()
    }
}
