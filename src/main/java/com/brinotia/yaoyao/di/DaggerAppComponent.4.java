package com.brinotia.yaoyao.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brinotia.share.api.YYServiceApi;
import com.brinotia.share.database.YYUserInfoDao;
import com.brinotia.yaoyao.BuyActivity;
import com.brinotia.yaoyao.BuyActivity_MembersInjector;
import com.brinotia.yaoyao.YYLunchActivity;
import com.brinotia.yaoyao.YYLunchActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeDetailActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeDetailActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity;
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity_MembersInjector;
import com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity;
import com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity_MembersInjector;
import com.brinotia.yaoyao.ui.first.LiveCountActivity;
import com.brinotia.yaoyao.ui.first.LiveCountActivity_MembersInjector;
import com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity;
import com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity_MembersInjector;
import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity;
import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity_MembersInjector;
import com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity;
import com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity_MembersInjector;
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
import com.brinotia.yaoyao.utils.ToastUtils;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Holds one subcomponent implementation per activity contributed by MainActivityModule. Each keeps
 * only a reference to the app-level component and resolves every dependency through it, so all
 * activities draw on the same providers.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Injects RecapActivity with the android injector, a view model factory and toast utilities.
   */
  public static final class RecapActivitySubcomponentImpl implements MainActivityModule_ContributeRecapActivity.RecapActivitySubcomponent {
    private final RecapActivitySubcomponentImpl recapActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * The activity passed in is not kept. inject receives the instance again, and the fields are
     * filled on that one.
     */
    private RecapActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RecapActivity recapActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Runs from DaggerAppCompatActivity.onCreate through AndroidInjection, before super.onCreate.
     * The activity must not read injected fields in its constructor or field initializers, because
     * they are still null there.
     */
    @Override
    public void inject(RecapActivity activity) {
      injectRecapActivity(activity);
    }

    /**
     * Returns the same instance it was handed, so callers may drop the result, as inject does.
     */
    @CanIgnoreReturnValue
    private RecapActivity injectRecapActivity(RecapActivity instance) {
      // The superclass's android injector is set first. DaggerAppCompatActivity hands it to
      // fragments that ask for injection, so fragments attached later rely on it even if the
      // activity itself does not.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      RecapActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      // get() runs once per injection. Whether two activities share one ToastUtils depends on how
      // that provider is scoped in the app component, not on this class.
      RecapActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Same wiring as RecapActivitySubcomponentImpl, for YYearRecapActivity.
   */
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

  /**
   * Same three bindings as the recap activities, for YYChallengeCreateActivity.
   */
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

  /**
   * Same three bindings as the recap activities, for YYChallengeDetailActivity.
   */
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

  /**
   * Like the recap activities, plus the YYServiceApi from provideYYServiceProvider.
   */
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
      // Among the activities here, only this one and the buy, honor detail and account deletion
      // activities receive the service directly.
      YYFriendRecentActivity_MembersInjector.injectApiService(instance, appComponentImpl.provideYYServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gets the android injector and view model factory only. No ToastUtils is injected for
   * LiveCountActivity.
   */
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

  /**
   * No view model factory here. BuyActivity gets the API service and toast utilities only.
   */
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
      BuyActivity_MembersInjector.injectApiService(instance, appComponentImpl.provideYYServiceProvider.get());
      BuyActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  /**
   * YYTrendsActivity and the four trends detail activities are wired alike: android injector and
   * view model factory, nothing else.
   */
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

  /**
   * Same bindings as YYTrendsHRDetailActivitySubcomponentImpl, for the speed detail screen.
   */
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

  /**
   * Same bindings as YYTrendsHRDetailActivitySubcomponentImpl, for the combo detail screen.
   */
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

  /**
   * Same bindings as YYTrendsHRDetailActivitySubcomponentImpl, for the jump detail screen.
   */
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

  /**
   * Same bindings as the trends detail activities, for YYTrendsActivity itself.
   */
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
      YYTrendsActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      return instance;
    }
  }

  /**
   * Gets the API service and toast utilities but no view model factory.
   */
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

  /**
   * Same pair as the honor detail activity: API service and toast utilities, no view model
   * factory.
   */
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
      YYSettingDelAccActivity_MembersInjector.injectApiService(instance, appComponentImpl.provideYYServiceProvider.get());
      YYSettingDelAccActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Receives the repository directly instead of a view model factory, plus toast utilities.
   */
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
      // yYRepository() is a method call rather than a provider field. Whether each call returns a
      // shared or a new repository is decided in the app component.
      YYSettingBirthActivity_MembersInjector.injectRepository(instance, appComponentImpl.yYRepository());
      YYSettingBirthActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      return instance;
    }
  }

  /**
   * The only activity here given the user info DAO, alongside toast utilities and the view model
   * factory.
   */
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Toast utilities are set before the view model factory here, unlike the other activities.
      // Each call sets a separate field, so the order among these three has no effect.
      YYLunchActivity_MembersInjector.injectToastUtils(instance, appComponentImpl.provideToastUtilsProvider.get());
      YYLunchActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
      YYLunchActivity_MembersInjector.injectUserInfoDao(instance, appComponentImpl.provideYYUserInfoDaoProvider.get());
      return instance;
    }
  }
}
