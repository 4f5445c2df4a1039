/*
 * Bridges the refresh layout's pull-to-refresh and load-more callbacks to static handlers on
 * YYFirstPageFragment, so one object can be registered for both events. Each callback passes along
 * the fragment and the layout that fired it.
 */
package com.brinotia.yaoyao.ui.first;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class YYFirstPageRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final YYFirstPageFragment fragment;

    public YYFirstPageRefreshListener(YYFirstPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(RefreshLayout refreshLayout) {
        YYFirstPageFragment.onLoadMoreRequested(this.fragment, refreshLayout);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        YYFirstPageFragment.onRefreshRequested(this.fragment, refreshLayout);
    }
}
