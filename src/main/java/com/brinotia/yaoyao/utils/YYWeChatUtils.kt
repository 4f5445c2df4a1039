/*
 * Wraps the WeChat open SDK: init registers one shared IWXAPI, and the other calls check whether
 * WeChat is installed, open the WeRun mini program with a jump count, or start payment for an
 * order the server prepared. Apart from init, each call builds its own IWXAPI from APP_ID and does
 * not use weiChat. The secret property decrypts SECRET each time it is read.
 */
package com.brinotia.yaoyao.utils

import android.content.Context
import com.brinotia.share.database.WechatOrderRsp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.nio.charset.Charset
import java.util.Base64
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object YYWeChatUtils {
    private val SECRET = "YOUR_ENCRYPTED_SECRET"

    /**
     * Nothing is cached, so every read decodes the Base64 text in SECRET and decrypts it with
     * AES/CBC/PKCS5 padding. If any step throws, the stack trace is printed and s stays null, so
     * the final !! throws NullPointerException.
     */
    val secret: String get() {

        val k = "com.brinotia.yaoyao".uppercase(Locale.ROOT)
        var s: String? = null
        try {
            // "com.brinotia.yaoyao" is 16 bytes, so it works as an AES-128 key, and its uppercase
            // form works as the 16-byte IV.
            val iv = IvParameterSpec(k.toByteArray(charset = Charset.forName("UTF-8")))
            val secretKeySpec = SecretKeySpec("com.brinotia.yaoyao".toByteArray(charset = Charset.forName("UTF-8")), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv)
            s = String(cipher.doFinal(Base64.getDecoder().decode(SECRET)))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return s!!
    }


    const val APP_ID = "YOUR_WECHAT_APP_ID"
    /**
     * Null until init runs, then the instance that init registered.
     */
    var weiChat:IWXAPI? = null

    fun init(context: Context){

        weiChat = WXAPIFactory.createWXAPI(context,APP_ID,true).also {
            it?.registerApp(APP_ID)
        }
    }
    fun isWeChatInstalled(context: Context):Boolean{
        val w = WXAPIFactory.createWXAPI(context,APP_ID)
        return w.isWXAppInstalled
    }
    fun shareToWeRun(context: Context,jumps:Int,syncId:String){
        val w = WXAPIFactory.createWXAPI(context,APP_ID)
        val req = WXLaunchMiniProgram.Req()
        req.userName ="YOUR_MINI_PROGRAM_ID"
        // The jump count and syncId go into the page path as query parameters, without URL
        // encoding.
        req.path ="/pages/share_werun/share_werun?num="+jumps+"&syncId="+syncId
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        w.sendReq(req)
    }

    /**
     * Opens WeChat's payment for the order the server prepared; the result comes back to the app
     * through WeChat's callback.
     */
    fun pay(context: Context, order: WechatOrderRsp) {
        val w = WXAPIFactory.createWXAPI(context, APP_ID)
        val req = PayReq()
        // The order's own appid takes precedence; APP_ID is used only when that is null.
        req.appId = order.appid ?: APP_ID
        req.partnerId = order.partnerid
        req.prepayId = order.prepayid
        req.nonceStr = order.noncestr
        req.timeStamp = order.timestamp
        req.packageValue = "Sign=WXPay"
        req.sign = order.sign
        w.sendReq(req)
    }

}
