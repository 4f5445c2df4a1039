/*
 * Clears the honor adapter, then refills it with the given honors minus personal-peak entries; an
 * empty list leaves the adapter empty.
 */
package com.brinotia.yaoyao.ui.first

import com.brinotia.share.model.Honor

class AchHonorListCallback(private val adapter: YYHonorAdapter) : (List<Honor>)->Unit {
    override fun invoke(list: List<Honor>) {
        adapter.clear()
        if(list.size>0){
            val newList = ArrayList<Honor>()
            list.forEach {
                if(!it.isPersonalPeak()){
                    newList.add(it)
                }
            }
            adapter.subList(newList)
        }

    }
}
