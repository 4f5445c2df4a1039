/*
 * Builds one shared Retrofit client whose OkHttp stack logs each call at basic level and adds
 * appid, salt and sign headers to every request. The companion's lazy yyService holds the single
 * instance, and both yyServiceApi and create go through its lazy retrofit, so the client, Moshi
 * converter and LiveData adapter are built on first use. Until then okHttpClient stays null,
 * because only the retrofit initialiser assigns it.
 */
package com.brinotia.share.network

import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.utils.DefaultStringAdapter
import com.brinotia.share.utils.LiveDataCallAdapterFactory
import com.brinotia.share.utils.Logger
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class YYService {

    companion object {
        //接口地址
        private const val BASE_URL = "https://service.example/api/v2/"

        //单例
        val yyService: YYService by lazy {
            YYService()
        }

        val yyServiceApi: YYServiceApi by lazy {
            yyService.createServiceApi()
        }

        fun <T> create(service: Class<T>): T {
            return yyService.retrofit.create(service)
        }
    }

    val APPID = "YOUR_APP_ID"
    val APPKEY = "YOUR_APP_KEY"

    var okHttpClient: OkHttpClient? = null
    var cache: Cache? = null
    val DEFAULT_TIMEOUT:Long =20

    /**
     * Application interceptors run in the order they are added, so the logging interceptor sees
     * each request before the header interceptor adds appid, salt and sign.
     */
    val retrofit by lazy {
        okHttpClient =  OkHttpClient.Builder().apply {
            //如果要看返回的具体参数则需要打印和存储
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
            //添加认证信息
            addInterceptor(createInterceptor())
            //设置超时
            connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            // Only connect and write timeouts are set, so reads keep the OkHttp default timeout.
            writeTimeout(DEFAULT_TIMEOUT,TimeUnit.SECONDS)
        }.build()

        val moshi = Moshi.Builder()
            .add(DefaultStringAdapter())
            .add(KotlinJsonAdapterFactory()).build()//把json解析到Kotlin所有修饰符的属性都需要添加
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))//使用moshi解析
            .addCallAdapterFactory(LiveDataCallAdapterFactory())//用于json返回的数据能同步到liveData
            // The system property yaoyao.server, when set, points the app at another server.
            .baseUrl(System.getProperty("yaoyao.server") ?: BASE_URL).build()
    }

    fun createServiceApi(): YYServiceApi {
        Logger.d("YaoYaoApi", ">>> created")
        return retrofit.create(YYServiceApi::class.java)
    }

    //生成header里面的sign
    private fun getSign(appid: String, appkey: String, salt: String): String {
        // Concatenates appid, appkey and salt with no separator, in that order, so changing the
        // order or adding a separator changes every sign.
        return Digest.md5Hex(appid + appkey + salt)
    }

    //创建拦截器，添加header
    private fun createInterceptor(): Interceptor {
        // generate sign
        val appid = APPID
        val appkey = APPKEY
        // The salt and sign are computed for each request as it passes through the interceptor.
        return Interceptor { chain ->
            val salt = Date().time.toString()
            val sign = getSign(appid, appkey, salt)
            val request = chain.request()
            val url = request.url.newBuilder().build()

            chain.proceed(
                request.newBuilder()
                    .url(url)
                    .addHeader("appid", appid)
                    .addHeader("salt", salt)
                    .addHeader("sign", sign)
                    .build()
            )
        }
    }
}
