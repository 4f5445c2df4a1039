package com.brinotia.yaoyao.di;

import android.app.Application;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brinotia.share.AppExecutors;
import com.brinotia.share.api.YYServiceApi;
import com.brinotia.yaoyao.service.LocalHistorySyncWorker;
import com.brinotia.yaoyao.service.LocalHistorySyncWorker_Module_Worker;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeDetailActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment_MembersInjector;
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
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment;
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment_MembersInjector;
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity;
import com.brinotia.yaoyao.ui.ranking.YYClubFragment;
import com.brinotia.yaoyao.ui.ranking.YYClubFragment_MembersInjector;
import com.brinotia.yaoyao.ui.ranking.YYRankingListFragment;
import com.brinotia.yaoyao.ui.ranking.YYRankingListFragment_MembersInjector;
import com.brinotia.yaoyao.ui.setting.YYSettingFragment;
import com.brinotia.yaoyao.ui.setting.YYSettingFragment_MembersInjector;
import com.brinotia.yaoyao.ui.store.YYStoreFragment;
import com.brinotia.yaoyao.ui.user.YYUserFragment;
import com.brinotia.yaoyao.ui.user.YYUserFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger implementation of AppComponent. Construction starts at Factory, which builds one
 * AppComponentImpl. Activity and worker subcomponents hang directly off that object. Fragment
 * subcomponents also take a MainActivitySubcomponentImpl, so they are created beneath the main
 * activity's subcomponent.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * The private constructor means only code inside DaggerAppComponent can make this factory, so
   * callers reach the graph through a factory it hands out.
   */
  public static final class Factory implements AppComponent.Factory {
    private Factory() {
    }

    @Override
    public AppComponent newMyComponent(Application context) {
      // A null Application fails here with NullPointerException, before AppModule or any provider
      // is created.
      Preconditions.checkNotNull(context);
      // Each call builds a separate graph with its own AppModule. Nothing here caches the result,
      // so two calls give two independent components.
      return new AppComponentImpl(
          new AppModule(),
          context
      );
    }
  }

  /**
   * Builds the LevelDescActivity subcomponent. It holds only the app-level component, so its
   * bindings come from AppComponentImpl and not from any activity scope.
   */
  public static final class LevelDescActivitySubcomponentFactory
      implements MainActivityModule_ContributeLevelDescActivity.LevelDescActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LevelDescActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeLevelDescActivity.LevelDescActivitySubcomponent create(
        LevelDescActivity instance) {
      // Rejects a null activity with NullPointerException, so the subcomponent is never built
      // around a missing instance.
      Preconditions.checkNotNull(instance);
      return new LevelDescActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for YYClubFragment. Every fragment subcomponent below follows the same shape: it
   * stores the app and main-activity components, and inject() forwards to a private method that
   * sets fields through the fragment's MembersInjector.
   */
  public static final class FBM_CCF_YYClubFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_CCF_YYClubFragmentSubcomponentImpl fBM_CCF_YYClubFragmentSubcomponentImpl = this;

    /**
     * The fragment passed in is not stored. Injection works only on the instance later handed to
     * inject(), so this object keeps no reference to a fragment.
     */
    private FBM_CCF_YYClubFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        YYClubFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(YYClubFragment fragment) {
      injectYYClubFragment(fragment);
    }

    /**
     * Returns the same instance it was given, and the caller may ignore it, as inject() does.
     */
    @CanIgnoreReturnValue
    private YYClubFragment injectYYClubFragment(YYClubFragment instance) {
      // The cast pins the injected value to YYServiceApi. If the binding behind this provider ever
      // yields another type, this throws ClassCastException when the fragment is injected, not
      // when the graph is built.
      YYClubFragment_MembersInjector.injectApiService(instance, (YYServiceApi) appComponentImpl.provideYYServiceProvider.get());
      // Every fragment here that takes ToastUtils reads it from the same app-level provider.
      // Whether they share one instance depends on that provider's binding.
      YYClubFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  public static final class FBM_CCF_YYChallengeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_CCF_YYChallengeFragmentSubcomponentImpl fBM_CCF_YYChallengeFragmentSubcomponentImpl = this;

    private FBM_CCF_YYChallengeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        YYChallengeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(YYChallengeFragment fragment) {
      injectYYChallengeFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYChallengeFragment injectYYChallengeFragment(YYChallengeFragment instance) {
      // The view-model factory comes from a method call on each injection rather than from a field
      // on this subcomponent. Any reuse between fragments is decided in AppComponentImpl.
      YYChallengeFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYChallengeFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  public static final class FBM_CYYSF_YYStoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_CYYSF_YYStoreFragmentSubcomponentImpl fBM_CYYSF_YYStoreFragmentSubcomponentImpl = this;

    private FBM_CYYSF_YYStoreFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        YYStoreFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * This inject writes no fields. A YYStoreFragment keeps whatever values it already had, and
     * the call only fulfils the subcomponent interface.
     */
    @Override
    public void inject(YYStoreFragment fragment) {
    }
  }

  public static final class FBM_CUF_YYUserFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_CUF_YYUserFragmentSubcomponentImpl fBM_CUF_YYUserFragmentSubcomponentImpl = this;

    private FBM_CUF_YYUserFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        YYUserFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(YYUserFragment fragment) {
      injectYYUserFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYUserFragment injectYYUserFragment(YYUserFragment instance) {
      YYUserFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYUserFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  public static final class FBM_CFF_YYFriendsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_CFF_YYFriendsFragmentSubcomponentImpl fBM_CFF_YYFriendsFragmentSubcomponentImpl = this;

    private FBM_CFF_YYFriendsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        YYFriendsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(YYFriendsFragment fragment) {
      injectYYFriendsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYFriendsFragment injectYYFriendsFragment(YYFriendsFragment instance) {
      YYFriendsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYFriendsFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Settings gets the user DAO directly as well as a view-model factory, so it can reach the DAO
   * without going through a view model.
   */
  public static final class FBM_CSF_YYSettingFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_CSF_YYSettingFragmentSubcomponentImpl fBM_CSF_YYSettingFragmentSubcomponentImpl = this;

    private FBM_CSF_YYSettingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        YYSettingFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(YYSettingFragment fragment) {
      injectYYSettingFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYSettingFragment injectYYSettingFragment(YYSettingFragment instance) {
      // The three members are set one after another on the same thread before inject() returns.
      // None of these calls reads another's result, so their order carries no dependency.
      YYSettingFragment_MembersInjector.injectMUserDao(instance, appComponentImpl.provideYYUserInfoDaoProvider.get());
      YYSettingFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      YYSettingFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  /**
   * The first page takes the most members: view-model factory, repository, toasts and user DAO.
   */
  public static final class FBM_CFPF_YYFirstPageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_CFPF_YYFirstPageFragmentSubcomponentImpl fBM_CFPF_YYFirstPageFragmentSubcomponentImpl = this;

    private FBM_CFPF_YYFirstPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        YYFirstPageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(YYFirstPageFragment fragment) {
      injectYYFirstPageFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYFirstPageFragment injectYYFirstPageFragment(YYFirstPageFragment instance) {
      YYFirstPageFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      // The repository is obtained per injection through yYRepository(), like the view-model
      // factory above.
      YYFirstPageFragment_MembersInjector.injectRepository(instance, appComponentImpl.yYRepository());
      YYFirstPageFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      YYFirstPageFragment_MembersInjector.injectUserInfoDao(instance, appComponentImpl.provideYYUserInfoDaoProvider.get());
      return instance;
    }
  }

  /**
   * Registered through FragmentBuildersModule_ContributeSearchFragment even though it injects
   * YYRankingListFragment. Renaming one side requires matching the other.
   */
  public static final class FBM_CSF_YYRankingListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_CSF_YYRankingListFragmentSubcomponentImpl fBM_CSF_YYRankingListFragmentSubcomponentImpl = this;

    private FBM_CSF_YYRankingListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        YYRankingListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(YYRankingListFragment fragment) {
      injectYYRankingListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYRankingListFragment injectYYRankingListFragment(YYRankingListFragment instance) {
      YYRankingListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      // Same casting rule as the API service: a binding that does not yield AppExecutors fails
      // with ClassCastException at injection time.
      YYRankingListFragment_MembersInjector.injectAppExecutors(instance, (AppExecutors) appComponentImpl.provideAppExecutorsProvider.get());
      return instance;
    }
  }

  /**
   * The history list receives only a view-model factory and toasts. Its data access goes through
   * the view models it creates.
   */
  public static final class FBM_CHLF_HistoryListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_CHLF_HistoryListFragmentSubcomponentImpl fBM_CHLF_HistoryListFragmentSubcomponentImpl = this;

    private FBM_CHLF_HistoryListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        HistoryListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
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

  /**
   * Each activity factory below holds just AppComponentImpl. The activities it serves are
   * therefore injected from app-level bindings and never see MainActivitySubcomponentImpl.
   */
  public static final class YYHistoryDetailActivitySubcomponentFactory
      implements MainActivityModule_ContributeHistoryDetailActivity.YYHistoryDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYHistoryDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeHistoryDetailActivity.YYHistoryDetailActivitySubcomponent create(
        YYHistoryDetailActivity instance) {
      // A null activity throws NullPointerException here, so no half-built subcomponent is
      // returned.
      Preconditions.checkNotNull(instance);
      return new YYHistoryDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class YYMonthViewActivitySubcomponentFactory
      implements MainActivityModule_ContributeMonthViewActivity.YYMonthViewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYMonthViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeMonthViewActivity.YYMonthViewActivitySubcomponent create(
        YYMonthViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYMonthViewActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class YYNudgeActivitySubcomponentFactory
      implements MainActivityModule_ContributeNudgeActivity.YYNudgeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYNudgeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeNudgeActivity.YYNudgeActivitySubcomponent create(
        YYNudgeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYNudgeActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class YYChallengeBoardActivitySubcomponentFactory
      implements MainActivityModule_ContributeChallengeBoardActivity.YYChallengeBoardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYChallengeBoardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeChallengeBoardActivity.YYChallengeBoardActivitySubcomponent create(
        YYChallengeBoardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYChallengeBoardActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class RecapActivitySubcomponentFactory
      implements MainActivityModule_ContributeRecapActivity.RecapActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RecapActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeRecapActivity.RecapActivitySubcomponent create(
        RecapActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RecapActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class YYearRecapActivitySubcomponentFactory
      implements MainActivityModule_ContributeYearRecapActivity.YYearRecapActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYearRecapActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeYearRecapActivity.YYearRecapActivitySubcomponent create(
        YYearRecapActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYearRecapActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class YYChallengeCreateActivitySubcomponentFactory
      implements MainActivityModule_ContributeChallengeCreateActivity.YYChallengeCreateActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYChallengeCreateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeChallengeCreateActivity.YYChallengeCreateActivitySubcomponent create(
        YYChallengeCreateActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYChallengeCreateActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class YYChallengeDetailActivitySubcomponentFactory
      implements MainActivityModule_ContributeChallengeDetailsActivity.YYChallengeDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYChallengeDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeChallengeDetailsActivity.YYChallengeDetailActivitySubcomponent create(
        YYChallengeDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYChallengeDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class YYFriendRecentActivitySubcomponentFactory
      implements MainActivityModule_ContributeFriendRecentActivity.YYFriendRecentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYFriendRecentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeFriendRecentActivity.YYFriendRecentActivitySubcomponent create(
        YYFriendRecentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYFriendRecentActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Same pattern for the background worker: the subcomponent is built from the app component and
   * the LocalHistorySyncWorker instance, with no activity in between.
   */
  public static final class LocalHistorySyncWorkerSubcomponentFactory
      implements LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocalHistorySyncWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent create(
        LocalHistorySyncWorker instance) {
      // A null worker fails here with NullPointerException before its subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new LocalHistorySyncWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
