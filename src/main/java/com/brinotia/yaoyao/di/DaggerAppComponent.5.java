package com.brinotia.yaoyao.di;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brinotia.share.api.YYServiceApi;
import com.brinotia.share.database.YYUserInfoDao;
import com.brinotia.yaoyao.BuyActivity;
import com.brinotia.yaoyao.MainActivity;
import com.brinotia.yaoyao.YYLunchActivity;
import com.brinotia.yaoyao.service.LocalHistorySyncWorker;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeDetailActivity;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment;
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment_MembersInjector;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity;
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsFragment;
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeActivity;
import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment;
import com.brinotia.yaoyao.ui.compose.level.LevelDescActivity;
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity;
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity;
import com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity;
import com.brinotia.yaoyao.ui.first.LiveCountActivity;
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment;
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity;
import com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity;
import com.brinotia.yaoyao.ui.ranking.YYClubFragment;
import com.brinotia.yaoyao.ui.ranking.YYClubFragment_MembersInjector;
import com.brinotia.yaoyao.ui.ranking.YYRankingListFragment;
import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity;
import com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity;
import com.brinotia.yaoyao.ui.setting.YYSettingFragment;
import com.brinotia.yaoyao.ui.setting.YYSettingFragment_MembersInjector;
import com.brinotia.yaoyao.ui.store.YYStoreFragment;
import com.brinotia.yaoyao.ui.trends.YYTrendsActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsComboDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsHRDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsJumpDetailActivity;
import com.brinotia.yaoyao.ui.trends.YYTrendsSpeedDetailActivity;
import com.brinotia.yaoyao.ui.user.YYUserActivity;
import com.brinotia.yaoyao.ui.user.YYUserFragment;
import com.brinotia.yaoyao.ui.user.YYUserFragment_MembersInjector;
import com.brinotia.yaoyao.utils.ToastUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * The only entry point for building the app graph. Each call to newMyComponent yields an
     * independent component with its own AppModule.
     */
    public static final class Factory implements AppComponent.Factory {
        /**
         * Private, so instances can't be created outside this class.
         */
        private Factory() {}

        @Override
        public AppComponent newMyComponent(Application application) {
            // Rejects a null Application up front instead of failing later when a binding first
            // reads it.
            Preconditions.checkNotNull(application);
            // A new AppModule per component means module state is never shared between two
            // components built by this factory.
            return new AppComponentImpl(new AppModule(), application);
        }
    }

    /**
     * Activity-level graph for YYUserActivity. Besides injecting the activity, it owns the
     * factories for the fragments it can host.
     */
    public static final class YYUserActivitySubcomponentImpl implements MainActivityModule_ContributeYYUserActivity.YYUserActivitySubcomponent {

        private final AppComponentImpl appComponentImpl;

        /**
         * Field initializers run before the constructor body, so this self reference is already
         * set when initialize() hands it to each fragment factory.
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

            // Runs after appComponentImpl is assigned. The anonymous providers read that field
            // when get() is called, so it has to be non-null by then.
            initialize(activity);

        }

        /**
         * Entry point used by the dispatching injector. It delegates so the typed helper can
         * return the instance while callers ignore the result.
         */
        @Override
        public void inject(YYUserActivity activity) {
            injectYYUserActivity(activity);
        }

        /**
         * Each provider below builds a new fragment subcomponent factory on every get() and does
         * not cache it. Each factory is tied to both the app component and this activity
         * subcomponent.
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
            // Hands the activity a dispatching injector that knows the nine fragment types below.
            // Fragments attached to this activity can be injected only through it.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }

        /**
         * The first 24 entries come from the app component and the last 9 from this subcomponent,
         * so this activity can dispatch both kinds.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Builds the class-to-injector-factory lookup on every call, so each injection through
            // this activity gets a fresh map. The 33 expected entries are 24 app-wide bindings (23
            // activities plus LocalHistorySyncWorker, all read from appComponentImpl) and the 9
            // fragment factories owned by this subcomponent. Adding or removing an entry should
            // keep the size hint in step. ImmutableMap rejects a duplicate key when build() runs,
            // so one class can't be listed twice. The raw Provider casts are needed because each
            // provider's declared factory type does not match the wildcard value type of the map.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(33).put(MainActivity.class, ((Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)).put(YYUserActivity.class, ((Provider) appComponentImpl.yYUserActivitySubcomponentFactoryProvider)).put(YYLunchActivity.class, ((Provider) appComponentImpl.yYLunchActivitySubcomponentFactoryProvider)).put(YYSettingBirthActivity.class, ((Provider) appComponentImpl.yYSettingBirthActivitySubcomponentFactoryProvider)).put(YYSettingDelAccActivity.class, ((Provider) appComponentImpl.yYSettingDelAccActivitySubcomponentFactoryProvider)).put(YYHonorDetailActivity.class, ((Provider) appComponentImpl.yYHonorDetailActivitySubcomponentFactoryProvider)).put(YYTrendsActivity.class, ((Provider) appComponentImpl.yYTrendsActivitySubcomponentFactoryProvider)).put(YYTrendsJumpDetailActivity.class, ((Provider) appComponentImpl.yYTrendsJumpDetailActivitySubcomponentFactoryProvider)).put(YYTrendsComboDetailActivity.class, ((Provider) appComponentImpl.yYTrendsComboDetailActivitySubcomponentFactoryProvider)).put(YYTrendsSpeedDetailActivity.class, ((Provider) appComponentImpl.yYTrendsSpeedDetailActivitySubcomponentFactoryProvider)).put(YYTrendsHRDetailActivity.class, ((Provider) appComponentImpl.yYTrendsHRDetailActivitySubcomponentFactoryProvider)).put(BuyActivity.class, ((Provider) appComponentImpl.buyActivitySubcomponentFactoryProvider)).put(LiveCountActivity.class, ((Provider) appComponentImpl.liveCountActivitySubcomponentFactoryProvider)).put(YYFriendRecentActivity.class, ((Provider) appComponentImpl.yYFriendRecentActivitySubcomponentFactoryProvider)).put(YYChallengeDetailActivity.class, ((Provider) appComponentImpl.yYChallengeDetailActivitySubcomponentFactoryProvider)).put(YYChallengeCreateActivity.class, ((Provider) appComponentImpl.yYChallengeCreateActivitySubcomponentFactoryProvider)).put(YYearRecapActivity.class, ((Provider) appComponentImpl.yYearRecapActivitySubcomponentFactoryProvider)).put(RecapActivity.class, ((Provider) appComponentImpl.recapActivitySubcomponentFactoryProvider)).put(YYChallengeBoardActivity.class, ((Provider) appComponentImpl.yYChallengeBoardActivitySubcomponentFactoryProvider)).put(YYNudgeActivity.class, ((Provider) appComponentImpl.yYNudgeActivitySubcomponentFactoryProvider)).put(YYMonthViewActivity.class, ((Provider) appComponentImpl.yYMonthViewActivitySubcomponentFactoryProvider)).put(YYHistoryDetailActivity.class, ((Provider) appComponentImpl.yYHistoryDetailActivitySubcomponentFactoryProvider)).put(LevelDescActivity.class, ((Provider) appComponentImpl.levelDescActivitySubcomponentFactoryProvider)).put(LocalHistorySyncWorker.class, ((Provider) appComponentImpl.localHistorySyncWorkerSubcomponentFactoryProvider)).put(YYFirstPageFragment.class, ((Provider) yYFirstPageFragmentSubcomponentFactoryProvider)).put(YYStoreFragment.class, ((Provider) yYStoreFragmentSubcomponentFactoryProvider)).put(YYRankingListFragment.class, ((Provider) yYRankingListFragmentSubcomponentFactoryProvider)).put(YYFriendsFragment.class, ((Provider) yYFriendsFragmentSubcomponentFactoryProvider)).put(HistoryListFragment.class, ((Provider) historyListFragmentSubcomponentFactoryProvider)).put(YYChallengeFragment.class, ((Provider) yYChallengeFragmentSubcomponentFactoryProvider)).put(YYSettingFragment.class, ((Provider) yYSettingFragmentSubcomponentFactoryProvider)).put(YYUserFragment.class, ((Provider) yYUserFragmentSubcomponentFactoryProvider)).put(YYClubFragment.class, ((Provider) yYClubFragmentSubcomponentFactoryProvider)).build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second map is empty, so the injector finds a factory only through the
            // class-keyed map above. Injecting a type that has no entry there fails at that call
            // rather than being skipped.
            return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
        }
    }

    /**
     * Fragment graph for YYSettingFragment created under YYUserActivity. The fragment passed to
     * the constructor is not stored; injection happens only in inject().
     */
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
            // Pulls the DAO, toast helper and view-model factory from the app component on each
            // injection. Whether these are shared instances depends on the app component's own
            // providers.
            YYSettingFragment_MembersInjector.injectMUserDao(instance, (YYUserInfoDao) appComponentImpl.provideYYUserInfoDaoProvider.get());
            YYSettingFragment_MembersInjector.injectToastUtils(instance, (ToastUtils) appComponentImpl.provideToastUtilsProvider.get());
            // yYViewModelFactory() is called anew for every injected fragment rather than held by
            // this subcomponent.
            YYSettingFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
            return instance;
        }
    }

    /**
     * Fragment graph for YYUserFragment under YYUserActivity. It injects only a view-model factory
     * and the toast helper.
     */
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
            // The view-model factory is set before ToastUtils. The setters are independent, so the
            // order carries no dependency between them.
            YYUserFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
            YYUserFragment_MembersInjector.injectToastUtils(instance, (ToastUtils) appComponentImpl.provideToastUtilsProvider.get());
            return instance;
        }
    }

    /**
     * Fragment graph for YYClubFragment under YYUserActivity. Unlike the other fragments here, it
     * receives the service API directly and no view-model factory.
     */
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
            // Takes the API client from the app component at injection time, so the fragment holds
            // whatever instance that provider returns for this call.
            YYClubFragment_MembersInjector.injectApiService(instance, (YYServiceApi) appComponentImpl.provideYYServiceProvider.get());
            YYClubFragment_MembersInjector.injectToastUtils(instance, (ToastUtils) appComponentImpl.provideToastUtilsProvider.get());
            return instance;
        }
    }

    /**
     * Fragment graph for YYChallengeFragment under YYUserActivity. Its members are the same pair
     * as YYUserFragment: a view-model factory and the toast helper.
     */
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
            // A new view-model factory is requested per injection, the same as for the setting and
            // user fragments.
            YYChallengeFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.yYViewModelFactory());
            YYChallengeFragment_MembersInjector.injectToastUtils(instance, (ToastUtils) appComponentImpl.provideToastUtilsProvider.get());
            return instance;
        }
    }
}
