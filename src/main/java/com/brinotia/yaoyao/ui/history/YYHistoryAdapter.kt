/*
 * Shows workout history entries in a RecyclerView, with one data-bound row for each item in
 * dataList. subList appends rows and clear drops them all, and each is followed by the matching
 * notify call. Binding sets the row's item, an alternating background and a click listener that
 * passes that row's entry to onItemClick.
 */
package com.brinotia.yaoyao.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brinotia.share.database.WorkoutHistory
import com.brinotia.yaoyao.R

class YYHistoryAdapter(
    private val dataBindingComponent: DataBindingComponent,
    val onItemClick: (data: WorkoutHistory) -> Unit
) : RecyclerView.Adapter<YYHistoryHolder>() {
    val dataList: ArrayList<WorkoutHistory> = ArrayList<WorkoutHistory>()

    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: YYHistoryHolder, position: Int) {

        // alternate row backgrounds
        if(position%2==0) {
            // Even positions (0, 2, 4) get item_bg and odd ones get colorPrimary. Setting the
            // background on every bind keeps recycled rows correct.
            holder.dataBing.root.setBackgroundResource(R.color.item_bg)
        }else {
            holder.dataBing.root.setBackgroundResource(R.color.colorPrimary)
        }
        val data = dataList[position]
        holder.dataBing.item=data
        holder.dataBing.executePendingBindings()

        holder.dataBing.root.setOnClickListener {
            onItemClick(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)=
        YYHistoryHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.yy_item_history,parent,false,dataBindingComponent))


    /**
     * Appends to the existing rows. A null or empty list leaves the data unchanged.
     */
    fun subList(list:List<WorkoutHistory>?) {
        if(list==null || list.isEmpty())
            return

        if(dataList.size<=0){
            dataList.addAll(list)
            notifyDataSetChanged()
        }else{
            dataList.addAll(list)
            // With 5 rows and 3 new ones, the size becomes 8, so the inserted range starts at 8 -
            // 3 = 5 and has a count of 3.
            notifyItemRangeInserted(dataList.size-list.size,list.size)
        }
    }
}
