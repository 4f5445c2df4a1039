/*
 * Idle callback that runs one static routine on the held activity when its message queue goes
 * idle, chosen by kind: 0 runs the launch activity's user check, and any other value loads honor
 * details from the activity's intent.
 */
package com.brinotia.yaoyao;

import android.os.MessageQueue;

import dagger.android.support.DaggerAppCompatActivity;

public final class ActivityIdleHandler implements MessageQueue.IdleHandler {
    private final DaggerAppCompatActivity activity;

    private final int kind;

    public ActivityIdleHandler(DaggerAppCompatActivity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
    }

    @Override
    public boolean queueIdle() {
      switch(kind) {
        case 0: {
          // A true result keeps this handler registered for later idle passes. A false result
          // removes it from the queue.
          return com.brinotia.yaoyao.YYLunchActivity.checkUserOnIdle((com.brinotia.yaoyao.YYLunchActivity) activity);
        }
        default: {
          return com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity.loadHonorFromIntent((com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity) activity);
        }
      }
    }
}
