package com.belravel.nba.mobile.accounts

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.belravel.billing.YinzBillingClient
import com.belravel.billing.data.YCWebPurchaseProductData
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.bus.events.AuthFlowCompleteEvent
import com.belravel.common.android.bus.events.RefreshProfileAndAccountEvent
import com.belravel.common.android.bus.events.ThirdPartyWebLoginEvent
import com.belravel.common.android.bus.events.YCWebInAppPurchaseReceiptEvent
import com.belravel.common.android.interfaces.SSOGateListener
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.RxBus
import com.belravel.common.android.util.Tokenizer
import com.belravel.common.android.util.YCUrl
import com.belravel.nba.mobile.accounts.data.AuthTicketInfo
import com.belravel.nba.mobile.accounts.data.ProfileValue
import com.belravel.nba.mobile.accounts.data.YCThirdPartyWebAuthData
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import rx.Subscription

/**
 * Yinz SSO Native Web Interface.
 * This class is used to intermediate the "hub" web app and the native account interface.
 */
open class YCNativeWebInterface(var activityRef: Activity?, var webView: WebView?) {
    /**
     * Built once, at construction, from activityRef as it was then, so a later assignment to
     * activityRef is not seen by this manager.
     */
    private val ssoManager: SSOManager? = SSOManager(activityRef, null)


    /**
     * Get a valid ticket if there is one.
     */
    @JavascriptInterface
    fun getAppValidTicket() {
        DLog.v("Web|SSO", "Calling getAppValidTicket()")
        // The page always gets a setHubValidTicket call: the cached ticket and expiration when
        // authenticated, otherwise two empty string arguments.
        if (BelravelAccountManager.isUserAuthenticated()) {
            val ticket = BelravelAccountManager.getCachedAccessTicket()
            val expiration = BelravelAccountManager.getAccessTicketExpiration()
            setValidTicket(ticket, expiration)
        } else {
            setValidTicket("", "")
        }
    }


    /**
     * Pass ticket information to the web interface
     */
    private fun setValidTicket(info: AuthTicketInfo) {
        // Same JS call as the String overload, with the ticket and expiration_abs_millis taken
        // from the info object.
        if (activityRef != null) {
            // WebView methods must run on the UI thread, and the bridge call that led here arrives
            // on another thread, so loadUrl is posted.
            activityRef!!.runOnUiThread {
                if (webView != null)
                    webView!!.loadUrl("javascript:setHubValidTicket(" + jsString(info.ticket) + "," + jsString(info.expiration_abs_millis) + ")")
            }
        }
    }


    /**
     * Pass ticket information to the web interface
     */
    private fun setValidTicket(ticket: String, expiration: String) {
        DLog.v("Web|SSO", "Passing SSO ticket to Web  via setValidTicket(): \n$ticket\nExpires: $expiration")
        if (activityRef != null) {
            activityRef!!.runOnUiThread {
                if (webView != null)
                    webView!!.loadUrl("javascript:setHubValidTicket(" + jsString(ticket) + "," + jsString(expiration) + ")")
            }
        }
    }


    /**
     * Log the SSO user out
     */
    @JavascriptInterface
    fun logoutUser() {
        DLog.v("Web|SSO", "Calling logoutUser()")
        BelravelAccountManager.logoutSync(activityRef)
    }


    /**
     * Get specific user profile fields (like user name)
     */
    @JavascriptInterface
    fun getProfileFields(csv: String) {
        DLog.v("Web|SSO", "Calling getBasicUserProfile in Web with fields $csv")

        // Every requested field appears in the result. A name with no stored profile value maps to
        // an empty string instead of being left out.
        val userProfile = BelravelAccountManager.getStoredUserProfile()
        val profilePassValue = HashMap<String, Any>()

        // A name that appears twice writes the same map key twice, so it appears once in the JSON.
        // For example, "a,b,a" with only a stored gives {"a":"…","b":""}.
        for (paramString in Tokenizer.tokenizeString(csv, ",")) {
            DLog.v("Web|SSO", "looking fro profile value $paramString")
            var profileValue: ProfileValue? = userProfile[paramString]

            if (profileValue == null) {
                profileValue = ProfileValue("", "")
            }

            profilePassValue[paramString] = profileValue.value
        }

        // The map becomes JSON text here, and setProfileFields quotes that text again with
        // jsString. The page therefore receives a string that it must parse itself, not an object.
        val json = Gson().toJson(profilePassValue)
        DLog.v("Web|SSO", "Passing in profile data to Web: $json")

        setProfileFields(json)
    }

