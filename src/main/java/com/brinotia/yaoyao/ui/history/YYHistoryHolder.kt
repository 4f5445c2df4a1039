/*
 * Holds one history row's item binding and gives its root view to RecyclerView.
 */
package com.brinotia.yaoyao.ui.history

import androidx.recyclerview.widget.RecyclerView
import com.brinotia.yaoyao.databinding.YyItemHistoryBinding

class YYHistoryHolder constructor(val dataBing: YyItemHistoryBinding) :
    RecyclerView.ViewHolder(dataBing.root)
