/*
 * Acts as the process-wide entry point a host app uses to set up the wallet SDK, open its screens
 * and pass on push and deep-link events. Setup runs through initWithAppID, which fetches a JSON
 * configuration over HTTP, or initWithAPIKey, which decodes one locally. Both parse it into
 * SDKConfig and hand it to initializeCore and then initializeAds on the shared instance. Each
 * launch method wraps a screen-specific intent in a container activity intent from one of the two
 * provider fields. The colors, the config, the ads manager and the analytics callback live on the
 * one instance from getInstance, while the auth ticket, device ID and ticket callback go to
 * WalletCoreManager.
 */
package com.belravel.wallet.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.util.Log

import androidx.fragment.app.Fragment

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belravel.wallet.ads.WalletAdsManager
import com.belravel.wallet.analytics.WalletAnalyticsCallback
import com.belravel.wallet.core.WalletCoreManager
import com.belravel.wallet.core.data.SDKConfig
import com.belravel.wallet.core.data.googlepay.PaymentSummaryObject
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.network.OkHttpRequestUtil
import com.belravel.wallet.core.util.clearPreferences
import com.belravel.wallet.core.util.WalletSDKInitListener
import com.belravel.wallet.core.util.WalletTicketUpdateCallback
import com.belravel.wallet.deeplink.DeeplinkUtil
import com.belravel.wallet.push.PushHandler
import com.belravel.wallet.ui.activityfragment.AddPaymentMethodActivityFragment
import com.belravel.wallet.ui.activityfragment.ExternalPaymentFlowActivityFragment
import com.belravel.wallet.ui.activityfragment.ExternalPaymentManagementActivityFragment
import com.belravel.wallet.ui.activityfragment.GooglePayIntermediateActivityFragment
import com.belravel.wallet.ui.activityfragment.PaymentMethodTransferActivityFragment
import com.belravel.wallet.ui.activityfragment.WalkUpFlowActivityFragment
import com.belravel.wallet.ui.activityfragment.WalletTransactionsActivityFragment
import com.belravel.wallet.ui.util.DefaultFragmentContainerActivity
import com.belravel.wallet.ui.util.OnActionCompleteListener

import java.io.IOException

import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Log tag shared by the manager and by the anonymous callbacks in its companion object.
 */
private const val TAG: String = "WalletManager"

/**
 * The constructor is private, so every caller reaches the same object through getInstance.
 */
class WalletSDKManager private constructor() {

    /**
     * These defaults stay in place until initializeCore overwrites them with any non-null color
     * strings from the config.
     */
    var primaryColor: Int =  Color.parseColor("#000000")
    var primaryTextColor: Int =  Color.parseColor("#FFFFFF")
    var secondaryColor: Int =  Color.parseColor("#000000")
    var secondaryTextColor: Int =  Color.parseColor("#FFFFFF")

    /**
     * Copied once, when the instance is built, so later changes to primaryColor, including those
     * from initializeCore, do not reach actionBarColor unless it is set itself.
     */
    var actionBarColor: Int = primaryColor
    var actionBarTextColor: Int = primaryTextColor

    /**
     * Used only by the deprecated walk-up and transaction launchers; the host may replace it
     * before launching.
     */
    var fragmentActivityProvider: FragmentActivityProvider = DefaultFragmentContainerActivity.FRAGMENT_ACTIVITY_PROVIDER

    /**
     * Used by every non-deprecated launcher, so replacing it changes the host activity for all of
     * those flows.
     */
    var modalFragmentActivityProvider: FragmentActivityProvider = DefaultFragmentContainerActivity.MODAL_FRAGMENT_ACTIVITY_PROVIDER

    /**
     * Assigned before the colors are parsed, so it stays set even when a later step in
     * initializeCore fails.
     */
    private var sdkConfig: SDKConfig? = null
    private var adsManager: WalletAdsManager? = null
    private var analyticsCallback: WalletAnalyticsCallback? = null

