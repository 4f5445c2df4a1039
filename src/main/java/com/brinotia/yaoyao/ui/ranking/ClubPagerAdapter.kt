/*
 * Serves a ViewPager2 its pages from a list filled by addFragment, in the order they were added.
 */
package com.brinotia.yaoyao.ui.ranking

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ClubPagerAdapter(fm: Fragment) : FragmentStateAdapter(fm) {
    internal var mFragments: MutableList<Fragment>? = ArrayList()
    fun addFragment(fragment: Fragment) {
        mFragments!!.add(fragment)
    }

    /**
     * Hands back the stored instance itself, so position must be below the list size.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragments!![position]
    }

    override fun getItemCount(): Int {
        return mFragments!!.size
    }
}
