/*
 * Provides data-binding adapters. One picks a star drawable for a level, and the other feeds
 * summary entries into a contribution view, then redraws it and scrolls it to its end.
 */
package com.brinotia.yaoyao.ui.first

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.brinotia.share.database.YYSummaryInfo
import com.brinotia.share.model.YYLevel
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.views.component.YYContributionView

object YYFirstDataBinding {

    @JvmStatic
    @BindingAdapter("lvl_img")
    fun setImageViewResource(imageView: ImageView, lvl: YYLevel?) {
        if( lvl != null ) {
            // Levels 0 to 9 map in order to star01 through star10, so level 3 shows star04. Any
            // other level leaves the current image unchanged.
            when(lvl.level) {
                0 -> imageView.setImageResource(R.drawable.star01)
                1 -> imageView.setImageResource(R.drawable.star02)
                2 -> imageView.setImageResource(R.drawable.star03)
                3 -> imageView.setImageResource(R.drawable.star04)
                4 -> imageView.setImageResource(R.drawable.star05)
                5 -> imageView.setImageResource(R.drawable.star06)
                6 -> imageView.setImageResource(R.drawable.star07)
                7 -> imageView.setImageResource(R.drawable.star08)
                8 -> imageView.setImageResource(R.drawable.star09)
                9 -> imageView.setImageResource(R.drawable.star10)
            }
        } else {
            // A null level falls back to the first star.
            imageView.setImageResource(R.drawable.star01)
        }
    }

    @JvmStatic
    @BindingAdapter("android:summary")
    fun summary(view: YYContributionView, list: List<YYSummaryInfo>) {
         // Each entry is passed as year, month, day and rep. An empty list adds nothing but still
         // triggers the redraw and scroll.
         list.forEach{
             view.setData(it.year, it.month, it.day, it.rep)
         }
        view.invalidate()
        // Scrolling comes after all entries are added so that it reaches the last one.
        view.scrollToLast()
    }

}
