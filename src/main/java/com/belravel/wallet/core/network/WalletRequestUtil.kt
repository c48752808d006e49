/*
 * Wraps calls to the wallet API service in suspend functions that run on Dispatchers.IO, so
 * callers can use them from any coroutine without blocking their own thread. Each request either
 * hands its arguments to a dedicated request object or calls the service inline. The inline ones
 * return the response body on success or an APIError parsed from the response otherwise. They
 * return null when no service is set. All share the one service reference resolved when the
 * companion is first touched, and callers must check the runtime type of the Any? result.
 */
package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.WalletCoreManager
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.paymentmethod.PaymentMethods
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.result.WalletErrorUtils
import com.belravel.wallet.core.data.transfer.TransferRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class WalletRequestUtil {
    companion object {
        // Stays null when the wallet core has no API helper; requests then return null.
        internal var sInstance: WalletAPIService? = null

        /**
         * Runs once, on first use of the companion, so the service is looked up only if
         * WalletCoreManager can already supply it then. Nothing in this class assigns sInstance
         * again, though internal visibility lets other code in the module do so.
         */
        init {
            sInstance = WalletCoreManager.getInstance()?.aPIHelper?.getAPIService()
        }

        /**
         * Passes serviceID to its request object and runs it on the IO dispatcher; the result is
         * Any?, so callers distinguish outcomes by type.
         */
        suspend fun getWalletTicket(serviceID: String?): Any? = withContext(Dispatchers.IO,
            WalletRequestUtilCompanionGetWalletTicketClosure2(serviceID))

        suspend fun getConfigurationData(serviceID: String?): Any? = withContext(Dispatchers.IO,
            WalletRequestUtilCompanionGetConfigurationDataClosure2(serviceID))

        suspend fun getGatewayContextData(serviceID: String?, path: String): Any? = withContext(Dispatchers.IO,
            WalletRequestUtilCompanionGetGatewayContextDataClosure2(path, serviceID))

        suspend fun provisionPaymentMethod(serviceID: String?, path: String, paymentMethod: PaymentMethod): Any? = withContext(Dispatchers.IO,
            WalletRequestUtilCompanionProvisionPaymentMethodClosure2(paymentMethod, path, serviceID))

        suspend fun getPaymentMethods(serviceID: String?): Any? = withContext(Dispatchers.IO,
            WalletRequestUtilCompanionGetPaymentMethodsClosure2(serviceID))

        suspend fun getCode(serviceID: String?, path: String, queryMap: Map<String, String?>): Any? = withContext(Dispatchers.IO,
            WalletRequestUtilCompanionGetCodeClosure2(path, serviceID, queryMap))

        /**
         * Yields three kinds of result: the response body, an APIError, or null when sInstance is
         * null, since ?.let is then skipped.
         */
        suspend fun deletePaymentMethod(serviceID: String?, path: String): Any? = withContext(Dispatchers.IO) {
            sInstance?.deletePaymentMethod(path, serviceID)?.let {
                // Both conditions are needed, so a 2xx reply with no body, such as an empty 204,
                // goes to the error branch instead of returning null.
                if (it.isSuccessful && it.body() != null) {
                    Log.d("WalletRequestUtil", "Success deleting payment method")
                    it.body()!!
                } else {
                    // parseError receives the whole response, including the successful-but-empty
                    // case above, and its code, title and message are logged before the error is
                    // returned as the value.
                    val walletError: APIError = WalletErrorUtils.parseError(it)
                    Log.e("WalletRequestUtil", "Error deleting payment method "+walletError.mCode+" title "+walletError.mTitle+" message "+walletError.mMessage)
                    walletError
                }
            }
        }

        /**
         * The list may be null and is handed through unchanged with serviceID to the request
         * object.
         */
        suspend fun updatePaymentMethods(serviceID: String?, paymentMethods: List<PaymentMethod>?): Any? = withContext(Dispatchers.IO,
            WalletRequestUtilCompanionUpdatePaymentMethodsClosure2(paymentMethods, serviceID))

        /**
         * The amount and the payment methods both travel to the request object as given, nulls
         * included.
         */
        suspend fun getTransactionToken(serviceID: String?, amount: BigDecimal?, paymentMethods: List<PaymentMethod>?): Any? = withContext(Dispatchers.IO,
            WalletRequestUtilCompanionGetTransactionTokenClosure2(amount, paymentMethods, serviceID))

        /**
         * Transfer calls take no serviceID, only the path and, here, the request body.
         */
        suspend fun initiateTransfer(path: String, request: TransferRequest): Any? = withContext(Dispatchers.IO,
            WalletRequestUtilCompanionInitiateTransferClosure2(path, request))

        suspend fun retractTransfer(path: String): Any? = withContext(Dispatchers.IO,
            WalletRequestUtilCompanionRetractTransferClosure2(path))

        /**
         * Uses the same success test and three-way result as deletePaymentMethod, with its own log
         * messages.
         */
        suspend fun acceptTransfer(path: String): Any? = withContext(Dispatchers.IO) {
            sInstance?.acceptTransfer(path)?.let {
                if (it.isSuccessful && it.body() != null) {
                    Log.d("WalletRequestUtil", "Successfully accepted transfer")
                    it.body()!!
                } else {
                    val walletError: APIError = WalletErrorUtils.parseError(it)
                    Log.e("WalletRequestUtil", "Error during accepting transfer "+walletError.mCode+" title "+walletError.mTitle+" message "+walletError.mMessage)
                    walletError
                }
            }
        }

        /**
         * Follows the same body, APIError or null pattern, driven by the declineTransfer service
         * call.
         */
        suspend fun declineTransfer(path: String): Any? = withContext(Dispatchers.IO) {
            sInstance?.declineTransfer(path)?.let {
                if (it.isSuccessful && it.body() != null) {
                    Log.d("WalletRequestUtil", "Successfully declined transfer")
                    it.body()!!
                } else {
                    val walletError: APIError = WalletErrorUtils.parseError(it)
                    Log.e("WalletRequestUtil", "Error declining transfer "+walletError.mCode+" title "+walletError.mTitle+" message "+walletError.mMessage)
                    walletError
                }
            }
        }

        suspend fun getTransactions(serviceID: String?): Any? = withContext(Dispatchers.IO,
            WalletRequestUtilCompanionGetTransactionsClosure2(serviceID))

        suspend fun getTransactionDetail(path: String, serviceID: String?): Any? = withContext(Dispatchers.IO,
            WalletRequestUtilCompanionGetTransactionDetailClosure2(path, serviceID))

        /**
         * This overload is chosen when a single card id String is given, and it is passed before
         * serviceID to the service.
         */
        suspend fun generateAndroidPass(cardId: String, serviceID: String?): Any? = withContext(Dispatchers.IO) {
            sInstance?.generateAndroidPass(cardId, serviceID)?.let {
                if (it.isSuccessful && it.body() != null) {
                    Log.d("WalletRequestUtil", "Success getting transaction item details")
                    it.body()!!
                } else {
                    val walletError: APIError = WalletErrorUtils.parseError(it)
                    Log.e("WalletRequestUtil", "Error getting transaction item details "+walletError.mCode+" title "+walletError.mTitle+" message "+walletError.mMessage)
                    walletError
                }
            }
        }

        /**
         * This overload is chosen for a PaymentMethods argument, which the service receives after
         * serviceID. Unlike the others, it logs nothing in either branch.
         */
        suspend fun generateAndroidPass(cards: PaymentMethods, serviceID: String?): Any? = withContext(Dispatchers.IO) {
            sInstance?.generateAndroidPass(serviceID, cards)?.let {
                if (it.isSuccessful && it.body() != null) it.body()!! else WalletErrorUtils.parseError(it)
            }
        }
    }
}
