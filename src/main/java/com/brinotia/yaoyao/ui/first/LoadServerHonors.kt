/*
 * Loads server honors, shows any exception as a toast, then ends the load-more state even after a
 * failure.
 */
package com.brinotia.yaoyao.ui.first

suspend fun YYFirstPageFragment.loadServerHonorsAndFinish(){
    try{
        models.loadServerHonors()
    }catch (e:Exception){
        toastUtils.showToast(e.message?:e.toString())
    }
    dataBinding.smartRefreshLayout.finishLoadMore() // 结束刷新
}
