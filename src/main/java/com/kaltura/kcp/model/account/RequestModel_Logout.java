/*
 * Logs the user out, first from the Facebook login SDK and then from the OTT backend, and reports
 * the result under notification code 4037. The backend call waits for OttSessionProviderSingleton
 * to deliver a session token, which is sent as "ks" with a fixed apiVersion. The reply is mapped
 * to noti_code_result 1, 3 or 2, the same scheme RequestModel_Account_SGW uses. Stored user data
 * in UserInfoItem is not touched here.
 */
package com.kaltura.kcp.model.account;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.kaltura.kcp.data.itemdata.RequestItem_Logout;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Logout extends BaseModel {
    public RequestModel_Logout( ) {

    }


    public void requestLogout( ) {
        // Any exception from the SDK logout is swallowed, so a local SDK problem never blocks the
        // server-side logout that follows.
        try {
            LoginManager.getInstance( )
                .logOut( );
        } catch( Exception e ) {
        }
        OttSessionProviderSingleton.getInstance( )
            .getSessionToken( new OnCompletion <PrimitiveResult>( ) {
                @Override
                public void onComplete( PrimitiveResult result ) {
                    // The session token comes from the provider's result and goes into the body
                    // unchecked, so a null result value is sent as a JSON null.
                    String ks = result.getResult( );

                    JsonObject body = new JsonObject( );
                    body.addProperty( "apiVersion", "4.7.2" );
                    body.addProperty( "ks", ks );

                    APICommon.getHttpRequest( "https://rest.ott.example/v4_7_2/api_v3/" )
                        .logout( body )
                        .enqueue( new Callback <RequestItem_Logout>( ) {
                            @Override
                            public void onResponse( Call <RequestItem_Logout> call, Response <RequestItem_Logout> response ) {
                                RequestItem_Logout data = response.body( );

                                ResultHashMap hashMap = new ResultHashMap( );
                                hashMap.put( "noti_code", 4037 );

                                // Unlike the profile update, the error branch never reads the
                                // body's own code or message; it always reports "-9999" with the
                                // generic unknown-error text.
                                if( data != null && data.isSuccess( )) {
                                    hashMap.put( "noti_code_result", 1 );
                                } else {
                                    hashMap.put( "noti_code_result", 3 );
                                    hashMap.put( "noti_code_detail", -3021 );
                                    hashMap.put( "noti_serv_err_code", "-9999" );
                                    hashMap.put( "noti_serv_err_msg", BGString.error_unknown );
                                    hashMap.put( "noti_serv_url", "https://rest.ott.example/v4_7_2/api_v3/service/ottUser/action/logout" );
                                    hashMap.put( "noti_serv_params", body.toString( ) );
                                }
                                postNotification( hashMap );
                            }

                            @Override
                            public void onFailure( Call <RequestItem_Logout> call, Throwable t ) {
                                // A transport failure gets result 2 with the same endpoint and
                                // parameters but no server error fields.
                                ResultHashMap hashMap = new ResultHashMap( );
                                hashMap.put( "noti_code", 4037 );
                                hashMap.put( "noti_code_result", 2 );
                                hashMap.put( "noti_code_detail", -3021 );
                                hashMap.put( "noti_serv_url", "https://rest.ott.example/v4_7_2/api_v3/service/ottUser/action/logout" );
                                hashMap.put( "noti_serv_params", body.toString( ) );
                                postNotification( hashMap );
                            }
                        } );
                }
            } );
    }
}
