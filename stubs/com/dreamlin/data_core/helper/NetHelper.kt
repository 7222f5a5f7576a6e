package com.dreamlin.data_core.helper

import com.dreamlin.data_core.interceptor.Common
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Stand-in for the maker's network helper: Retrofit services on OkHttp that carry Common's
 * headers and params. The system property [LOCAL_SERVER] (for example http://127.0.0.1:8080/)
 * sends every request to that server on this machine, keeping the service's host in "Host".
 */
object NetHelper {
    const val LOCAL_SERVER = "nethelper.localServer"

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val url = request.url.newBuilder()
            val builder = request.newBuilder()
            synchronized(Common.params) {
                Common.params.forEach { (key, value) -> if (value != null) url.addQueryParameter(key, value) }
            }
            synchronized(Common.headers) {
                Common.headers.forEach { (key, value) -> if (value != null) builder.header(key, value) }
            }
            System.getProperty(LOCAL_SERVER)?.toHttpUrlOrNull()?.let { local ->
                builder.header("Host", request.url.host)
                url.scheme(local.scheme).host(local.host).port(local.port)
            }
            chain.proceed(builder.url(url.build()).build())
        }.build()
    }

    fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    inline fun <reified T> newRetrofit(baseUrl: String): T = retrofit(baseUrl).create(T::class.java)
}
