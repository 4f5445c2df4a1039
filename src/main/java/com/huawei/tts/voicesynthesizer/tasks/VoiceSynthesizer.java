/*
 * Turns text into audio. Each synthesize call runs the preprocessing steps and splits the result
 * into sentences of at most 400 characters. It converts each sentence to phoneme ids and feeds
 * them to the TTS handler, whose audio is copied to the registered output stream until cancelled.
 * Flags guarded by one monitor let only one synthesis run at a time, and stop cancels and waits
 * for a running call. release deletes the native model at once, or, when a synthesis is running,
 * leaves the deletion to the end of that call.
 */
package com.huawei.tts.voicesynthesizer.tasks;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.tts.voicesynthesizer.exceptions.ModelNotFoundException;
import com.huawei.tts.voicesynthesizer.factories.PipelineFactory;
import com.huawei.tts.voicesynthesizer.services.TTSHandler;
import com.huawei.tts.voicesynthesizer.utils.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VoiceSynthesizer {
  public static final String LOG_TAG = "VoiceSynthesizer";

  public boolean synthInProgress = false;
  public boolean dataSendInProgress = false;
  /**
   * Read without the lock in the audio callback and the sentence loop; set by stop and cleared
   * when a new synthesis is claimed.
   */
  public boolean isCancelled = false;
  public boolean isReleasing = false;
  /**
   * Monitor for the flags; synthesize calls notifyAll on it when done, which wakes a waiting stop.
   */
  public final Object inProgressMutex = new Object();

  public OutputAudioStream outputStream = null;

  public TextPreprocessor textPreprocessor;

  public TTSHandler ttsHandler;

  /**
   * Creates the text preprocessor and the TTS handler from the factory.
   *  @param pipelineFactory - factory of the pipeline components.
   */
  public VoiceSynthesizer(PipelineFactory pipelineFactory) throws ModelNotFoundException {
    Log.i(LOG_TAG, "VoiceSynthesizer.VoiceSynthesizer(0921)");
    this.textPreprocessor = pipelineFactory.getTextPreprocessor();

    // The model is sized by the count of distinct ids, since several symbols may share one; values
    // {3, 3, 7} give 2.
    Set<Integer> uniqPhonemes = new HashSet<>(textPreprocessor.getPhonemesReplacements().values());
    int uniqPhonemesNumber = uniqPhonemes.size();
    ttsHandler = pipelineFactory.getTTS(uniqPhonemesNumber, new TTSHandler.OutputAudioStream() {
      @Override
      public void onData(short[] buffer) {
        // Audio after cancellation is dropped. outputStream must be set before synthesis, or this
        // callback and onTextEnd throw NullPointerException.
        if (!isCancelled) {
          outputStream.onData(Arrays.copyOf(buffer, buffer.length));
        }
      }
    });
  }


  /** Stops audio generation and waits until the running synthesis ends. */
  public void stop() {
    Log.i(LOG_TAG, "VoiceSynthesizer.stop()");

    // The cancel flag is raised before the handler's flag, so the callback stops forwarding while
    // the native run winds down.
    synchronized (inProgressMutex) {
      isCancelled = true;
    }

    if (null != ttsHandler) {
      ttsHandler.stop();
    }

    synchronized (inProgressMutex) {
      // The wait releases the monitor, which lets synthesize take it to clear the flags and
      // notify.
      if (synthInProgress) {
        try {
          inProgressMutex.wait();
        } catch (InterruptedException e) {
          SmartLog.e(LOG_TAG, e.getMessage());
        }
      }
      dataSendInProgress = false;
    }
  }

  /** Release resources. */
  public void release() {
    Log.i(LOG_TAG, "VoiceSynthesizer.release()");
    // While a synthesis runs, release only marks isReleasing, and that synthesis deletes the model
    // when it ends, so the model is not deleted mid-run.
    if (synthInProgress) {
      synchronized (inProgressMutex) {
        isReleasing = true;
        if (synthInProgress) {
          return;
        }
      }
    }

    // Otherwise release stops first and then deletes under the lock. isReleasing stays true, so
    // later synthesize calls return false.
    stop();
    synchronized (inProgressMutex) {
      isReleasing = true;
      if (!synthInProgress) {
        Log.i(LOG_TAG, "begin to delete ");
       if (null != ttsHandler) {
         ttsHandler.delete();
       }
      }
    }
  }

  /**
   * Setup output audio stream.
   *
   * @param outputAudioStream OutputAudioStream to write
   */
  public VoiceSynthesizer setOutputAudioStream(OutputAudioStream outputAudioStream) {
    outputStream = outputAudioStream;
    return this;
  }

  /**
   * Convert string to audio stream.
   *
   * @param text string to convert to the stream
   * @return false if a synthesis is already running or the synthesizer is being released,
   *     true otherwise.
   */
  public boolean synthesize(CharSequence text) {
    Log.i(LOG_TAG, "VoiceSynthesizer.synthesize 0921");

    synchronized (inProgressMutex) {
      // The check and the claim of both flags happen under one lock, so two calls cannot both
      // start.
      if (synthInProgress || dataSendInProgress || isReleasing) {
        Log.i(LOG_TAG, "VoiceSynthesizer.synthesize() returns false");
        return false;
      }
      synthInProgress = true;
      dataSendInProgress = true;
      // Cleared together with the claim, so an earlier stop() doesn't cancel this call.
      isCancelled = false;
    }

    String prenormalizedText = textPreprocessor.prenormalize(text.toString());
    String normalizedText = textPreprocessor.normalize(prenormalizedText);
    String postnormalizedText = textPreprocessor.postnormalize(normalizedText);
    List<String> sentences = textPreprocessor.splitIntoSentences(postnormalizedText, 400);

    for (int i = 0; i < sentences.size(); i++) {
      // Cancellation is checked only between sentences; a sentence in progress is left to the
      // handler.
      if (isCancelled) {
        break;
      }

      int[] phonemes = textPreprocessor.stringToArray(sentences.get(i));

      if(null != ttsHandler) {
        ttsHandler.synthesize(phonemes);
      }
    }

    // Sent even after cancellation, so the listener learns that the text ended.
    outputStream.onTextEnd();

    synchronized (inProgressMutex) {
      // Deletes the model here if release came mid-run, then clears the flags and wakes any
      // waiting stop.
      if (isReleasing) {
        if(null != ttsHandler) {
          ttsHandler.delete();
        }
      }
      synthInProgress = false;
      dataSendInProgress = false;
      inProgressMutex.notifyAll();
    }
    return true;
  }

  /** Output audio stream interface. */
  public interface OutputAudioStream {
    public abstract void onData(short[] buffer);

    public abstract void onTextEnd();
  }
}
