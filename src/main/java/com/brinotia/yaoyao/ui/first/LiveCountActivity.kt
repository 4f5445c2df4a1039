/*
 * Shows a live jump count pushed over an event bus as encoded strings, decoding each message and
 * routing it by its operation. Count updates are copied into the view model's LiveData, heart-rate
 * samples go to Health Connect, TTS text goes to the speaker, and STOP closes the screen.
 * Observers on isJumping, jumps and heart drive the logo animation, the flip counter and a
 * background gradient picked by heart-rate zone. A four-second timer, restarted on every bus
 * message, finishes the activity once messages stop arriving.
 */
package com.brinotia.yaoyao.ui.first

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brinotia.share.ext.minus
import com.brinotia.share.ext.toYear
import com.brinotia.share.model.LiveCountData
import com.brinotia.share.model.LiveOp
import com.brinotia.share.utils.HeartZoneCaculator
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.databinding.ActivityLiveCountBinding
import com.brinotia.yaoyao.service.dateTimeWithOffsetOrDefault
import com.brinotia.yaoyao.ui.liverec.LiveRecActivity
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.android.support.DaggerAppCompatActivity
import app.history.DefaultTtsSpeaker
import app.history.TtsSpeaker
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class LiveCountActivity : DaggerAppCompatActivity() {
    companion object {
        /**
         * Event bus channel key that observeLiveCount listens on for encoded LiveCountData
         * strings.
         */
        val LIVE_RESULT = "LIVE_RESULT"
        /**
         * Process-wide flag, true from onCreate until onDestroy or closeTimerAndFinish clears it.
         */
        var isShowing = false
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val model: LiveCountViewModel by viewModels { viewModelFactory }
    private lateinit var calc: HeartZoneCaculator
    private lateinit var dataBinding: ActivityLiveCountBinding
    /**
     * Holds the single pending idle-close task; resetCloseTimer replaces it.
     */
    private var closeTimer: Timer? = null
    private var tts: TtsSpeaker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowing = true
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_count)
        dataBinding.viewModel = model
        // Without a lifecycle owner the binding would not observe the view model's LiveData.
        dataBinding.lifecycleOwner = this
        tts = YaoYaoApp.ttsSpeaker
        observeLiveCount()
        // Passes current year minus the born year, so a missing birth year gives 25 from
        // getBornYear's fallback.
        calc = HeartZoneCaculator(Calendar.getInstance().get(Calendar.YEAR) - getBornYear())
        dataBinding.mainView.background = getDrawable(R.drawable.gradient_livecount_default)

        // A false value puts the pause gradient over whatever zone gradient the heart observer
        // set.
        model.isJumping.observe(this, {
            if (it) {
                startLogoAnimation()
                println(">>> isRunning :$it")
            } else {
                stopLogoAnimation()
                dataBinding.mainView.background = getDrawable(R.drawable.gradient_livecount_pause)
            }
        })

        model.jumps.observe(this, { live_count ->
            dataBinding.flipWidget?.setValue(live_count, false)
        })
        // Zones are applied only while jumping; a level outside 0 to 3 leaves both background and
        // text unchanged.
        model.heart.observe(this, {
            if (model.isJumping.value == true) {
                val lvl = calc.getLevel(it)
                println(">>> heart lvl:${lvl}")
                when (lvl) {
                    0 -> {
                        dataBinding.mainView.background = getDrawable(R.drawable.gradient_livecount_lvl1)
                        model.txt.value = calc.getDesc(YaoYaoApp.ctx, 0)
                    }
                    1 -> {
                        dataBinding.mainView.background = getDrawable(R.drawable.gradient_livecount_lvl2)
                        model.txt.value = calc.getDesc(YaoYaoApp.ctx, 1)
                    }
                    2 -> {
                        dataBinding.mainView.background = getDrawable(R.drawable.gradient_livecount_lvl3)
                        model.txt.value = calc.getDesc(YaoYaoApp.ctx, 2)
                    }
                    3 -> {
                        dataBinding.mainView.background = getDrawable(R.drawable.gradient_livecount_lvl4)
                        model.txt.value = calc.getDesc(YaoYaoApp.ctx, 3)
                    }
                }
            }
        })

        // Opens the record screen and finishes this one, so back navigation does not return here.
        dataBinding.btnLiveRec.setOnClickListener {
            val intent = Intent(this, LiveRecActivity::class.java)
            startActivity(intent)
            this.finish()
        }
        // Arms the idle close at startup, so the screen closes after four seconds if no message
        // ever arrives.
        resetCloseTimer()
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this));
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending task from firing after destruction.
        closeTimer?.cancel()
        isShowing = false
    }

    private fun observeLiveCount() {
        // Flip size and the idle timer are refreshed before the null check, so even an undecodable
        // message keeps the screen open.
        LiveEventBus.get(LIVE_RESULT, String::class.java).observe(this) {
            updateFlipSize()

            val data = LiveCountData.decodeFromString(it)
            resetCloseTimer()
            if (data == null) return@observe
            if (data.op == LiveOp.LIVE_COUNT) {
                // tryToPlayFireworks must run before jumps is assigned, because it compares the
                // new count with the previous value still held in model.jumps.
                lifecycleScope.launch {
                    this@LiveCountActivity.tryToPlayFireworks(data.jumps)
                    model.jumps.value = data.jumps
                    model.ca.value = data.ca
                    model.dur.value = data.dur
                    // Heart is set before isJumping, so the heart observer checks the isJumping
                    // value left by the previous message.
                    model.heart.value = data.heart
                    model.speed.value = data.speed
                    // An empty text keeps the current description, such as the heart-zone text.
                    if (data.text.isNotEmpty()) {
                        model.txt.value = data.text
                    }
                    model.isJumping.value = data.animate
                    model.combo.value = data.combo;
                    doComboAnimation(data.combo)
                }
            } else if (data.op == LiveOp.HR) {
                // Only readings from 1 to 299 are written; zero or out-of-range values are
                // dropped.
                if (data.heart > 0 && data.heart < 300) {
                    writeHeartRateToHealth(data.heart)
                }
            } else if (data.op == LiveOp.TTS) {
                // Skipped when no speaker is set; otherwise the speaker is used as a
                // DefaultTtsSpeaker.
                tts?.let { (it as DefaultTtsSpeaker).speak(data.text) }
            } else if (data.op == LiveOp.STOP) {
                closeTimerAndFinish()
            }
        }
    }

    /**
     * Writes one sample with equal start and end times, only when all permissions are granted; any
     * exception is printed and not rethrown.
     */
    private fun writeHeartRateToHealth(h: Int) {
        lifecycleScope.launch {
            val hcMgr = YaoYaoApp.shared.healthConnectManager
            try {
                if (hcMgr.hasAllPermissions()) {
                    val now = Date().toInstant()
                    val time = now.dateTimeWithOffsetOrDefault(null)
                    hcMgr.writeHeartRateData(time, time, h.toDouble())
                    println(">>> writeHeartRateToHealth succss:${h}")
                }
            } catch (e: Exception) {
                println(">>> writeHeartRateToHealth error:$e")
            }
        }
    }
    /**
     * Shared by the idle timer and the STOP message; it clears isShowing before finishing.
     */
    fun closeTimerAndFinish() {
        isShowing = false
        closeTimer?.cancel()
        this@LiveCountActivity.finish()
    }

    fun doComboAnimation( combo: Int) {
        // A combo of zero or below hides the label; any positive combo replays the fade and slide
        // from the start.
        if (combo < 1) {
            dataBinding.txtCombo.visibility = View.GONE
        } else {
            dataBinding.txtCombo.visibility = View.VISIBLE
            var fadeOut = AlphaAnimation(1f, 0f)
            fadeOut.fillAfter = true
            fadeOut.duration = 2000

            // The end Y of -300 is relative to the view, so the label rises 300 of its own heights
            // while fading over two seconds.
            var slideUp = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -300f
            )
            slideUp.duration = 2000
            slideUp.fillAfter = true
            slideUp.interpolator = AccelerateInterpolator(1.5f)
            val comboSet = AnimationSet(false)
            // fillAfter keeps the label faded and moved until the next combo restarts the set.
            comboSet.fillAfter = true
            comboSet.addAnimation(fadeOut)
            comboSet.addAnimation(slideUp)
            dataBinding.txtCombo.startAnimation(comboSet)
        }
    }

    /**
     * Falls back to the year of the date 25 years ago; a stored born value of 0 counts as unset.
     */
    fun getBornYear(): Int {
        val defYear = Date().minus(25.toYear())
        val cal = Calendar.getInstance()
        cal.setTime(defYear)
        val yyyy: Int = cal.get(Calendar.YEAR)
        println(">>> bornYear:$yyyy")
        val info = YYAppContext.userInfo.value
        if (info != null && info.born != 0) {
            return info.born
        }
        return yyyy
    }
    fun playFireWorks() {
        println(">> playFireworks")
        dataBinding.lottieFirework.playAnimation()
    }

    fun resetCloseTimer() {
        // Cancelling first means only one close task is ever pending.
        if (closeTimer != null) {
            closeTimer!!.cancel()
            closeTimer = null
        }
        closeTimer = Timer()
        closeTimer!!.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // The destroyed check avoids finishing an activity that is already gone.
                    if (!isDestroyed) closeTimerAndFinish()
                }
            }
        }, 4000)
    }
    fun startLogoAnimation() {
        if (dataBinding.imgLogo != null) {
            val drawable = dataBinding.imgLogo?.background as AnimationDrawable
            // Starting only when not running keeps repeated true values from restarting the
            // frames.
            if (!drawable.isRunning) drawable.start()
        }
    }
    fun stopLogoAnimation() {
        if (dataBinding.imgLogo != null) {
            val drawable = dataBinding.imgLogo?.background as AnimationDrawable
            if (drawable.isRunning) drawable.stop()
        }
    }
    /**
     * Only resizes on API 30 and above; the width is converted to dp, so a landscape window
     * narrower than 500 dp gets the half size.
     */
    fun updateFlipSize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val bound = windowMetrics.bounds
            val displayMetrics = resources.displayMetrics

            val width = bound.width() / displayMetrics.density
            val height = bound.height()
            val orientation = resources.configuration.orientation
            dataBinding.flipWidget?.let {
                val density = resources.displayMetrics.density
                if(orientation == Configuration.ORIENTATION_LANDSCAPE && width < 500) {
                    // Adding 0.5 rounds dp to pixels: at density 2 this gives 120 by 88 px,
                    // against 240 by 176 px for the full size.
                    it.updateSize((60 * density + 0.5f).toInt(), (44 * density + 0.5f).toInt())
                } else {
                    it.updateSize((120 * density + 0.5f).toInt(), (88 * density + 0.5f).toInt())
                }
            }
        }
    }

    /**
     * Fireworks play when the count enters the next hundred; with old 198 and new 203 the
     * milestones are 1 and 2, so the difference is 1. A jump across two hundreds, or a first
     * message with no previous count, plays nothing.
     */
    fun tryToPlayFireworks(curCount: Int) {
        var old = model.jumps.value
        if(old == null) return
        val mile = 100
        val curMileCount = kotlin.math.floor(curCount/mile.toDouble()).toInt()
        val oldMileCount = kotlin.math.floor(old/mile.toDouble()).toInt()
        val diffCount = curMileCount - oldMileCount

        if (diffCount == 1) {
            playFireWorks()
        }
    }

}
