package com.brinotia.yaoyao.di;

import android.app.Application;
import android.content.res.Resources;

import com.google.common.collect.ImmutableMap;
import com.brinotia.share.AppExecutors;
import com.brinotia.share.api.YYServiceApi;
import com.brinotia.share.database.YYUserInfoDao;
import com.brinotia.yaoyao.repository.YYRepository;
import com.brinotia.yaoyao.service.LocalHistorySyncWorker_Module_Worker;
import com.brinotia.yaoyao.ui.compose.challenge.ChallengeDetailViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragmentViewModel;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentViewModel;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsViewModel;
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeViewModel;
import com.brinotia.yaoyao.ui.compose.history.HistoryListViewModel;
import com.brinotia.yaoyao.ui.compose.level.LevelDescViewModel;
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewModel;
import com.brinotia.yaoyao.ui.compose.recap.RecapViewModel;
import com.brinotia.yaoyao.ui.compose.recap.YearRecapViewModel;
import com.brinotia.yaoyao.ui.first.LiveCountViewModel;
import com.brinotia.yaoyao.ui.first.YYFirstPageViewModel;
import com.brinotia.yaoyao.ui.history.YYHistoryViewModel;
import com.brinotia.yaoyao.ui.ranking.YYRankingListViewModel;
import com.brinotia.yaoyao.ui.setting.YYSettingViewModel;
import com.brinotia.yaoyao.ui.trends.TrendsViewModel;
import com.brinotia.yaoyao.ui.user.YYUserViewModel;
import com.brinotia.yaoyao.utils.ToastUtils;
import com.brinotia.yaoyao.weichart.WeiChartApi;
import com.brinotia.yaoyao.weichart.YYWeiChartViewModel;
import com.brinotia.yaoyao.weichart.repository.WeiChartRepository;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide object graph. The constructor is private, so the only way in is factory().
 */
