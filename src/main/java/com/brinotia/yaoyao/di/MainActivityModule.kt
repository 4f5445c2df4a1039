/*
 * Registers, through dagger.android, an injector subcomponent for each activity listed here, each
 * a child of AppComponent, so that activity can have its @Inject fields filled from the app graph.
 * Most entries take no modules of their own; MainActivity and YYUserActivity also install
 * FragmentBuildersModule, so only these two activity graphs carry fragment injectors. Adding a new
 * injectable activity means adding an abstract method here; an activity without one gets no
 * injector and fails when it asks for injection.
 */
package com.brinotia.yaoyao.di

import com.brinotia.yaoyao.BuyActivity
import com.brinotia.yaoyao.MainActivity
import com.brinotia.yaoyao.YYLunchActivity
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardActivity
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeDetailActivity
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeActivity
import com.brinotia.yaoyao.ui.compose.level.LevelDescActivity
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity
import com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity
import com.brinotia.yaoyao.ui.first.LiveCountActivity
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity
import com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity
import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity
import com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity
import com.brinotia.yaoyao.ui.trends.YYTrendsActivity
import com.brinotia.yaoyao.ui.trends.YYTrendsComboDetailActivity
import com.brinotia.yaoyao.ui.trends.YYTrendsHRDetailActivity
import com.brinotia.yaoyao.ui.trends.YYTrendsJumpDetailActivity
import com.brinotia.yaoyao.ui.trends.YYTrendsSpeedDetailActivity
import com.brinotia.yaoyao.ui.user.YYUserActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityModule {

    /**
     * Makes each fragment in FragmentBuildersModule a child of this activity's subcomponent, so
     * those fragments may also use anything bound for MainActivity.
     */
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeMainActivity(): MainActivity

    /**
     * No modules: this subcomponent holds only the activity instance plus what it inherits from
     * AppComponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeYYHonorDetailActivity(): YYHonorDetailActivity

    /**
     * Also takes FragmentBuildersModule, giving it a separate set of fragment subcomponents under
     * this activity; bindings in the two activity graphs are not shared with each other.
     */
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeYYUserActivity(): YYUserActivity

    @ContributesAndroidInjector
    abstract fun contributeHistoryDetailActivity(): YYHistoryDetailActivity

    @ContributesAndroidInjector
    abstract fun contributeTrendsActivity(): YYTrendsActivity
    @ContributesAndroidInjector
    abstract fun contributeTrendsJumpDetailActivity(): YYTrendsJumpDetailActivity

    @ContributesAndroidInjector
    abstract fun contributeTrendsHRDetailActivity(): YYTrendsHRDetailActivity
    @ContributesAndroidInjector
    abstract fun contributeTrendsComboDetailActivity(): YYTrendsComboDetailActivity

    @ContributesAndroidInjector
    abstract fun contributeTrendsSpeedDetailActivity(): YYTrendsSpeedDetailActivity

    /**
     * The order of these methods has no effect, because Dagger keys each injector by the activity
     * class.
     */
    @ContributesAndroidInjector
    abstract fun contributeLunchActivity(): YYLunchActivity
    @ContributesAndroidInjector
    abstract fun contributeSettingBirthActivity(): YYSettingBirthActivity

    @ContributesAndroidInjector
    abstract fun contributeSettingDelAcc(): YYSettingDelAccActivity

    @ContributesAndroidInjector
    abstract fun contributeChallengeCreateActivity(): YYChallengeCreateActivity

    @ContributesAndroidInjector
    abstract fun contributeBuyActivity(): BuyActivity
    @ContributesAndroidInjector
    abstract fun contributeYearRecapActivity(): YYearRecapActivity

    @ContributesAndroidInjector
    abstract fun contributeMonthViewActivity(): YYMonthViewActivity
    @ContributesAndroidInjector
    abstract fun contributeChallengeDetailsActivity(): YYChallengeDetailActivity
    @ContributesAndroidInjector
    abstract fun contributeChallengeBoardActivity(): YYChallengeBoardActivity

    @ContributesAndroidInjector
    abstract fun contributeFriendRecentActivity(): YYFriendRecentActivity
    @ContributesAndroidInjector
    abstract fun contributeNudgeActivity(): YYNudgeActivity
    @ContributesAndroidInjector
    abstract fun contributeLevelDescActivity(): LevelDescActivity

    @ContributesAndroidInjector
    abstract fun contributeRecapActivity(): RecapActivity

    @ContributesAndroidInjector
    abstract fun contributeLiveCountActivity(): LiveCountActivity

}
