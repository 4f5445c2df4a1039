/*
 * Shows the user's history as a paged list with pull-to-refresh, load-more and swipe-to-delete.
 * The view model feeds pages through historyList and hasMore. The adapter appends each non-empty
 * page, and the refresh layout is told when each load ends. A swipe menu opens a confirmation
 * dialog, and only confirming leads to deleteHistory, which removes a row from the server, the
 * local store and the adapter in that order. A tapped row opens the detail screen with the item
 * passed as a JSON string.
 */
package com.brinotia.yaoyao.ui.history

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.brinotia.share.AppExecutors
import com.brinotia.share.database.toJsonString
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYBaseFragment
import com.brinotia.yaoyao.base.YYLoadingDialog
import com.brinotia.yaoyao.databinding.YYDataBindingComponent
import com.brinotia.yaoyao.databinding.YyFragmentHistoryBinding
import com.brinotia.yaoyao.di.Injectable
import com.brinotia.yaoyao.ui.trends.YYTrendsActivity
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.views.component.YYAlertDialog
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import javax.inject.Inject

class YYHistoryFragment : YYBaseFragment(), Injectable {

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var toastUtils:ToastUtils


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val models: YYHistoryViewModel by viewModels { viewModelFactory }

    private lateinit var dataBinding: YyFragmentHistoryBinding
    private var mAdapter: YYHistoryAdapter? = null
    /**
     * Holds 200 only until onViewCreated replaces it with 100dp in pixels; swipeMenuCreator reads
     * it each time it builds a row's menu.
     */
    private var mMenuWidth = 200

    val loading = YYLoadingDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.yy_fragment_history, container, false
        )
        return dataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, on a screen with density 3.0, 100dp becomes 300 pixels.
        mMenuWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            100f,
            resources.displayMetrics
        ).toInt()
        setupNav()

        val smartRefreshLayout = dataBinding.smartRefreshLayout
        smartRefreshLayout.setEnableRefresh(true)

        val dataBindingComponent = YYDataBindingComponent(Glide.with(this))
        val adapter = YYHistoryAdapter(dataBindingComponent) {
            val intent = Intent(context, YYHistoryDetailActivity::class.java)
            intent.putExtra("data", it.toJsonString())
            startActivity(intent)
        }
        mAdapter = adapter
        val recyclerView = dataBinding.recyclerView
        recyclerView.setSwipeMenuCreator(swipeMenuCreator)
        // i is the adapter position of the swiped row; nothing is deleted unless the right button
        // is pressed.
        recyclerView.setOnItemMenuClickListener { menuBridge, i ->
            menuBridge.closeMenu()
            val dialog = YYAlertDialog()
            dialog.message = getString(R.string.yy_confirm_delete)
            dialog.leftBtn = getString(R.string.yy_cancel)
            dialog.rightBtn = getString(R.string.yy_sure)
            dialog.leftAction = {
                dialog.dismissAllowingStateLoss()
            }
            dialog.rightAction = {
                dialog.dismissAllowingStateLoss()
                recyclerView.post { deleteHistory(i) }
            }
            dialog.show(childFragmentManager, "YYAlertDialog---")
        }
        recyclerView.setAdapter(adapter)

        smartRefreshLayout.setOnRefreshListener {
            // The adapter is emptied before pageIndex goes back to 1, so rows from the reloaded
            // first page are not added after stale ones.
            adapter.clear()
            models.pageIndex.value = 1
        }
        smartRefreshLayout.setOnLoadMoreListener {
            models.loadMore()
        };

        models.hasMore.observe(viewLifecycleOwner) {
            // Only an explicit false stops paging; true or null leaves load-more enabled.
            if (it == false) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        models.historyList.observe(viewLifecycleOwner) {
            // An empty page adds no rows, and finishLoadMore(false) then reports the load as
            // unsuccessful.
            if (it.size > 0)
                adapter.subList(it)

            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore(it.size > 0)
        }

        //refresh when view rendered
        Looper.myQueue().addIdleHandler {
            smartRefreshLayout.autoRefresh()
            // Returning false removes this idle handler, so the automatic refresh fires only once,
            // at the first idle moment.
            false
        }
    }

    /**
     * Each row gets one red delete item on its right side, as tall as the row and mMenuWidth wide.
     */
    private val swipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        val rightItem =
            SwipeMenuItem(context).setBackgroundColor(Color.RED)
                .setText(getString(R.string.yy_delete))
                .setTextColor(Color.WHITE)
                .setWidth(mMenuWidth)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        rightMenu.addMenuItem(rightItem)
    }

    private fun setupNav() {
        dataBinding.nav.titleTv.setText(getString(R.string.yy_history_list))
        dataBinding.nav.rightIv.visibility = View.VISIBLE
        dataBinding.nav.rightIv.setImageResource(R.drawable.ico_details_data)
        dataBinding.nav.rightIv.contentDescription = getString(R.string.Trends)
        dataBinding.nav.rightIv.setOnClickListener {
            startActivity(Intent(context, YYTrendsActivity::class.java))
        }
    }

    /**
     * pos must be a valid index into dataList, or the lookup throws. The loading dialog is
     * dismissed on every response from the server call.
     */
    fun deleteHistory(pos: Int) {
        loading.show(childFragmentManager, "loading_dialog")
        val mAdapter = mAdapter
        if (mAdapter != null) {
            val item = mAdapter.dataList[pos]
            item.let {
                models.deleteHistoryFromServer(it._id).observe(viewLifecycleOwner) {
                    // A response with non-null data but a code other than 200 removes nothing and
                    // shows no toast.
                    if (it.data != null) {
                        it.data?.let {
                            if (it.code == 200) {
                                models.deleteFromLocal(item._id)
                                // Rows are removed by the position captured when the menu was
                                // clicked, not by searching for the item's _id.
                                mAdapter.dataList.removeAt(pos)
                                mAdapter.notifyItemRemoved(pos)
                            }
                        }
                    } else {
                        toastUtils.showToast("Oops!DELETE FAILED!")
                    }
                    loading.dismissAllowingStateLoss()
                }
            }
        }
    }
}
