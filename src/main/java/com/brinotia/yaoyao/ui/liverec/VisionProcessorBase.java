package com.brinotia.yaoyao.ui.liverec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Base of the frame processors: turns bitmaps, camera frames and NV21 byte buffers into bitmaps,
 * runs the subclass's detector on one frame at a time and hands its results to onSuccess on the
 * main thread. Frames that arrive while one is being detected are dropped.
 */
public abstract class VisionProcessorBase<T> implements VisionImageProcessor {
  private final ScopedExecutor executor = new ScopedExecutor(TaskExecutors.MAIN_THREAD);
  private boolean isShutdown;
  private boolean isProcessing;

  /** Runs the detection on one upright frame. */
  protected abstract Task<T> detectInImage(Bitmap image);

  protected abstract void onSuccess(@NonNull T results, @NonNull GraphicOverlay graphicOverlay);

  protected abstract void onFailure(@NonNull Exception e);

  @Override
  public void processBitmap(Bitmap bitmap, GraphicOverlay graphicOverlay) {
    requestDetectInImage(bitmap, graphicOverlay);
  }

  @Override
  public void processImageProxy(ImageProxy image, GraphicOverlay graphicOverlay) {
    if (isShutdown || isProcessing) {
      image.close();
      return;
    }
    Bitmap frame = image.toBitmap();
    int rotation = image.getImageInfo().getRotationDegrees();
    if (rotation != 0) {
      Matrix matrix = new Matrix();
      matrix.postRotate(rotation);
      frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
    }
    Task<T> task = requestDetectInImage(frame, graphicOverlay);
    if (task == null) {
      image.close();
    } else {
      // The frame is closed only when detection ends, so CameraX sends no new frame before.
      task.addOnCompleteListener(new VisionProcessorCompleteListener(image, 0));
    }
  }

  @Override
  public void processByteBuffer(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
    byte[] bytes = new byte[data.remaining()];
    data.get(bytes);
    YuvImage yuv = new YuvImage(bytes, ImageFormat.NV21, frameMetadata.getWidth(), frameMetadata.getHeight(), null);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    yuv.compressToJpeg(new Rect(0, 0, frameMetadata.getWidth(), frameMetadata.getHeight()), 90, out);
    byte[] jpeg = out.toByteArray();
    Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    if (frameMetadata.getRotation() != 0) {
      Matrix matrix = new Matrix();
      matrix.postRotate(frameMetadata.getRotation());
      frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
    }
    requestDetectInImage(frame, graphicOverlay);
  }

  private Task<T> requestDetectInImage(Bitmap image, GraphicOverlay graphicOverlay) {
    if (isShutdown || isProcessing) {
      return null;
    }
    isProcessing = true;
    return detectInImage(image)
        .addOnSuccessListener(executor, results -> {
          isProcessing = false;
          graphicOverlay.clear();
          onSuccess(results, graphicOverlay);
        })
        .addOnFailureListener(executor, e -> {
          isProcessing = false;
          graphicOverlay.clear();
          onFailure(e);
        });
  }

  /** Completion of a camera frame's detection: the frame goes back to CameraX. */
  public static void onImageTaskComplete(ImageProxy imageProxy, Task task) {
    imageProxy.close();
  }

  /** Completion of a detection that another frame source started: that frame is also released. */
  public static void onOtherImageTaskComplete(ImageProxy imageProxy, Task task) {
    imageProxy.close();
  }

  @Override
  public void stop() {
    executor.shutdown();
    isShutdown = true;
  }
}
