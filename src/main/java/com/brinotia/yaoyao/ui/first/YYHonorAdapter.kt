/*
 * Shows honors in a RecyclerView through data-bound item views and passes a tapped row's honor to
 * onItemClick. Items live in dataList: clear empties it, and subList appends, doing a full refresh
 * when the list was empty and a range insert otherwise.
 */
package com.brinotia.yaoyao.ui.first

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinotia.share.model.Honor
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.YyItemHonorBinding

class YYHonorAdapter constructor(
    private val dataBindingComponent: DataBindingComponent,
    val onItemClick: (honor: Honor) -> Unit
) :
    RecyclerView.Adapter<YYHonorHolder>() {

    /**
     * Public and mutable, so changing it directly skips the notifications that clear and subList
     * send.
     */
    var dataList :MutableList<Honor> = arrayListOf()
    override fun onBindViewHolder(holder: YYHonorHolder, position: Int) {
        val bean = dataList[position]
        holder.dataBing.item = bean
        holder.dataBing.executePendingBindings()
        // A new listener is set on each bind, so a recycled view reports its current honor rather
        // than an earlier one.
        holder.dataBing.root.setOnClickListener {
            this.onItemClick(bean)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): YYHonorHolder {
        val holder = YYHonorHolder(
            DataBindingUtil.inflate<YyItemHonorBinding>(
                LayoutInflater.from(
                    parent.context
                ), R.layout.yy_item_honor,
                parent, false,
                dataBindingComponent
            )
        )

        return holder
    }

    override fun getItemCount(): Int {

        return dataList.size
    }

    fun clear(){
        this.dataList.clear()
        this.notifyDataSetChanged()
    }

    /**
     * Null or empty input changes nothing. With 3 items held and 2 added, positions 3 and 4 are
     * reported as inserted.
     */
    fun subList(data: List<Honor>?){
        if (data != null) {
            if (data.isNotEmpty()) {
                if (this.dataList.size <= 0) {

                    dataList.addAll(data)
                    this.notifyDataSetChanged()
                } else {

                    // new items start right after the current last one
                    val count = dataList.size
                    this.dataList.addAll(data)
                    notifyItemRangeInserted(count, data.size)
                }
            }
        }
    }

}
