/*
 * A view model that exposes scanned text as observable LiveData, injectable by constructor.
 */
package com.brinotia.yaoyao.ui.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class YYScanViewModel @Inject constructor(): ViewModel() {
    val scanResult = MutableLiveData<String>()
}
