/*
 * Wraps an offline text-to-speech engine that uses one fixed voice model, and pauses or lowers
 * other audio while that engine speaks. The constructor builds the config and the engine, creates
 * an AudioDuckingService and installs a callback. That callback logs engine errors, warnings,
 * ranges and events, and requests or abandons audio focus when events arrive. validateModel and
 * downloadModel check for and fetch that same model through the shared MLLocalModelManager and
 * report to listeners the caller supplies. updateConfig reapplies the stored config once the model
 * is on the device, and speak hands text to the engine.
 */
package com.brinotia.yaoyao.service

import android.content.Context
import android.os.Bundle
import android.util.Pair
import audio.AudioDuckingService
import audio.TtsSpeaker
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager
import com.huawei.hms.mlsdk.model.download.MLModelDownloadListener
import com.huawei.hms.mlsdk.model.download.MLModelDownloadStrategy
import com.huawei.hms.mlsdk.tts.MLTtsAudioFragment
import com.huawei.hms.mlsdk.tts.MLTtsCallback
import com.huawei.hms.mlsdk.tts.MLTtsConfig
import com.huawei.hms.mlsdk.tts.MLTtsEngine
import com.huawei.hms.mlsdk.tts.MLTtsError
import com.huawei.hms.mlsdk.tts.MLTtsLocalModel
import com.huawei.hms.mlsdk.tts.MLTtsWarn

class HWTTSService(context: Context) : TtsSpeaker {
    var audioDuckingService: AudioDuckingService? = null;
    /**
     * This one name serves as the voice person in the config and as the local model that
     * validateModel and downloadModel check and fetch, so the two always refer to the same model.
     */
    val model = "zh-Hans-st-eagle-1"

    private lateinit var ttsEngine: MLTtsEngine
    private lateinit var mlTtsConfig: MLTtsConfig

    init {
        val setSynthesizeMode = MLTtsConfig().setLanguage("zh-Hans")
            .setPerson(model)
            .setSpeed(1.0f)
            .setVolume(1.0f)
            .setSynthesizeMode("offline");
        mlTtsConfig = setSynthesizeMode

        ttsEngine = MLTtsEngine(mlTtsConfig)
        ttsEngine.setPlayerVolume(20)
        ttsEngine.updateConfig(mlTtsConfig)
        // Created before the callback is installed so that event handling can reach it; because
        // the property is a nullable var, setting it to null makes the let blocks below skip every
        // focus change.
        audioDuckingService = AudioDuckingService(context);

        ttsEngine.ttsCallback = object : MLTtsCallback {
            override fun onError(taskId: String?, err: MLTtsError?) {
                println("TaskID: " + taskId + ", error:" + err);
            }

            override fun onWarn(taskId: String?, warn: MLTtsWarn?) {
                println("TaskID: " + taskId + ", warn:" + warn);
            }

            override fun onRangeStart(taskId: String?, start: Int, end: Int) {
                println("TaskID: " + taskId + ", onRangeStart [" + start + "，" + end + "]");
            }

            override fun onAudioAvailable(taskId: String?, audioFragment: MLTtsAudioFragment?, offset: Int, range: Pair<Int, Int>?, bundle: Bundle?) {

            }

            override fun onEvent(taskId: String?, eventId: Int, bundle: Bundle?) {
                println("TaskID: " + taskId + ", eventName:" + eventId);

                // Audio focus is requested on event 1 and abandoned on event 4
                when (eventId) {
                    1 -> {
                        audioDuckingService?.let { it.audioManager.requestAudioFocus(it.focusRequest) }
                    }

                    4 -> {
                        audioDuckingService?.let { it.audioManager?.abandonAudioFocusRequest(it.focusRequest) }
                    }
                }

            }
        }
    }

    /**
     * Checks the service's own model rather than a caller-chosen name.
     */
    fun validateModel(
        successListener: OnSuccessListener<Boolean>, failureListener: OnFailureListener
    ) {
        validateModel(model, successListener, failureListener)
    }

    fun validateModel(
        modelName: String,
        successListener: OnSuccessListener<Boolean>,
        failureListener: OnFailureListener
    ) {
        // The success listener gets true or false for whether the model is present, while the
        // failure listener means the check itself could not finish, which is a different outcome
        // from false.
        val localModelFactory = MLTtsLocalModel.Factory(modelName).create()
        MLLocalModelManager.getInstance().isModelExist(localModelFactory)
            .addOnSuccessListener(successListener)
            .addOnFailureListener(failureListener)
    }

    fun downloadModel(
        downloadListener: MLModelDownloadListener,
        successListener: OnSuccessListener<Void>,
        failureListener: OnFailureListener
    ) {
        // This strategy allows the download only over Wi-Fi; byte progress goes to
        // downloadListener and the final result goes to the two task listeners.
        val downloadStrategy =
            MLModelDownloadStrategy.Factory().needWifi().create()
        val modelDownloader = MLLocalModelManager.getInstance()
        modelDownloader.downloadModel(MLTtsLocalModel.Factory(model).create(), downloadStrategy, downloadListener)
            .addOnSuccessListener(successListener)
            .addOnFailureListener(failureListener)
    }


    override fun speak(str: String) {
        println(">>> speak:$str")
        ttsEngine.speak(str, 0)
    }

    /**
     * Pushes the same mlTtsConfig object to the engine again without changing any field.
     */
    fun updateConfig() {
        ttsEngine.updateConfig(mlTtsConfig);
    }
}
