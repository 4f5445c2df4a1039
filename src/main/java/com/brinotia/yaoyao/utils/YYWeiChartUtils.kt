package com.brinotia.yaoyao.utils

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.nio.charset.Charset
import java.util.Base64
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object YYWeiChartUtils {
    private val SECRET = "YOUR_ENCRYPTED_SECRET"

    fun getSecret():String{

        val k = "com.brinotia.yaoyao".toUpperCase(Locale.ROOT)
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
            // A failure is only printed, and the !! below then throws NullPointerException.
            ex.printStackTrace()
        }

        return s!!
    }


    const val APP_ID = "YOUR_WECHAT_APP_ID"
    var weiChat:IWXAPI? = null

    fun init(context: Context){

        weiChat = WXAPIFactory.createWXAPI(context,APP_ID,true).also {
            it?.registerApp(APP_ID)
        }
    }
    fun isWeChatInstalled(context: Context):Boolean{
        // This builds a fresh IWXAPI instead of using weiChat, so it works even before init is
        // called.
        val w = WXAPIFactory.createWXAPI(context,APP_ID)
        return w.isWXAppInstalled
    }
    fun shareToWeRun(context: Context,jumps:Int){
        val w = WXAPIFactory.createWXAPI(context,APP_ID)
        val req = WXLaunchMiniProgram.Req()
        req.userName ="YOUR_MINI_PROGRAM_ID"
        // The jump count goes to the mini program as the num query parameter.
        req.path ="/pages/share_werun/share_werun?num="+jumps
        // 0 selects the released mini program build.
        req.miniprogramType = 0
        w.sendReq(req)
    }

}
