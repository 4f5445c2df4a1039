package com.brinotia.yaoyao.ui.liverec;

import android.graphics.Bitmap;
import android.os.Build.VERSION_CODES;

import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/** An interface to process images from bitmaps, byte buffers and camera frames. */
public interface VisionImageProcessor {

  void processBitmap(Bitmap bitmap, GraphicOverlay graphicOverlay);

  /**
   * Callers must ensure the device is at API level KITKAT or higher before calling this.
   */
  @RequiresApi(VERSION_CODES.KITKAT)
  void processImageProxy(ImageProxy image, GraphicOverlay graphicOverlay);

  /** Stops processing. */
  void stop();

  /**
   * The raw frame bytes arrive together with their FrameMetadata.
   */
  void processByteBuffer(
      ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);
}