    /**
     * Pass user profile fields to the web interface
     */
    private fun setProfileFields(json: String) {
        DLog.v("Web|SSO", "Setting user profile name: $json")
        if (activityRef != null) {
            activityRef!!.runOnUiThread {
                if (webView != null)
                    webView!!.loadUrl("javascript:setProfileFields(" + jsString(json) + ")")
            }
        }
    }


    /**
     * Launch native menu feature screen
     */
    @JavascriptInterface
    fun launchFeature(uri: String) {
        // An empty uri is ignored and produces no callback.
        if (uri.length > 0) {
            DLog.v("Web|SSO", "Calling launchFeature() in Web for uri: $uri")
            val u = YCUrl(uri)
            if (activityRef != null) {
                // Resolution runs on the UI thread with the current activityRef, because this
                // method is entered from the bridge thread.
                activityRef!!.runOnUiThread { YCUrlResolver.get().resolveUrl(u, activityRef) }
            }

        }
    }


    /**
     * Native Alert to the user from the web ui
     */
    @JavascriptInterface
    fun nativeAlert(title: String, message: String) {
        if (activityRef != null) {
            DLog.v("Web|SSO", "Calling nativeAlert() in SSO: $title : $message")

            // The builder is prepared on the bridge thread, but create() and show() are posted to
            // the UI thread below. The OK button has no listener, so it only dismisses the dialog.
            val builder = AlertDialog.Builder(activityRef)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton("OK", null)

            if (activityRef != null) {
                activityRef!!.runOnUiThread {
                    // BadTokenException is thrown when the activity's window is no longer valid.
                    // It is caught and ignored, so the alert is simply not shown.
                    try {
                        builder.create().show()
                    } catch (e: WindowManager.BadTokenException) {
                    }
                }
            }
        }
    }


    /**
     * Pass custom analytics from the web into the native analytics system
     */
    @JavascriptInterface
    fun ycAnalyticsTrackCustomWithResource(
        typeMajor: String,
        typeMinor: String,
        resourceMajor: String,
        resourceMinor: String
    ) {
        DLog.v("Web|SSO", "Tracking analytics in SSO Web: Type Major: $typeMajor Type Minor: $typeMinor Resource Major: $resourceMajor Resource Minor: $resourceMinor")
        // The four strings are passed through unchanged, with no validation.
        AnalyticsManager.registerAction(typeMajor, typeMinor, resourceMajor, resourceMinor)
    }


    /**
     * Get a valid segmentation ticket if there is one.
     */
    @JavascriptInterface
    fun getAppSegmentationToken() {
        // With no segmentation token the page gets no callback at all, unlike getAppValidTicket.
        if (BelravelAccountManager.getSegmentationToken() != null) {
            DLog.v("Web|SSO", "Sending segmentation token to Web")
            val token = BelravelAccountManager.getSegmentationToken()
            // Expiration is the sum of issueTime and refreshInterval as a decimal string; for
            // example, 1000 + 300 gives "1300".
            val expiration = (token.issueTime + token.refreshInterval).toString()
            val value = token.token

            setSegmentationToken(value, expiration)
        }
    }


