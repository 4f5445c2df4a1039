package com.brinotia.yaoyao.di;

import android.app.Application;
import android.content.res.Resources;
import com.brinotia.share.AppExecutors;
import com.brinotia.share.api.YYServiceApi;
import com.brinotia.share.database.YYUserInfoDao;
import com.brinotia.yaoyao.repository.YYRepository;
import com.brinotia.yaoyao.repository.YYRepository_Factory;
import com.brinotia.yaoyao.service.LocalHistorySyncWorker_Module_Worker;
import com.brinotia.yaoyao.ui.compose.challenge.ChallengeDetailViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.ChallengeDetailViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragmentViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragmentViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentViewModel;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsViewModel;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeViewModel;
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.history.HistoryListViewModel;
import com.brinotia.yaoyao.ui.compose.history.HistoryListViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.level.LevelDescViewModel;
import com.brinotia.yaoyao.ui.compose.level.LevelDescViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewModel;
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.recap.RecapViewModel;
import com.brinotia.yaoyao.ui.compose.recap.RecapViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.recap.YearRecapViewModel_Factory;
import com.brinotia.yaoyao.ui.first.LiveCountViewModel;
import com.brinotia.yaoyao.ui.first.LiveCountViewModel_Factory;
import com.brinotia.yaoyao.ui.first.YYFirstPageViewModel;
import com.brinotia.yaoyao.ui.first.YYFirstPageViewModel_Factory;
import com.brinotia.yaoyao.ui.history.YYHistoryViewModel;
import com.brinotia.yaoyao.ui.history.YYHistoryViewModel_Factory;
import com.brinotia.yaoyao.ui.ranking.YYRankingListViewModel;
import com.brinotia.yaoyao.ui.ranking.YYRankingListViewModel_Factory;
import com.brinotia.yaoyao.ui.setting.YYSettingViewModel_Factory;
import com.brinotia.yaoyao.ui.trends.TrendsViewModel;
import com.brinotia.yaoyao.ui.trends.TrendsViewModel_Factory;
import com.brinotia.yaoyao.ui.user.YYUserViewModel_Factory;
import com.brinotia.yaoyao.utils.ToastUtils;
import com.brinotia.yaoyao.weichart.WeiChartApi;
import com.brinotia.yaoyao.weichart.YYWeiChartViewModel_Factory;
import com.brinotia.yaoyao.weichart.repository.WeiChartRepository;
import com.brinotia.yaoyao.weichart.repository.WeiChartRepository_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Top-level holder for the application's dependency graph; all wiring lives in the nested
 * AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * One instance of this class owns every application-wide provider. Each DoubleCheck-wrapped
   * provider keeps one instance per AppComponentImpl, so two AppComponentImpl objects would hold
   * two separate sets of those instances.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Thread pools shared by YYRepository and WeiChartRepository. Both receive this same
     * double-checked provider, so they share one AppExecutors.
     */
    private Provider<AppExecutors> provideAppExecutorsProvider;

    private Provider<YYServiceApi> provideYYServiceProvider;

    /**
     * Not wrapped in DoubleCheck, so nothing here caches the repository. Every view-model provider
     * that takes it gets whatever YYRepository_Factory yields on each call.
     */
    private Provider<YYRepository> yYRepositoryProvider;

    private Provider<WeiChartApi> provideWeiChartApiProvider;

    private Provider<WeiChartRepository> weiChartRepositoryProvider;

    private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeLunchActivity.YYLunchActivitySubcomponent.Factory> yYLunchActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeSettingBirthActivity.YYSettingBirthActivitySubcomponent.Factory> yYSettingBirthActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeSettingDelAcc.YYSettingDelAccActivitySubcomponent.Factory> yYSettingDelAccActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeYYHonorDetailActivity.YYHonorDetailActivitySubcomponent.Factory> yYHonorDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeBuyActivity.BuyActivitySubcomponent.Factory> buyActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeLiveCountActivity.LiveCountActivitySubcomponent.Factory> liveCountActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeFriendRecentActivity.YYFriendRecentActivitySubcomponent.Factory> yYFriendRecentActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeChallengeDetailsActivity.YYChallengeDetailActivitySubcomponent.Factory> yYChallengeDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeChallengeCreateActivity.YYChallengeCreateActivitySubcomponent.Factory> yYChallengeCreateActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeRecapActivity.RecapActivitySubcomponent.Factory> recapActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeChallengeBoardActivity.YYChallengeBoardActivitySubcomponent.Factory> yYChallengeBoardActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeNudgeActivity.YYNudgeActivitySubcomponent.Factory> yYNudgeActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeMonthViewActivity.YYMonthViewActivitySubcomponent.Factory> yYMonthViewActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeHistoryDetailActivity.YYHistoryDetailActivitySubcomponent.Factory> yYHistoryDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeLevelDescActivity.LevelDescActivitySubcomponent.Factory> levelDescActivitySubcomponentFactoryProvider;

    private Provider<LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent.Factory> localHistorySyncWorkerSubcomponentFactoryProvider;

    /**
     * Resources come from the bound Application, not from an activity, so they carry the
     * application's configuration.
     */
    private Provider<Resources> provideResourcesProvider;

    private Provider<YYRankingListViewModel> yYRankingListViewModelProvider;

    private Provider<YYHistoryViewModel> yYHistoryViewModelProvider;

    private Provider<YYFirstPageViewModel> yYFirstPageViewModelProvider;

    private Provider<TrendsViewModel> trendsViewModelProvider;

    private Provider<LiveCountViewModel> liveCountViewModelProvider;

    private Provider<YYFriendsViewModel> yYFriendsViewModelProvider;

    private Provider<HistoryListViewModel> historyListViewModelProvider;

    private Provider<YYChallengeFragmentViewModel> yYChallengeFragmentViewModelProvider;

    private Provider<ChallengeDetailViewModel> challengeDetailViewModelProvider;

    private Provider<YYChallengeCreateViewModel> yYChallengeCreateViewModelProvider;

    private Provider<YYChallengeBoardViewModel> yYChallengeBoardViewModelProvider;

    private Provider<YYFriendRecentViewModel> yYFriendRecentViewModelProvider;

    private Provider<YYMonthViewModel> yYMonthViewModelProvider;

    private Provider<YYNudgeViewModel> yYNudgeViewModelProvider;

    private Provider<LevelDescViewModel> levelDescViewModelProvider;

    private Provider<RecapViewModel> recapViewModelProvider;

    private Provider<YYUserInfoDao> provideYYUserInfoDaoProvider;

    private Provider<Application> applicationProvider;

    private Provider<ToastUtils> provideToastUtilsProvider;

    /**
     * Runs once, before the component is used. Fields are assigned in dependency order: a provider
     * passed as an argument is read at that moment, so it must already be assigned or the
     * dependent factory captures null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final Application applicationParam) {
      // Each get() returns a fresh factory bound only to this component. Nothing is created until
      // an activity asks for its injector, so these providers cost nothing at startup.
      this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYUserActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeYYUserActivity.YYUserActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeYYUserActivity.YYUserActivitySubcomponent.Factory get(
            ) {
          return new YYUserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYLunchActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeLunchActivity.YYLunchActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeLunchActivity.YYLunchActivitySubcomponent.Factory get(
            ) {
          return new YYLunchActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYSettingBirthActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeSettingBirthActivity.YYSettingBirthActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeSettingBirthActivity.YYSettingBirthActivitySubcomponent.Factory get(
            ) {
          return new YYSettingBirthActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYSettingDelAccActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeSettingDelAcc.YYSettingDelAccActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeSettingDelAcc.YYSettingDelAccActivitySubcomponent.Factory get(
            ) {
          return new YYSettingDelAccActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYHonorDetailActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeYYHonorDetailActivity.YYHonorDetailActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeYYHonorDetailActivity.YYHonorDetailActivitySubcomponent.Factory get(
            ) {
          return new YYHonorDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYTrendsActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeTrendsActivity.YYTrendsActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeTrendsActivity.YYTrendsActivitySubcomponent.Factory get(
            ) {
          return new YYTrendsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYTrendsJumpDetailActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeTrendsJumpDetailActivity.YYTrendsJumpDetailActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeTrendsJumpDetailActivity.YYTrendsJumpDetailActivitySubcomponent.Factory get(
            ) {
          return new YYTrendsJumpDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYTrendsComboDetailActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeTrendsComboDetailActivity.YYTrendsComboDetailActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeTrendsComboDetailActivity.YYTrendsComboDetailActivitySubcomponent.Factory get(
            ) {
          return new YYTrendsComboDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYTrendsSpeedDetailActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeTrendsSpeedDetailActivity.YYTrendsSpeedDetailActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeTrendsSpeedDetailActivity.YYTrendsSpeedDetailActivitySubcomponent.Factory get(
            ) {
          return new YYTrendsSpeedDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYTrendsHRDetailActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeTrendsHRDetailActivity.YYTrendsHRDetailActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeTrendsHRDetailActivity.YYTrendsHRDetailActivitySubcomponent.Factory get(
            ) {
          return new YYTrendsHRDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.buyActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeBuyActivity.BuyActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeBuyActivity.BuyActivitySubcomponent.Factory get() {
          return new BuyActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.liveCountActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeLiveCountActivity.LiveCountActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeLiveCountActivity.LiveCountActivitySubcomponent.Factory get(
            ) {
          return new LiveCountActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYFriendRecentActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeFriendRecentActivity.YYFriendRecentActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeFriendRecentActivity.YYFriendRecentActivitySubcomponent.Factory get(
            ) {
          return new YYFriendRecentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYChallengeDetailActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeChallengeDetailsActivity.YYChallengeDetailActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeChallengeDetailsActivity.YYChallengeDetailActivitySubcomponent.Factory get(
            ) {
          return new YYChallengeDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYChallengeCreateActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeChallengeCreateActivity.YYChallengeCreateActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeChallengeCreateActivity.YYChallengeCreateActivitySubcomponent.Factory get(
            ) {
          return new YYChallengeCreateActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYearRecapActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeYearRecapActivity.YYearRecapActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeYearRecapActivity.YYearRecapActivitySubcomponent.Factory get(
            ) {
          return new YYearRecapActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.recapActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeRecapActivity.RecapActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeRecapActivity.RecapActivitySubcomponent.Factory get(
            ) {
          return new RecapActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYChallengeBoardActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeChallengeBoardActivity.YYChallengeBoardActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeChallengeBoardActivity.YYChallengeBoardActivitySubcomponent.Factory get(
            ) {
          return new YYChallengeBoardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYNudgeActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeNudgeActivity.YYNudgeActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeNudgeActivity.YYNudgeActivitySubcomponent.Factory get(
            ) {
          return new YYNudgeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYMonthViewActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMonthViewActivity.YYMonthViewActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeMonthViewActivity.YYMonthViewActivitySubcomponent.Factory get(
            ) {
          return new YYMonthViewActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.yYHistoryDetailActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeHistoryDetailActivity.YYHistoryDetailActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeHistoryDetailActivity.YYHistoryDetailActivitySubcomponent.Factory get(
            ) {
          return new YYHistoryDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.levelDescActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeLevelDescActivity.LevelDescActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeLevelDescActivity.LevelDescActivitySubcomponent.Factory get(
            ) {
          return new LevelDescActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Same pattern as the activity factories, but for the background history-sync worker. It is
      // the only subcomponent here that is not an activity.
      this.localHistorySyncWorkerSubcomponentFactoryProvider = new Provider<LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent.Factory>() {
        @Override
        public LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent.Factory get(
            ) {
          return new LocalHistorySyncWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      // DoubleCheck makes the service API a lazy singleton: it is built on the first get(), and
      // every later get() from any thread returns that instance. The repository and all challenge,
      // friend, month, nudge, level and recap view models share it.
      this.provideYYServiceProvider = DoubleCheck.provider(AppModule_ProvideYYServiceFactory.create(appModuleParam));
      // The application provider must exist before the providers that depend on it are built.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Single DAO instance built from the application. The AppModule call behind it runs once, no
      // matter how many repositories are created.
      this.provideYYUserInfoDaoProvider = DoubleCheck.provider(AppModule_ProvideYYUserInfoDaoFactory.create(appModuleParam, applicationProvider));
      this.provideAppExecutorsProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorsFactory.create(appModuleParam));
      // Needs the DAO, service and executors providers assigned above. Moving this line before any
      // of them would hand the factory a null provider.
      this.yYRepositoryProvider = YYRepository_Factory.create(provideYYUserInfoDaoProvider, provideYYServiceProvider, provideAppExecutorsProvider);
      // Every view-model provider from here on is unscoped, so each get() asks its factory again.
      // Caching or reuse across screens is left to the view-model layer.
      this.yYRankingListViewModelProvider = YYRankingListViewModel_Factory.create(yYRepositoryProvider);
      // Assigned after applicationProvider because the resources come from the application.
      // YYSettingViewModel below reads this field, so this line must stay before it.
      this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam, applicationProvider));
      this.yYSettingViewModelProvider = YYSettingViewModel_Factory.create(provideResourcesProvider, yYRepositoryProvider);
      // Second remote API, separate from the YY service. DoubleCheck makes it one instance for the
      // whole app.
      this.provideWeiChartApiProvider = DoubleCheck.provider(AppModule_ProvideWeiChartApiFactory.create(appModuleParam));
      // Reuses provideAppExecutorsProvider, so WeiChart work runs on the same executors as
      // YYRepository rather than on its own pool.
      this.weiChartRepositoryProvider = WeiChartRepository_Factory.create(provideWeiChartApiProvider, provideAppExecutorsProvider);
      // Takes both repositories, so it must come after both yYRepositoryProvider and
      // weiChartRepositoryProvider are assigned.
      this.yYWeiChartViewModelProvider = YYWeiChartViewModel_Factory.create(weiChartRepositoryProvider, yYRepositoryProvider);
      this.yYHistoryViewModelProvider = YYHistoryViewModel_Factory.create(yYRepositoryProvider);
      this.yYFirstPageViewModelProvider = YYFirstPageViewModel_Factory.create(yYRepositoryProvider);
      this.yYUserViewModelProvider = YYUserViewModel_Factory.create(yYRepositoryProvider);
      this.trendsViewModelProvider = TrendsViewModel_Factory.create(yYRepositoryProvider);
      this.liveCountViewModelProvider = LiveCountViewModel_Factory.create(yYRepositoryProvider);
      this.yYFriendsViewModelProvider = YYFriendsViewModel_Factory.create(yYRepositoryProvider);
      this.historyListViewModelProvider = HistoryListViewModel_Factory.create(yYRepositoryProvider);
      // From here on, view models depend on the service API directly rather than on YYRepository.
      // They bypass the repository's DAO and executors and use only the shared service instance.
      this.yYChallengeFragmentViewModelProvider = YYChallengeFragmentViewModel_Factory.create(provideYYServiceProvider);
      this.challengeDetailViewModelProvider = ChallengeDetailViewModel_Factory.create(provideYYServiceProvider);
      this.yYChallengeCreateViewModelProvider = YYChallengeCreateViewModel_Factory.create(provideYYServiceProvider);
      this.yYChallengeBoardViewModelProvider = YYChallengeBoardViewModel_Factory.create(provideYYServiceProvider);
      this.yYFriendRecentViewModelProvider = YYFriendRecentViewModel_Factory.create(provideYYServiceProvider);
      this.yYMonthViewModelProvider = YYMonthViewModel_Factory.create(provideYYServiceProvider);
      this.yYNudgeViewModelProvider = YYNudgeViewModel_Factory.create(provideYYServiceProvider);
      this.levelDescViewModelProvider = LevelDescViewModel_Factory.create(provideYYServiceProvider);
      // Year recap and recap view models are built from the same service provider but are distinct
      // bindings. Each has its own provider field.
      this.yearRecapViewModelProvider = YearRecapViewModel_Factory.create(provideYYServiceProvider);
      this.recapViewModelProvider = RecapViewModel_Factory.create(provideYYServiceProvider);
      // Last because nothing else in this method depends on it. It still needs
      // applicationProvider, so it cannot move above that assignment.
      this.provideToastUtilsProvider = DoubleCheck.provider(AppModule_ProvideToastUtilsFactory.create(appModuleParam, applicationProvider));
    }
  }
}
