/*
 * Shows a bottom sheet of contact channels and reports the tapped one to a host-supplied listener
 * as a fixed lowercase key ("twitter", "weibo", "wechat" or "email"). The layout is inflated into
 * the binding in onCreateView, and setUpViews runs from onViewCreated, so the click wiring always
 * finds the binding already set. Each tap first asks the sheet to dismiss and only then calls the
 * listener.
 */
package com.brinotia.yaoyao.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.BottomSheetContactsBinding
import com.brinotia.yaoyao.utils.Misc

class ContactsBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var dataBinding: BottomSheetContactsBinding

    /**
     * Assigned by the host after creating the sheet; while it is null a tap still dismisses the
     * sheet but nothing is reported.
     */
    var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(item: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_contacts, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()

    }

    private fun setUpViews() {
        // dismissAllowingStateLoss lets the dismissal go through even if the host has already
        // saved its state, instead of throwing.
        dataBinding.txtTwitter.setOnClickListener{
            dismissAllowingStateLoss()
            itemClickListener?.onItemClick("twitter")
        }
        dataBinding.txtWeibo.setOnClickListener{
            dismissAllowingStateLoss()
            itemClickListener?.onItemClick("weibo")
        }
        dataBinding.txtWechat.setOnClickListener {
            dismissAllowingStateLoss()
            itemClickListener?.onItemClick("wechat")
        }
        dataBinding.txtEmail.setOnClickListener {
            dismissAllowingStateLoss()
            itemClickListener?.onItemClick("email")
        }
        // Weibo and WeChat are only offered in the Chinese locale
        if (!Misc.isCn()) {
            dataBinding.txtWeibo.visibility = View.GONE
            dataBinding.txtWechat.visibility = View.GONE
        }
    }

}
