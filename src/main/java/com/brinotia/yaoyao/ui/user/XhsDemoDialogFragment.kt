package com.brinotia.yaoyao.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brinotia.yaoyao.databinding.FragmentXhsDemoDialogBinding

/**
 * File-private keys; no code outside this file can reach them.
 */
private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"

/**
 * Shows where the Xiaohongshu profile link is found, as a picture; a tap closes it.
 */
class XhsDemoDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentXhsDemoDialogBinding.inflate(inflater, container, false)
        binding.root.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
