/*
 * Sends enrolment and action-recording requests to a rewards server and tracks one pending
 * check-in. A public call goes through request(), which starts a new thread that runs
 * requestSync(). requestSync builds an XML body with getRequestXml, sends it with
 * getDefaultHeaders and an application parameter to SERVER_URL plus a path, parses the reply as
 * XML, and reports to the AccountRequestListener according to the status code. All state is
 * static: init must supply the context first, and enrollUser, recordAction and recordCheckin do
 * nothing while ENABLED is false. startCheckinSequence sets the check-in fields, recordCheckin
 * reads them, and recordCheckin's listener calls endCheckinSequence to clear them once the record
 * request finishes.
 */
package com.belravel.nba.mobile.rewards;

import android.content.Context;
import android.content.SharedPreferences;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.BelravelAccountManager.AccountRequestListener;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.gimbal.Message;
import com.belravel.nba.mobile.gimbal.MessageCenterActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FiveHundredFriendsManager {

    /**
     * Holds whatever init last received. It stays null until init runs, and requestSync calls
     * getResources on it when a failed response has no body.
     */
    private static Context context;

    /**
     * Filled lazily by getSharedPreferences and reused after that.
     */
    private static SharedPreferences preferences;
    public static final String PREFERENCE_ACCESS_TOKEN  = "Belravel ff manager pref ticket";
    public static final String PREFERENCES_FILE_NAME   = "YC Mobile FF Preferences File Name";

    /**
     * SERVER_URL is the prefix for every request URL. While it is empty, final_url is only the
     * path, such as "/enroll".
     */
    public static String HUB_URL = "";
    public static String SERVER_URL = "";

    /**
     * Appended to SERVER_URL in requestSync: ENROLL uses the first path and RECORD the second.
     */
    public static final String  PATH_ENROLL      		  = "/enroll";
    public static final String  PATH_RECORD   		 	  = "/record";

    public static final String  TAG =               "FiveHundredFriends";

    /* Request xml keys */
    public static final String KEY_EVENT_TYPE = "Type";
    /**
     * These keys are written into the action map by recordCheckin and read back by getRequestXml.
     * getRequestXml ignores the map's Channel value and always sends "Android".
     */
    public static final String KEY_CHANNEL = "Channel";
    public static final String KEY_SUBCHANNEL = "SubChannel";
    public static final String KEY_SUBCHANNEL_DETAIL = "SubChannelDetail";

    /**
     * Check-in context captured by startCheckinSequence. recordCheckin copies it into the request,
     * and endCheckinSequence resets both to empty strings, possibly from the worker thread.
     */
    private static String subchannel = "";
    private static String subchannel_detail = "";

    /**
     * True from startCheckinSequence until endCheckinSequence, and reported by checkinPending.
     */
    private static boolean checking_in = false;

    /**
     * Starts false, so every request path returns before any network work or listener callback
     * until something sets it to true.
     */
    public static boolean ENABLED = false;


    /**
     * Must run before enrollUser or recordAction. Otherwise the static context stays null for the
     * request and its error handling.
     */
    public static void init( Context context) {
        FiveHundredFriendsManager.context = context;
    }


    /**
     *  enrolls user
     * */
    public static void enrollUser( AccountRequestListener listener, RegistrationData data) {

        // A disabled manager returns without calling the listener, so the caller gets no callback
        // at all.
        if( !ENABLED ) return;

        // The authentication type is set on the calling thread before the worker thread starts the
        // enrol request.
        BelravelAccountManager.setAuthType(context, AuthenticationType.FIVE_HUNDRED_FRIENDS);
        request(context, FFRequestType.ENROLL, listener, data);
    }


    /**
     *  records an action event
     * */
    public static void recordAction( AccountRequestListener listener, HashMap<String, String> action_details) {
        // Like enrollUser, this drops the request silently while disabled, and action_details must
        // be a HashMap with at least the Type key.
        if( !ENABLED ) return;
        request(context, FFRequestType.RECORD, listener, action_details);
    }


    /**
     * Only CHECKIN is defined. The check-in request sends its type as the literal "checkin"
     * instead of using this enum.
     */
    public enum FFEventType {
        CHECKIN
    }

    /**
     * Not gated by ENABLED. It only records the sub-channel values and raises the pending flag for
     * a later recordCheckin.
     */
    public static void startCheckinSequence( String sub_channel, String sub_channel_detail ) {
        subchannel = sub_channel;
        subchannel_detail = sub_channel_detail;
        DLog.v("YCAuth|Loyalty|Gimbal", "CHECKIN SEQUENCE STARTED");
        checking_in = true;
    }
    /**
     * Clears the flag and both strings, so a later recordCheckin without a new start sends empty
     * sub-channel values.
     */
    public static void endCheckinSequence() {
        DLog.v("YCAuth|Loyalty|Gimbal", "CHECKIN SEQUENCE ENDED");
        checking_in = false;
        subchannel = "";
        subchannel_detail = "";
    }
    /**
     * Logs the flag on every call before returning it.
     */
    public static boolean checkinPending() {
        DLog.v("YCAuth|Loyalty|Gimbal", "Checkin is pending: " + Boolean.toString(checking_in));
        return checking_in;
    }
    public static String getCheckinSubchannel() {
        return subchannel;

    }
    public static String getCheckinSubchannelDetail() {
        return subchannel_detail;
    }


    /**
     * Call YCFF method to notify that a user has checked in
     * */
    public static void recordCheckin( final YinzMenuActivity menuActivity ) {

        // The map is built before the ENABLED check, so while disabled it is discarded unused.
        // Channel is fixed to "Android" here.
        HashMap<String, String> map = new HashMap<>();
        map.put(KEY_EVENT_TYPE, "checkin");
        map.put(KEY_CHANNEL, "Android");
        map.put(KEY_SUBCHANNEL, subchannel);
        map.put(KEY_SUBCHANNEL_DETAIL, subchannel_detail);


        //Record the checkin
        if( !ENABLED ) return;
        menuActivity.postShowSpinner();
        // The listener runs on the worker thread started in request(). UI work therefore goes
        // through the post... helpers and mainHandler. If ENABLED is false, this method returns
        // before the spinner is shown.
        FiveHundredFriendsManager.recordAction(new AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType requestType, Object obj) {

                // Only a null type is handled. requestSync passes null only for a 200 reply to a
                // RECORD request, and passes REGISTER for a successful ENROLL.
                if (requestType == null) { // null, 5FF action successful
                    menuActivity.postHideSpinner();
                    // This may be null when the response has no UserMessage child, in which case
                    // the sequence is ended without a popup or inbox message.
                    Node friend_response = (Node) obj;
                    if (friend_response == null) {
                        FiveHundredFriendsManager.endCheckinSequence();
                        return;
                    }
                    // Title and Content come from children of the UserMessage node. The empty
                    // Runnable means the OK button triggers no further work here.
                    Popup.actionPopup(menuActivity, menuActivity.mainHandler, friend_response.getTextForChild("Title"), friend_response.getTextForChild("Content"),
                            new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, "OK");

                    DLog.v("SSO|FiveHundredFriends", "Sucessfully recorded action and adding message to inbox: " + friend_response.getTextForChild("Content"));
                    // The inbox entry uses the static context from init, not the activity, and
                    // passes an empty string as its third argument.
                    MessageCenterActivity.addToMessageInbox(FiveHundredFriendsManager.context,
                            new Message(friend_response.getTextForChild("Title"), friend_response.getTextForChild("Content"), ""));
                    // The sequence ends only after the popup and inbox entry, so checkinPending
                    // stays true until the reply has been handled.
                    FiveHundredFriendsManager.endCheckinSequence();

                }
            }

            @Override
            public void onFailure(AccountRequestType requestType, int failureCode, SSOErrorResponse response) {

                // Any failure code hides the spinner and shows the static errorTitle and
                // errorMessage of SSOErrorResponse, not fields read from response.
                menuActivity.postHideSpinner();

                Popup.actionPopup(menuActivity, menuActivity.mainHandler, SSOErrorResponse.errorTitle,
                        SSOErrorResponse.errorMessage,
                        new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, "OK");
                FiveHundredFriendsManager.endCheckinSequence();
            }
        }, map);

    }


    /** --------------------------------------------------------------------------------------------------------------------------------
     * UTILITY METHODS
     *---------------------------------------------------------------------------------------------------------------------------------
     * */

    /**
     *
     * ASYNC REQUEST(Context context, RequestType request_type)
     *
     *     Sends a request to YC SERVER
     *     Passes the appropriate parameters depending of the RequestType
     *
     * @param context
     * @param request_type
     */
    private static void request(final Context context, final FFRequestType request_type, final AccountRequestListener listener){
        // Passes null as extra. getRequestXml needs a non-null extra for both request types, so
        // this overload only suits a type that needs no body.
        request(context,request_type,listener,null);
    }

    /**
     *
     * ASYNC REQUEST(Context context, RequestType request_type, Object extra)
     *
     *     Sends a request to YC SERVER
     *     Passes the appropriate parameters depending of the RequestType
     *
     * @param context
     * @param request_type
     */
    private static void request(final Context context, final FFRequestType request_type,
                                final AccountRequestListener listener, final Object extra){

        // Checked again here because this private path can be reached from any caller in the
        // class.
        if( !ENABLED ) return;

        // Each request gets its own new thread. requestSync's boolean result is dropped, so
        // callers learn the outcome only through the listener.
        Thread th = new Thread() {
            public void run() {
                requestSync(context, request_type, listener, extra);
            }
        };
        th.start();
    }


    /**
     * SYNC REQUEST method(Context context, RequestType request_type, Object extra)
     *
     *     Sends a request to YC SERVER
     *     Passes the appropriate parameters depending of the RequestType
     *
     * @param context
     * @param request_type
     */
    private static boolean requestSync(final Context context, final FFRequestType request_type,
                                       final AccountRequestListener listener, final Object extra){

        // Guards direct synchronous use, which returns false without calling the listener.
        if( !ENABLED ) return false;

        // Transaction info
        String server_url = "";
        // The method is always POST, so the GET test in the getConnection call always keeps the
        // body.
        ConnectionFactory.RequestMethod method = ConnectionFactory.RequestMethod.POST;
        Map<String, String> param_map = new HashMap<String, String>();
        byte body[] = null;

        // Add the application ID to the request
        param_map.put( "application", Config.APP_ID );

        // extra must be RegistrationData for ENROLL and a HashMap for RECORD. A wrong type throws
        // ClassCastException on the worker thread, and the listener is never called.
        switch( request_type ) {
            case ENROLL:
                RegistrationData data = (RegistrationData) extra;
                body = getRequestXml( request_type, data).getBytes();
                server_url = PATH_ENROLL;
                break;
            case RECORD:
                HashMap<String, String> action_map = (HashMap<String, String>) extra;
                body = getRequestXml( request_type, action_map).getBytes();
                server_url = PATH_RECORD;
                break;
        }

        // For a RECORD request the URL is SERVER_URL followed by "/record", with no separator
        // added.
        String final_url = SERVER_URL + server_url;
        DLog.v(TAG, "Attempting 500Friends request at url: " + final_url + " method: " + method.toString() );
        // Redirects are not followed, so a 3xx reply falls through to the final else branch. Both
        // timeouts are 30000 ms.
        Connection conn = ConnectionFactory.getConnection(
                final_url,			        // URL
                method,				        // Request method
                method == ConnectionFactory.RequestMethod.GET ? null: body,	// Body
                getDefaultHeaders(),		// Headers
                param_map,			        // Parameters
                false,				        // autoredirect
                false,				        // compress
                true,					    // close connection after request
                30000,					    // read timeout
                30000);					    // connect timeout

        DLog.v(TAG, "500Friends request response code: " + conn.code );

        // An empty Node stands in when there is no body, so the logging and getChildWithName calls
        // below always have an object to work on.
        Node friends_xml;
        if( conn.data != null ) {
            // PARSE the response as xml.
            friends_xml = NodeFactory.nodeFromBytes( conn.data );
        } else {
            DLog.v("YCAuth", "Connection data is null");
            friends_xml = new Node();
        }
        DLog.v(TAG, "SERVER RESPONSE for type ["+request_type.name()+"]: " + friends_xml.toNetworkString() );


        // success
        if( conn.code == 200 ) {


            // Only a 200 reply reaches onSuccess, and these two cases are the only values the enum
            // has.
            switch( request_type ) {
                case ENROLL:
                    DLog.v( "YCAuth", "Successfully registered with 500Friends, return to caller" );
                    // An enrol success reports REGISTER with no payload.
                    listener.onSuccess(AccountRequestType.REGISTER, null );
                    break;
                case RECORD:
                    // Null when the reply has no UserMessage child, and recordCheckin's listener
                    // checks for that.
                    Node friend_response = friends_xml.getChildWithName("UserMessage");
                    DLog.v( "YCAuth", "Successfully recorded event to 500Friends, returning to caller" );
                    listener.onSuccess(null, friend_response );
                    break;
            }

            // true is returned only on 200. Every other branch returns false after calling
            // onFailure.
            return true;

        } else if (conn.code == 401) { // UNAUTHORIZED

            friends_xml.getChildWithName("UserMessage");

            // In the 401 branch the request type passed to onFailure is null. The 403 and other
            // branches map it through fromFFRequestType instead.
            switch(request_type) {

                default:
                    DLog.v("YCAuth", "Received 401 from server, default block");
                    if( conn.data != null ) {
                        Node userMessage = friends_xml.getChildWithName("UserMessage");
                        listener.onFailure(null, conn.code, new SSOErrorResponse(friends_xml, 401));
                    } else {
                        DLog.v("YCAuth", "Connection data null in /link 403 block, returning generic hardcoded message");
                        // When the 401 reply has no body, generic title and message strings from
                        // resources are used. This needs a non-null context.
                        String errorTitle = context.getResources().getString(R.string.generic_error_title);
                        String errorMessage = context.getResources().getString(R.string.yc_account_generic_request_error);
                        listener.onFailure(null, conn.code, new SSOErrorResponse( friends_xml, 401, errorTitle, errorMessage));
                    }
                    break;

            }
            return false;

        } else if (conn.code == 403) { // FORBIDDEN

            // 403 replies are reported as REGISTER for both request types, because
            // fromFFRequestType maps every value to REGISTER.
            switch(request_type) {

                default:
                    DLog.v("YCAuth", "Received 403 from server, default block");
                    if( conn.data != null ) {
                        Node userMessage = friends_xml.getChildWithName("UserMessage");
                        listener.onFailure(FiveHundredFriendsManager.fromFFRequestType(request_type), conn.code, new SSOErrorResponse(friends_xml, 403));
                    } else {
                        DLog.v("YCAuth", "Connection data null in /link 403 block, returning generic hardcoded message");
                        String errorTitle = context.getResources().getString(R.string.generic_error_title);
                        String errorMessage = context.getResources().getString(R.string.yc_account_generic_request_error);
                        listener.onFailure(FiveHundredFriendsManager.fromFFRequestType(request_type), conn.code, new SSOErrorResponse( friends_xml, 401, errorTitle, errorMessage));
                    }
                    break;

            }
            return false;

        } else {

            // Catches every code other than 200, 401 and 403, including 3xx and 5xx replies.
            DLog.v("YCAuth", "Failed to retrieve YC Ticket in request(), returning to caller");
            if( conn.data != null ) {
                Node userMessage = friends_xml.getChildWithName("UserMessage");
                listener.onFailure(FiveHundredFriendsManager.fromFFRequestType(request_type), conn.code, new SSOErrorResponse(friends_xml, conn.code));
            } else {
                DLog.v("YCAuth", "COnnection data null, returning generic hardcoded message");
                String errorTitle = context.getResources().getString(R.string.generic_error_title);
                String errorMessage = context.getResources().getString(R.string.yc_account_generic_request_error);
                listener.onFailure(FiveHundredFriendsManager.fromFFRequestType(request_type), conn.code, new SSOErrorResponse( friends_xml, conn.code, errorTitle, errorMessage));
            }
            return false;

        }
    }

    /**
     * Logs the response and returns null for both request types.
     */
    private static Object handleResponse(Context context, Node response, FFRequestType request_type){
        DLog.v("YCAuth|Five", "Handling Response: " + response.toNetworkString());

        switch( request_type ) {
            case ENROLL:
                break;
            case RECORD:
                break;
        }
        return null;
    }

    /**
     * Every value maps to REGISTER: ENROLL matches its case, and RECORD falls to the default.
     */
    public static AccountRequestType fromFFRequestType( FFRequestType reqtype){
        switch( reqtype ){
            case ENROLL:
                return AccountRequestType.REGISTER;
            default:
                return AccountRequestType.REGISTER;
        }
    }

    /**
     * Declares an XML body and asks for an XML reply, with the connection closed after use.
     */
    private static Map<String, String> getDefaultHeaders() {
        HashMap<String, String>headers = new HashMap<String, String> ();
        headers.put("Content-Type",  "application/xml");
        headers.put("Accept", "application/xml");
        headers.put("Connection", "close");

        // The ticket header is added only when BelravelAccountManager reports an authenticated
        // user, so requests made before login go without it.
        if (BelravelAccountManager.isUserAuthenticated()) {
            DLog.v("FiveHundredFriends", "Loyalty Ticket Header set");
            headers.put("X-BelraVel-Ticket", BelravelAccountManager.getCachedAccessTicket());
        }

        return headers;
    }

    /**
     * Returns an XML declaration followed by the serialised root node, for example a record
     * request with the children Type, Channel, SubChannel and SubChannelDetail.
     */
    private static String getRequestXml(FFRequestType request, Object extra) {
        String request_xml = "";
        Node data_node;

        switch (request) {
            case ENROLL:
                RegistrationData data = (RegistrationData) extra;

                // The enrol body carries AppId, Email and Password, and only a fixed message is
                // logged for it.
                data_node = new Node( "FiveHundredFriendsEnrollRequest" );
                Node appId = new Node( "AppId", Config.APP_ID );
                Node email = new Node( "Email", data.getEmail() );
                Node pwd = new Node( "Password", data.getPassword() );

                data_node.addChild(appId);
                data_node.addChild(email);
                data_node.addChild(pwd);

                DLog.v(TAG, "Auth xml generated");
                request_xml = "<?xml version=\"1.0\"?>" + data_node.toNetworkString();
                break;

            case RECORD:

                HashMap<String, String> action_map = (HashMap<String, String>) extra;

                data_node = new Node( "FiveHundredFriendsRecordRequest" );
                // A missing Type entry throws NullPointerException. Locale.US keeps the
                // lower-casing independent of the device locale, so "CHECKIN" always becomes
                // "checkin".
                Node eventType = new Node( "Type", action_map.get(KEY_EVENT_TYPE).toLowerCase(Locale.US) );
                // Always "Android", whatever the map holds under KEY_CHANNEL.
                Node channel = new Node( "Channel", "Android" );
                Node subchannel = new Node( "SubChannel", action_map.get(KEY_SUBCHANNEL) );
                Node subchannel_detail = new Node( "SubChannelDetail", action_map.get(KEY_SUBCHANNEL_DETAIL) );

                data_node.addChild(eventType);
                data_node.addChild(channel);
                data_node.addChild(subchannel);
                data_node.addChild(subchannel_detail);

                // The logged body and its length exclude the XML declaration, which is added on
                // the next step.
                request_xml = data_node.toNetworkString();
                DLog.v(TAG,"Action report body xml generated [length = " + request_xml.length() + "] : " + request_xml);
                request_xml = "<?xml version=\"1.0\"?>" + request_xml;
                break;

        }

        return request_xml;
    }

    /*
     *  Belravel data
     **********************************************************************************************************************************************************************************
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        // Created once with MODE_PRIVATE. Later calls return the cached instance and ignore their
        // context argument.
        if (preferences == null)
            preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        return preferences;
    }

    // UTILITY METHODS_END

    /** --------------------------------------------------------------------------------------------------------------------------------
     * CONVENIENCE ENUMS
     *---------------------------------------------------------------------------------------------------------------------------------
     * */

    public enum FFRequestType {
            /**
             * These two values choose the path, body and success handling in requestSync and
             * getRequestXml.
             */
            ENROLL,
            RECORD
    }
    // CONVENIENCE ENUMS_END

}
