/*
 * Hosts a Compose nudge view inside a data-binding layout for the friend whose id arrives as the
 * "userid" extra. onCreate binds the layout, hands the id to the view model before initData, shows
 * NudgeContent in the compose view and sets up the title bar. Error text from the view model
 * becomes a toast, and a true send result plays a firework animation, then closes the screen two
 * seconds later.
 */
package com.brinotia.yaoyao.ui.compose.friends

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.YyNudgeActivityBinding
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class YYNudgeActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var toastUtils: ToastUtils
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is read lazily on first access, so the view model must not be touched before
     * injection has filled viewModelFactory.
     */
    private val viewModel by viewModels<YYNudgeViewModel> { viewModelFactory }

    private lateinit var dataBinding: YyNudgeActivityBinding
    private val uiScope = CoroutineScope(Dispatchers.Main)

    /**
     * Needs dataBinding to be assigned, so it is called only after setContentView in onCreate.
     */
    fun initNav(){
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener {
            finish()
        }
        dataBinding.title.titleTv.text = this.getString(R.string.CheerUp)
        dataBinding.title.rightIv.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView<YyNudgeActivityBinding>(
            this, R.layout.yy_nudge_activity
        )
        val userId: String? = intent.getStringExtra("userid")
        // Without the extra, friendId keeps the value the view model already holds.
        if (userId != null) {
            viewModel.friendId = userId
        }
        // Runs after friendId is set so that initialization sees the id.
        viewModel.initData(this)
        // 设置 ViewCompositionStrategy
        dataBinding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // 设置 Compose 内容
        dataBinding.composeView.setContent {
            NudgeContent(viewModel)
        }

        initNav()

        // 监听 ViewModel 中的 LiveData 状态变化
        viewModel.errorMsg.observe(this) {
            // 处理错误消息的显示
            println(">>> errorMsg:$it")
            // Null or empty messages show no toast.
            if (!it.isNullOrEmpty()) {
                toastUtils.showToast(it)
            }
        }

        viewModel.sendSuccess.observe(this) { success ->
            if (success == true) {
                dataBinding.lottieFirework.playAnimation()
                // 开始播放动画后延迟2秒关闭页面
                Handler(Looper.getMainLooper()).postDelayed({
                    this.finish()
                }, 2000)
            }
        }
        // Replaces the default handler for the whole process each time this screen is created.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
    }
}
