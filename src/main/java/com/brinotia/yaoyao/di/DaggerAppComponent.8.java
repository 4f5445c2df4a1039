package com.brinotia.yaoyao.di;

import android.app.Application;
import com.brinotia.yaoyao.MainActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsFragment;
import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment;
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment;
import com.brinotia.yaoyao.ui.ranking.YYRankingListFragment;
import com.brinotia.yaoyao.ui.setting.YYSettingFragment;
import com.brinotia.yaoyao.ui.store.YYStoreFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Root of the dependency graph. Factory builds the app-level component, and the nested factories
 * attach the MainActivity subcomponent and each fragment subcomponent beneath it. Each child keeps
 * the parent instances it was created with.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  public static final class Factory implements AppComponent.Factory {
    /**
     * Private, so instances can only come from inside DaggerAppComponent.
     */
    private Factory() {
    }

    @Override
    public AppComponent newMyComponent(Application application) {
      // A null Application fails here with a NullPointerException, before any module or graph is
      // built.
      Preconditions.checkNotNull(application);
      // A new AppModule is built on every call, so two calls give two separate graphs that share
      // only the Application passed in.
      return new AppComponentImpl(new AppModule(), application);
    }
  }

  /**
   * Every MainActivity subcomponent built by this factory is attached to this one app component.
   */
  public static final class MainActivitySubcomponentFactory implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity fails here. Nothing is cached, so each non-null call returns a new
      // subcomponent.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Fragment factories take both parents, so a fragment subcomponent is tied to the app component
   * and to the MainActivity subcomponent it was opened under. The same shape repeats for every
   * fragment factory below.
   */
  public static final class FBM_CYYSF_YYStoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CYYSF_YYStoreFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent create(
        YYStoreFragment fragment) {
      // A null fragment is rejected before the subcomponent is built. Each call yields a new
      // instance bound to the same two parents.
      Preconditions.checkNotNull(fragment);
      return new FBM_CYYSF_YYStoreFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  public static final class FBM_CSF_YYSettingFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSF_YYSettingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent create(
        YYSettingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF_YYSettingFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  public static final class FBM_CCF_YYChallengeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CCF_YYChallengeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent create(
        YYChallengeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CCF_YYChallengeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  public static final class FBM_CHLF_HistoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CHLF_HistoryListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent create(
        HistoryListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CHLF_HistoryListFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  public static final class FBM_CFF_YYFriendsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CFF_YYFriendsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent create(
        YYFriendsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CFF_YYFriendsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Shares the FBM_CSF prefix with the settings factory. The two are told apart by the rest of the
   * name and by the fragment type that create accepts. Here that type is YYRankingListFragment,
   * under the ContributeSearchFragment module name.
   */
  public static final class FBM_CSF_YYRankingListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CSF_YYRankingListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent create(
        YYRankingListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF_YYRankingListFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  public static final class FBM_CFPF_YYFirstPageFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CFPF_YYFirstPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent create(
        YYFirstPageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CFPF_YYFirstPageFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Store fragment subcomponent. It stores only the app and activity parents passed by its
   * factory.
   */
  public static final class FBM_CYYSF_YYStoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent {
    private final FBM_CYYSF_YYStoreFragmentSubcomponentImpl fBM_CYYSF_YYStoreFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CYYSF_YYStoreFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl, YYStoreFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public void inject(YYStoreFragment fragment) {
    }
  }
}
