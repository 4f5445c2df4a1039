package com.brinotia.yaoyao.di;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brinotia.yaoyao.BuyActivity;
import com.brinotia.yaoyao.MainActivity;
import com.brinotia.yaoyao.MainActivity_MembersInjector;
import com.brinotia.yaoyao.YYLunchActivity;
import com.brinotia.yaoyao.service.LocalHistorySyncWorker;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeDetailActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsFragment;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsFragment_MembersInjector;
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeActivity;
import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment;
import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment_MembersInjector;
import com.brinotia.yaoyao.ui.compose.level.LevelDescActivity;
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity;
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity;
import com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity;
import com.brinotia.yaoyao.ui.first.LiveCountActivity;
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment;
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment_MembersInjector;
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity;
import com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity;
import com.brinotia.yaoyao.ui.ranking.YYClubFragment;
import com.brinotia.yaoyao.ui.ranking.YYRankingListFragment;
import com.brinotia.yaoyao.ui.ranking.YYRankingListFragment_MembersInjector;
import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity;
import com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity;
import com.brinotia.yaoyao.ui.setting.YYSettingFragment;
import com.brinotia.yaoyao.ui.store.YYStoreFragment;
import com.brinotia.yaoyao.ui.trends.YYTrendsActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsComboDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsHRDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsJumpDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsSpeedDetailActivity;
import com.brinotia.yaoyao.ui.user.YYUserActivity;
import com.brinotia.yaoyao.ui.user.YYUserFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Single entry point for building the application graph. Nested types stand for one activity or
 * fragment subcomponent each and reach shared bindings through the AppComponentImpl they hold.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {

  // Only way to build the graph from outside. The private constructor keeps callers from making
  // extra instances directly.
  public static final class Factory implements AppComponent.Factory {
    private Factory() {
    }

    @Override
    public AppComponent newMyComponent(Application bindMyApp) {
      // Fails with NullPointerException on a null Application before any part of the graph is
      // built, so no half-built component escapes.
      Preconditions.checkNotNull(bindMyApp);
      // Each call builds a separate graph with its own AppModule. Calling this twice gives two
      // components that share no instances.
      return new AppComponentImpl(new AppModule(), bindMyApp);
    }
  }

  // Injects one YYFriendsFragment. Bindings come from the application graph at the moment inject
  // runs, not when this object is built.
  public static final class FBM_CFF2_YYFriendsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent {
    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final FBM_CFF2_YYFriendsFragmentSubcomponentImpl fBM_CFF2_YYFriendsFragmentSubcomponentImpl = this;

    private FBM_CFF2_YYFriendsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl, YYFriendsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;


    }

    @Override
    public void inject(YYFriendsFragment fragment) {
      injectYYFriendsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYFriendsFragment injectYYFriendsFragment(YYFriendsFragment instance) {
      // The view-model factory is fetched again on every injection, so a re-injected fragment gets
      // whatever yYViewModelFactory() returns at that time.
      YYFriendsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYFriendsFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Injects one YYFirstPageFragment with the most bindings of the fragment subcomponents:
  // view-model factory, repository, toast helper and user-info DAO.
  public static final class FBM_CFPF2_YYFirstPageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent {
    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final FBM_CFPF2_YYFirstPageFragmentSubcomponentImpl fBM_CFPF2_YYFirstPageFragmentSubcomponentImpl = this;

    private FBM_CFPF2_YYFirstPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl, YYFirstPageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;


    }

    @Override
    public void inject(YYFirstPageFragment fragment) {
      injectYYFirstPageFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYFirstPageFragment injectYYFirstPageFragment(YYFirstPageFragment instance) {
      // The four members are set one after another with no dependency between them. Their order
      // only matters if the fragment's setters read each other.
      YYFirstPageFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYFirstPageFragment_MembersInjector.injectRepository(instance, appComponentImpl.yYRepository());
      YYFirstPageFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      YYFirstPageFragment_MembersInjector.injectUserInfoDao(instance, appComponentImpl.provideYYUserInfoDaoProvider.get());
      return instance;
    }
  }

  // Injects one HistoryListFragment with a view-model factory and toast helper.
  public static final class FBM_CHLF2_HistoryListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent {
    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final FBM_CHLF2_HistoryListFragmentSubcomponentImpl fBM_CHLF2_HistoryListFragmentSubcomponentImpl = this;

    private FBM_CHLF2_HistoryListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl, HistoryListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;


    }

    @Override
    public void inject(HistoryListFragment fragment) {
      injectHistoryListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private HistoryListFragment injectHistoryListFragment(HistoryListFragment instance) {
      HistoryListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      HistoryListFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Bound under the ContributeSearchFragment module name but injects YYRankingListFragment. Keep
  // both names together when renaming.
  public static final class FBM_CSF2_YYRankingListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent {
    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final FBM_CSF2_YYRankingListFragmentSubcomponentImpl fBM_CSF2_YYRankingListFragmentSubcomponentImpl = this;

    private FBM_CSF2_YYRankingListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl, YYRankingListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;


    }

    @Override
    public void inject(YYRankingListFragment fragment) {
      injectYYRankingListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYRankingListFragment injectYYRankingListFragment(YYRankingListFragment instance) {
      YYRankingListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYRankingListFragment_MembersInjector.injectAppExecutors(instance, appComponentImpl.provideAppExecutorsProvider.get());
      return instance;
    }
  }

  // Holds the same parent references as the other fragment subcomponents.
  public static final class FBM_CYYSF2_YYStoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent {
    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final FBM_CYYSF2_YYStoreFragmentSubcomponentImpl fBM_CYYSF2_YYStoreFragmentSubcomponentImpl = this;

    private FBM_CYYSF2_YYStoreFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl, YYStoreFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;


    }

    @Override
    public void inject(YYStoreFragment fragment) {
    }
  }

  // Per-activity subcomponent for MainActivity. It owns the factories for its nine fragments, so
  // those fragments resolve through this activity's injector.
  public static final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Lets the anonymous Provider classes in initialize pass this subcomponent. Inside them,
     * "this" would be the Provider, not the subcomponent.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent.Factory> yYFirstPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent.Factory> yYStoreFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent.Factory> yYRankingListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent.Factory> yYFriendsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent.Factory> historyListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent.Factory> yYChallengeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent.Factory> yYSettingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent.Factory> yYUserFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent.Factory> yYClubFragmentSubcomponentFactoryProvider;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Must run before any injection. The fragment provider fields are null until initialize sets
      // them, and building the injector map with a null value throws NullPointerException.
      initialize(activity);


    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // The fragment injector is set before the API service. A new DispatchingAndroidInjector is
      // built on each inject call, so re-injecting replaces the previous one.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectApiService(instance, appComponentImpl.provideYYServiceProvider.get());
      return instance;
    }

    /**
     * Lookups go by class only. The empty second map means no injector is registered under a
     * string key.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Each provider below is lazy. get() creates a new fragment factory on every call, and nothing
     * is allocated until a fragment of that type is injected.
     */
    private void initialize(final MainActivity activity) {
      // Passes both the app graph and this activity subcomponent, so the fragment gets app-wide
      // bindings plus anything scoped to MainActivity.
      this.yYFirstPageFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent.Factory get() {
          return new FBM_CFPF_YYFirstPageFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.yYStoreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent.Factory get() {
          return new FBM_CYYSF_YYStoreFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.yYRankingListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent.Factory get() {
          return new FBM_CSF_YYRankingListFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.yYFriendsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent.Factory get() {
          return new FBM_CFF_YYFriendsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.historyListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent.Factory get() {
          return new FBM_CHLF_HistoryListFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.yYChallengeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent.Factory get() {
          return new FBM_CCF_YYChallengeFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.yYSettingFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent.Factory get() {
          return new FBM_CSF_YYSettingFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.yYUserFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent.Factory get() {
          return new FBM_CUF_YYUserFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.yYClubFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent.Factory get() {
          return new FBM_CCF_YYClubFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Maps each injectable class to the provider of its injector factory. 24 entries reuse the
     * application-level providers (23 activities plus LocalHistorySyncWorker) and 9 are this
     * activity's fragments, for the 33 used as the size hint.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint only presizes the builder. A wrong count still works, but a class put twice
      // makes build() throw IllegalArgumentException, so every key must appear once. The raw
      // (Provider) casts are needed because each provider is typed to its own subcomponent
      // Factory, and Java generics will not convert that to Provider<AndroidInjector.Factory<?>>.
      // This is why the class suppresses unchecked and rawtypes warnings. A class missing from
      // this map cannot be injected through MainActivity's dispatcher.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(33).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(YYUserActivity.class, (Provider) appComponentImpl.yYUserActivitySubcomponentFactoryProvider).put(YYLunchActivity.class, (Provider) appComponentImpl.yYLunchActivitySubcomponentFactoryProvider).put(YYSettingBirthActivity.class, (Provider) appComponentImpl.yYSettingBirthActivitySubcomponentFactoryProvider).put(YYSettingDelAccActivity.class, (Provider) appComponentImpl.yYSettingDelAccActivitySubcomponentFactoryProvider).put(YYHonorDetailActivity.class, (Provider) appComponentImpl.yYHonorDetailActivitySubcomponentFactoryProvider).put(YYTrendsActivity.class, (Provider) appComponentImpl.yYTrendsActivitySubcomponentFactoryProvider).put(YYTrendsJumpDetailActivity.class, (Provider) appComponentImpl.yYTrendsJumpDetailActivitySubcomponentFactoryProvider).put(YYTrendsComboDetailActivity.class, (Provider) appComponentImpl.yYTrendsComboDetailActivitySubcomponentFactoryProvider).put(YYTrendsSpeedDetailActivity.class, (Provider) appComponentImpl.yYTrendsSpeedDetailActivitySubcomponentFactoryProvider).put(YYTrendsHRDetailActivity.class, (Provider) appComponentImpl.yYTrendsHRDetailActivitySubcomponentFactoryProvider).put(BuyActivity.class, (Provider) appComponentImpl.buyActivitySubcomponentFactoryProvider).put(LiveCountActivity.class, (Provider) appComponentImpl.liveCountActivitySubcomponentFactoryProvider).put(YYFriendRecentActivity.class, (Provider) appComponentImpl.yYFriendRecentActivitySubcomponentFactoryProvider).put(YYChallengeDetailActivity.class, (Provider) appComponentImpl.yYChallengeDetailActivitySubcomponentFactoryProvider).put(YYChallengeCreateActivity.class, (Provider) appComponentImpl.yYChallengeCreateActivitySubcomponentFactoryProvider).put(YYearRecapActivity.class, (Provider) appComponentImpl.yYearRecapActivitySubcomponentFactoryProvider).put(RecapActivity.class, (Provider) appComponentImpl.recapActivitySubcomponentFactoryProvider).put(YYChallengeBoardActivity.class, (Provider) appComponentImpl.yYChallengeBoardActivitySubcomponentFactoryProvider).put(YYNudgeActivity.class, (Provider) appComponentImpl.yYNudgeActivitySubcomponentFactoryProvider).put(YYMonthViewActivity.class, (Provider) appComponentImpl.yYMonthViewActivitySubcomponentFactoryProvider).put(YYHistoryDetailActivity.class, (Provider) appComponentImpl.yYHistoryDetailActivitySubcomponentFactoryProvider).put(LevelDescActivity.class, (Provider) appComponentImpl.levelDescActivitySubcomponentFactoryProvider).put(LocalHistorySyncWorker.class, (Provider) appComponentImpl.localHistorySyncWorkerSubcomponentFactoryProvider).put(YYFirstPageFragment.class, (Provider) yYFirstPageFragmentSubcomponentFactoryProvider).put(YYStoreFragment.class, (Provider) yYStoreFragmentSubcomponentFactoryProvider).put(YYRankingListFragment.class, (Provider) yYRankingListFragmentSubcomponentFactoryProvider).put(YYFriendsFragment.class, (Provider) yYFriendsFragmentSubcomponentFactoryProvider).put(HistoryListFragment.class, (Provider) historyListFragmentSubcomponentFactoryProvider).put(YYChallengeFragment.class, (Provider) yYChallengeFragmentSubcomponentFactoryProvider).put(YYSettingFragment.class, (Provider) yYSettingFragmentSubcomponentFactoryProvider).put(YYUserFragment.class, (Provider) yYUserFragmentSubcomponentFactoryProvider).put(YYClubFragment.class, (Provider) yYClubFragmentSubcomponentFactoryProvider).build();
    }
  }
}
