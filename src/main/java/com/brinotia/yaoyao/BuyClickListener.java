/*
 * Click listener that forwards a view click to one static BuyActivity handler, picked by the
 * action code fixed at construction, so one class serves several views. Codes 0 to 5 select buy,
 * close, subscription, year plan, lifetime plan and year radio. The clicked view is passed along
 * unchanged.
 */
package com.brinotia.yaoyao;

public final class BuyClickListener implements android.view.View.OnClickListener {
    private final com.brinotia.yaoyao.BuyActivity activity;

    private final int action;

    public BuyClickListener(com.brinotia.yaoyao.BuyActivity activity, int action) {
      this.activity = activity;
      this.action = action;
    }

    @Override
    public void onClick(android.view.View view) {
      switch(action) {
        case 0: {
          com.brinotia.yaoyao.BuyActivity.onBuyClick(activity, view);
          break;
        }
        case 1: {
          com.brinotia.yaoyao.BuyActivity.onCloseClick(activity, view);
          break;
        }
        case 2: {
          com.brinotia.yaoyao.BuyActivity.onSubscriptionClick(activity, view);
          break;
        }
        case 3: {
          com.brinotia.yaoyao.BuyActivity.selectYearPlan(activity, view);
          break;
        }
        case 4: {
          com.brinotia.yaoyao.BuyActivity.selectLifeTimePlan(activity, view);
          break;
        }
        case 5: {
          com.brinotia.yaoyao.BuyActivity.clickRadioYear(activity, view);
          break;
        }
        // Any other code, negatives included, reaches the lifetime radio handler.
        default: {
          com.brinotia.yaoyao.BuyActivity.clickRadioLifeTime(activity, view);
          break;
        }
      }
    }
}
