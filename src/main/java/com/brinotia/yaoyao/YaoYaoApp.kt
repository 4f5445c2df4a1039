/*
 * Application class that, on creation, sets up dependency injection, analytics and crash
 * reporting, the companion's shared references, a text-to-speech speaker, the purchases SDK and
 * activity-lifecycle tracking. Text-to-speech setup runs in two stages. A throwaway engine's init
 * status reaches onTtsInit, which builds a DefaultTtsSpeaker with its own engine, and
 * TtsInitListener with kind 1 then configures that engine. Activity callbacks keep a count of
 * started activities, and that count drives applicationState between FOREGROUND, BACKGROUND and
 * CLOSED.
 */
package com.brinotia.yaoyao

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech

import androidx.work.Configuration

import com.brinotia.share.ApplicationLib
import com.brinotia.share.SimpleLibrary
import com.brinotia.share.helpers.AppState
import com.brinotia.share.utils.Logger
import com.brinotia.share.utils.SharedPreference
import com.brinotia.yaoyao.di.AppInjector
import com.brinotia.yaoyao.media.MediaControllerService
import com.brinotia.yaoyao.service.HealthConnectManager
import com.brinotia.yaoyao.utils.NotificationService
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import app.history.DefaultTtsSpeaker
import app.history.TtsEngineConfig
import app.history.TtsSpeaker

class YaoYaoApp : Application(), HasAndroidInjector, Configuration.Provider, ApplicationLib,
    Application.ActivityLifecycleCallbacks {
    /**
     * Holds the runtime simple class name and is used as the log tag in onActivityResumed.
     */
    private val TAG = this::class.java.simpleName

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    private val KEY_APP_CRASHED = "KEY_APP_CRASHED"

    /**
     * The lateinit fields are assigned in onCreate, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var appSetting: SharedPreference
        lateinit var ctx: Context
        lateinit var shared: YaoYaoApp
            private set
        /**
         * Stays null until the first engine reports SUCCESS, and it also stays null if that init
         * fails.
         */
        var ttsSpeaker: TtsSpeaker? = null

        /**
         * Once the system TTS engine is ready, builds the default speaker with its own engine.
         */
        fun onTtsInit(app: YaoYaoApp, status: Int) {
            if (status == TextToSpeech.SUCCESS) {
                println(">>> Default TTSSpeaker OnInit success")
                ttsSpeaker = DefaultTtsSpeaker().apply {
                    config = TtsEngineConfig(app) // 記得要先初始化config, Ｎullable
                    // Here this is the speaker, and kind 1 makes the listener configure this
                    // speaker's own engine rather than call back into the app.
                    engine = TextToSpeech(app, TtsInitListener(this, 1))
                }
            }
        }

    }


    override lateinit var appContext: Context
        private set
    private var mActivitiesStarted = 0
    override lateinit var applicationState: AppState
        private set
    override val isPhone: Boolean = true

    val notificationService: NotificationService by lazy { NotificationService(this) }
    val healthConnectManager: HealthConnectManager by lazy { HealthConnectManager(this) }

    /**
     * A new Configuration is built on each read, with WorkManager logging set to INFO and above.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.INFO)
            .build()

    override fun onCreate() {
        super<Application>.onCreate()

        //-------------------------------------
        //Dagger
        //-------------------------------------
        AppInjector.init(this)

        //-------------------------------------
        //AppCenter setting
        //-------------------------------------
        AppCenter.start(
            this, "APPCENTER_APP_SECRET",
            Analytics::class.java, Crashes::class.java
        );

        //-------------------------------------
        //App shared info
        //-------------------------------------
        shared = this
        ctx = applicationContext
        appSetting = SharedPreference(ctx)

        //-------------------------------------
        //TTS & Purchases
        //-------------------------------------
        initTTS()

        Purchases.logLevel = LogLevel.DEBUG
        Purchases.configure(PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY").build())


        //-------------------------------------
        //Lifecycle
        //-------------------------------------
        appContext = applicationContext

        // From here on, this object's Activity callbacks receive events for activities as they are
        // created and started.
        registerActivityLifecycleCallbacks(this)
        //-------------------------------------
        //畫面狀態
        //-------------------------------------
        applicationState = AppState.CLOSED
        // The counter starts at zero so that the first onActivityStarted switches the state to
        // FOREGROUND.
        mActivitiesStarted = 0

        //-------------------------------------
        //Initial library
        //-------------------------------------
        SimpleLibrary.initialize(this)
    }

    override fun onTerminate() {
        // Android does not call onTerminate on production devices, so this unregister only runs in
        // emulated processes.
        SimpleLibrary.unregister()
        super.onTerminate()
    }

    /*
         在 Application 層，沒有 lifecycle.addObserver
     */
    private fun initTTS() {
        // This engine is not kept and is shut down once its init result is known. That result
        // only decides, in onTtsInit, whether a speaker is built, and that speaker then creates
        // its own engine.
        val listener = TtsInitListener(this)
        // Declaring probe before assigning it lets the callback refer to it. If the callback runs
        // before the assignment finishes, probe is still null and shutdown is skipped.
        var probe: TextToSpeech? = null
        probe = TextToSpeech(this) { status ->
            listener.onInit(status)
            probe?.shutdown()
        }
    }

    fun stopMediaService() {
        // A disconnect is sent only while the service reports itself running. runCatching swallows
        // any exception from enqueueWork, so a failed request passes silently.
        if (MediaControllerService.isRunning) {
            runCatching {
                MediaControllerService.enqueueWork(
                    this,
                    Intent(this, MediaControllerService::class.java)
                        .setAction(MediaControllerService.ACTION_DISCONNECT)
                )
            }
        }
    }

    fun tryStartMediaService() {
        // Returning early avoids a second connect request while the service is already running.
        if (MediaControllerService.isRunning) {
            return
        }

        // The soft-launch extra is always true on this path, and any exception from enqueueWork is
        // swallowed.
        runCatching {
            MediaControllerService.enqueueWork(
                this,
                Intent(this, MediaControllerService::class.java)
                    .setAction(MediaControllerService.ACTION_CONNECT)
                    .putExtra(MediaControllerService.EXTRA_SOFT_LAUNCH, true)
            )
        }
    }

    // -------------------------------------
    // Activity life cycle
    // -------------------------------------
    override fun onActivityResumed(activity: Activity) {
        Logger.v(TAG, "YaoYaoApp onActivityResumed: ${activity.localClassName}")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Creating any activity marks the app FOREGROUND, even before its onActivityStarted runs.
        applicationState = AppState.FOREGROUND
    }

    override fun onActivityDestroyed(activity: Activity) {
        when {
            // Only an activity whose localClassName contains "MainActivity" sets CLOSED.
            // Destroying any other activity leaves the state unchanged.
            activity.localClassName.contains("MainActivity") -> {
                applicationState = AppState.CLOSED
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old value. A first start sees 0, sets FOREGROUND and
        // leaves the count at 1. A second activity starting sees 1 and changes nothing.
        if (mActivitiesStarted++ == 0) {
            //當任何一個Activity從背景換到前景時會進入
            applicationState = AppState.FOREGROUND
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The pre-decrement compares the new value. Going from 1 to 0 sets BACKGROUND. When A
        // stops after B has started, the count goes from 2 to 1 and the state stays FOREGROUND.
        if (--mActivitiesStarted == 0) {
            //當任何一個Activity從前景換到背景的時間進入
            applicationState = AppState.BACKGROUND
        }
    }


}
