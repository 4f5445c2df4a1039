/*
 * Passes a finished Play Services Task, together with the camera frame it was run on, to one of
 * two static callbacks in VisionProcessorBase. The callback is chosen by the action code given at
 * construction.
 */
package com.brinotia.yaoyao.ui.liverec;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Stands in for the OnCompleteListener lambdas in VisionProcessorBase
// (action 0 = onImageTaskComplete, otherwise onOtherImageTaskComplete).
public final class VisionProcessorCompleteListener implements OnCompleteListener {
    public final int action;
    public final ImageProxy imageProxy;

    public VisionProcessorCompleteListener(ImageProxy imageProxy, int action) {
        this.action = action;
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onComplete(Task task) {
        switch (action) {
            case 0: VisionProcessorBase.onImageTaskComplete(imageProxy, task); break;
            // Any action other than 0 lands here, including negative values.
            default: VisionProcessorBase.onOtherImageTaskComplete(imageProxy, task); break;
        }
    }
}
