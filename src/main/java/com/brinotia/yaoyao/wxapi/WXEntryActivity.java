/*
 * Receives WeChat SDK callbacks: on creation and on each new intent it hands the intent to the
 * shared IWXAPI, which calls back onReq or onResp on this activity. A successful sign-in response
 * publishes its auth code through WeiChartCode, a denied or cancelled one shows a toast, and every
 * response closes the activity.
 */
package com.brinotia.yaoyao.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brinotia.yaoyao.utils.ToastUtils;
import com.brinotia.yaoyao.utils.YYWeChatUtils;
import com.brinotia.yaoyao.weichart.WeiChartCode;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity---";
    private ToastUtils toastUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, ">>> onCreate");
        IWXAPI wxApi = YYWeChatUtils.INSTANCE.getWeiChat();
        // Must exist before any onResp arrives, because the failure branch uses it; if wxApi is
        // null, nothing is handled and the activity stays open.
        this.toastUtils = new ToastUtils(getApplicationContext());
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes the new intent the one getIntent returns from now on, instead of the intent that
        // first started the activity.
        setIntent(intent);
        IWXAPI wxApi = YYWeChatUtils.INSTANCE.getWeiChat();
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, ">>> onResp:req type" + baseResp.getType() + "errorCode" + baseResp.errCode);
        int errCode = baseResp.errCode;
        // Only sign-in responses are handled, and the cast below relies on those being
        // SendAuth.Resp. Other error codes skip both branches.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (errCode == BaseResp.ErrCode.ERR_AUTH_DENIED || errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                toastUtils.showToast("授权登陆失败");
            } else if (errCode == BaseResp.ErrCode.ERR_OK) {
                String code = ((SendAuth.Resp) baseResp).code;
                // Publishes the code through the shared singleton holder; only a fixed message is
                // logged, never the code itself.
                WeiChartCode.Companion.getInstances().setValue(code);
                Log.d(TAG, "onResp: auth code received");
            }
        }
        // Runs for every response type and error code, so the activity closes once any response
        // has been handled.
        finish();
    }
}
