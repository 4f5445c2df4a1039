/*
 * Gathers the app's ViewModels into one Dagger multibinding map and binds YYViewModelFactory as
 * the ViewModelProvider.Factory for the graph. Each @IntoMap method adds one entry keyed by the
 * class named in @ViewModelKey, so Dagger produces a Map<Class<out ViewModel>,
 * Provider<ViewModel>> that any class in AppComponent can inject. The abstract methods have no
 * bodies; Dagger forwards each entry to the parameter type's own binding, so every listed
 * ViewModel needs an @Inject constructor or another binding in the graph.
 */
package com.brinotia.yaoyao.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brinotia.yaoyao.ui.compose.challenge.ChallengeDetailViewModel
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardViewModel
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateViewModel
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragmentViewModel
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentViewModel
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsViewModel
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeViewModel
import com.brinotia.yaoyao.ui.compose.history.HistoryListViewModel
import com.brinotia.yaoyao.ui.compose.level.LevelDescViewModel
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewModel
import com.brinotia.yaoyao.ui.compose.recap.RecapViewModel
import com.brinotia.yaoyao.ui.compose.recap.YearRecapViewModel
import com.brinotia.yaoyao.ui.first.LiveCountViewModel
import com.brinotia.yaoyao.ui.first.YYFirstPageViewModel
import com.brinotia.yaoyao.ui.history.YYHistoryViewModel
import com.brinotia.yaoyao.ui.ranking.YYRankingListViewModel
import com.brinotia.yaoyao.ui.setting.YYSettingViewModel
import com.brinotia.yaoyao.ui.trends.TrendsViewModel
import com.brinotia.yaoyao.ui.user.YYUserViewModel
import com.brinotia.yaoyao.views.viewModels.YYViewModelFactory
import com.brinotia.yaoyao.weichart.YYWeiChartViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(YYWeiChartViewModel::class)
    abstract fun bindWeiChartViewModel(weiChartModel: YYWeiChartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YYSettingViewModel::class)
    abstract fun bindSearchViewModel(searchViewModel: YYSettingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YYRankingListViewModel::class)
    abstract fun bindUserViewModel(userViewModel: YYRankingListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YYFirstPageViewModel::class)
    abstract fun bindYYFirstPageViewModel(weiChartModel: YYFirstPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YYUserViewModel::class)
    abstract fun bindYYUserViewModel(weiChartModel: YYUserViewModel): ViewModel


    /**
     * Two entries with the same key class fail the Dagger build, so each new ViewModel needs its
     * own distinct key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TrendsViewModel::class)
    abstract fun bindTrendsViewModel(weiChartModel: TrendsViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(YYHistoryViewModel::class)
    abstract fun bindYYHistoryViewModel(weiChartModel: YYHistoryViewModel): ViewModel

    /**
     * A ViewModel with no entry here is absent from the map, so nothing in this graph can obtain
     * it by class through the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(YearRecapViewModel::class)
    abstract fun bindYearRecapViewModel(model: YearRecapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YYMonthViewModel::class)
    abstract fun bindMonthViewModel(model: YYMonthViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(YYFriendsViewModel::class)
    abstract fun bindFriendViewModel(model: YYFriendsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChallengeDetailViewModel::class)
    abstract fun bindChgDetailViewModel(model: ChallengeDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YYChallengeBoardViewModel::class)
    abstract fun bindChgBoardViewModel(model: YYChallengeBoardViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(YYChallengeCreateViewModel::class)
    abstract fun bindChgCreateViewModel(model: YYChallengeCreateViewModel): ViewModel
    /**
     * Dagger can hand out this map with Provider values, in which case a ViewModel is built only
     * when its entry's provider is called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(YYChallengeFragmentViewModel::class)
    abstract fun bindChgViewModel(model: YYChallengeFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YYFriendRecentViewModel::class)
    abstract fun bindFriendRecentViewModel(model: YYFriendRecentViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(YYNudgeViewModel::class)
    abstract fun bindYYNudgeViewModel(model: YYNudgeViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(LevelDescViewModel::class)
    abstract fun bindLvlDescViewModel(model: LevelDescViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecapViewModel::class)
    abstract fun bindRecapViewModel(model: RecapViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(LiveCountViewModel::class)
    abstract fun bindLiveCountViewModel(weiChartModel: LiveCountViewModel): ViewModel
    @Binds
    abstract fun bindViewModelFactory(factory: YYViewModelFactory): ViewModelProvider.Factory

    /**
     * Placement after the factory binding does not matter; this entry joins the same map as the
     * others.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HistoryListViewModel::class)
    abstract fun bindHistoryListViewModel(model: HistoryListViewModel): ViewModel
}
