package com.brinotia.yaoyao.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brinotia.yaoyao.BuyActivity;
import com.brinotia.yaoyao.MainActivity;
import com.brinotia.yaoyao.YYLunchActivity;
import com.brinotia.yaoyao.YaoYaoApp;
import com.brinotia.yaoyao.YaoYaoApp_MembersInjector;
import com.brinotia.yaoyao.repository.YYRepository;
import com.brinotia.yaoyao.service.LocalHistorySyncWorker;
import com.brinotia.yaoyao.service.LocalHistorySyncWorker_MembersInjector;
import com.brinotia.yaoyao.service.LocalHistorySyncWorker_Module_Worker;
import com.brinotia.yaoyao.ui.compose.challenge.ChallengeDetailViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeDetailActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragmentViewModel;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentViewModel;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsViewModel;
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeActivity;
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeViewModel;
import com.brinotia.yaoyao.ui.compose.history.HistoryListViewModel;
import com.brinotia.yaoyao.ui.compose.level.LevelDescActivity;
import com.brinotia.yaoyao.ui.compose.level.LevelDescActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.level.LevelDescViewModel;
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity;
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewModel;
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity;
import com.brinotia.yaoyao.ui.compose.recap.RecapViewModel;
import com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity;
import com.brinotia.yaoyao.ui.compose.recap.YearRecapViewModel;
import com.brinotia.yaoyao.ui.first.LiveCountActivity;
import com.brinotia.yaoyao.ui.first.LiveCountViewModel;
import com.brinotia.yaoyao.ui.first.YYFirstPageViewModel;
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity;
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity_MembersInjector;
import com.brinotia.yaoyao.ui.history.YYHistoryViewModel;
import com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity;
import com.brinotia.yaoyao.ui.ranking.YYRankingListViewModel;
import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity;
import com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity;
import com.brinotia.yaoyao.ui.setting.YYSettingViewModel;
import com.brinotia.yaoyao.ui.trends.TrendsViewModel;
import com.brinotia.yaoyao.ui.trends.YYTrendsActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsComboDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsHRDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsJumpDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsSpeedDetailActivity;
import com.brinotia.yaoyao.ui.user.YYUserActivity;
import com.brinotia.yaoyao.ui.user.YYUserViewModel;
import com.brinotia.yaoyao.views.viewModels.YYViewModelFactory;
import com.brinotia.yaoyao.weichart.YYWeiChartViewModel;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Injector for LocalHistorySyncWorker. It takes all its bindings from the enclosing
   * AppComponentImpl and keeps no state of its own.
   */
  public static final class LocalHistorySyncWorkerSubcomponentImpl implements LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent {
    private final LocalHistorySyncWorkerSubcomponentImpl localHistorySyncWorkerSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The instance argument is accepted to match the subcomponent factory but is not stored.
     * Members are set only later, in inject().
     */
    private LocalHistorySyncWorkerSubcomponentImpl(AppComponentImpl appComponentImpl,
        LocalHistorySyncWorker instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LocalHistorySyncWorker instance) {
      injectLocalHistorySyncWorker(instance);
    }

    @CanIgnoreReturnValue
    private LocalHistorySyncWorker injectLocalHistorySyncWorker(LocalHistorySyncWorker instance) {
      // The worker receives only its API service here. Anything else it needs has to be set up by
      // other means.
      LocalHistorySyncWorker_MembersInjector.injectApiService(instance, appComponentImpl.provideYYServiceProvider.get());
      return instance;
    }
  }

  /**
   * Each activity subcomponent below follows the same pattern. The DaggerAppCompatActivity field
   * is set first, then the activity's own fields, so members of the superclass are filled in
   * before those of the subclass.
   */
  public static final class LevelDescActivitySubcomponentImpl implements MainActivityModule_ContributeLevelDescActivity.LevelDescActivitySubcomponent {
    private final LevelDescActivitySubcomponentImpl levelDescActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LevelDescActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LevelDescActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LevelDescActivity instance) {
      injectLevelDescActivity(instance);
    }

    /**
     * Returns the same instance for chaining. inject() does not use the result, which is why the
     * return value may be ignored.
     */
    @CanIgnoreReturnValue
    private LevelDescActivity injectLevelDescActivity(LevelDescActivity instance) {
      // The dispatching injector is set on the activity so that fragments or other objects it
      // hosts can be injected through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A new YYViewModelFactory is made for this activity. See yYViewModelFactory().
      LevelDescActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  /**
   * Unlike LevelDescActivity, this activity also receives toast utilities as well as the
   * view-model factory.
   */
  public static final class YYHistoryDetailActivitySubcomponentImpl implements MainActivityModule_ContributeHistoryDetailActivity.YYHistoryDetailActivitySubcomponent {
    private final YYHistoryDetailActivitySubcomponentImpl yYHistoryDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private YYHistoryDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYHistoryDetailActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(YYHistoryDetailActivity instance) {
      injectYYHistoryDetailActivity(instance);
    }

    @CanIgnoreReturnValue
    private YYHistoryDetailActivity injectYYHistoryDetailActivity(YYHistoryDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The toast utilities come from the application-level provider. Whether every screen
      // receives the same instance depends on how that provider is scoped.
      YYHistoryDetailActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      YYHistoryDetailActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  public static final class YYMonthViewActivitySubcomponentImpl implements MainActivityModule_ContributeMonthViewActivity.YYMonthViewActivitySubcomponent {
    private final YYMonthViewActivitySubcomponentImpl yYMonthViewActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private YYMonthViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYMonthViewActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(YYMonthViewActivity instance) {
      injectYYMonthViewActivity(instance);
    }

    @CanIgnoreReturnValue
    private YYMonthViewActivity injectYYMonthViewActivity(YYMonthViewActivity instance) {
      // The base-class injector goes first, as in the other subcomponents. The order between the
      // view-model factory and the toast utilities does not matter, because neither depends on the
      // other.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYMonthViewActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYMonthViewActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  public static final class YYNudgeActivitySubcomponentImpl implements MainActivityModule_ContributeNudgeActivity.YYNudgeActivitySubcomponent {
    private final YYNudgeActivitySubcomponentImpl yYNudgeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private YYNudgeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYNudgeActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(YYNudgeActivity instance) {
      injectYYNudgeActivity(instance);
    }

    @CanIgnoreReturnValue
    private YYNudgeActivity injectYYNudgeActivity(YYNudgeActivity instance) {
      // This activity gets the same three members as the month view activity: the base injector,
      // the view-model factory and the toast utilities.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYNudgeActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYNudgeActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  public static final class YYChallengeBoardActivitySubcomponentImpl implements MainActivityModule_ContributeChallengeBoardActivity.YYChallengeBoardActivitySubcomponent {
    private final YYChallengeBoardActivitySubcomponentImpl yYChallengeBoardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private YYChallengeBoardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYChallengeBoardActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(YYChallengeBoardActivity instance) {
      injectYYChallengeBoardActivity(instance);
    }

    @CanIgnoreReturnValue
    private YYChallengeBoardActivity injectYYChallengeBoardActivity(YYChallengeBoardActivity instance) {
      // This activity gets the same set of members as the nudge and month view activities.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYChallengeBoardActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYChallengeBoardActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Root component for the application. It owns the providers that every subcomponent above
   * reaches through its appComponentImpl field.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Each factory provider below is registered in the AndroidInjector map under its target class.
     * A class that has a provider field but no map entry cannot be injected through the
     * dispatching injector.
     */
    private Provider<LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent.Factory> localHistorySyncWorkerSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeYYUserActivity.YYUserActivitySubcomponent.Factory> yYUserActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeLunchActivity.YYLunchActivitySubcomponent.Factory> yYLunchActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeSettingBirthActivity.YYSettingBirthActivitySubcomponent.Factory> yYSettingBirthActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeSettingDelAcc.YYSettingDelAccActivitySubcomponent.Factory> yYSettingDelAccActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeYYHonorDetailActivity.YYHonorDetailActivitySubcomponent.Factory> yYHonorDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeTrendsActivity.YYTrendsActivitySubcomponent.Factory> yYTrendsActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeTrendsJumpDetailActivity.YYTrendsJumpDetailActivitySubcomponent.Factory> yYTrendsJumpDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeTrendsComboDetailActivity.YYTrendsComboDetailActivitySubcomponent.Factory> yYTrendsComboDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeTrendsSpeedDetailActivity.YYTrendsSpeedDetailActivitySubcomponent.Factory> yYTrendsSpeedDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeTrendsHRDetailActivity.YYTrendsHRDetailActivitySubcomponent.Factory> yYTrendsHRDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeBuyActivity.BuyActivitySubcomponent.Factory> buyActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeLiveCountActivity.LiveCountActivitySubcomponent.Factory> liveCountActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeFriendRecentActivity.YYFriendRecentActivitySubcomponent.Factory> yYFriendRecentActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeChallengeDetailsActivity.YYChallengeDetailActivitySubcomponent.Factory> yYChallengeDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeChallengeCreateActivity.YYChallengeCreateActivitySubcomponent.Factory> yYChallengeCreateActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeYearRecapActivity.YYearRecapActivitySubcomponent.Factory> yYearRecapActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeRecapActivity.RecapActivitySubcomponent.Factory> recapActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeChallengeBoardActivity.YYChallengeBoardActivitySubcomponent.Factory> yYChallengeBoardActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeNudgeActivity.YYNudgeActivitySubcomponent.Factory> yYNudgeActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeMonthViewActivity.YYMonthViewActivitySubcomponent.Factory> yYMonthViewActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeHistoryDetailActivity.YYHistoryDetailActivitySubcomponent.Factory> yYHistoryDetailActivitySubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeLevelDescActivity.LevelDescActivitySubcomponent.Factory> levelDescActivitySubcomponentFactoryProvider;

    /**
     * ViewModel providers referenced by the ViewModel map. Each one must be assigned before
     * mapOfClassOfAndProviderOfViewModel() is called.
     */
    private Provider<TrendsViewModel> trendsViewModelProvider;

    private Provider<LiveCountViewModel> liveCountViewModelProvider;

    private Provider<YYFriendsViewModel> yYFriendsViewModelProvider;

    private Provider<HistoryListViewModel> historyListViewModelProvider;

    private Provider<ChallengeDetailViewModel> challengeDetailViewModelProvider;

    private Provider<LevelDescViewModel> levelDescViewModelProvider;

    private Provider<RecapViewModel> recapViewModelProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Each call builds a new map that reads the provider fields as they are now, so every field
      // must be assigned first. Guava's ImmutableMap rejects null values, and build() throws on a
      // duplicate key. The expected size of 24 matches the 24 entries. Lookup is by the exact
      // runtime class, so a subclass of a listed activity finds no entry. The raw (Provider) casts
      // are needed because a Provider of one specific subcomponent factory is not assignable to
      // Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(24).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(YYUserActivity.class, (Provider) yYUserActivitySubcomponentFactoryProvider).put(YYLunchActivity.class, (Provider) yYLunchActivitySubcomponentFactoryProvider).put(YYSettingBirthActivity.class, (Provider) yYSettingBirthActivitySubcomponentFactoryProvider).put(YYSettingDelAccActivity.class, (Provider) yYSettingDelAccActivitySubcomponentFactoryProvider).put(YYHonorDetailActivity.class, (Provider) yYHonorDetailActivitySubcomponentFactoryProvider).put(YYTrendsActivity.class, (Provider) yYTrendsActivitySubcomponentFactoryProvider).put(YYTrendsJumpDetailActivity.class, (Provider) yYTrendsJumpDetailActivitySubcomponentFactoryProvider).put(YYTrendsComboDetailActivity.class, (Provider) yYTrendsComboDetailActivitySubcomponentFactoryProvider).put(YYTrendsSpeedDetailActivity.class, (Provider) yYTrendsSpeedDetailActivitySubcomponentFactoryProvider).put(YYTrendsHRDetailActivity.class, (Provider) yYTrendsHRDetailActivitySubcomponentFactoryProvider).put(BuyActivity.class, (Provider) buyActivitySubcomponentFactoryProvider).put(LiveCountActivity.class, (Provider) liveCountActivitySubcomponentFactoryProvider).put(YYFriendRecentActivity.class, (Provider) yYFriendRecentActivitySubcomponentFactoryProvider).put(YYChallengeDetailActivity.class, (Provider) yYChallengeDetailActivitySubcomponentFactoryProvider).put(YYChallengeCreateActivity.class, (Provider) yYChallengeCreateActivitySubcomponentFactoryProvider).put(YYearRecapActivity.class, (Provider) yYearRecapActivitySubcomponentFactoryProvider).put(RecapActivity.class, (Provider) recapActivitySubcomponentFactoryProvider).put(YYChallengeBoardActivity.class, (Provider) yYChallengeBoardActivitySubcomponentFactoryProvider).put(YYNudgeActivity.class, (Provider) yYNudgeActivitySubcomponentFactoryProvider).put(YYMonthViewActivity.class, (Provider) yYMonthViewActivitySubcomponentFactoryProvider).put(YYHistoryDetailActivity.class, (Provider) yYHistoryDetailActivitySubcomponentFactoryProvider).put(LevelDescActivity.class, (Provider) levelDescActivitySubcomponentFactoryProvider).put(LocalHistorySyncWorker.class, (Provider) localHistorySyncWorkerSubcomponentFactoryProvider).build();
    }

    /**
     * Rebuilt on every call, but the providers inside it are the shared fields, so whether a
     * ViewModel is new or reused depends on those providers, not on this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Maps each ViewModel class to the provider that builds it, with the same ImmutableMap
      // rules: no null providers and no duplicate keys. The expected size of 20 matches the 20
      // entries. A ViewModel class left out of this map cannot be looked up through this map.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(20).put(YYRankingListViewModel.class, (Provider) yYRankingListViewModelProvider).put(YYSettingViewModel.class, (Provider) yYSettingViewModelProvider).put(YYWeiChartViewModel.class, (Provider) yYWeiChartViewModelProvider).put(YYHistoryViewModel.class, (Provider) yYHistoryViewModelProvider).put(YYFirstPageViewModel.class, (Provider) yYFirstPageViewModelProvider).put(YYUserViewModel.class, (Provider) yYUserViewModelProvider).put(TrendsViewModel.class, (Provider) trendsViewModelProvider).put(LiveCountViewModel.class, (Provider) liveCountViewModelProvider).put(YYFriendsViewModel.class, (Provider) yYFriendsViewModelProvider).put(HistoryListViewModel.class, (Provider) historyListViewModelProvider).put(YYChallengeFragmentViewModel.class, (Provider) yYChallengeFragmentViewModelProvider).put(ChallengeDetailViewModel.class, (Provider) challengeDetailViewModelProvider).put(YYChallengeCreateViewModel.class, (Provider) yYChallengeCreateViewModelProvider).put(YYChallengeBoardViewModel.class, (Provider) yYChallengeBoardViewModelProvider).put(YYFriendRecentViewModel.class, (Provider) yYFriendRecentViewModelProvider).put(YYMonthViewModel.class, (Provider) yYMonthViewModelProvider).put(YYNudgeViewModel.class, (Provider) yYNudgeViewModelProvider).put(LevelDescViewModel.class, (Provider) levelDescViewModelProvider).put(YearRecapViewModel.class, (Provider) yearRecapViewModelProvider).put(RecapViewModel.class, (Provider) recapViewModelProvider).build();
    }

    /**
     * Creates a new repository on every call. Its DAO, service and executors come from providers
     * that are called once each per repository.
     */
    private YYRepository yYRepository() {
      return new YYRepository(provideYYUserInfoDaoProvider.get(), provideYYServiceProvider.get(), provideAppExecutorsProvider.get());
    }

    /**
     * A new factory and a new map are made for each activity injection. Screens therefore do not
     * share a factory instance, only the providers behind it.
     */
    private YYViewModelFactory yYViewModelFactory() {
      return new YYViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Only the dispatching injector is set on the application. Activities and the worker then
     * obtain their subcomponent factories through it, keyed by their class.
     */
    @CanIgnoreReturnValue
    private YaoYaoApp injectYaoYaoApp(YaoYaoApp instance) {
      // This must run before any activity or worker asks the application for an injector.
      // Otherwise the injector field on the application is still unset.
      YaoYaoApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Entry point that the application calls on itself. It hands the work to injectYaoYaoApp and
     * discards the returned instance.
     */
    @Override
    public void inject(YaoYaoApp app) {
      injectYaoYaoApp(app);
    }
  }
}
