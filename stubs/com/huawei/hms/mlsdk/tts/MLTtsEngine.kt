// Stand-in for HMS ML Kit MLTtsEngine (Huawei repository only, not served): a silent engine that runs each speech task through its callback.
package com.huawei.hms.mlsdk.tts

import com.huawei.hms.mlsdk.model.download.MLLocalModelManager
import java.util.UUID

class MLTtsEngine(private var config: MLTtsConfig) {
    var ttsCallback: MLTtsCallback? = null
    private var volume: Int = 100

    fun setPlayerVolume(volume: Int) {
        this.volume = volume
    }

    fun updateConfig(config: MLTtsConfig) {
        this.config = config
    }

    /**
     * Returns the task id. Offline mode needs the voice's model downloaded, else the task fails
     * through onError; otherwise it reports play start (event 1), the spoken range and play
     * stop (event 4).
     */
    fun speak(text: String, mode: Int): String {
        val taskId = UUID.randomUUID().toString()
        val callback = ttsCallback
        if (config.mode == "offline" && !MLLocalModelManager.getInstance().hasModel(config.voice)) {
            callback?.onError(taskId, MLTtsError(ERR_MODEL_MISSING, "offline model ${config.voice} is not downloaded"))
            return taskId
        }
        callback?.onEvent(taskId, EVENT_PLAY_START, null)
        callback?.onRangeStart(taskId, 0, text.length)
        callback?.onEvent(taskId, EVENT_PLAY_STOP, null)
        return taskId
    }

    companion object {
        const val EVENT_PLAY_START = 1
        const val EVENT_PLAY_STOP = 4
        const val ERR_MODEL_MISSING = 11301
    }
}
