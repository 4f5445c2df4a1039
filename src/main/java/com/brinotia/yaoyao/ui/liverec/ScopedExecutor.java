package com.brinotia.yaoyao.ui.liverec;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class wraps an {@link Executor}. Tasks submitted after {@link #shutdown()}, or still
 * pending when it is called, are skipped.
 */
public class ScopedExecutor implements Executor {
  private final Executor executor;
  private final AtomicBoolean shutdown = new AtomicBoolean();

  public ScopedExecutor(@NonNull Executor executor) {
    this.executor = executor;
  }

  private void runIfNotShutdown(Runnable runnable) {
    if (shutdown.get()) {
      return;
    }
    runnable.run();
  }

  @Override
  public void execute(@NonNull Runnable runnable) {
    if (shutdown.get()) {
      return;
    }

    // The flag is checked again inside the task, because shutdown may be called between queuing
    // and running. A task already running is not interrupted.
    executor.execute(() -> runIfNotShutdown(runnable));
  }

  public void shutdown() {
    // This only sets the flag. The wrapped executor keeps running.
    shutdown.set(true);
  }
}