    /**
     * Stores the config, applies its colors and starts WalletCoreManager, passing core success or
     * failure on to the caller's listener.
     */
    private fun initializeCore(context: Context?, data: SDKConfig?, callback: WalletSDKInitListener?) {

        // A null config, for example JSON that maps to null, returns at once and never invokes the
        // callback.
        if(data != null) {
            try {
                sdkConfig = data
                // Color.parseColor throws on a malformed string; the catch below then reports
                // onError, but colors parsed before it stay applied.
                data.primaryColor?.let { primaryColor = Color.parseColor(it) }
                data.primaryTextColor?.let { primaryTextColor = Color.parseColor(it) }
                data.secondaryColor?.let { secondaryColor = Color.parseColor(it) }
                data.secondaryTextColor?.let { secondaryTextColor = Color.parseColor(it) }
                // A null context makes the !! throw, which the catch also turns into onError.
                WalletCoreManager.initialize(context!!, data, object: WalletSDKInitListener {
                    override fun onSuccess() {
                        Log.v(TAG, "SDK initialized")
                        callback?.onSuccess()
                    }

                    override fun onError() {
                        Log.v(TAG, "SDK initialized failed")
                        callback?.onError()
                    }
                })

            } catch (e: Exception){
                Log.e(TAG, e.message, e)
                callback?.onError()
            }

        }

    }

    /**
     * Runs right after initializeCore returns, whether or not core setup has succeeded or reported
     * an error.
     */
    private fun initializeAds(data: SDKConfig?) {
        data?.let { config ->

            var adsAppId: String? = config.adsAppId

            // A null or empty adsAppId falls back to the main appID, so an empty ads ID in the
            // config still yields a usable ID.
            if (adsAppId.isNullOrEmpty()) {

                adsAppId = config.appID

            }

            // Without adsBaseURL no ads manager is created and any earlier one is kept.
            config.adsBaseURL?.let { adsManager = WalletAdsManager.newInstance(it, adsAppId) }

        }
    }

    fun getSdkConfig(): SDKConfig? {
        return sdkConfig
    }

    fun getAdsManager(): WalletAdsManager? {
        return adsManager
    }

    fun getAnalyticsCallback(): WalletAnalyticsCallback? {
        return analyticsCallback
    }

    /**
     * Stored preferences are cleared first; a null ticket is stored as an empty string, and
     * nothing is stored if WalletCoreManager has no instance yet.
     */
    fun setAuthTicket(context: Context?, ticket: String?) {
        resetWalletTicket(context)
        WalletCoreManager.getInstance()?.authTicket = ticket ?: ""
    }

    /**
     * A null ID is stored as an empty string; nothing happens if WalletCoreManager has no
     * instance.
     */
    fun setDeviceID(deviceID: String?) {
        WalletCoreManager.getInstance()?.deviceID = deviceID ?: ""
    }

    @Deprecated("Use getIntent instead")
    fun launchWalkUpPaymentFlow(context: Context?, serviceID: String?) {

        // With a null context nothing is launched; the same holds for every launcher below.
        context?.startActivity(fragmentActivityProvider.getFragmentActivityIntent(context,
            WalkUpFlowActivityFragment.buildIntent(context, serviceID),
            WalkUpFlowActivityFragment::class.java))

    }

    /**
     * Opens through the modal provider; the listener is passed to the screen's intent builder.
     */
    fun launchAddPaymentFlow(context: Context?, serviceID: String?, listener: OnActionCompleteListener<Boolean>?) {

        context?.startActivity(modalFragmentActivityProvider.getFragmentActivityIntent(context,
            AddPaymentMethodActivityFragment.buildIntent(context, serviceID, listener),
            AddPaymentMethodActivityFragment::class.java))

    }

    fun launchExternalPaymentFlow(context: Context?, serviceID: String?, paymentObject: PaymentSummaryObject?,
                                  listener: OnActionCompleteListener<String>?) {

        context?.startActivity(modalFragmentActivityProvider.getFragmentActivityIntent(context,
            ExternalPaymentFlowActivityFragment.buildIntent(context, serviceID, paymentObject, listener),
            ExternalPaymentFlowActivityFragment::class.java))

    }

