/*
 * Provides instance binding adapters rather than static ones, so data binding reaches them only
 * through a DataBindingComponent that hands out this object. Every image load goes through the
 * injected Glide RequestManager.
 */
package com.brinotia.yaoyao.databinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener
import com.brinotia.yaoyao.R
import java.text.DecimalFormat

/**
 * Binding adapters that load images through a Glide RequestManager and format numbers.
 */
@Suppress("unused")
class YYBindingAdapters(val requestManager: RequestManager) {

    /**
     * Groups digits with the locale's separator and shows no decimals, so 1234567 becomes
     * 1,234,567 in an English locale.
     */
    private val decimal = DecimalFormat(",###")

    /**
     * requireAll = false lets a layout set only the URL, in which case the listener arrives as
     * null.
     */
    @BindingAdapter(value = ["imageUrl", "imageRequestListener"], requireAll = false)
    fun bindImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable>?) {
        requestManager
            .load(url)
            .listener(listener)
            .into(imageView)
    }

    @BindingAdapter(value = ["circleImageUrl", "imageRequestListener"], requireAll = false)
    fun bindCircleImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable>?) {
        // The default avatar shows while the image loads, and circleCrop crops the result to a
        // circle.
        requestManager
            .load(url)
            .placeholder(R.drawable.ico_default_avatar_1)
            .circleCrop()
            .listener(listener)
            .into(imageView)
    }


    @BindingAdapter(value = ["decimalNumber"], requireAll = false)
    fun numberFormat(textView: TextView, number: Long) {
            textView.text = decimal.format(number)
    }

    @BindingAdapter("android:src")
    fun setImageViewResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }
}
