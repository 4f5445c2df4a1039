/*
 * Builds the app's object graph with Dagger and dagger.android. Factory makes one AppComponentImpl
 * per Application. Its initialize() sets up six DoubleCheck providers: service API, user info DAO,
 * executors, resources, chart API and toast helper. It also sets up unscoped providers for the
 * repositories and twenty view models, plus one subcomponent factory provider per activity or
 * worker. YaoYaoApp receives a DispatchingAndroidInjector keyed by class, which creates the
 * matching subcomponent and fills the target's fields from the shared providers. MainActivity and
 * YYUserActivity build their own injector maps, adding nine fragment factories that only those two
 * maps carry.
 */
package com.brinotia.yaoyao.di;

import android.app.Application;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;
import com.brinotia.share.AppExecutors;
import com.brinotia.share.api.YYServiceApi;
import com.brinotia.share.database.YYUserInfoDao;
import com.brinotia.yaoyao.BuyActivity;
import com.brinotia.yaoyao.BuyActivity_MembersInjector;
import com.brinotia.yaoyao.MainActivity;
import com.brinotia.yaoyao.MainActivity_MembersInjector;
import com.brinotia.yaoyao.YYLunchActivity;
import com.brinotia.yaoyao.YYLunchActivity_MembersInjector;
import com.brinotia.yaoyao.YaoYaoApp;
import com.brinotia.yaoyao.YaoYaoApp_MembersInjector;
import com.brinotia.yaoyao.repository.YYRepository;
import com.brinotia.yaoyao.repository.YYRepository_Factory;
import com.brinotia.yaoyao.service.LocalHistorySyncWorker;
import com.brinotia.yaoyao.service.LocalHistorySyncWorker_MembersInjector;
import com.brinotia.yaoyao.service.LocalHistorySyncWorker_Module_Worker;
import com.brinotia.yaoyao.ui.compose.challenge.ChallengeDetailViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.ChallengeDetailViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeDetailActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeDetailActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragmentViewModel;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragmentViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment_MembersInjector;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentViewModel;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsFragment;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsFragment_MembersInjector;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsViewModel;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeActivity;
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeViewModel;
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment;
import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment_MembersInjector;
import com.brinotia.yaoyao.ui.compose.history.HistoryListViewModel;
import com.brinotia.yaoyao.ui.compose.history.HistoryListViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.level.LevelDescActivity;
import com.brinotia.yaoyao.ui.compose.level.LevelDescActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.level.LevelDescViewModel;
import com.brinotia.yaoyao.ui.compose.level.LevelDescViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity;
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewModel;
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity;
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.recap.RecapViewModel;
import com.brinotia.yaoyao.ui.compose.recap.RecapViewModel_Factory;
import com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity;
import com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.recap.YearRecapViewModel;
import com.brinotia.yaoyao.ui.compose.recap.YearRecapViewModel_Factory;
import com.brinotia.yaoyao.ui.first.LiveCountActivity;
import com.brinotia.yaoyao.ui.first.LiveCountActivity_MembersInjector;
import com.brinotia.yaoyao.ui.first.LiveCountViewModel;
import com.brinotia.yaoyao.ui.first.LiveCountViewModel_Factory;
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment;
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment_MembersInjector;
import com.brinotia.yaoyao.ui.first.YYFirstPageViewModel;
import com.brinotia.yaoyao.ui.first.YYFirstPageViewModel_Factory;
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity;
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity_MembersInjector;
import com.brinotia.yaoyao.ui.history.YYHistoryViewModel;
import com.brinotia.yaoyao.ui.history.YYHistoryViewModel_Factory;
import com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity;
import com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity_MembersInjector;
import com.brinotia.yaoyao.ui.ranking.YYClubFragment;
import com.brinotia.yaoyao.ui.ranking.YYClubFragment_MembersInjector;
import com.brinotia.yaoyao.ui.ranking.YYRankingListFragment;
import com.brinotia.yaoyao.ui.ranking.YYRankingListFragment_MembersInjector;
import com.brinotia.yaoyao.ui.ranking.YYRankingListViewModel;
import com.brinotia.yaoyao.ui.ranking.YYRankingListViewModel_Factory;
import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity;
import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity_MembersInjector;
import com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity;
import com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity_MembersInjector;
import com.brinotia.yaoyao.ui.setting.YYSettingFragment;
import com.brinotia.yaoyao.ui.setting.YYSettingFragment_MembersInjector;
import com.brinotia.yaoyao.ui.setting.YYSettingViewModel;
import com.brinotia.yaoyao.ui.setting.YYSettingViewModel_Factory;
import com.brinotia.yaoyao.ui.store.YYStoreFragment;
import com.brinotia.yaoyao.ui.trends.TrendsViewModel;
import com.brinotia.yaoyao.ui.trends.TrendsViewModel_Factory;
import com.brinotia.yaoyao.ui.trends.YYTrendsActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsActivity_MembersInjector;
import com.brinotia.yaoyao.ui.trends.YYTrendsComboDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsComboDetailActivity_MembersInjector;
import com.brinotia.yaoyao.ui.trends.YYTrendsHRDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsHRDetailActivity_MembersInjector;
import com.brinotia.yaoyao.ui.trends.YYTrendsJumpDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsJumpDetailActivity_MembersInjector;
import com.brinotia.yaoyao.ui.trends.YYTrendsSpeedDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsSpeedDetailActivity_MembersInjector;
import com.brinotia.yaoyao.ui.user.YYUserActivity;
import com.brinotia.yaoyao.ui.user.YYUserFragment;
import com.brinotia.yaoyao.ui.user.YYUserFragment_MembersInjector;
import com.brinotia.yaoyao.ui.user.YYUserViewModel;
import com.brinotia.yaoyao.ui.user.YYUserViewModel_Factory;
import com.brinotia.yaoyao.utils.ToastUtils;
import com.brinotia.yaoyao.views.viewModels.YYViewModelFactory;
import com.brinotia.yaoyao.weichart.WeiChartApi;
import com.brinotia.yaoyao.weichart.YYWeiChartViewModel;
import com.brinotia.yaoyao.weichart.YYWeiChartViewModel_Factory;
import com.brinotia.yaoyao.weichart.repository.WeiChartRepository;
import com.brinotia.yaoyao.weichart.repository.WeiChartRepository_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * App-wide object graph, the Dagger implementation of AppComponent. Construction starts at
 * Factory, which builds one AppComponentImpl; the constructor is private, so the only way in is
 * factory(). Nested types stand for one activity or fragment subcomponent each and reach shared
 * bindings through the AppComponentImpl they hold. Activity and worker subcomponents hang directly
 * off that object; fragment subcomponents also take the MainActivity or YYUserActivity
 * subcomponent they were opened under, and each child keeps the parent instances it was created
 * with.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Returns a new Factory on every call. Factory holds no fields, so any instance builds a
  // component the same way, and nothing is created until newMyComponent is called on it.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Implements AppComponent.Factory. Each newMyComponent call builds a separate AppComponentImpl
  // with its own AppModule, so the DoubleCheck instances inside one component are never shared
  // with a component from another call.
  public static final class Factory implements AppComponent.Factory {
    private Factory() {
    }

    @Override
    public AppComponent newMyComponent(Application application) {
      // A null Application fails here with NullPointerException. Without this check, the failure
      // would surface later, on the first get() of the DAO, resources or toast providers, all of
      // which read applicationProvider.
      Preconditions.checkNotNull(application);
      // The AppModule is created here, not passed in. Every module-backed provider in the new
      // component reads this one module object, passed down through the constructor into
      // initialize().
      return new AppComponentImpl(new AppModule(), application);
    }
  }

  // Builds MainActivity subcomponents. mainActivitySubcomponentFactoryProvider returns a new one
  // of these on each get(), so it keeps only the parent component reference and no per-activity
  // state.
  public static final class MainActivitySubcomponentFactory implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity is rejected with NullPointerException before construction. Creating the
      // subcomponent sets no activity fields; that happens only when inject() is called on the
      // result.
      Preconditions.checkNotNull(activity);
      // Each call gives a new subcomponent, which builds its own nine fragment factory providers.
      // Two MainActivity instances therefore never share fragment factories, though both reach the
      // same AppComponentImpl.
      return new MainActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Builds YYUserActivity subcomponents. The impl it returns mirrors MainActivity's: it registers
  // nine fragment factories that carry the YYUserActivity subcomponent as their parent instead of
  // MainActivity's.
  public static final class YYUserActivitySubcomponentFactory
      implements MainActivityModule_ContributeYYUserActivity.YYUserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYUserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeYYUserActivity.YYUserActivitySubcomponent create(
        YYUserActivity instance) {
      // Fails fast with NullPointerException on a null activity, so create() never hands back a
      // subcomponent without a target.
      Preconditions.checkNotNull(instance);
      return new YYUserActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for YYLunchActivity subcomponents. The impl injects the app-level android injector,
  // the toast helper, a view-model factory and the user info DAO, all taken from appComponentImpl.
  public static final class YYLunchActivitySubcomponentFactory
      implements MainActivityModule_ContributeLunchActivity.YYLunchActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYLunchActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeLunchActivity.YYLunchActivitySubcomponent create(
        YYLunchActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYLunchActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for YYSettingBirthActivity subcomponents. That impl gives the activity a repository
  // built on each injection, together with the shared toast helper.
  public static final class YYSettingBirthActivitySubcomponentFactory
      implements MainActivityModule_ContributeSettingBirthActivity.YYSettingBirthActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYSettingBirthActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeSettingBirthActivity.YYSettingBirthActivitySubcomponent create(
        YYSettingBirthActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYSettingBirthActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for YYSettingDelAccActivity subcomponents. That impl sets the scoped service API and
  // toast helper, and no view-model factory.
  public static final class YYSettingDelAccActivitySubcomponentFactory
      implements MainActivityModule_ContributeSettingDelAcc.YYSettingDelAccActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYSettingDelAccActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeSettingDelAcc.YYSettingDelAccActivitySubcomponent create(
        YYSettingDelAccActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYSettingDelAccActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for YYHonorDetailActivity subcomponents. That impl sets the same two fields as the
  // account-deletion one: service API and toast helper.
  public static final class YYHonorDetailActivitySubcomponentFactory
      implements MainActivityModule_ContributeYYHonorDetailActivity.YYHonorDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYHonorDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeYYHonorDetailActivity.YYHonorDetailActivitySubcomponent create(
        YYHonorDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYHonorDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for YYTrendsActivity subcomponents. Apart from the android injector, that impl sets
  // only a view-model factory.
  public static final class YYTrendsActivitySubcomponentFactory
      implements MainActivityModule_ContributeTrendsActivity.YYTrendsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYTrendsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeTrendsActivity.YYTrendsActivitySubcomponent create(
        YYTrendsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYTrendsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for YYTrendsJumpDetailActivity subcomponents. Injection is limited to the android
  // injector and a view-model factory.
  public static final class YYTrendsJumpDetailActivitySubcomponentFactory
      implements MainActivityModule_ContributeTrendsJumpDetailActivity.YYTrendsJumpDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYTrendsJumpDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeTrendsJumpDetailActivity.YYTrendsJumpDetailActivitySubcomponent create(
        YYTrendsJumpDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYTrendsJumpDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for YYTrendsComboDetailActivity subcomponents. Like the other trends detail factories,
  // it passes only appComponentImpl to the impl it builds.
  public static final class YYTrendsComboDetailActivitySubcomponentFactory
      implements MainActivityModule_ContributeTrendsComboDetailActivity.YYTrendsComboDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYTrendsComboDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeTrendsComboDetailActivity.YYTrendsComboDetailActivitySubcomponent create(
        YYTrendsComboDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYTrendsComboDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for YYTrendsSpeedDetailActivity subcomponents. The impl sets the android injector and
  // view-model factory only.
  public static final class YYTrendsSpeedDetailActivitySubcomponentFactory
      implements MainActivityModule_ContributeTrendsSpeedDetailActivity.YYTrendsSpeedDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYTrendsSpeedDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeTrendsSpeedDetailActivity.YYTrendsSpeedDetailActivitySubcomponent create(
        YYTrendsSpeedDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYTrendsSpeedDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for YYTrendsHRDetailActivity subcomponents. It has the same shape as the other trends
  // detail factories, with one null check and one constructor call.
  public static final class YYTrendsHRDetailActivitySubcomponentFactory
      implements MainActivityModule_ContributeTrendsHRDetailActivity.YYTrendsHRDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYTrendsHRDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeTrendsHRDetailActivity.YYTrendsHRDetailActivitySubcomponent create(
        YYTrendsHRDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYTrendsHRDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for BuyActivity subcomponents. That impl injects the service API and toast helper,
  // both scoped to the app component.
  public static final class BuyActivitySubcomponentFactory
      implements MainActivityModule_ContributeBuyActivity.BuyActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BuyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeBuyActivity.BuyActivitySubcomponent create(
        BuyActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BuyActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for LiveCountActivity subcomponents. The impl gives the activity a view-model factory
  // whose map includes LiveCountViewModel.
  public static final class LiveCountActivitySubcomponentFactory
      implements MainActivityModule_ContributeLiveCountActivity.LiveCountActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LiveCountActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeLiveCountActivity.LiveCountActivitySubcomponent create(
        LiveCountActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LiveCountActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for YYFriendRecentActivity subcomponents. That impl injects three app-level bindings:
  // view-model factory, toast helper and service API.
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

  // Factory for YYChallengeDetailActivity subcomponents. The impl sets a view-model factory and
  // the toast helper.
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

  // Factory for YYChallengeCreateActivity subcomponents. Its impl injects the view-model factory
  // and toast helper, like the detail one.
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

  // Factory for YYearRecapActivity subcomponents. The impl sets a view-model factory and the
  // shared toast helper.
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

  // Factory for RecapActivity subcomponents. It differs from the year recap factory only in the
  // activity and subcomponent types.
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

  // Factory for YYChallengeBoardActivity subcomponents. The impl injects the view-model factory
  // and toast helper.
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

  // Factory for YYNudgeActivity subcomponents. The built impl sets the view-model factory and
  // toast helper.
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

  // Factory for YYMonthViewActivity subcomponents. The impl injects a view-model factory and the
  // toast helper.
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

  // Factory for YYHistoryDetailActivity subcomponents. Its impl sets the toast helper first and
  // the view-model factory second; the two setters are independent.
  public static final class YYHistoryDetailActivitySubcomponentFactory
      implements MainActivityModule_ContributeHistoryDetailActivity.YYHistoryDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YYHistoryDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeHistoryDetailActivity.YYHistoryDetailActivitySubcomponent create(
        YYHistoryDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YYHistoryDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for LevelDescActivity subcomponents. That impl sets only the android injector and a
  // view-model factory.
  public static final class LevelDescActivitySubcomponentFactory
      implements MainActivityModule_ContributeLevelDescActivity.LevelDescActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LevelDescActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainActivityModule_ContributeLevelDescActivity.LevelDescActivitySubcomponent create(
        LevelDescActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LevelDescActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Factory for LocalHistorySyncWorker subcomponents, the one non-activity entry in the app-level
  // injector map. The impl sets only the service API.
  public static final class LocalHistorySyncWorkerSubcomponentFactory
      implements LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocalHistorySyncWorkerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent create(
        LocalHistorySyncWorker instance) {
      // Rejects a null worker with NullPointerException, in the same way the activity factories
      // reject a null activity.
      Preconditions.checkNotNull(instance);
      return new LocalHistorySyncWorkerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Fragment factory built by MainActivitySubcomponentImpl's provider, a new one per get(). It
  // passes both the app component and the MainActivity subcomponent into every YYFirstPageFragment
  // subcomponent it creates.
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
      // A null fragment fails with NullPointerException here, before a subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new FBM_CFPF_YYFirstPageFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Store-fragment factory under MainActivity. The subcomponent it creates has an empty inject(),
  // so building one sets no fields on the fragment.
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
      Preconditions.checkNotNull(fragment);
      return new FBM_CYYSF_YYStoreFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Ranking-list fragment factory under MainActivity. Its impl injects a view-model factory and
  // the scoped AppExecutors.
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

  // Friends fragment factory under MainActivity. Its impl sets the view-model factory and toast
  // helper.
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

  // History-list fragment factory under MainActivity. It builds impls that inject a view-model
  // factory and the toast helper.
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

  // Challenge fragment factory under MainActivity. Its impl sets the same two fields as the
  // friends and history-list ones.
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

  // Setting fragment factory under MainActivity. Its impl also hands the fragment the scoped user
  // info DAO.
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

  // User fragment factory under MainActivity. Its impl injects a view-model factory and the toast
  // helper.
  public static final class FBM_CUF_YYUserFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CUF_YYUserFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent create(
        YYUserFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CUF_YYUserFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // Club fragment factory under MainActivity. Its impl sets the service API and toast helper but
  // no view-model factory.
  public static final class FBM_CCF_YYClubFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_CCF_YYClubFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent create(
        YYClubFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CCF_YYClubFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
    }
  }

  // First-page fragment factory under YYUserActivity. It matches the MainActivity version, but the
  // parent it passes on is the YYUserActivity subcomponent.
  public static final class FBM_CFPF2_YYFirstPageFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private FBM_CFPF2_YYFirstPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent create(
        YYFirstPageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CFPF2_YYFirstPageFragmentSubcomponentImpl(appComponentImpl, yYUserActivitySubcomponentImpl, fragment);
    }
  }

  // Store-fragment factory under YYUserActivity. Like its MainActivity counterpart, the
  // subcomponent it builds injects nothing.
  public static final class FBM_CYYSF2_YYStoreFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private FBM_CYYSF2_YYStoreFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent create(
        YYStoreFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CYYSF2_YYStoreFragmentSubcomponentImpl(appComponentImpl, yYUserActivitySubcomponentImpl, fragment);
    }
  }

  // Ranking-list fragment factory under YYUserActivity. The impl sets the view-model factory and
  // executors.
  public static final class FBM_CSF2_YYRankingListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private FBM_CSF2_YYRankingListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent create(
        YYRankingListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF2_YYRankingListFragmentSubcomponentImpl(appComponentImpl, yYUserActivitySubcomponentImpl, fragment);
    }
  }

  // Friends fragment factory under YYUserActivity, keeping the YYUserActivity subcomponent as
  // parent.
  public static final class FBM_CFF2_YYFriendsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private FBM_CFF2_YYFriendsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent create(
        YYFriendsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CFF2_YYFriendsFragmentSubcomponentImpl(appComponentImpl, yYUserActivitySubcomponentImpl, fragment);
    }
  }

  // History-list fragment factory under YYUserActivity. It builds the same injection as the
  // MainActivity path.
  public static final class FBM_CHLF2_HistoryListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private FBM_CHLF2_HistoryListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent create(
        HistoryListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CHLF2_HistoryListFragmentSubcomponentImpl(appComponentImpl, yYUserActivitySubcomponentImpl, fragment);
    }
  }

  // Challenge fragment factory under YYUserActivity. Its impl sets view-model factory and toast
  // helper.
  public static final class FBM_CCF2_YYChallengeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private FBM_CCF2_YYChallengeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent create(
        YYChallengeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CCF2_YYChallengeFragmentSubcomponentImpl(appComponentImpl, yYUserActivitySubcomponentImpl, fragment);
    }
  }

  // Setting fragment factory under YYUserActivity. Its impl sets DAO, toast helper and view-model
  // factory.
  public static final class FBM_CSF2_YYSettingFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private FBM_CSF2_YYSettingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent create(
        YYSettingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CSF2_YYSettingFragmentSubcomponentImpl(appComponentImpl, yYUserActivitySubcomponentImpl, fragment);
    }
  }

  // User fragment factory under YYUserActivity. It builds impls that set the view-model factory
  // and toast helper.
  public static final class FBM_CUF2_YYUserFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private FBM_CUF2_YYUserFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent create(
        YYUserFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CUF2_YYUserFragmentSubcomponentImpl(appComponentImpl, yYUserActivitySubcomponentImpl, fragment);
    }
  }

  // Club fragment factory under YYUserActivity. Its impl injects service API and toast helper.
  public static final class FBM_CCF2_YYClubFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private FBM_CCF2_YYClubFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent create(
        YYClubFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FBM_CCF2_YYClubFragmentSubcomponentImpl(appComponentImpl, yYUserActivitySubcomponentImpl, fragment);
    }
  }

  // Injects a YYFirstPageFragment opened under MainActivity. Every value comes from
  // appComponentImpl, so the result is the same as under YYUserActivity.
  public static final class FBM_CFPF_YYFirstPageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Assigned by a field initializer, which runs before the constructor body, so it is never null
     * once construction finishes.
     */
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
      // yYViewModelFactory() builds a new YYViewModelFactory with a fresh map on every call. Each
      // fragment therefore holds its own factory, but all of them read the same twenty view-model
      // providers.
      YYFirstPageFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      // yYRepository() creates a new YYRepository per call. Its DAO, service and executors come
      // from DoubleCheck providers, so repositories differ while their collaborators are shared
      // across the app.
      YYFirstPageFragment_MembersInjector.injectRepository(instance, appComponentImpl.yYRepository());
      // The first get() on a DoubleCheck provider creates the toast helper; every later get(),
      // from any subcomponent, returns that instance.
      YYFirstPageFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      // Same DAO instance as the one given to repositories, because both reads go through
      // provideYYUserInfoDaoProvider.
      YYFirstPageFragment_MembersInjector.injectUserInfoDao(instance, appComponentImpl.provideYYUserInfoDaoProvider.get());
      return instance;
    }
  }

  // Injects a YYRankingListFragment opened under MainActivity. It uses the view-model factory and
  // the scoped executors.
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
      // The executors come from the DoubleCheck provider, so this fragment and every YYRepository
      // built by yYRepository() hold the same AppExecutors instance.
      YYRankingListFragment_MembersInjector.injectAppExecutors(instance, (AppExecutors) appComponentImpl.provideAppExecutorsProvider.get());
      return instance;
    }
  }

  // Injects a YYFriendsFragment under MainActivity with a view-model factory and the toast helper.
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
      // The factory's map includes YYFriendsViewModel, whose provider builds a new view model on
      // each get() from the unscoped repository provider.
      YYFriendsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYFriendsFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Injects a HistoryListFragment under MainActivity. It has the same two fields as the friends
  // fragment.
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
      // The factory's map holds HistoryListViewModel, which is built from yYRepositoryProvider.
      HistoryListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      HistoryListFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Injects a YYChallengeFragment under MainActivity. The view models it can obtain take the
  // service API directly, not the repository.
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
      // YYChallengeFragmentViewModel's provider was created from provideYYServiceProvider, so each
      // view model it builds shares the scoped service.
      YYChallengeFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYChallengeFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Injects a YYSettingFragment under MainActivity. The DAO, toast helper and view-model factory
  // are set in that order.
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
      // The fragment gets the same scoped DAO instance that repositories and other screens use.
      // Changes it makes through the DAO are visible to them.
      YYSettingFragment_MembersInjector.injectMUserDao(instance, appComponentImpl.provideYYUserInfoDaoProvider.get());
      YYSettingFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      // The view-model factory's map maps YYSettingViewModel to a provider built from resources
      // and the repository provider.
      YYSettingFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  // Injects a YYUserFragment under MainActivity with a view-model factory and the toast helper.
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

  // Injects a YYClubFragment under MainActivity. It is the one fragment here that gets the service
  // API directly and no view-model factory.
  public static final class FBM_CCF_YYClubFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_CCF_YYClubFragmentSubcomponentImpl fBM_CCF_YYClubFragmentSubcomponentImpl = this;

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

    @CanIgnoreReturnValue
    private YYClubFragment injectYYClubFragment(YYClubFragment instance) {
      // The service API comes from a DoubleCheck provider, so the first get() anywhere creates it
      // and this fragment receives that shared instance.
      YYClubFragment_MembersInjector.injectApiService(instance, (YYServiceApi) appComponentImpl.provideYYServiceProvider.get());
      YYClubFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for YYStoreFragment under MainActivity. It keeps both parents like the others.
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
     * The body is empty, so injecting a YYStoreFragment through the dispatching injector succeeds
     * and leaves all of the fragment's fields as they were.
     */
    @Override
    public void inject(YYStoreFragment fragment) {
    }
  }

  // Injects a YYFirstPageFragment opened under YYUserActivity. Its four injected values are the
  // same as under MainActivity.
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
      // Builds this fragment's own YYViewModelFactory, as on the MainActivity path.
      YYFirstPageFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      // Also creates a new repository per injection. Only the scoped collaborators inside it are
      // shared.
      YYFirstPageFragment_MembersInjector.injectRepository(instance, appComponentImpl.yYRepository());
      YYFirstPageFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      YYFirstPageFragment_MembersInjector.injectUserInfoDao(instance, appComponentImpl.provideYYUserInfoDaoProvider.get());
      return instance;
    }
  }

  // Injects a YYRankingListFragment under YYUserActivity with view-model factory and executors.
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
      // Reads the same DoubleCheck executors as the MainActivity path, so both paths share one
      // AppExecutors.
      YYRankingListFragment_MembersInjector.injectAppExecutors(instance, appComponentImpl.provideAppExecutorsProvider.get());
      return instance;
    }
  }

  // Injects a YYFriendsFragment under YYUserActivity. It has the same two fields as the
  // MainActivity path.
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
      YYFriendsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYFriendsFragment_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Injects a HistoryListFragment under YYUserActivity with a view-model factory and toast helper.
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

  // Subcomponent for YYStoreFragment under YYUserActivity. Like the MainActivity variant, it sets
  // nothing on the fragment.
  public static final class FBM_CYYSF2_YYStoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent {
    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final FBM_CYYSF2_YYStoreFragmentSubcomponentImpl fBM_CYYSF2_YYStoreFragmentSubcomponentImpl = this;

    private FBM_CYYSF2_YYStoreFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl, YYStoreFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;


    }

    /**
     * Empty body: the fragment passes through injection unchanged.
     */
    @Override
    public void inject(YYStoreFragment fragment) {
    }
  }

  // Injects a YYChallengeFragment under YYUserActivity with the view-model factory and toast
  // helper.
  public static final class FBM_CCF2_YYChallengeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private final FBM_CCF2_YYChallengeFragmentSubcomponentImpl fBM_CCF2_YYChallengeFragmentSubcomponentImpl = this;

    private FBM_CCF2_YYChallengeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl, YYChallengeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public void inject(YYChallengeFragment fragment) {
      injectYYChallengeFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYChallengeFragment injectYYChallengeFragment(YYChallengeFragment instance) {
      YYChallengeFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYChallengeFragment_MembersInjector.injectToastUtils(instance, (ToastUtils) appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Injects a YYSettingFragment under YYUserActivity. The DAO, toast helper and view-model factory
  // are set in that order.
  public static final class FBM_CSF2_YYSettingFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private final FBM_CSF2_YYSettingFragmentSubcomponentImpl fBM_CSF2_YYSettingFragmentSubcomponentImpl = this;

    private FBM_CSF2_YYSettingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl, YYSettingFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public void inject(YYSettingFragment fragment) {
      injectYYSettingFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYSettingFragment injectYYSettingFragment(YYSettingFragment instance) {
      YYSettingFragment_MembersInjector.injectMUserDao(instance, (YYUserInfoDao) appComponentImpl.provideYYUserInfoDaoProvider.get());
      YYSettingFragment_MembersInjector.injectToastUtils(instance, (ToastUtils) appComponentImpl.provideToastUtilsProvider.get());
      YYSettingFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  // Injects a YYUserFragment under YYUserActivity with a view-model factory and the toast helper.
  public static final class FBM_CUF2_YYUserFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private final FBM_CUF2_YYUserFragmentSubcomponentImpl fBM_CUF2_YYUserFragmentSubcomponentImpl = this;

    private FBM_CUF2_YYUserFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl, YYUserFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public void inject(YYUserFragment fragment) {
      injectYYUserFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYUserFragment injectYYUserFragment(YYUserFragment instance) {
      YYUserFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYUserFragment_MembersInjector.injectToastUtils(instance, (ToastUtils) appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Injects a YYClubFragment under YYUserActivity with the service API and toast helper.
  public static final class FBM_CCF2_YYClubFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent {

    private final AppComponentImpl appComponentImpl;

    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl;

    private final FBM_CCF2_YYClubFragmentSubcomponentImpl fBM_CCF2_YYClubFragmentSubcomponentImpl = this;

    private FBM_CCF2_YYClubFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl, YYClubFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.yYUserActivitySubcomponentImpl = yYUserActivitySubcomponentImpl;
    }

    @Override
    public void inject(YYClubFragment fragment) {
      injectYYClubFragment(fragment);
    }

    @CanIgnoreReturnValue
    private YYClubFragment injectYYClubFragment(YYClubFragment instance) {
      YYClubFragment_MembersInjector.injectApiService(instance, (YYServiceApi) appComponentImpl.provideYYServiceProvider.get());
      YYClubFragment_MembersInjector.injectToastUtils(instance, (ToastUtils) appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for one MainActivity. Its constructor fills nine fragment factory providers that
  // capture this object, and its injector map joins them with the app-level activity and worker
  // entries.
  public static final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Set by a field initializer before the constructor body runs, so the anonymous providers
     * created in initialize() capture a non-null reference.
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

      // Must run before inject(). dispatchingAndroidInjectorOfObject reads the nine provider
      // fields, and ImmutableMap.Builder.put throws NullPointerException on a null value.
      initialize(activity);


    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // A new DispatchingAndroidInjector is built on every inject call. The activity keeps this
      // one, and fragments under it look up their factories there.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The service API is the scoped instance shared with every other screen and the worker.
      MainActivity_MembersInjector.injectApiService(instance, appComponentImpl.provideYYServiceProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name strings, is empty, so lookups go by class only. A
      // class missing from the first map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Each provider below returns a new fragment factory on every get() instead of caching one.
     * Because they are anonymous classes, they read appComponentImpl and this subcomponent when
     * get() runs.
     */
    private void initialize(final MainActivity activity) {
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
     * Holds 33 entries: the same 24 activity and worker keys as the app map, plus nine fragment
     * keys. Activity keys still point at the AppComponentImpl providers, so an activity injected
     * through here is not parented by MainActivity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider casts store typed factory providers as
      // Provider<AndroidInjector.Factory<?>>. Each key must map to a factory for that same class,
      // or injection fails with a ClassCastException at runtime. Guava's build() throws
      // IllegalArgumentException on a repeated key.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(33).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(YYUserActivity.class, (Provider) appComponentImpl.yYUserActivitySubcomponentFactoryProvider).put(YYLunchActivity.class, (Provider) appComponentImpl.yYLunchActivitySubcomponentFactoryProvider).put(YYSettingBirthActivity.class, (Provider) appComponentImpl.yYSettingBirthActivitySubcomponentFactoryProvider).put(YYSettingDelAccActivity.class, (Provider) appComponentImpl.yYSettingDelAccActivitySubcomponentFactoryProvider).put(YYHonorDetailActivity.class, (Provider) appComponentImpl.yYHonorDetailActivitySubcomponentFactoryProvider).put(YYTrendsActivity.class, (Provider) appComponentImpl.yYTrendsActivitySubcomponentFactoryProvider).put(YYTrendsJumpDetailActivity.class, (Provider) appComponentImpl.yYTrendsJumpDetailActivitySubcomponentFactoryProvider).put(YYTrendsComboDetailActivity.class, (Provider) appComponentImpl.yYTrendsComboDetailActivitySubcomponentFactoryProvider).put(YYTrendsSpeedDetailActivity.class, (Provider) appComponentImpl.yYTrendsSpeedDetailActivitySubcomponentFactoryProvider).put(YYTrendsHRDetailActivity.class, (Provider) appComponentImpl.yYTrendsHRDetailActivitySubcomponentFactoryProvider).put(BuyActivity.class, (Provider) appComponentImpl.buyActivitySubcomponentFactoryProvider).put(LiveCountActivity.class, (Provider) appComponentImpl.liveCountActivitySubcomponentFactoryProvider).put(YYFriendRecentActivity.class, (Provider) appComponentImpl.yYFriendRecentActivitySubcomponentFactoryProvider).put(YYChallengeDetailActivity.class, (Provider) appComponentImpl.yYChallengeDetailActivitySubcomponentFactoryProvider).put(YYChallengeCreateActivity.class, (Provider) appComponentImpl.yYChallengeCreateActivitySubcomponentFactoryProvider).put(YYearRecapActivity.class, (Provider) appComponentImpl.yYearRecapActivitySubcomponentFactoryProvider).put(RecapActivity.class, (Provider) appComponentImpl.recapActivitySubcomponentFactoryProvider).put(YYChallengeBoardActivity.class, (Provider) appComponentImpl.yYChallengeBoardActivitySubcomponentFactoryProvider).put(YYNudgeActivity.class, (Provider) appComponentImpl.yYNudgeActivitySubcomponentFactoryProvider).put(YYMonthViewActivity.class, (Provider) appComponentImpl.yYMonthViewActivitySubcomponentFactoryProvider).put(YYHistoryDetailActivity.class, (Provider) appComponentImpl.yYHistoryDetailActivitySubcomponentFactoryProvider).put(LevelDescActivity.class, (Provider) appComponentImpl.levelDescActivitySubcomponentFactoryProvider).put(LocalHistorySyncWorker.class, (Provider) appComponentImpl.localHistorySyncWorkerSubcomponentFactoryProvider).put(YYFirstPageFragment.class, (Provider) yYFirstPageFragmentSubcomponentFactoryProvider).put(YYStoreFragment.class, (Provider) yYStoreFragmentSubcomponentFactoryProvider).put(YYRankingListFragment.class, (Provider) yYRankingListFragmentSubcomponentFactoryProvider).put(YYFriendsFragment.class, (Provider) yYFriendsFragmentSubcomponentFactoryProvider).put(HistoryListFragment.class, (Provider) historyListFragmentSubcomponentFactoryProvider).put(YYChallengeFragment.class, (Provider) yYChallengeFragmentSubcomponentFactoryProvider).put(YYSettingFragment.class, (Provider) yYSettingFragmentSubcomponentFactoryProvider).put(YYUserFragment.class, (Provider) yYUserFragmentSubcomponentFactoryProvider).put(YYClubFragment.class, (Provider) yYClubFragmentSubcomponentFactoryProvider).build();
    }
  }

  // Subcomponent for one YYUserActivity. It has the same structure as
  // MainActivitySubcomponentImpl, but its fragment factories pass this object as the parent.
  public static final class YYUserActivitySubcomponentImpl implements MainActivityModule_ContributeYYUserActivity.YYUserActivitySubcomponent {

    private final AppComponentImpl appComponentImpl;

    /**
     * Field-initialized self reference, non-null by the time initialize() creates the providers
     * that capture it.
     */
    private final YYUserActivitySubcomponentImpl yYUserActivitySubcomponentImpl = this;

    private Provider<FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent.Factory> yYFirstPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent.Factory> yYStoreFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent.Factory> yYRankingListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent.Factory> yYFriendsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent.Factory> historyListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent.Factory> yYChallengeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent.Factory> yYSettingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent.Factory> yYUserFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent.Factory> yYClubFragmentSubcomponentFactoryProvider;

    private YYUserActivitySubcomponentImpl(AppComponentImpl appComponentImpl, YYUserActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Fills the fragment provider fields that mapOfClassOfAndProviderOfAndroidInjectorFactoryOf
      // reads. Moving this after inject() would put null values into the ImmutableMap builder.
      initialize(activity);

    }

    @Override
    public void inject(YYUserActivity activity) {
      injectYYUserActivity(activity);
    }

    /**
     * Each provider creates a "2" factory bound to this YYUserActivity subcomponent. A new factory
     * is made on every get().
     */
    private void initialize(final YYUserActivity activity) {
      this.yYFirstPageFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent.Factory get() {
          return new FBM_CFPF2_YYFirstPageFragmentSubcomponentFactory(appComponentImpl, yYUserActivitySubcomponentImpl);
        }
      };
      this.yYStoreFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent.Factory get() {
          return new FBM_CYYSF2_YYStoreFragmentSubcomponentFactory(appComponentImpl, yYUserActivitySubcomponentImpl);
        }
      };
      this.yYRankingListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent.Factory get() {
          return new FBM_CSF2_YYRankingListFragmentSubcomponentFactory(appComponentImpl, yYUserActivitySubcomponentImpl);
        }
      };
      this.yYFriendsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent.Factory get() {
          return new FBM_CFF2_YYFriendsFragmentSubcomponentFactory(appComponentImpl, yYUserActivitySubcomponentImpl);
        }
      };
      this.historyListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent.Factory get() {
          return new FBM_CHLF2_HistoryListFragmentSubcomponentFactory(appComponentImpl, yYUserActivitySubcomponentImpl);
        }
      };
      this.yYChallengeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent.Factory get() {
          return new FBM_CCF2_YYChallengeFragmentSubcomponentFactory(appComponentImpl, yYUserActivitySubcomponentImpl);
        }
      };
      this.yYSettingFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent.Factory get() {
          return new FBM_CSF2_YYSettingFragmentSubcomponentFactory(appComponentImpl, yYUserActivitySubcomponentImpl);
        }
      };
      this.yYUserFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent.Factory get() {
          return new FBM_CUF2_YYUserFragmentSubcomponentFactory(appComponentImpl, yYUserActivitySubcomponentImpl);
        }
      };
      this.yYClubFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent.Factory get() {
          return new FBM_CCF2_YYClubFragmentSubcomponentFactory(appComponentImpl, yYUserActivitySubcomponentImpl);
        }
      };

    }

    @CanIgnoreReturnValue
    private YYUserActivity injectYYUserActivity(YYUserActivity instance) {
      // Unlike MainActivity, this activity gets only the android injector. No service API or other
      // field is set on it here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // This map has the same 33 keys as MainActivity's, so the fragment keys resolve to the
      // YYUserActivity-bound factories built in initialize().
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(33).put(MainActivity.class, ((Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)).put(YYUserActivity.class, ((Provider) appComponentImpl.yYUserActivitySubcomponentFactoryProvider)).put(YYLunchActivity.class, ((Provider) appComponentImpl.yYLunchActivitySubcomponentFactoryProvider)).put(YYSettingBirthActivity.class, ((Provider) appComponentImpl.yYSettingBirthActivitySubcomponentFactoryProvider)).put(YYSettingDelAccActivity.class, ((Provider) appComponentImpl.yYSettingDelAccActivitySubcomponentFactoryProvider)).put(YYHonorDetailActivity.class, ((Provider) appComponentImpl.yYHonorDetailActivitySubcomponentFactoryProvider)).put(YYTrendsActivity.class, ((Provider) appComponentImpl.yYTrendsActivitySubcomponentFactoryProvider)).put(YYTrendsJumpDetailActivity.class, ((Provider) appComponentImpl.yYTrendsJumpDetailActivitySubcomponentFactoryProvider)).put(YYTrendsComboDetailActivity.class, ((Provider) appComponentImpl.yYTrendsComboDetailActivitySubcomponentFactoryProvider)).put(YYTrendsSpeedDetailActivity.class, ((Provider) appComponentImpl.yYTrendsSpeedDetailActivitySubcomponentFactoryProvider)).put(YYTrendsHRDetailActivity.class, ((Provider) appComponentImpl.yYTrendsHRDetailActivitySubcomponentFactoryProvider)).put(BuyActivity.class, ((Provider) appComponentImpl.buyActivitySubcomponentFactoryProvider)).put(LiveCountActivity.class, ((Provider) appComponentImpl.liveCountActivitySubcomponentFactoryProvider)).put(YYFriendRecentActivity.class, ((Provider) appComponentImpl.yYFriendRecentActivitySubcomponentFactoryProvider)).put(YYChallengeDetailActivity.class, ((Provider) appComponentImpl.yYChallengeDetailActivitySubcomponentFactoryProvider)).put(YYChallengeCreateActivity.class, ((Provider) appComponentImpl.yYChallengeCreateActivitySubcomponentFactoryProvider)).put(YYearRecapActivity.class, ((Provider) appComponentImpl.yYearRecapActivitySubcomponentFactoryProvider)).put(RecapActivity.class, ((Provider) appComponentImpl.recapActivitySubcomponentFactoryProvider)).put(YYChallengeBoardActivity.class, ((Provider) appComponentImpl.yYChallengeBoardActivitySubcomponentFactoryProvider)).put(YYNudgeActivity.class, ((Provider) appComponentImpl.yYNudgeActivitySubcomponentFactoryProvider)).put(YYMonthViewActivity.class, ((Provider) appComponentImpl.yYMonthViewActivitySubcomponentFactoryProvider)).put(YYHistoryDetailActivity.class, ((Provider) appComponentImpl.yYHistoryDetailActivitySubcomponentFactoryProvider)).put(LevelDescActivity.class, ((Provider) appComponentImpl.levelDescActivitySubcomponentFactoryProvider)).put(LocalHistorySyncWorker.class, ((Provider) appComponentImpl.localHistorySyncWorkerSubcomponentFactoryProvider)).put(YYFirstPageFragment.class, ((Provider) yYFirstPageFragmentSubcomponentFactoryProvider)).put(YYStoreFragment.class, ((Provider) yYStoreFragmentSubcomponentFactoryProvider)).put(YYRankingListFragment.class, ((Provider) yYRankingListFragmentSubcomponentFactoryProvider)).put(YYFriendsFragment.class, ((Provider) yYFriendsFragmentSubcomponentFactoryProvider)).put(HistoryListFragment.class, ((Provider) historyListFragmentSubcomponentFactoryProvider)).put(YYChallengeFragment.class, ((Provider) yYChallengeFragmentSubcomponentFactoryProvider)).put(YYSettingFragment.class, ((Provider) yYSettingFragmentSubcomponentFactoryProvider)).put(YYUserFragment.class, ((Provider) yYUserFragmentSubcomponentFactoryProvider)).put(YYClubFragment.class, ((Provider) yYClubFragmentSubcomponentFactoryProvider)).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The explicit type arguments produce the same call as in MainActivitySubcomponentImpl: a
      // class-keyed map and an empty string-keyed map.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }
  }

  // Subcomponent for YYLunchActivity. Its constructor parameter is only checked by the factory,
  // and every injected value comes from appComponentImpl.
  public static final class YYLunchActivitySubcomponentImpl implements MainActivityModule_ContributeLunchActivity.YYLunchActivitySubcomponent {
    private final YYLunchActivitySubcomponentImpl yYLunchActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYLunchActivitySubcomponentImpl(AppComponentImpl appComponentImpl, YYLunchActivity yYLunchActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYLunchActivity activity) {
      injectYYLunchActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYLunchActivity injectYYLunchActivity(YYLunchActivity instance) {
      // Uses the app-level injector, whose 24-entry map has activity and worker keys but no
      // fragment keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The shared toast helper, created on its first get() anywhere in the component.
      YYLunchActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      // This activity gets its own YYViewModelFactory instance, built when it is injected.
      YYLunchActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      // The same DAO instance is used by repositories and the setting fragments.
      YYLunchActivity_MembersInjector.injectUserInfoDao(instance, appComponentImpl.provideYYUserInfoDaoProvider.get());
      return instance;
    }
  }

  // Subcomponent for YYSettingBirthActivity. It takes the repository directly instead of going
  // through a view model.
  public static final class YYSettingBirthActivitySubcomponentImpl implements MainActivityModule_ContributeSettingBirthActivity.YYSettingBirthActivitySubcomponent {
    private final YYSettingBirthActivitySubcomponentImpl yYSettingBirthActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYSettingBirthActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYSettingBirthActivity yYSettingBirthActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYSettingBirthActivity activity) {
      injectYYSettingBirthActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYSettingBirthActivity injectYYSettingBirthActivity(YYSettingBirthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A new YYRepository is built on each injection, so this activity's repository is not the
      // one any view model or fragment holds.
      YYSettingBirthActivity_MembersInjector.injectRepository(instance, appComponentImpl.yYRepository());
      YYSettingBirthActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for YYSettingDelAccActivity. It sets the service API and toast helper.
  public static final class YYSettingDelAccActivitySubcomponentImpl implements MainActivityModule_ContributeSettingDelAcc.YYSettingDelAccActivitySubcomponent {
    private final YYSettingDelAccActivitySubcomponentImpl yYSettingDelAccActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYSettingDelAccActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYSettingDelAccActivity yYSettingDelAccActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYSettingDelAccActivity activity) {
      injectYYSettingDelAccActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYSettingDelAccActivity injectYYSettingDelAccActivity(YYSettingDelAccActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The scoped service API; the first get() anywhere in the component creates it.
      YYSettingDelAccActivity_MembersInjector.injectApiService(instance, appComponentImpl.provideYYServiceProvider.get());
      YYSettingDelAccActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for YYHonorDetailActivity. It injects the service API and toast helper after the
  // android injector.
  public static final class YYHonorDetailActivitySubcomponentImpl implements MainActivityModule_ContributeYYHonorDetailActivity.YYHonorDetailActivitySubcomponent {
    private final YYHonorDetailActivitySubcomponentImpl yYHonorDetailActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYHonorDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, YYHonorDetailActivity yYHonorDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYHonorDetailActivity activity) {
      injectYYHonorDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYHonorDetailActivity injectYYHonorDetailActivity(YYHonorDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYHonorDetailActivity_MembersInjector.injectApiService(instance, appComponentImpl.provideYYServiceProvider.get());
      YYHonorDetailActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for YYTrendsActivity. Its single app-level field is the view-model factory.
  public static final class YYTrendsActivitySubcomponentImpl implements MainActivityModule_ContributeTrendsActivity.YYTrendsActivitySubcomponent {
    private final YYTrendsActivitySubcomponentImpl yYTrendsActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYTrendsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, YYTrendsActivity yYTrendsActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYTrendsActivity activity) {
      injectYYTrendsActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYTrendsActivity injectYYTrendsActivity(YYTrendsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // TrendsViewModel is among the factory's twenty keys, with a provider built on
      // yYRepositoryProvider.
      YYTrendsActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for YYTrendsJumpDetailActivity. It sets the android injector and view-model
  // factory.
  public static final class YYTrendsJumpDetailActivitySubcomponentImpl implements MainActivityModule_ContributeTrendsJumpDetailActivity.YYTrendsJumpDetailActivitySubcomponent {
    private final YYTrendsJumpDetailActivitySubcomponentImpl yYTrendsJumpDetailActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYTrendsJumpDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYTrendsJumpDetailActivity yYTrendsJumpDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYTrendsJumpDetailActivity activity) {
      injectYYTrendsJumpDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYTrendsJumpDetailActivity injectYYTrendsJumpDetailActivity(
        YYTrendsJumpDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYTrendsJumpDetailActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for YYTrendsComboDetailActivity, with the same two injections as the jump detail
  // screen.
  public static final class YYTrendsComboDetailActivitySubcomponentImpl implements MainActivityModule_ContributeTrendsComboDetailActivity.YYTrendsComboDetailActivitySubcomponent {
    private final YYTrendsComboDetailActivitySubcomponentImpl yYTrendsComboDetailActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYTrendsComboDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYTrendsComboDetailActivity yYTrendsComboDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYTrendsComboDetailActivity activity) {
      injectYYTrendsComboDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYTrendsComboDetailActivity injectYYTrendsComboDetailActivity(
        YYTrendsComboDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYTrendsComboDetailActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for YYTrendsSpeedDetailActivity. It sets the android injector and view-model
  // factory.
  public static final class YYTrendsSpeedDetailActivitySubcomponentImpl implements MainActivityModule_ContributeTrendsSpeedDetailActivity.YYTrendsSpeedDetailActivitySubcomponent {
    private final YYTrendsSpeedDetailActivitySubcomponentImpl yYTrendsSpeedDetailActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYTrendsSpeedDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYTrendsSpeedDetailActivity yYTrendsSpeedDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYTrendsSpeedDetailActivity activity) {
      injectYYTrendsSpeedDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYTrendsSpeedDetailActivity injectYYTrendsSpeedDetailActivity(
        YYTrendsSpeedDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYTrendsSpeedDetailActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for YYTrendsHRDetailActivity, with the same injection shape as the other trends
  // details.
  public static final class YYTrendsHRDetailActivitySubcomponentImpl implements MainActivityModule_ContributeTrendsHRDetailActivity.YYTrendsHRDetailActivitySubcomponent {
    private final YYTrendsHRDetailActivitySubcomponentImpl yYTrendsHRDetailActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYTrendsHRDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYTrendsHRDetailActivity yYTrendsHRDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYTrendsHRDetailActivity activity) {
      injectYYTrendsHRDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYTrendsHRDetailActivity injectYYTrendsHRDetailActivity(
        YYTrendsHRDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYTrendsHRDetailActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for BuyActivity. It injects the service API and toast helper.
  public static final class BuyActivitySubcomponentImpl implements MainActivityModule_ContributeBuyActivity.BuyActivitySubcomponent {
    private final BuyActivitySubcomponentImpl buyActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private BuyActivitySubcomponentImpl(AppComponentImpl appComponentImpl, BuyActivity buyActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BuyActivity activity) {
      injectBuyActivity(activity);
    }

    @CanIgnoreReturnValue
    private BuyActivity injectBuyActivity(BuyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The service API comes from the DoubleCheck provider, so this is the same instance
      // MainActivity received.
      BuyActivity_MembersInjector.injectApiService(instance, appComponentImpl.provideYYServiceProvider.get());
      BuyActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for LiveCountActivity. It sets a view-model factory whose map includes
  // LiveCountViewModel.
  public static final class LiveCountActivitySubcomponentImpl implements MainActivityModule_ContributeLiveCountActivity.LiveCountActivitySubcomponent {
    private final LiveCountActivitySubcomponentImpl liveCountActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private LiveCountActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LiveCountActivity liveCountActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LiveCountActivity activity) {
      injectLiveCountActivity(activity);
    }

    @CanIgnoreReturnValue
    private LiveCountActivity injectLiveCountActivity(LiveCountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LiveCountActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for YYFriendRecentActivity. It sets three fields besides the android injector.
  public static final class YYFriendRecentActivitySubcomponentImpl implements MainActivityModule_ContributeFriendRecentActivity.YYFriendRecentActivitySubcomponent {
    private final YYFriendRecentActivitySubcomponentImpl yYFriendRecentActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYFriendRecentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYFriendRecentActivity yYFriendRecentActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYFriendRecentActivity activity) {
      injectYYFriendRecentActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYFriendRecentActivity injectYYFriendRecentActivity(YYFriendRecentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYFriendRecentActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYFriendRecentActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      // The activity gets the service API directly, alongside a view-model factory whose
      // YYFriendRecentViewModel provider also holds provideYYServiceProvider.
      YYFriendRecentActivity_MembersInjector.injectApiService(instance, appComponentImpl.provideYYServiceProvider.get());
      return instance;
    }
  }

  // Subcomponent for YYChallengeDetailActivity. It injects the view-model factory and toast
  // helper.
  public static final class YYChallengeDetailActivitySubcomponentImpl implements MainActivityModule_ContributeChallengeDetailsActivity.YYChallengeDetailActivitySubcomponent {
    private final YYChallengeDetailActivitySubcomponentImpl yYChallengeDetailActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYChallengeDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYChallengeDetailActivity yYChallengeDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYChallengeDetailActivity activity) {
      injectYYChallengeDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYChallengeDetailActivity injectYYChallengeDetailActivity(
        YYChallengeDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYChallengeDetailActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYChallengeDetailActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for YYChallengeCreateActivity, with the same two fields as the detail screen.
  public static final class YYChallengeCreateActivitySubcomponentImpl implements MainActivityModule_ContributeChallengeCreateActivity.YYChallengeCreateActivitySubcomponent {
    private final YYChallengeCreateActivitySubcomponentImpl yYChallengeCreateActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYChallengeCreateActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        YYChallengeCreateActivity yYChallengeCreateActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYChallengeCreateActivity activity) {
      injectYYChallengeCreateActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYChallengeCreateActivity injectYYChallengeCreateActivity(
        YYChallengeCreateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYChallengeCreateActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYChallengeCreateActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for YYearRecapActivity. It sets the view-model factory and toast helper.
  public static final class YYearRecapActivitySubcomponentImpl implements MainActivityModule_ContributeYearRecapActivity.YYearRecapActivitySubcomponent {
    private final YYearRecapActivitySubcomponentImpl yYearRecapActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private YYearRecapActivitySubcomponentImpl(AppComponentImpl appComponentImpl, YYearRecapActivity yYearRecapActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YYearRecapActivity activity) {
      injectYYearRecapActivity(activity);
    }

    @CanIgnoreReturnValue
    private YYearRecapActivity injectYYearRecapActivity(YYearRecapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYearRecapActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYearRecapActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for RecapActivity. RecapViewModel in the factory's map is built from the service
  // API provider.
  public static final class RecapActivitySubcomponentImpl implements MainActivityModule_ContributeRecapActivity.RecapActivitySubcomponent {
    private final RecapActivitySubcomponentImpl recapActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private RecapActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RecapActivity recapActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RecapActivity activity) {
      injectRecapActivity(activity);
    }

    @CanIgnoreReturnValue
    private RecapActivity injectRecapActivity(RecapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      RecapActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      RecapActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for YYChallengeBoardActivity. It injects the view-model factory and toast helper.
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYChallengeBoardActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYChallengeBoardActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for YYNudgeActivity. Its view-model factory maps YYNudgeViewModel to a
  // service-backed provider.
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYNudgeActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYNudgeActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for YYMonthViewActivity. It sets the view-model factory and toast helper.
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YYMonthViewActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYMonthViewActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  // Subcomponent for YYHistoryDetailActivity. The toast helper is set before the view-model
  // factory; the two setters touch different fields.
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
      YYHistoryDetailActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      YYHistoryDetailActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for LevelDescActivity. It sets only the android injector and view-model factory.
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

    @CanIgnoreReturnValue
    private LevelDescActivity injectLevelDescActivity(LevelDescActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      LevelDescActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for LocalHistorySyncWorker. It is reached through the worker key in the app-level
  // injector map.
  public static final class LocalHistorySyncWorkerSubcomponentImpl implements LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent {
    private final LocalHistorySyncWorkerSubcomponentImpl localHistorySyncWorkerSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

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
      // The worker receives only the scoped service API: no android injector, DAO or repository.
      LocalHistorySyncWorker_MembersInjector.injectApiService(instance, appComponentImpl.provideYYServiceProvider.get());
      return instance;
    }
  }

  /**
   * One instance of this class owns every application-wide provider. Each DoubleCheck-wrapped
   * provider keeps one instance per AppComponentImpl, so two AppComponentImpl objects would hold
   * two separate sets of those instances. Every subcomponent above reaches these providers through
   * its appComponentImpl field.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Set by a field initializer, so the subcomponent factories created in initialize() always get
     * this component and not null.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wraps the Application passed to the factory; InstanceFactory returns that same object on
     * every get().
     */
    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck provider, assigned last in initialize(). Nothing built during initialize() takes
     * it, so only subcomponent injection reads it.
     */
    private Provider<ToastUtils> provideToastUtilsProvider;

    /**
     * DoubleCheck provider, shared by YYRepository, WeiChartRepository and the ranking-list
     * fragments.
     */
    private Provider<AppExecutors> provideAppExecutorsProvider;

    /**
     * DoubleCheck provider built from the module and applicationProvider. It is handed to
     * repositories and injected straight into several screens.
     */
    private Provider<YYUserInfoDao> provideYYUserInfoDaoProvider;

    /**
     * DoubleCheck provider built from the Application. Only the setting view model reads it.
     */
    private Provider<Resources> provideResourcesProvider;

    /**
     * DoubleCheck provider and the first one assigned in initialize(). The repository provider and
     * most view model providers are built on it.
     */
    private Provider<YYServiceApi> provideYYServiceProvider;

    /**
     * Unscoped: each get() builds a new YYRepository, so every view model built on it gets its own
     * repository.
     */
    private Provider<YYRepository> yYRepositoryProvider;

    /**
     * Unscoped, like every view model provider below: each get() builds a new view model from its
     * dependency providers.
     */
    private Provider<YYFirstPageViewModel> yYFirstPageViewModelProvider;

    private Provider<TrendsViewModel> trendsViewModelProvider;

    private Provider<HistoryListViewModel> historyListViewModelProvider;

    private Provider<YYHistoryViewModel> yYHistoryViewModelProvider;

    private Provider<YYRankingListViewModel> yYRankingListViewModelProvider;

    private Provider<YYUserViewModel> yYUserViewModelProvider;

    private Provider<LevelDescViewModel> levelDescViewModelProvider;

    private Provider<LiveCountViewModel> liveCountViewModelProvider;

    private Provider<RecapViewModel> recapViewModelProvider;

    /**
     * DoubleCheck provider from the module. Only WeiChartRepository depends on it.
     */
    private Provider<WeiChartApi> provideWeiChartApiProvider;

    /**
     * Unscoped. Each get() builds a WeiChartRepository over the shared chart API and executors.
     */
    private Provider<WeiChartRepository> weiChartRepositoryProvider;

    /**
     * Combines both repository providers, so each view model it builds holds a new
     * WeiChartRepository and a new YYRepository.
     */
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
     * activity there means a matching provider field appears in this list. Each factory provider
     * below is registered in the AndroidInjector map under its target class. A class that has a
     * provider field but no map entry cannot be injected through the dispatching injector.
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
     * The worker's factory provider is assigned with the activity ones and sits in the same
     * 24-entry map, so YaoYaoApp's injector can serve it.
     */
    private Provider<LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent.Factory> localHistorySyncWorkerSubcomponentFactoryProvider;

    /**
     * The module is used only while initialize() builds providers. After that, every binding goes
     * through the provider fields.
     */
    private AppComponentImpl(AppModule appModuleParam, Application applicationParam) {

      initialize(appModuleParam, applicationParam);

    }

    /**
     * Builds a new app-level injector on each call from the 24-entry map. YaoYaoApp and every
     * activity other than MainActivity and YYUserActivity receive one of these.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Assignment order matters only where a provider is passed to create(...). Java passes the
     * field's current value, so a provider assigned after it would arrive as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final Application applicationParam) {
      // The subcomponent factory providers read appComponentImpl only when get() runs. That is why
      // they can come first and do not depend on the fields assigned later.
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
      this.localHistorySyncWorkerSubcomponentFactoryProvider = new Provider<LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent.Factory>() {
        @Override
        public LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent.Factory get(
            ) {
          return new LocalHistorySyncWorkerSubcomponentFactory(appComponentImpl);
        }
      };
      // Depends only on the module, so it can precede applicationProvider.
      this.provideYYServiceProvider = DoubleCheck.provider(AppModule_ProvideYYServiceFactory.create(appModuleParam));
      // The application provider must exist before the providers that depend on it are built.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Needs applicationProvider, so it comes after that field's assignment.
      this.provideYYUserInfoDaoProvider = DoubleCheck.provider(AppModule_ProvideYYUserInfoDaoFactory.create(appModuleParam, applicationProvider));
      this.provideAppExecutorsProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorsFactory.create(appModuleParam));
      // Receives the three provider objects that exist at this moment: DAO, service and executors.
      // All three are assigned just above, in the order this call needs.
      this.yYRepositoryProvider = YYRepository_Factory.create(provideYYUserInfoDaoProvider, provideYYServiceProvider, provideAppExecutorsProvider);
      // From here on, each view model provider captures yYRepositoryProvider or
      // provideYYServiceProvider, both already non-null.
      this.yYRankingListViewModelProvider = YYRankingListViewModel_Factory.create(yYRepositoryProvider);
      // Built from applicationProvider, and assigned just before the setting view model that takes
      // it.
      this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam, applicationProvider));
      // Takes resources and the repository provider, the only view model using resources.
      this.yYSettingViewModelProvider = YYSettingViewModel_Factory.create(provideResourcesProvider, yYRepositoryProvider);
      // The chart API provider must be assigned before weiChartRepositoryProvider captures it on
      // the next line.
      this.provideWeiChartApiProvider = DoubleCheck.provider(AppModule_ProvideWeiChartApiFactory.create(appModuleParam));
      // Shares provideAppExecutorsProvider with YYRepository, so both repository kinds use one
      // AppExecutors.
      this.weiChartRepositoryProvider = WeiChartRepository_Factory.create(provideWeiChartApiProvider, provideAppExecutorsProvider);
      // Needs weiChartRepositoryProvider, built one line above, and yYRepositoryProvider.
      this.yYWeiChartViewModelProvider = YYWeiChartViewModel_Factory.create(weiChartRepositoryProvider, yYRepositoryProvider);
      // The repository-backed view models in the next lines all capture the same unscoped
      // repository provider.
      this.yYHistoryViewModelProvider = YYHistoryViewModel_Factory.create(yYRepositoryProvider);
      this.yYFirstPageViewModelProvider = YYFirstPageViewModel_Factory.create(yYRepositoryProvider);
      this.yYUserViewModelProvider = YYUserViewModel_Factory.create(yYRepositoryProvider);
      this.trendsViewModelProvider = TrendsViewModel_Factory.create(yYRepositoryProvider);
      this.liveCountViewModelProvider = LiveCountViewModel_Factory.create(yYRepositoryProvider);
      this.yYFriendsViewModelProvider = YYFriendsViewModel_Factory.create(yYRepositoryProvider);
      this.historyListViewModelProvider = HistoryListViewModel_Factory.create(yYRepositoryProvider);
      // This view model and the ones after it take the service API provider directly instead of a
      // repository.
      this.yYChallengeFragmentViewModelProvider = YYChallengeFragmentViewModel_Factory.create(provideYYServiceProvider);
      this.challengeDetailViewModelProvider = ChallengeDetailViewModel_Factory.create(provideYYServiceProvider);
      this.yYChallengeCreateViewModelProvider = YYChallengeCreateViewModel_Factory.create(provideYYServiceProvider);
      this.yYChallengeBoardViewModelProvider = YYChallengeBoardViewModel_Factory.create(provideYYServiceProvider);
      this.yYFriendRecentViewModelProvider = YYFriendRecentViewModel_Factory.create(provideYYServiceProvider);
      this.yYMonthViewModelProvider = YYMonthViewModel_Factory.create(provideYYServiceProvider);
      this.yYNudgeViewModelProvider = YYNudgeViewModel_Factory.create(provideYYServiceProvider);
      this.levelDescViewModelProvider = LevelDescViewModel_Factory.create(provideYYServiceProvider);
      this.yearRecapViewModelProvider = YearRecapViewModel_Factory.create(provideYYServiceProvider);
      this.recapViewModelProvider = RecapViewModel_Factory.create(provideYYServiceProvider);
      // Needs applicationProvider. Being last is enough because no provider created above receives
      // it.
      this.provideToastUtilsProvider = DoubleCheck.provider(AppModule_ProvideToastUtilsFactory.create(appModuleParam, applicationProvider));
    }

    /**
     * Holds 24 entries covering every activity factory plus the worker factory, with no fragment
     * keys. A fragment injected through this map fails lookup.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Each raw cast stores a typed factory provider under its class key. Guava's build() throws
      // IllegalArgumentException if a key appears twice in the chain.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(24).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(YYUserActivity.class, (Provider) yYUserActivitySubcomponentFactoryProvider).put(YYLunchActivity.class, (Provider) yYLunchActivitySubcomponentFactoryProvider).put(YYSettingBirthActivity.class, (Provider) yYSettingBirthActivitySubcomponentFactoryProvider).put(YYSettingDelAccActivity.class, (Provider) yYSettingDelAccActivitySubcomponentFactoryProvider).put(YYHonorDetailActivity.class, (Provider) yYHonorDetailActivitySubcomponentFactoryProvider).put(YYTrendsActivity.class, (Provider) yYTrendsActivitySubcomponentFactoryProvider).put(YYTrendsJumpDetailActivity.class, (Provider) yYTrendsJumpDetailActivitySubcomponentFactoryProvider).put(YYTrendsComboDetailActivity.class, (Provider) yYTrendsComboDetailActivitySubcomponentFactoryProvider).put(YYTrendsSpeedDetailActivity.class, (Provider) yYTrendsSpeedDetailActivitySubcomponentFactoryProvider).put(YYTrendsHRDetailActivity.class, (Provider) yYTrendsHRDetailActivitySubcomponentFactoryProvider).put(BuyActivity.class, (Provider) buyActivitySubcomponentFactoryProvider).put(LiveCountActivity.class, (Provider) liveCountActivitySubcomponentFactoryProvider).put(YYFriendRecentActivity.class, (Provider) yYFriendRecentActivitySubcomponentFactoryProvider).put(YYChallengeDetailActivity.class, (Provider) yYChallengeDetailActivitySubcomponentFactoryProvider).put(YYChallengeCreateActivity.class, (Provider) yYChallengeCreateActivitySubcomponentFactoryProvider).put(YYearRecapActivity.class, (Provider) yYearRecapActivitySubcomponentFactoryProvider).put(RecapActivity.class, (Provider) recapActivitySubcomponentFactoryProvider).put(YYChallengeBoardActivity.class, (Provider) yYChallengeBoardActivitySubcomponentFactoryProvider).put(YYNudgeActivity.class, (Provider) yYNudgeActivitySubcomponentFactoryProvider).put(YYMonthViewActivity.class, (Provider) yYMonthViewActivitySubcomponentFactoryProvider).put(YYHistoryDetailActivity.class, (Provider) yYHistoryDetailActivitySubcomponentFactoryProvider).put(LevelDescActivity.class, (Provider) levelDescActivitySubcomponentFactoryProvider).put(LocalHistorySyncWorker.class, (Provider) localHistorySyncWorkerSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new twenty-entry map each time yYViewModelFactory() is called. The providers in it
     * are the same fields every time.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // A view model class absent from this chain has no provider here, so YYViewModelFactory
      // cannot build it from this map.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(20).put(YYRankingListViewModel.class, (Provider) yYRankingListViewModelProvider).put(YYSettingViewModel.class, (Provider) yYSettingViewModelProvider).put(YYWeiChartViewModel.class, (Provider) yYWeiChartViewModelProvider).put(YYHistoryViewModel.class, (Provider) yYHistoryViewModelProvider).put(YYFirstPageViewModel.class, (Provider) yYFirstPageViewModelProvider).put(YYUserViewModel.class, (Provider) yYUserViewModelProvider).put(TrendsViewModel.class, (Provider) trendsViewModelProvider).put(LiveCountViewModel.class, (Provider) liveCountViewModelProvider).put(YYFriendsViewModel.class, (Provider) yYFriendsViewModelProvider).put(HistoryListViewModel.class, (Provider) historyListViewModelProvider).put(YYChallengeFragmentViewModel.class, (Provider) yYChallengeFragmentViewModelProvider).put(ChallengeDetailViewModel.class, (Provider) challengeDetailViewModelProvider).put(YYChallengeCreateViewModel.class, (Provider) yYChallengeCreateViewModelProvider).put(YYChallengeBoardViewModel.class, (Provider) yYChallengeBoardViewModelProvider).put(YYFriendRecentViewModel.class, (Provider) yYFriendRecentViewModelProvider).put(YYMonthViewModel.class, (Provider) yYMonthViewModelProvider).put(YYNudgeViewModel.class, (Provider) yYNudgeViewModelProvider).put(LevelDescViewModel.class, (Provider) levelDescViewModelProvider).put(YearRecapViewModel.class, (Provider) yearRecapViewModelProvider).put(RecapViewModel.class, (Provider) recapViewModelProvider).build();
    }

    /**
     * Constructs the repository directly rather than through yYRepositoryProvider, but with the
     * same DAO, service and executors as that provider.
     */
    private YYRepository yYRepository() {
      // The argument order is DAO, service, executors, the same order YYRepository_Factory.create
      // receives in initialize().
      return new YYRepository(provideYYUserInfoDaoProvider.get(), provideYYServiceProvider.get(), provideAppExecutorsProvider.get());
    }

    /**
     * Called once per injection. Each activity or fragment gets its own factory and map over the
     * shared view-model providers.
     */
    private YYViewModelFactory yYViewModelFactory() {
      return new YYViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @CanIgnoreReturnValue
    private YaoYaoApp injectYaoYaoApp(YaoYaoApp instance) {
      // The application stores an injector whose map covers activities and the worker. Fragments
      // are looked up later in the maps built by MainActivity and YYUserActivity.
      YaoYaoApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Must be called with the YaoYaoApp instance before any activity or worker is injected through
     * it, because until then the application holds no dispatching injector.
     */
    @Override
    public void inject(YaoYaoApp app) {
      injectYaoYaoApp(app);
    }
  }
}