    fun launchExternalManagementFlow(context: Context?, serviceID: String?, listener: OnActionCompleteListener<Boolean>?) {

        // The intent is built for ExternalPaymentManagementActivityFragment and tagged with
        // the same fragment class.
        context?.startActivity(modalFragmentActivityProvider.getFragmentActivityIntent(context,
            ExternalPaymentManagementActivityFragment.buildIntent(context, serviceID, listener),
            ExternalPaymentManagementActivityFragment::class.java))

    }

    /**
     * Activity overload for callers that want a result: no listener is passed, and the result
     * comes back through the activity's onActivityResult under requestCode.
     */
    fun launchExternalManagementFlow(activity: Activity?, serviceID: String?, requestCode: Int) {
        activity?.let { parentActivity ->
            parentActivity.startActivityForResult(modalFragmentActivityProvider.getFragmentActivityIntent(parentActivity,
                    ExternalPaymentManagementActivityFragment.buildIntent(parentActivity, serviceID, null),
                    ExternalPaymentManagementActivityFragment::class.java), requestCode)
        }
    }

    /**
     * Clears the stored preferences through the core utility; setAuthTicket calls this before
     * storing a new ticket.
     */
    fun resetWalletTicket(context: Context?) {
        clearPreferences(context)
    }

    /**
     * Transfer, retract and accept share one screen class and differ only in which intent factory
     * builds the screen intent.
     */
    fun launchTransferFlow(context: Context?, title: String?, paymentMethod: PaymentMethod?, listener: OnActionCompleteListener<Boolean>?) {
        context?.startActivity(modalFragmentActivityProvider.getFragmentActivityIntent(context,
                PaymentMethodTransferActivityFragment.transferIntent(context, title, paymentMethod, listener),
                PaymentMethodTransferActivityFragment::class.java))
    }

    fun launchRetractFlow(context: Context?, title: String?, paymentMethod: PaymentMethod?, listener: OnActionCompleteListener<Boolean>?) {
        context?.startActivity(modalFragmentActivityProvider.getFragmentActivityIntent(context,
                PaymentMethodTransferActivityFragment.retractIntent(context, title, paymentMethod, listener),
                PaymentMethodTransferActivityFragment::class.java))
    }

    fun launchAcceptFlow(context: Context?, title: String?, paymentMethod: PaymentMethod?, listener: OnActionCompleteListener<Boolean>?) {
        context?.startActivity(modalFragmentActivityProvider.getFragmentActivityIntent(context,
                PaymentMethodTransferActivityFragment.acceptIntent(context, title, paymentMethod, listener),
                PaymentMethodTransferActivityFragment::class.java))
    }

    /**
     * Kept for existing callers; it uses the non-modal provider, like the walk-up flow.
     */
    @Deprecated("Use getIntent instead")
    fun launchTransactionFlow(context: Context?, serviceID: String?) {

        context?.startActivity(fragmentActivityProvider.getFragmentActivityIntent(context,
            WalletTransactionsActivityFragment.buildIntent(context, serviceID),
            WalletTransactionsActivityFragment::class.java))

    }

    /**
     * The payment summary and listener go to the intermediate Google Pay screen, which reports
     * back through the String listener.
     */
    fun launchGooglePayFlow(context: Context?, paymentData: PaymentSummaryObject?, serviceID: String?,
                            listener: OnActionCompleteListener<String>?) {
        context?.startActivity(modalFragmentActivityProvider.getFragmentActivityIntent(context,
            GooglePayIntermediateActivityFragment.buildIntent(context, paymentData, serviceID, listener),
            GooglePayIntermediateActivityFragment::class.java))
    }

    /**
     * Does nothing if WalletCoreManager has not been created yet.
     */
    fun registerServiceTicketCallback(callback: WalletTicketUpdateCallback) {
        WalletCoreManager.getInstance()?.registerForTicketCallback(callback)
    }

