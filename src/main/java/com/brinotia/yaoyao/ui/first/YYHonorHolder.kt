/*
 * Keeps an inflated honor item binding so the adapter can set the bound item when it binds a row.
 */
package com.brinotia.yaoyao.ui.first

import androidx.recyclerview.widget.RecyclerView
import com.brinotia.yaoyao.databinding.YyItemHonorBinding

class YYHonorHolder(itemBing: YyItemHonorBinding) : RecyclerView.ViewHolder(itemBing.root) {
    val dataBing = itemBing
}
