/*
 * Click listener for the launch screen that calls one static YYLunchActivity handler, chosen by
 * the action code fixed at construction. Codes 0 to 3 reach the terms link handler and the Weixin,
 * Google and Apple login handlers.
 */
package com.brinotia.yaoyao;

public final class YYLunchClickListener implements android.view.View.OnClickListener {
    private final com.brinotia.yaoyao.YYLunchActivity activity;

    private final int action;

    public YYLunchClickListener(com.brinotia.yaoyao.YYLunchActivity activity, int action) {
      this.activity = activity;
      this.action = action;
    }

    @Override
    public void onClick(android.view.View view) {
      switch(action) {
        case 0: {
          com.brinotia.yaoyao.YYLunchActivity.onTermsLinkClick(activity, view);
          break;
        }
        case 1: {
          com.brinotia.yaoyao.YYLunchActivity.onWeixinLoginClick(activity, view);
          break;
        }
        case 2: {
          com.brinotia.yaoyao.YYLunchActivity.onGoogleLoginClick(activity, view);
          break;
        }
        case 3: {
          com.brinotia.yaoyao.YYLunchActivity.onAppleLoginClick(activity, view);
          break;
        }
        // Every other code, negatives included, goes to the privacy policy handler.
        default: {
          com.brinotia.yaoyao.YYLunchActivity.onPrivacyPolicyClick(activity, view);
          break;
        }
      }
    }
}