    /**
     * Returns whatever DeeplinkUtil resolves for the URI, which may be null; the deprecated
     * launchers point callers here.
     */
    fun getIntent(context: Context, uri: Uri): Intent? {
        return DeeplinkUtil.resolveIntent(context, uri)
    }

    fun getBaseUris(): List<Uri> {
        return DeeplinkUtil.getBaseUris()
    }

    /**
     * Implementations receive the screen-specific intent and fragment class and must return an
     * intent for the activity that will host that fragment.
     */
    interface FragmentActivityProvider {
        fun <T : Fragment> getFragmentActivityIntent(context: Context?, fragmentIntent: Intent, fragmentClass: Class<T>): Intent
    }

    /**
     * Stored on PushHandler itself, so it applies to every later push message.
     */
    fun setPushNotificationCustomizer(customizer: PushHandler.PushNotificationCustomizer) {
        PushHandler.customizer = customizer
    }

    /**
     * The Boolean is whatever PushHandler returns for the message; the Map overload serves callers
     * that hold only the data payload.
     */
    fun onMessageReceived(context: Context, message: RemoteMessage): Boolean {
        return PushHandler.onMessageReceived(context, message)
    }

    fun onMessageReceived(context: Context, data: Map<String, String>): Boolean {
        return PushHandler.onMessageReceived(context, data)
    }

    /**
     * Passing null removes the current callback.
     */
    fun registerAnalyticsCallback(callback: WalletAnalyticsCallback?) {
        this.analyticsCallback = callback
    }

    companion object {

        private var sInstance: WalletSDKManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): WalletSDKManager {
            // Lazy creation: the first call builds the instance and later calls return the same
            // one.
            if (sInstance == null) {
                sInstance = WalletSDKManager()
            }
            return sInstance!!
        }

        @JvmStatic
        fun initWithAppID(context: Context?, appID: String?, callback: WalletSDKInitListener?) {
            val instance = getInstance()
            // A new OkHttpClient is built on every call and is not shared with other requests.
            val client = OkHttpClient()
            OkHttpRequestUtil(client)
                .createRequest("https://resources-us.walletconfig.example/wallet/sdk_config/$appID.json",
                null as ByteArray?, null, null, object : Callback{
                    // Network errors such as no connection report onError.
                    override fun onFailure(call: Call, e: IOException) {
                        Log.e(TAG, "Wallet SDK Instance Initialization failed")
                        callback?.onError()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The body is read only when present; a non-null body with JSON that maps
                        // to null leaves the SDK uninitialized, and an unreadable body never
                        // invokes the callback, so callers may wait without an answer.
                        if (!response.isSuccessful) {
                            // Closing releases the connection, because the body is never read on
                            // this path.
                            response.close()
                            callback?.onError()
                            return
                        }
                        // string() reads the whole body and closes it, so no separate close is
                        // needed here.
                        val responseBodyContent = response.body?.string()
                        if(responseBodyContent != null) {
                            // The same parse as in initWithAPIKey, and the result is then applied
                            // through the same two steps in the same order.
                            val data = Gson().fromJson(responseBodyContent, object : TypeToken<SDKConfig>() {}.type) as SDKConfig?
                            instance.initializeCore(context, data, callback)
                            instance.initializeAds(data)
                        }
                    }
                })


        }

        // The API key is a Base64-encoded JSON SDK configuration
        @JvmStatic
        fun initWithAPIKey(context: Context?, apiKey: String, callback: WalletSDKInitListener?) {
            val apiKeyContentBytes = Base64.decode(apiKey, Base64.DEFAULT)
            // The decoded bytes are read as UTF-8 before being parsed as JSON.
            val sdkConfigContent = apiKeyContentBytes.toString(Charsets.UTF_8)
            val data = Gson().fromJson(sdkConfigContent, object : TypeToken<SDKConfig>() {}.type) as SDKConfig?
            val instance = getInstance()
            // Core setup runs before ads setup, as in initWithAppID.
            instance.initializeCore(context, data, callback)
            instance.initializeAds(data)
        }

    }

}
