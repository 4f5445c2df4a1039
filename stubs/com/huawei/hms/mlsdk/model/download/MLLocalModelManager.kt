// Stand-in for HMS ML Kit MLLocalModelManager (Huawei repository only, not served): keeps which offline models are on the device.
package com.huawei.hms.mlsdk.model.download

import com.huawei.hmf.tasks.Task
import com.huawei.hms.mlsdk.tts.MLTtsLocalModel

/**
 * Models count as on the device once downloaded in this process; nothing is fetched, the
 * download reports its size as done at once.
 */
class MLLocalModelManager private constructor() {
    private val models = mutableSetOf<String>()

    fun isModelExist(model: MLTtsLocalModel): Task<Boolean> =
        Task.succeeded(hasModel(model.modelName))

    fun downloadModel(
        model: MLTtsLocalModel,
        strategy: MLModelDownloadStrategy,
        listener: MLModelDownloadListener?
    ): Task<Void> {
        synchronized(models) { models.add(model.modelName) }
        listener?.onProcess(MODEL_SIZE, MODEL_SIZE)
        return Task.succeeded(null)
    }

    internal fun hasModel(name: String): Boolean = synchronized(models) { name in models }

    companion object {
        private const val MODEL_SIZE = 10L * 1024 * 1024
        private val instance = MLLocalModelManager()

        @JvmStatic
        fun getInstance(): MLLocalModelManager = instance
    }
}
