/*
 * Builds the singleton HTTP stack. Gson and the OkHttpClient feed into Retrofit, which has a fixed
 * base URL, and Retrofit creates the Api. The only Interceptor binding is the logging interceptor.
 * The client adds it after its own header interceptor.
 */
package pe.renrarix.pasajero.di

import android.content.Context
import android.content.pm.ApplicationInfo

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.data.remote.Api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    companion object {
        /**
         * Timeout in seconds, applied separately to the connect, read and write limits.
         */
        private const val DEFAULT_TIMEOUT = 30L
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Fields without @Expose are skipped when writing and when parsing, so every model field
        // the API uses must carry the annotation.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        // Null fields are written as JSON null instead of being left out.
        gsonBuilder.serializeNulls()
        // Lenient mode lets Gson accept some JSON that strict parsing would reject.
        gsonBuilder.setLenient()
        return gsonBuilder.create()
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(context: Context): Interceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY logs full request and response bodies, so only a debuggable build logs them; the
        // token header is redacted below.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        httpLoggingInterceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        httpLoggingInterceptor.redactHeader("x-access-token")
        return httpLoggingInterceptor
    }


    @Provides
    @Singleton
    fun provideOkHttpClient(
        httpLoggingInterceptor: Interceptor,
        preferenceStorage: PreferenceStorage
        ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Reads the token from preferenceStorage on every request, so a token saved after login is
        // used by later calls without rebuilding the client.
        builder.addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // -Drenrarix.backend=<base URL> sends every call (the fee and routing URLs too) to that host
            System.getProperty("renrarix.backend")?.toHttpUrl()?.let { request.url(chain.request().url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build()) }
            request.addHeader("Accept", "application/json")
            request.addHeader("x-access-token", preferenceStorage.accessToken)
            return@addInterceptor chain.proceed(request.build())
        }
        // Added after the header interceptor, so logged requests show the Accept and token
        // headers, with the token redacted.
        builder.addInterceptor(httpLoggingInterceptor)
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)

        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl("https://panel.rideapp.example/")
        builder.client(okHttpClient)
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit) : Api {
        return retrofit.create(Api::class.java)
    }



}