@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Factory on every call, and each newMyComponent call builds a separate
   * AppComponentImpl. Two calls give two independent graphs that share no instances, so a caller
   * should keep one component for the process.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AppComponent.Factory {
    private Factory() {
    }

    @Override
    public AppComponent newMyComponent(Application application) {
      // Throws NullPointerException on a null application here, before any wiring. Without this
      // check, a graph would be built whose Application provider could hand out null later.
      Preconditions.checkNotNull(application);
      // A fresh AppModule is made for every component. The caller supplies only the Application.
      return new AppComponentImpl(new AppModule(), application);
    }
  }

  public static final class AppComponentImpl implements AppComponent {
    /**
     * Always the same object as this.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * None of these provider fields are final or set at declaration. They stay null until the
     * constructor's initialize call assigns them, so nothing may read them before that returns.
     */
    private Provider<Application> applicationProvider;

    private Provider<ToastUtils> provideToastUtilsProvider;

    private Provider<AppExecutors> provideAppExecutorsProvider;

    private Provider<YYUserInfoDao> provideYYUserInfoDaoProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<YYServiceApi> provideYYServiceProvider;

    private Provider<YYRepository> yYRepositoryProvider;

    private Provider<YYFirstPageViewModel> yYFirstPageViewModelProvider;

    private Provider<TrendsViewModel> trendsViewModelProvider;

    private Provider<HistoryListViewModel> historyListViewModelProvider;

    private Provider<YYHistoryViewModel> yYHistoryViewModelProvider;

    private Provider<YYRankingListViewModel> yYRankingListViewModelProvider;

    private Provider<YYUserViewModel> yYUserViewModelProvider;

    private Provider<LevelDescViewModel> levelDescViewModelProvider;

    private Provider<LiveCountViewModel> liveCountViewModelProvider;

    private Provider<RecapViewModel> recapViewModelProvider;

    private Provider<WeiChartApi> provideWeiChartApiProvider;

    private Provider<WeiChartRepository> weiChartRepositoryProvider;

    private Provider<YYWeiChartViewModel> yYWeiChartViewModelProvider;

    private Provider<YYSettingViewModel> yYSettingViewModelProvider;

    private Provider<YYMonthViewModel> yYMonthViewModelProvider;

    private Provider<YYNudgeViewModel> yYNudgeViewModelProvider;

    private Provider<YYFriendsViewModel> yYFriendsViewModelProvider;

    private Provider<YYChallengeFragmentViewModel> yYChallengeFragmentViewModelProvider;

    private Provider<YYChallengeCreateViewModel> yYChallengeCreateViewModelProvider;

    private Provider<YYChallengeBoardViewModel> yYChallengeBoardViewModelProvider;

    private Provider<ChallengeDetailViewModel> challengeDetailViewModelProvider;

    private Provider<YearRecapViewModel> yearRecapViewModelProvider;

    private Provider<YYFriendRecentViewModel> yYFriendRecentViewModelProvider;

    /**
     * One subcomponent factory per activity contributed through MainActivityModule. Adding an
     * activity there means a matching provider field appears in this list.
     */
    private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeBuyActivity.BuyActivitySubcomponent.Factory> buyActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeRecapActivity.RecapActivitySubcomponent.Factory> recapActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeHistoryDetailActivity.YYHistoryDetailActivitySubcomponent.Factory> yYHistoryDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeYYUserActivity.YYUserActivitySubcomponent.Factory> yYUserActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeLevelDescActivity.LevelDescActivitySubcomponent.Factory> levelDescActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeTrendsActivity.YYTrendsActivitySubcomponent.Factory> yYTrendsActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeTrendsComboDetailActivity.YYTrendsComboDetailActivitySubcomponent.Factory> yYTrendsComboDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeTrendsHRDetailActivity.YYTrendsHRDetailActivitySubcomponent.Factory> yYTrendsHRDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeTrendsJumpDetailActivity.YYTrendsJumpDetailActivitySubcomponent.Factory> yYTrendsJumpDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeTrendsSpeedDetailActivity.YYTrendsSpeedDetailActivitySubcomponent.Factory> yYTrendsSpeedDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeLunchActivity.YYLunchActivitySubcomponent.Factory> yYLunchActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeYYHonorDetailActivity.YYHonorDetailActivitySubcomponent.Factory> yYHonorDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeLiveCountActivity.LiveCountActivitySubcomponent.Factory> liveCountActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeSettingDelAcc.YYSettingDelAccActivitySubcomponent.Factory> yYSettingDelAccActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeSettingBirthActivity.YYSettingBirthActivitySubcomponent.Factory> yYSettingBirthActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeNudgeActivity.YYNudgeActivitySubcomponent.Factory> yYNudgeActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeMonthViewActivity.YYMonthViewActivitySubcomponent.Factory> yYMonthViewActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeFriendRecentActivity.YYFriendRecentActivitySubcomponent.Factory> yYFriendRecentActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeYearRecapActivity.YYearRecapActivitySubcomponent.Factory> yYearRecapActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeChallengeBoardActivity.YYChallengeBoardActivitySubcomponent.Factory> yYChallengeBoardActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeChallengeDetailsActivity.YYChallengeDetailActivitySubcomponent.Factory> yYChallengeDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeChallengeCreateActivity.YYChallengeCreateActivitySubcomponent.Factory> yYChallengeCreateActivitySubcomponentFactoryProvider;

    /**
     * Subcomponent factory for LocalHistorySyncWorker, kept beside the activity factories.
     */
    private Provider<LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent.Factory> localHistorySyncWorkerSubcomponentFactoryProvider;

    /**
     * All wiring happens inside this constructor, so newMyComponent only ever returns a fully
     * initialized component.
     */
    private AppComponentImpl(AppModule appModuleParam, Application applicationParam) {

      initialize(appModuleParam, applicationParam);

    }

    /**
     * Builds a new DispatchingAndroidInjector on each call; the instance is not cached. The first
     * map is keyed by class. The second map is keyed by class name and is always empty here, so
     * injection targets resolve only through the class-keyed map. A type missing from that map
     * fails at injection time, not when the component is built.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
