package com.brinotia.yaoyao.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinotia.yaoyao.databinding.YyFragmentStoreBinding
import com.brinotia.yaoyao.di.Injectable

/**
 * The store page: its layout holds no views of its own yet, and the injector sets no fields.
 */
class YYStoreFragment : Fragment(), Injectable {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return YyFragmentStoreBinding.inflate(inflater, container, false).root
    }
}
