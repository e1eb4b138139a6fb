/*
 * Sends a profile update (first name, last name, birth date, gender) and reports the outcome as a
 * ResultHashMap passed to postNotification under code 4149. The work runs only after
 * OttSessionProviderSingleton completes a session-token request, and the HTTP call then runs
 * asynchronously inside that callback. The request is authorized with the token that UserInfoItem
 * holds, not with the session result. On an accepted response the same values are copied into
 * UserInfoItem, so local profile data changes only after the server confirms it. Listeners tell
 * the outcomes apart by noti_code_result: 1 for success, 3 for a rejected or unreadable response,
 * 2 for a transport failure.
 */
package com.kaltura.kcp.model.account;

import android.content.Context;

import com.google.gson.JsonObject;
import com.kaltura.kcp.data.itemdata.RequestItem_Base_SGW;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Account_SGW extends BaseModel {

    public RequestModel_Account_SGW( ) {

    }

    public void editAccount( Context context,
                             String firstname,
                             String lastname,
                             String birthday,
                             String gender ) {
        // Nothing is sent until the session-token callback fires, so the request always follows
        // token retrieval; the PrimitiveResult it delivers is not read here.
        OttSessionProviderSingleton.getInstance( )
            .getSessionToken( new OnCompletion <PrimitiveResult>( ) {
                @Override
                public void onComplete( PrimitiveResult result ) {
                    // The body is built once and captured by both Retrofit callbacks, so the error
                    // notifications can report exactly what was sent.
                    JsonObject body = new JsonObject( );
                    body.addProperty( "firstName", firstname );
                    body.addProperty( "lastName", lastname );
                    body.addProperty( "birthDate", birthday );
                    body.addProperty( "gender", gender );

                    // The second and third arguments give the header name and its value, which is
                    // the token read from UserInfoItem when the request is built; an empty stored
                    // token is still sent.
                    APICommon.getHttpRequest( "https://api.sgw.example/api/v02/",
                                              "Authorization",
                                              new UserInfoItem( context ).getToken( ) )
                        .profileUpdate_SGW( body )
                        .enqueue( new Callback <RequestItem_Base_SGW>( ) {
                            @Override
                            public void onResponse( Call <RequestItem_Base_SGW> call, Response <RequestItem_Base_SGW> response ) {
                                // Retrofit returns a null body for non-2xx responses or an empty
                                // payload, so data being null covers both HTTP errors and
                                // unparseable replies.
                                RequestItem_Base_SGW data = response.body( );

                                ResultHashMap hashMap = new ResultHashMap( );
                                hashMap.put( "noti_code", 4149 );

                                // Success needs a parsed body whose isSuccess is true; a 200 reply
                                // that the server marks as failed still takes the error branch.
                                if( data != null && data.isSuccess( ) ) {
                                    hashMap.put( "noti_code_result", 1 );

                                    // A fresh UserInfoItem writes through to the same Preferences
                                    // keys; setBirthday reformats the date and stores an empty
                                    // birthday if it matches neither supported pattern.
                                    UserInfoItem userInfoItem = new UserInfoItem( context );
                                    userInfoItem.setUserFirstName( firstname );
                                    userInfoItem.setUserLastName( lastname );
                                    userInfoItem.setBirthday( birthday );
                                    userInfoItem.setGender( gender );

                                } else {
                                    hashMap.put( "noti_code_result", 3 );
                                    hashMap.put( "noti_code_detail", -3124 );
                                    // When a body exists, the server's own code and message are
                                    // forwarded; otherwise the fixed string "-9998" and the
                                    // generic unknown-error text fill those fields.
                                    if( data != null ) {
                                        hashMap.put( "noti_serv_err_code", data.getCode( ) );
                                        hashMap.put( "noti_serv_err_msg", data.getMessage( ) );
                                    } else {
                                        hashMap.put( "noti_serv_err_code", "-9998" );
                                        hashMap.put( "noti_serv_err_msg", BGString.error_unknown );
                                    }
                                    // The endpoint and the JSON body are attached so whoever
                                    // handles the notification can log or show what was requested.
                                    hashMap.put( "noti_serv_url", "https://api.sgw.example/api/v02/user/profile/update" );
                                    hashMap.put( "noti_serv_params", body.toString( ) );
                                }
                                postNotification( hashMap );
                            }

                            @Override
                            public void onFailure( Call <RequestItem_Base_SGW> call, Throwable t ) {
                                // onFailure means no HTTP response arrived, so there are no server
                                // error fields; result 2 separates this from the server-rejected
                                // case, which uses 3.
                                ResultHashMap hashMap = new ResultHashMap( );
                                hashMap.put( "noti_code", 4149 );
                                hashMap.put( "noti_code_result", 2 );
                                hashMap.put( "noti_code_detail", -3124 );
                                hashMap.put( "noti_serv_url", "https://api.sgw.example/api/v02/user/profile/update" );
                                hashMap.put( "noti_serv_params", body.toString( ) );
                                postNotification( hashMap );
                            }
                        } );
                }
            } );
    }
}
