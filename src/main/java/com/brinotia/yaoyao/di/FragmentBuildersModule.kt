/*
 * Generates a dagger.android injector subcomponent for each listed fragment so that the fragment's
 * @Inject fields can be filled. MainActivityModule installs this module inside the MainActivity
 * and YYUserActivity subcomponents, so these fragments become children of those activity graphs
 * and can draw on their bindings as well as the app-wide ones.
 */
package com.brinotia.yaoyao.di

import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment
import com.brinotia.yaoyao.ui.compose.friends.YYFriendsFragment
import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment
import com.brinotia.yaoyao.ui.ranking.YYClubFragment
import com.brinotia.yaoyao.ui.ranking.YYRankingListFragment
import com.brinotia.yaoyao.ui.setting.YYSettingFragment
import com.brinotia.yaoyao.ui.store.YYStoreFragment
import com.brinotia.yaoyao.ui.user.YYUserFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuildersModule {

    /**
     * A fragment missing from this list gets no generated injector, so asking dagger.android to
     * inject it fails at runtime.
     */
    @ContributesAndroidInjector()
    abstract fun contributeFirstPageFragment(): YYFirstPageFragment
    @ContributesAndroidInjector()
    abstract fun contributeSettingFragment(): YYSettingFragment
    @ContributesAndroidInjector()
    abstract fun contributeSearchFragment(): YYRankingListFragment
    @ContributesAndroidInjector()
    abstract fun contributeClubFragment(): YYClubFragment

    @ContributesAndroidInjector()
    abstract fun contributeUserFragment(): YYUserFragment

    @ContributesAndroidInjector()
    abstract fun contributeYYStoreFragment(): YYStoreFragment

    @ContributesAndroidInjector()
    abstract fun contributeHistoryListFragment(): HistoryListFragment
    @ContributesAndroidInjector()
    abstract fun contributeFriendsFragment(): YYFriendsFragment
    @ContributesAndroidInjector()
    abstract fun contributeChgFragment(): YYChallengeFragment
}