    /**
     * Make the device vibrate
     */
    @JavascriptInterface
    open fun ycVibrate() {
        if (activityRef != null) {
            // Vibrates once for 6000 ms at the default amplitude. The method is open so subclasses
            // can replace it.
            val v = activityRef!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.vibrate(VibrationEffect.createOneShot(6000, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    /**
     * Pass a segmentation token to the web interface
     */
    private fun setSegmentationToken(ticket: String, expiration: String) {
        DLog.v("Web|SSO", "Passing segmentation token to Web  via setSegmentationToken(): \n$ticket\nExpires: $expiration")
        if (activityRef != null) {
            activityRef!!.runOnUiThread {
                if (webView != null)
                    webView!!.loadUrl("javascript:setSegmentationToken(" + jsString(ticket) + "," + jsString(expiration) + ")")
            }
        }
    }


    /**
     * Send the analytics device identifier to the web interface
     */
    @JavascriptInterface
    fun ycGetDeviceID() {
        DLog.v("Web|SSO", "Sending device id to Web")
        // The page receives the analytics identifier, not a hardware identifier, through the
        // ycSetDeviceID JS global.
        val id = AnalyticsManager.getAnalyticsId()
        ycSetDeviceID(id)
    }

    /**
     * Pass device ID to the web interface
     */
    private fun ycSetDeviceID(deviceID: String) {
        DLog.v("Web|SSO", "Passing device id to Web  via ycSetDeviceID(): $deviceID")
        if (activityRef != null) {
            activityRef!!.runOnUiThread {
                if (webView != null)
                    webView!!.loadUrl("javascript:ycSetDeviceID(" + jsString(deviceID) + ")")
            }
        }
    }


    /**
     * Takes non-null strings and passes them to YLStoreTicketFlow in a different order than
     * declared: yticket, yvalidSpan, yinzID, accountCreated, lticket, lvalidSpan, then this
     * instance. Keep that order if either signature changes.
     */
    @JavascriptInterface
    fun YL_STORE_TICKET(
        yinzID: String,
        accountCreated: Boolean,
        yticket: String,
        yvalidSpan: String,
        lticket: String,
        lvalidSpan: String
    ) {
        DLog.v("Web|SSO", "Calling YL_STORE_TICKET() in SSO Web")
        val flow = YLStoreTicketFlow(yticket, yvalidSpan, yinzID, accountCreated, lticket, lvalidSpan, this)
        flow.start()
    }


    /**
     * Store the SSO ticket, valid time span and yinz_id
     */
    @JavascriptInterface
    fun ycSSOStoreTicket(
        yinzID: String?,
        accountCreated: Boolean,
        yticket: String?,
        yvalidSpan: String?,
        lticket: String?,
        lvalidSpan: String?
    ) {
        DLog.v("Web|SSO", "Calling ycSSOStoreTicket() in SSO Web")
        // Same argument order as YL_STORE_TICKET, but this variant accepts nulls and uses
        // SsoStoreTicketFlow.
        val flow = SsoStoreTicketFlow(yticket, yvalidSpan, yinzID, accountCreated, lticket, lvalidSpan, this)
        flow.start()
    }

    @JavascriptInterface
    fun ycSSOThirdParty(type: String) {
        DLog.v("Web|SSO", "Launch third party SSO Flow")
        // The listener is registered before the workflow launches, so a completion event posted
        // during the launch is not missed.
        if (ssoManager != null && activityRef != null) {
            // one-shot listener: the subscription is dropped after the first event
            var ref: Subscription? = null
            ref = RxBus.getInstance().register(AuthFlowCompleteEvent::class.java) { event ->
                if (event.getSuccess()) {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("ticket", BelravelAccountManager.getCachedAccessTicket())
                    jsonObject.addProperty(
                        "expireTime",
                        BelravelAccountManager.getAccessTicketExpiration()
                    )
                    jsonObject.addProperty("yinzId", BelravelAccountManager.getYinzId())
                    setWebAuthInfo(type, jsonObject)
                } else {
                    setWebAuthInfo(type, null)
                }
                // Unsubscribing after the first event stops any later AuthFlowCompleteEvent,
                // including one posted by ycSSOAuthFinished, from repeating this callback.
                if (ref != null && !ref!!.isUnsubscribed) {
                    ref!!.unsubscribe()
                }
            }
            ssoManager.launchSSOWorkflow(type, null)
        }
    }

    private fun setWebAuthInfo(type: String, jsonObject: JsonObject?) {
        DLog.v("Web|SSO", "Set third party SSO ticket in web for type: $type")
        if (activityRef != null) {
            activityRef!!.runOnUiThread {
                if (webView != null)
                    // Replies through ycSSOThirdPartyCallback, a different JS global from the
                    // ycSSOThirdPartyAuthCallback used by the third-party auth overloads.
                    webView!!.loadUrl("javascript:ycSSOThirdPartyCallback(" + jsString(type) + "," + jsString(jsonObject) + ")")
            }
        }
    }

    @JavascriptInterface
    fun ycSSOAuthFinished(success: Boolean) {
        DLog.v("Web|SSO", "Finish auth flow")
        // Posts the same event class that ycSSOThirdParty's listener waits for, with an empty
        // first argument and the page's success flag.
        RxBus.getInstance().post(AuthFlowCompleteEvent("", success))
    }

    /**
     * Store the SSO user state.
     */
    @JavascriptInterface
    fun ycSSOSetState(
        accountCreated: Boolean,
        yinzId: String?,
        validSpan: String?,
        ticket: String?
    ) {
        DLog.v("Web|SSO", "Calling ycSSOSetState() in SSO Web")
        // SetSsoStateFlow receives validSpan and ticket before yinzId and accountCreated, which is
        // not the order of this method's parameters.
        val flow = SetSsoStateFlow(validSpan, ticket, yinzId, accountCreated, this)
        flow.start()
    }

    /**
     * The listener reports the type passed in here, not the type on the event. The workflow call
     * passes teamDisplayName before hostKey.
     */
    @JavascriptInterface
    @Deprecated("Use new Json method")
    fun ycSSOThirdPartyAuth(
        type: String,
        androidHostKey: String?,
        hostKey: String?,
        teamDisplayName: String?,
        isAutoLogin: Boolean?
    ) {
        DLog.v("Web|SSO", "Launch third party SSO Flow")
        if (ssoManager != null && activityRef != null) {
            var ref: Subscription? = null
            ref = RxBus.getInstance()
                .register(ThirdPartyWebLoginEvent::class.java) { event ->
                    setThirdPartyWebAuthInfo(type, event.getWebSSOObject().getJsonObject())
                    if (ref != null && !ref!!.isUnsubscribed) {
                        ref!!.unsubscribe()
                    }
                }
            ssoManager.launchThirdPartySSOWorkflow(type, androidHostKey, teamDisplayName, hostKey, isAutoLogin)
        }
    }

    @JavascriptInterface
    @Deprecated("Use new Json method")
    fun ycSSOThirdPartyAuth(type: String, screenSet: String?) {
        DLog.v("Web|SSO", "Launch third party SSO Flow")
        // screenSet goes into the androidHostKey position, and hostKey, teamDisplayName and
        // isAutoLogin are all null.
        ycSSOThirdPartyAuth(type, screenSet, null, null, null)
    }

    @JavascriptInterface
    fun ycSSOThirdPartyAuth(response: String) {
        DLog.v("Web|SSO", "Launch third party SSO Flow")
        // Malformed JSON throws from Gson on the bridge thread. If Gson returns null, for example
        // for empty input, the non-null cast throws before any workflow starts.
        val ssoWebData = Gson().fromJson(
            response,
            object : TypeToken<YCThirdPartyWebAuthData>() {

            }.type
        ) as YCThirdPartyWebAuthData

        // The parsed config is passed back into the same object before the workflow reads it.
        ssoWebData.setConfigValues(ssoWebData.config)


        if (ssoManager != null && activityRef != null) {
            var ref: Subscription? = null
            ref = RxBus.getInstance()
                .register(ThirdPartyWebLoginEvent::class.java) { event ->
                    setThirdPartyWebAuthInfo(event.getWebSSOObject().getType().toString(), event.getWebSSOObject().getJsonObject())
                    if (ref != null && !ref!!.isUnsubscribed) {
                        ref!!.unsubscribe()
                    }
                }

            ssoManager.launchThirdPartySSOWorkflow(ssoWebData)
        }
    }

    /**
     * Called from the SSO web app when the dialog ends
     */
    @JavascriptInterface
    fun ycSSOEndDialog(retry: Boolean, dataChanged: Boolean) {
        DLog.v("Web|SSO", "Closing SSO gate dialog")

        // When data changed, the segmentation token refresh and profile refresh event are issued
        // before the gate is told to retry or close.
        if (dataChanged) {
            BelravelAccountManager.forceRefreshSegmentationToken()
            RxBus.getInstance().post(RefreshProfileAndAccountEvent())
        }

        // notify listener like view pager that gate has been closed
        if (activityRef != null && activityRef is SSOGateListener) {
            // The listener is called directly on the calling thread, not posted to the UI thread.
            // Activities that do not implement SSOGateListener get no notification.
            if (retry) {
                (activityRef as SSOGateListener).retryGate()
            } else {
                (activityRef as SSOGateListener).closeGate()
            }
        }
    }


    /**
     * Called from the SSO web app when the preload page is done loading
     */
    @JavascriptInterface
    fun ycPreloadComplete() {
        DLog.v("Web|SSO", "SSO gate preload complete")
        if (activityRef != null) {
            activityRef!!.runOnUiThread {
                // Cleared on the UI thread, because the cleared object is a WebView.
                BelravelAccountManager.clearPreloadWebview()
            }
        }
    }


    /**
     * Tell the SSO web app which JS methods the native side supports
     */
    @JavascriptInterface
    fun ycSSOGetCapabilities(): String {
        // The only bridge method here that returns a value straight to the caller; every other
        // reply is sent later through loadUrl. The flag tells the page that the single-String JSON
        // overload of ycSSOThirdPartyAuth exists.
        DLog.v("Web|SSO", "SSO gate requesting JS method capabilities")

        val caps = JsonObject()
        caps.addProperty("ycSSOThirdPartyAuthAcceptsJSONArgument", true)

        return caps.toString()
    }

    private fun setThirdPartyWebAuthInfo(type: String, jsonObject: JsonObject?) {
        DLog.v("Web|SSO", "Set third party SSO ticket in web for type: $type")
        if (activityRef != null) {
            activityRef!!.runOnUiThread {
                if (webView != null)
                    // A null jsonObject reaches the page as a bare null; otherwise the page
                    // receives the JSON as a quoted string.
                    webView!!.loadUrl("javascript:ycSSOThirdPartyAuthCallback(" + jsString(type) + "," + jsString(jsonObject) + ")")
            }
        }
    }


    /**
     * JS call to report the content height; the height is only logged
     */
    @JavascriptInterface
    open fun resize(height: Float) {
        if (activityRef != null) {
            // The height is only logged on the UI thread. Subclasses can override this to act on
            // it.
            activityRef!!.runOnUiThread { DLog.v("Web|SSO", "get actual height: $height") }
        }
    }

    @JavascriptInterface
    fun ycSSOInAppPurchase(productData: String) {
        DLog.v("Web|SSO", "Launch third party SSO Flow")
        // Parsed the same way as ycSSOThirdPartyAuth's JSON argument, so malformed or empty input
        // throws before billing starts.
        val webProductData = Gson().fromJson(
            productData,
            object : TypeToken<YCWebPurchaseProductData>() {

            }.type
        ) as YCWebPurchaseProductData
        if (ssoManager != null) {
            if (activityRef != null) {
                var ref: Subscription? = null
                ref = RxBus.getInstance()
                    .register(YCWebInAppPurchaseReceiptEvent::class.java) { event ->
                        if (ref != null && !ref!!.isUnsubscribed) {
                            ref!!.unsubscribe()
                        }
                        Log.d(
                            "YinzBillingClient",
                            "ycSSOInAppPurchase() called with: event = $event"
                        )
                        // The receipt goes to ycSSOInAppPurchaseCallback with the purchase method
                        // name and its JSON, or null.
                        sendPurchaseReceipt(
                            event.getPurchaseObject().getMethod(),
                            event.getPurchaseObject().getJsonObject()
                        )
                        // Called after the receipt has been posted toward the page, once per
                        // handled receipt event.
                        RxBus.getInstance().removeLastStickyEvent()
                    }
                // The purchase flow starts only after the receipt listener is in place. The
                // non-null assertion is covered by the check two lines above.
                YinzBillingClient.launchInAppPurchaseFlow(webProductData, activityRef!!)
            }
        }
    }

    private fun sendPurchaseReceipt(method: String, jsonObject: JsonObject?) {
        DLog.v("Web|SSO", "Purchase receipt to web for method: $method")
        if (activityRef != null) {
            activityRef!!.runOnUiThread {
                if (webView != null)
                    webView!!.loadUrl("javascript:ycSSOInAppPurchaseCallback(" + jsString(method) + "," + jsString(jsonObject) + ")")
            }
        }
    }

    /**
     * Encode a value as a JavaScript string literal for use inside a javascript: URL
     */
    private fun jsString(value: Any?): String =
        if (value == null) "null" else Gson().toJson(value.toString()).replace("%", "\\u0025")
}
