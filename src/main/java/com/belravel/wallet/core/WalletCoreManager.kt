/*
 * Keeps one process-wide SDK instance: initialize builds it from an SDKConfig's appID and baseURL,
 * and getInstance returns it or throws, so initialize must run first. The wallet ticket and its
 * expiration live in preferences under separate keys, and the ticket getter checks both on each
 * read. An API helper is created in init only when the base URL is non-empty, and ticket callbacks
 * are only collected here.
 */
package com.belravel.wallet.core

import android.content.Context
import android.util.Log
import com.belravel.wallet.core.data.SDKConfig
import com.belravel.wallet.core.network.WalletAPIHelper
import com.belravel.wallet.core.util.WalletSDKInitListener
import com.belravel.wallet.core.util.WalletTicketUpdateCallback
import com.belravel.wallet.core.util.getPreference
import com.belravel.wallet.core.util.isTicketValid
import com.belravel.wallet.core.util.savePreference

private const val TAG = "WalletCoreManager"

class WalletCoreManager private constructor( context: Context, appID: String, baseURL: String) {

    companion object {
        private var sInstance: WalletCoreManager? = null
        @JvmStatic
        fun initialize(context: Context, config: SDKConfig?, callback: WalletSDKInitListener?) {
            // With a null config no instance is built, any earlier instance stays in place, and
            // only onError fires.
            if(config != null) {
                sInstance = WalletCoreManager(
                    context = context, appID = config.appID,
                    baseURL = config.baseURL
                )

                Log.d(TAG, "Wallet Instance Initialized")
                callback?.onSuccess()

            } else {
                callback?.onError()
            }

        }
        fun getInstance(): WalletCoreManager {
            return sInstance ?: throw IllegalStateException("SDK Not Initialized. Initialize the SDK before using it!")
        }
    }

    private var mWalletTicket: String? = null

    // Returns the stored ticket only while it is present and not expired, otherwise an empty string
    var walletTicket: String?
        get() {
            // Both values are read fresh from preferences on every access, so anything saved by
            // the setter or by setWalletTicketExpiration is seen at once.
            val ticket = getPreference(mContext, "WALLET TICKET")
            val expiration = getPreference(mContext, "WALLET TICKET EXPIRATION")
            return if(ticket.isNullOrEmpty() || !isTicketValid(ticket, expiration)) "" else ticket
        }
        set(value) {
            mWalletTicket = value
            // A null value is saved as an empty string, which the getter then reports as empty.
            savePreference(mContext, "WALLET TICKET",  value ?: "")
        }

    fun setWalletTicketExpiration(value: String?) {
        savePreference(mContext, "WALLET TICKET EXPIRATION",  value ?: "")
    }

    private val mContext: Context = context
    private val mBaseURL: String = baseURL
    private var mAPIHelper: WalletAPIHelper? = null

    val aPIHelper: WalletAPIHelper?
        get() = mAPIHelper

    var deviceID: String = ""
    var authTicket: String
    val appID: String = appID;

    private val mTicketCallbacks: MutableList<WalletTicketUpdateCallback> = mutableListOf()
    val ticketCallbacks: List<WalletTicketUpdateCallback>
        get() = mTicketCallbacks


    /**
     * Callbacks are appended in order, with no check for duplicates.
     */
    fun registerForTicketCallback(callback: WalletTicketUpdateCallback) {
        mTicketCallbacks.add(callback)
    }

    init {
        this.authTicket = ""
        // An empty baseURL leaves aPIHelper null.
        if(mBaseURL.isNotEmpty()) {
            Log.v(TAG, "Initializing API Helper Instance")
            mAPIHelper = WalletAPIHelper.newInstance(mBaseURL)
        }
    }

}
