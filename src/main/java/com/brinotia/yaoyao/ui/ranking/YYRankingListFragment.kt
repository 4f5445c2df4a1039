/*
 * Shows a ranking board. A radio group writes "week", "month" or "day" into the view model's
 * mType. The fragment observes mRankingLists, numbers each board entry from 1, stores the rank and
 * rep values in selfRanking and selfJumps, and passes a copy of the board to YYRankingListAdapter.
 * Observation starts from an idle handler that initAdapter registers from onViewCreated. Tapping a
 * row opens YYFriendRecentActivity with a YYFriendSummary as JSON. ScaleAdapter is a separate
 * adapter whose items are each one third of the screen wide.
 */
package com.brinotia.yaoyao.ui.ranking

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brinotia.share.AppExecutors
import com.brinotia.share.database.YYFriendSummary
import com.brinotia.share.database.YYRanking
import com.brinotia.share.database.toJsonString
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.base.YYBaseFragment
import com.brinotia.yaoyao.databinding.YYDataBindingComponent
import com.brinotia.yaoyao.databinding.YyFragmentRankingListBinding
import com.brinotia.yaoyao.databinding.YyItemRankingPodiumBinding
import com.brinotia.yaoyao.di.Injectable
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity
import com.skydoves.balloon.Balloon
import javax.inject.Inject

class YYRankingListFragment : YYBaseFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors
    /**
     * Created lazily through the injected factory, so the first access must come after injection
     * has filled viewModelFactory.
     */
    private val models: YYRankingListViewModel by viewModels { viewModelFactory }
    private lateinit var dataBinding: YyFragmentRankingListBinding

    private var userBallon: Balloon? = null

    private lateinit var adapter: YYRankingListAdapter

    /**
     * Reads the fragment's view, so it must run after onCreateView has returned; onViewCreated
     * calls it.
     */
    private fun initAdapter() {
        val bindingComponent: DataBindingComponent = YYDataBindingComponent(Glide.with(this))
        adapter = YYRankingListAdapter(
            bindingComponent,
            { item: YYRanking -> showRankingDetail(item) }, appExecutors
        )
        // If view is null here, the adapter is never attached to the list.
        val mRecyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)
        mRecyclerView?.adapter = adapter

        val regex = Regex("[\\uD83C\\uDDE9-\\uD83C\\uDDFC]+")
        // Start observing the rankings once the main thread is idle
        val mQueueIdleHandler = MessageQueue.IdleHandler {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, though
            // the observer stays registered for the fragment.
            models.mRankingLists.observe(viewLifecycleOwner) { resourceRanking ->
                val rankingResult = resourceRanking.data
                rankingResult?.let { ranking ->
                    ranking.board?.let {
                        // Numbers entries in place, so a board of three entries gets index 1, 2
                        // and 3 on every emission.
                        var i = 1
                        for (rankingView in it) {
                            rankingView.index = i++
                        }
                        val rankings = ArrayList<YYRanking>(it.size + 1)
                        // The rank is shifted by one, so a rank of 0 is stored as 1; toInt drops
                        // any fractional part of rep.
                        loadSelfRanking(ranking.rank + 1, ranking.rep.toInt())
                        rankings.addAll(it)
                        adapter.submitList(rankings)
                    }
                }
            }
            // Returning false removes the idle handler after its first run, so the observer is
            // added only once.
            false
        }
        // Runs on the calling thread's queue, which is the main thread when called from
        // onViewCreated.
        Looper.myQueue().addIdleHandler(mQueueIdleHandler)
    }

    internal fun loadSelfRanking(rank: Int, jumps: Int) {
        models.selfRanking.value = rank
        models.selfJumps.value = jumps
    }

    /**
     * Copies only userid, avatar and nick_name into the summary handed to the next screen.
     */
    private fun showRankingDetail(rankingView: YYRanking) {
        println(">>> showRankingDetail:$rankingView")
        val friendSummary = YYFriendSummary().apply {
            userid = rankingView.userid
            avatar = rankingView.avatar
            nick_name = rankingView.nick_name
        }
        Intent(context, YYFriendRecentActivity::class.java).apply {
            putExtra("data", friendSummary.toJsonString())
            putExtra("isFriend", false)
            startActivity(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.yy_fragment_ranking_list,
            container,
            false
        )
        dataBinding.viewModel = models
        // Lets the binding follow the view model's LiveData while this fragment is active.
        dataBinding.setLifecycleOwner(this)

        // The header avatar is set only when userInfo already has a value at inflation; later
        // changes are not picked up here.
        YYAppContext.userInfo.value?.let {
            models.avatar.value = it.avatar
            Glide.with(this).load(it.avatar).placeholder(R.drawable.ico_default_avatar_1)
                .apply(RequestOptions().circleCrop())
                .into(dataBinding.selfAvatar)
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val radioGroup = view.findViewById<RadioGroup>(R.id.radio_group)
        // The listener must be set before check is called below, or the first selection would not
        // reach mType.
        radioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.week_ranking -> models.mType.setValue("week")
                R.id.month_ranking -> models.mType.setValue("month")
                R.id.today_ranking -> models.mType.setValue("day")
                else -> {}
            }
        }
        initAdapter()
        // Checking the week button fires the listener, so mType starts as "week".
        radioGroup.check(R.id.week_ranking)
    }

    inner class ScaleAdapter(val list: List<YYRanking>, val component: DataBindingComponent) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun getItemViewType(position: Int): Int {
            // Items whose avatar is the string "-10000" get type 1, a blank spacer view; all
            // others get a podium item.
            return if ("-10000" == list[position].avatar) 1 else 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Spacer holders have no binding, so they are skipped.
            if (holder is ScaleHolder) {
                holder.binding.data = list[position]
                holder.binding.executePendingBindings()
            }
        }

        @SuppressLint("RecyclerView.ViewHolder")
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            val layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            // Each item is one third of the screen width; on a 1080-pixel screen that is 360
            // pixels.
            layoutParams.width = (resources.displayMetrics.widthPixels / 3)
            return if (viewType == 1) {
                val view = View(context)
                val holder = object : RecyclerView.ViewHolder(view) {}
                holder.itemView.layoutParams = layoutParams
                holder

            } else {
                val viewDataBinding = DataBindingUtil.inflate<YyItemRankingPodiumBinding>(
                    LayoutInflater.from(context),
                    R.layout.yy_item_ranking_podium,
                    parent, false, component
                )
                val parent1 = viewDataBinding.root
                parent1.layoutParams = layoutParams
                ScaleHolder(viewDataBinding)
            }
        }
    }

    /**
     * Holds the podium binding so onBindViewHolder can set its data.
     */
    class ScaleHolder(val binding: YyItemRankingPodiumBinding) :
        RecyclerView.ViewHolder(binding.root)
}
