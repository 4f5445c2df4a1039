/*
 * Receives messages from paired wearable nodes and handles each by its path. One path marks user
 * info as synchronized in shared preferences, and another forwards non-empty UTF-8 text to the
 * live-count screen through the event bus. Two paths reply to the sending node through the
 * WearableManager, on coroutines that all run on one background executor thread. onCreate must
 * build the manager before messages arrive, and onDestroy unregisters it, cancels the scope, then
 * closes the executor. Paths not listed are ignored.
 */
package com.brinotia.yaoyao

import android.util.Log
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import com.brinotia.share.actions.ActionStatus
import com.brinotia.share.utils.SerializationUtils
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.saveHasSynchronized
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.service.NotificationListener
import com.brinotia.yaoyao.ui.first.LiveCountActivity
import com.brinotia.yaoyao.wearable.WearableManager
import com.jeremyliao.liveeventbus.LiveEventBus
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DataLayerListenerService : WearableListenerService() {
    val TAG = "DataLayerListenerService"

    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * SupervisorJob keeps one failed send from cancelling the whole scope, so later messages can
     * still launch replies.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    private lateinit var mWearMgr: WearableManager
    override fun onCreate() {
        super.onCreate()

        mWearMgr = WearableManager(this);
    }

    override fun onDestroy() {
        mWearMgr.unregister()
        // The scope is cancelled before its executor is closed, so running replies stop before
        // their thread goes away.
        scope.cancel()
        dispatcher.close()
        super.onDestroy()
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        super.onMessageReceived(messageEvent)
        Log.d(TAG, ">>> onMessageReceived: ${messageEvent.path}")

        when (messageEvent.path) {
            "/userinfo_sync_success" -> {
                SharedPreference(YaoYaoApp.ctx).saveHasSynchronized(true)
            }
            "/media/connect" -> {
                scope.launch {
                    // Replies on the same path with the enum name, SUCCESS or PERMISSION_DENIED,
                    // depending on notification access.
                    val status = if (NotificationListener.isEnabled(YaoYaoApp.ctx)) {
                        ActionStatus.SUCCESS.name
                    } else {
                        ActionStatus.PERMISSION_DENIED.name
                    }
                    mWearMgr.sendMessage(messageEvent.sourceNodeId, messageEvent.path, SerializationUtils.stringToBytes(status))
                }
            }

            "/live_count" -> {
                val value = String(messageEvent.data, StandardCharsets.UTF_8)
                Log.d(TAG, ">>>> onMessageReceived: $value")
                if (value.isNotEmpty()) {
                    LiveEventBus.get<String>(LiveCountActivity.LIVE_RESULT).post(value)
                }
            }

            "/userinfo_path" ->{
                val userinfo = YYAppContext.userInfo.value
                // With no user info loaded, the request gets no reply at all.
                if(userinfo!=null) {
                    scope.launch {
                        mWearMgr.sendMessage(messageEvent.sourceNodeId,
                            messageEvent.path,
                            SerializationUtils.stringToBytes(userinfo.toJsonString())
                        )
                    }
                }
            }
        }
    }
}
