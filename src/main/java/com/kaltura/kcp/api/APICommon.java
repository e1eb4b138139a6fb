package com.kaltura.kcp.api;

import android.os.Build;

import com.kaltura.kcp.api.http.HttpRequest;
import com.kaltura.kcp.utils.ToStringConverterFactory;

import java.io.IOException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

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
    /** Builds an HttpRequest that parses responses as JSON. */
    public static final HttpRequest getHttpRequest ( String baseUrl )
    {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The level is set separately in each factory method. Raising it here leaves the other two
        // methods unchanged.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);  // NONE, BASIC, HEADERS, BODY

        OkHttpClient okHttpClient = APICommon.getOkHttpClient ( loggingInterceptor, null );

        // baseUrl must end with "/" or Retrofit throws IllegalArgumentException. The relative
        // paths in APIConstants resolve beneath it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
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
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory ( GsonConverterFactory.create())
                .build();

        HttpRequest httpRequest = retrofit.create( HttpRequest.class );

        return httpRequest;
    }


    /** Builds an HttpRequest that returns response bodies as plain strings. */
    public static final HttpRequest getHttpRequest_get ( String baseUrl )
    {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);  // NONE, BASIC, HEADERS, BODY

        OkHttpClient okHttpClient = APICommon.getOkHttpClient ( loggingInterceptor, null );

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory( new ToStringConverterFactory() )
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
