package com.kaltura.kcp.utils.api;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.kaltura.kcp.utils.api.http.HttpRequest;

import java.io.IOException;
import java.security.KeyStore;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static factories for the HttpRequest service. Every call builds a new OkHttpClient and Retrofit,
 * so returned instances share no connection pool or dispatcher.
 */
public class APICommon
{
    /**
     * The setting that points the app's hosts at one server, such as a stand-in on this machine:
     * the system property kcp.server, e.g. "http://127.0.0.1:8080". Unset (off) by default, so the
     * hosts named in the code stay as they are. When set, only scheme, host and port change; each
     * request keeps its path.
     */
    public static final String SERVER_SETTING = "kcp.server";

    /** Callbacks run on the main thread, as Retrofit delivers them on a device. */
    private static final Executor MAIN_THREAD_EXECUTOR = new Executor()
    {
        @Override
        public void execute ( Runnable command )
        {
            new Handler( Looper.getMainLooper() ).post( command );
        }
    };

    /** Returns url with its scheme, host and port taken from the kcp.server setting, when it is on. */
    public static String toServer ( String url )
    {
        String server = System.getProperty( SERVER_SETTING );
        HttpUrl parsed = url == null ? null : HttpUrl.parse( url );
        if ( server == null || server.isEmpty() || parsed == null )
        {
            return url;
        }
        HttpUrl target = HttpUrl.get( server );
        return parsed.newBuilder().scheme( target.scheme() ).host( target.host() ).port( target.port() ).build().toString();
    }

    /** Builds an HttpRequest that parses responses as JSON. */
    public static final HttpRequest getHttpRequest ( String baseUrl )
    {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The level is set separately in each factory method. Raising it here leaves the other
        // method unchanged.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);  // NONE, BASIC, HEADERS, BODY

        OkHttpClient okHttpClient = APICommon.getOkHttpClient ( loggingInterceptor, null );

        // baseUrl must end with "/" or Retrofit throws IllegalArgumentException. The relative
        // paths in HttpRequest resolve beneath it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(toServer(baseUrl))
                .client(okHttpClient)
                .callbackExecutor(MAIN_THREAD_EXECUTOR)
                .addConverterFactory ( GsonConverterFactory.create())
                .build();

        HttpRequest httpRequest = retrofit.create( HttpRequest.class );

        return httpRequest;
    }


    /**
     * Same as getHttpRequest(baseUrl), but every request also carries Content-Type:
     * application/json and the header key: value, including GETs.
     */
    public static final HttpRequest getHttpRequest ( String baseUrl, String key, String value )
    {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);  // NONE, BASIC, HEADERS, BODY

        OkHttpClient okHttpClient = APICommon.getOkHttpClient ( loggingInterceptor, new Interceptor( )
        {
            @Override
            public Response intercept( Chain chain ) throws IOException
            {
                // header() replaces any value of the same name already on the request. The method
                // and body pass through unchanged.
                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .header( "Content-Type", "application/json" )
                        .header( key, value )
                        .method( original.method(), original.body() );

                Request request = requestBuilder.build();
                return chain.proceed( request );
            }
        } );

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(toServer(baseUrl))
                .client(okHttpClient)
                .callbackExecutor(MAIN_THREAD_EXECUTOR)
                .addConverterFactory ( GsonConverterFactory.create())
                .build();

        HttpRequest httpRequest = retrofit.create( HttpRequest.class );

        return httpRequest;
    }


    /// Used by getHttpRequest. SDK 19 and above use the regular builder; older versions use the client with the custom SSL setup.
    private static OkHttpClient getOkHttpClient ( HttpLoggingInterceptor loggingInterceptor, Interceptor additionalInterceptor )
    {
        OkHttpClient okHttpClient;
        // Below API 19 the client comes from getUnsafeOkHttpClient, which builds its own
        // SSLContext. From 19 up, OkHttp's default TLS setup is used. Both paths add the same
        // interceptors in the same order.
        int sdk_version = Build.VERSION.SDK_INT;

        if ( sdk_version >= 19 )
        {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Application interceptors run in the order they are added, so the logger sees each
            // request before additionalInterceptor adds its headers.
            builder.addInterceptor ( loggingInterceptor );
            if ( additionalInterceptor != null )
            {
                builder.addInterceptor ( additionalInterceptor );
            }
            okHttpClient = builder.build();
        }
        else
        {
            okHttpClient = APICommon.getUnsafeOkHttpClient ( loggingInterceptor, additionalInterceptor );
        }

        return okHttpClient;
    }


    /// SSL related settings for older phones
    public static OkHttpClient getUnsafeOkHttpClient ( HttpLoggingInterceptor loggingInterceptor, Interceptor additionalInterceptor )
    {
        try
        {
            // Use the platform's default trust managers
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance( TrustManagerFactory.getDefaultAlgorithm() );
            trustManagerFactory.init ( ( KeyStore ) null );
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            X509TrustManager x509TrustManager = null;
            // The first X509TrustManager among the platform defaults is taken.
            // sslSocketFactory(factory, trustManager) needs that same manager as its second
            // argument.
            for ( TrustManager trustManager : trustManagers )
            {
                if ( trustManager instanceof X509TrustManager )
                {
                    x509TrustManager = ( X509TrustManager ) trustManager;
                    break;
                }
            }
            if ( x509TrustManager == null )
            {
                throw new IllegalStateException( "No X509TrustManager available" );
            }

            final SSLContext sslContext = SSLContext.getInstance( "SSL" );
            sslContext.init ( null, new TrustManager[] { x509TrustManager }, new java.security.SecureRandom());

            // Create an ssl socket factory with the default trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory ( sslSocketFactory, x509TrustManager );

            builder.addInterceptor ( loggingInterceptor );
            if ( additionalInterceptor != null )
            {
                builder.addInterceptor ( additionalInterceptor );
            }
            return builder.build();
        }
        catch ( Exception e )
        {
            // Any failure here, including the missing X509TrustManager, reaches callers of
            // getOkHttpClient and every getHttpRequest method as an unchecked RuntimeException.
            throw new RuntimeException( e );
        }
    }

}
