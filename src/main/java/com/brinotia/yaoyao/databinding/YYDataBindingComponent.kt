package com.brinotia.yaoyao.databinding

import androidx.databinding.DataBindingComponent
import com.bumptech.glide.RequestManager

/**
 * DataBindingComponent that supplies the instance binding adapters backed by a Glide RequestManager.
 */
class YYDataBindingComponent(requestManager: RequestManager) : DataBindingComponent {
    /**
     * One adapter per component, so every binding built with it shares this RequestManager.
     */
    private val adapter = YYBindingAdapters(requestManager)
    override fun getYYBindingAdapters(): YYBindingAdapters {
        return adapter
    }
}
