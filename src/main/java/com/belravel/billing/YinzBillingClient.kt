/*
 * Drives one Google Play purchase from request to receipt and reports the outcome over RxBus. A
 * launch stores the host activity, product id and product type, then follows a chain of
 * asynchronous callbacks. queryPurchasesAsync answers in onQueryPurchasesResponse, which either
 * posts a matching owned purchase or asks for product details. onProductDetailsResponse opens the
 * Play purchase screen, and onPurchasesUpdated turns the result into a receipt request body.
 * Success posts YCInAppPurchaseEvent with that body, and failures post
 * YCWebInAppPurchaseReceiptEvent with success false and a reason. The request fields are shared by
 * the whole chain, so a second launch overwrites them.
 */
package com.belravel.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belravel.billing.data.PurchaseUpdate
import com.belravel.billing.data.ReceiptInfo
import com.belravel.billing.data.ServiceType
import com.belravel.billing.data.YCWebPurchaseProductData
import com.belravel.common.android.bus.events.YCInAppPurchaseEvent
import com.belravel.common.android.bus.events.YCWebInAppPurchaseReceiptEvent
import com.belravel.common.android.bus.events.YCWebPurchaseObject
import com.belravel.common.android.util.RxBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implements all five billing listener interfaces itself, so every asynchronous answer from
 * BillingClient comes back into this one object and reads the request fields stored at launch.
 */
class YinzBillingClient private constructor(private val applicationContext: Context) :
    PurchasesUpdatedListener,
    BillingClientStateListener,
    ProductDetailsResponseListener,
    AcknowledgePurchaseResponseListener,
    PurchasesResponseListener {

    companion object {
        private const val TAG = "YinzBillingClient"

        /**
         * Volatile so that an instance written inside the synchronized block is seen by threads
         * that read it on the unlocked fast path.
         */
        @Volatile
        private var instance: YinzBillingClient? = null

        /**
         * Double-checked creation: the first caller builds the instance, which starts the billing
         * connection; later calls return that same instance and ignore their context.
         */
        fun initialize(applicationContext: Context): YinzBillingClient {
            return instance ?: synchronized(this) {
                instance ?: YinzBillingClient(applicationContext).also { instance = it }
            }
        }

        /**
         * initialize must have run first; otherwise the request is only logged and dropped, and no
         * event is posted.
         */
        fun launchInAppPurchaseFlow(productId: String, type: String, activity: Activity) {
            if (instance == null) {
                Log.d(TAG, "launchInAppPurchaseFlow() failed, not initialized")
                return
            }

            instance?.launchInAppProductPurchase(productId, type, activity)
        }

        /**
         * Same as the string overload, with the product id and type taken from the web purchase
         * data.
         */
        fun launchInAppPurchaseFlow(data: YCWebPurchaseProductData, activity: Activity) {
            if (instance == null) {
                Log.d(TAG, "launchInAppPurchaseFlow() failed, not initialized")
                return
            }

            instance?.launchInAppProductPurchase(data.productId, data.productType, activity)
        }
    }

    /**
     * Built once in init; the first connection and every reconnect use this same client.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Set at launch and cleared by launchBillingFlow right after the purchase screen opens, so the
     * activity is not held afterwards.
     */
    private var hostActivity: Activity? = null
    /**
     * The product of the current request; the callbacks read it from here because the billing
     * answers do not carry it.
     */
    private var productId: String = ""
    private var productType: String = ""
    /**
     * Reconnect budget for the whole life of the instance; each disconnect spends one, so at most
     * three reconnects are tried.
     */
    private var retries: Int = 3
    /**
     * First purchase from the latest purchase query; a later query that returns none leaves the
     * old value in place.
     */
    private var existingPurchase: Purchase? = null

    init {
        initializeBillingClient()
    }

    private fun initializeBillingClient() {
        Log.d(TAG, "init billing client")
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // A freshly built client is not ready, so the connection starts here and
        // onBillingSetupFinished or onBillingServiceDisconnected reports how it went.
        if (!billingClient.isReady) {
            Log.d(TAG, "BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }

    /**
     * Ends the connection only when it is up; the field keeps the closed client afterwards.
     */
    fun disConnectBillingClient() {
        Log.d(TAG, "ON_DESTROY")
        if (billingClient.isReady) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection")
            // BillingClient can only be used once.
            // After calling endConnection(), we must create a new BillingClient.
            billingClient.endConnection()
        }
    }

    private fun launchInAppProductPurchase(productId: String, type: String, activity: Activity) {
        Log.d(TAG, "querySubscriptionProductDetails")
        hostActivity = activity
        this.productId = productId
        // Normalized once, e.g. "RECURRING" becomes SUBS, so the later query steps always pass a
        // Play Billing type constant.
        productType = getProductType(type)

        // Owned purchases are checked before any product lookup, so an item the user already has
        // is reported without opening the purchase screen.
        queryPurchases()
    }

    private fun queryPurchases() {
        // When the client is not ready nothing is queried and no callback follows, so this request
        // ends without any event.
        if (billingClient.isReady) {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(productType)
                    .build(), this
            )
        }
    }

    /**
     * Runs from onQueryPurchasesResponse, so existingPurchase already reflects that query.
     */
    private fun queryProductDetails() {
        // check if is already subscribed
        existingPurchase?.let {
            // A plain substring test on the raw purchase JSON: any stored purchase whose text
            // contains the product id counts as owned, and its receipt is posted as a success.
            if (it.originalJson.contains(productId)) {
                Log.d(TAG, "product already purchased = $productType, type = $productType")
                Log.d(TAG, "queryProductDetails() called = ${existingPurchase?.originalJson}")
                val body: RequestBody = getReceiptInfoRequestBody(it.originalJson)
                RxBus.getInstance().post(YCInAppPurchaseEvent(body))
                return
            }
        }

        // Names only the requested product; the answer arrives in onProductDetailsResponse.
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(getProductType(productType))
                    .build()
            )
        )

        billingClient.queryProductDetailsAsync(params.build(), this)
    }

    /**
     * Passes Play's own constants through, maps the web names ONE_TIME and RECURRING, and treats
     * anything else, e.g. "bundle", as INAPP; the result is always INAPP or SUBS, so applying it
     * twice gives the same value.
     */
    private fun getProductType(type: String): String {
        return when (type) {
            BillingClient.ProductType.INAPP -> BillingClient.ProductType.INAPP
            BillingClient.ProductType.SUBS -> BillingClient.ProductType.SUBS
            "ONE_TIME" -> BillingClient.ProductType.INAPP
            "RECURRING" -> BillingClient.ProductType.SUBS
            else -> BillingClient.ProductType.INAPP
        }
    }

    /**
     * From [PurchasesUpdatedListener]. This is where purchases initiated by [YinzBillingClient.launchBillingFlow]
     * end up -- whether they are new purchase flows, subscription changes, etc.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        val purchaseObject = YCWebPurchaseObject()
        purchaseObject.setSuccess(false)
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage")
        // Only OK, USER_CANCELED, ITEM_ALREADY_OWNED and DEVELOPER_ERROR have branches; any other
        // code, such as SERVICE_UNAVAILABLE, matches none and posts nothing.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result without a list still goes to processPurchases, which reports it as
                // a failure.
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    processPurchases(purchases)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
                purchaseObject.setReason("Purchase was cancelled")
                RxBus.getInstance().post(YCWebInAppPurchaseReceiptEvent(purchaseObject))
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
                purchaseObject.setReason("Product already owned")
                RxBus.getInstance().post(YCWebInAppPurchaseReceiptEvent(purchaseObject))
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                purchaseObject.setReason("Oops something went wrong")
                RxBus.getInstance().post(YCWebInAppPurchaseReceiptEvent(purchaseObject))
                Log.e(
                    TAG, "onPurchasesUpdated: Developer error means that Google Play" +
                            " does not recognize the configuration. If you are just getting started," +
                            " make sure you have configured the application correctly in the" +
                            " Google Play Console. The product ID must match and the APK you" +
                            " are using must be signed with release keys."
                )
            }
        }
    }

    /**
     * Only the first purchase in the list becomes a receipt; a null or empty list posts a generic
     * failure instead.
     */
    private fun processPurchases(purchases: MutableList<Purchase>?) {
        if (!purchases.isNullOrEmpty()) {
            Log.d(TAG, "processPurchases() called with: purchases = ${purchases[0].originalJson}")
            val json = purchases[0].originalJson
            val body: RequestBody = getReceiptInfoRequestBody(json)
            RxBus.getInstance().post(YCInAppPurchaseEvent(body))
        } else {
            val purchaseObject = YCWebPurchaseObject()
            purchaseObject.setSuccess(false)
            purchaseObject.setReason("Oops something went wrong")
            RxBus.getInstance().post(YCWebInAppPurchaseReceiptEvent(purchaseObject))
            Log.d(TAG, "processPurchases() called with: something went wrong")
        }
    }

    /**
     * Reconnects with the same client and this listener, so a successful retry ends again in
     * onBillingSetupFinished.
     */
    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        if (retries > 0) {
            retries--
            Log.d(TAG, "onBillingServiceDisconnected() called attempt left $retries")
            billingClient.startConnection(this)
        }
    }

    /**
     * Setup only logs its result; later requests check isReady instead of waiting on this
     * callback.
     */
    override fun onBillingSetupFinished(p0: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished() called with: p0 = ${p0.responseCode}")
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        val response = BillingResponse(billingResult.responseCode)
        val debugMessage = billingResult.debugMessage
        val purchaseObject = YCWebPurchaseObject()
        // OK continues to the purchase flow; ITEM_UNAVAILABLE, FEATURE_NOT_SUPPORTED,
        // ITEM_NOT_OWNED and USER_CANCELED report "Product not available"; every other code, ERROR
        // and SERVICE_DISCONNECTED included, reports "Service not available".
        when {
            response.isOk -> {
                processProductDetails(productDetailsList)
            }
            response.isTerribleFailure -> {
                purchaseObject.setSuccess(false)
                purchaseObject.setReason("Product not available")
                RxBus.getInstance().post(YCWebInAppPurchaseReceiptEvent(purchaseObject))
                Log.w(TAG, "onProductDetailsResponse - Unexpected error: ${response.code} $debugMessage")
            }
            else -> {
                purchaseObject.setSuccess(false)
                purchaseObject.setReason("Service not available")
                RxBus.getInstance().post(YCWebInAppPurchaseReceiptEvent(purchaseObject))
                Log.e(TAG, "onProductDetailsResponse: ${response.code} $debugMessage")
            }
        }
    }

    private fun processProductDetails(productDetailsList: List<ProductDetails>) {
        Log.d(TAG, "processProductDetails() called with: productDetailsList = ${productDetailsList.size}")
        val billingFlowParam: BillingFlowParams

        // Only the first returned product is used; the query named a single product.
        val productDetail = productDetailsList[0]
        when (productDetail.productType) {
            BillingClient.ProductType.SUBS -> {
                // Subscriptions need an offer token to pick a plan; INAPP and any other type are
                // launched without one.
                val offerToken = leastPricedOfferToken(productDetail.subscriptionOfferDetails)
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetail)
                        .setOfferToken(offerToken)
                        .build()
                )

                billingFlowParam = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            }
            BillingClient.ProductType.INAPP -> {
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetail)
                        .build()
                )
                billingFlowParam = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            }
            else -> {
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetail)
                        .build()
                )

                billingFlowParam = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            }
        }

        launchBillingFlow(billingFlowParam)
    }

    /**
     * Selects the offerToken of the offer that has the lowest price in any of its pricing phases.
     */
    private fun leastPricedOfferToken(
        offerDetails: List<ProductDetails.SubscriptionOfferDetails>?
    ): String {
        // Stays empty until some pricing phase is compared, so null or empty offer details give an
        // empty token.
        var offerToken = String()
        if (!offerDetails.isNullOrEmpty()) {
            var leastPrice = Int.MAX_VALUE

            for (offer in offerDetails) {
                for (price in offer.pricingPhases.pricingPhaseList) {
                    // Strict less-than keeps the earlier offer on ties. Example: offer A with
                    // phases of 0 and 4990000 micros and offer B with 2990000 gives A's token,
                    // because its 0 phase is the lowest of all phases.
                    if (price.priceAmountMicros < leastPrice) {
                        leastPrice = price.priceAmountMicros.toInt()
                        offerToken = offer.offerToken
                    }
                }
            }
        }

        return offerToken
    }

    /**
     *  Returns the response code of the launch result.
     */
    private fun launchBillingFlow(billingFlowParameters: BillingFlowParams): Int {
        val responseCode: Int
        val billingResult: BillingResult
        val debugMessage: String

        // Needs both a ready connection and the stored activity; otherwise a "Billing Service is
        // not available" failure is posted and BILLING_UNAVAILABLE is returned.
        if (billingClient.isReady && hostActivity != null) {
            billingResult = billingClient.launchBillingFlow(hostActivity!!, billingFlowParameters)
            responseCode = billingResult.responseCode
            debugMessage = billingResult.debugMessage
            Log.d(TAG, "launchBillingFlow: BillingResponse $responseCode $debugMessage")
            // This result only says whether the screen opened; the purchase outcome arrives later
            // in onPurchasesUpdated.
            hostActivity = null
        } else {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
            responseCode = BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
            val purchaseObject = YCWebPurchaseObject()
            purchaseObject.setSuccess(false)
            purchaseObject.setReason("Billing Service is not available")
            RxBus.getInstance().post(YCWebInAppPurchaseReceiptEvent(purchaseObject))
        }

        return responseCode
    }

    /**
     * Only logs the acknowledgement result.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Log.d(TAG, "onAcknowledgePurchaseResponse() called with: billingResult = $billingResult")
    }

    /**
     * The result code is not inspected; whatever it is, the flow continues to queryProductDetails.
     */
    override fun onQueryPurchasesResponse(p0: BillingResult, purchases: MutableList<Purchase>) {
        if (purchases.isNotEmpty()) {
            Log.d(TAG, "onQueryPurchasesResponse() called with: p0 = $p0, purchases = ${purchases.size}")
            // Only the first owned purchase of the queried type is kept for the ownership check.
            existingPurchase = purchases[0]
        }
        queryProductDetails()
    }

    /**
     * Inline value class wrapping a response code, so the code groups read as named checks without
     * allocating an object.
     */
    @Suppress("EXPERIMENTAL_FEATURE_WARNING")
    @JvmInline
    private value class BillingResponse(val code: Int) {
        val isOk: Boolean get() = code == BillingClient.BillingResponseCode.OK
        val isRecoverableError: Boolean get() = code in setOf(
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
        )
        val isNonrecoverableError: Boolean get() = code in setOf(
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR
        )
        /**
         * Codes meaning the product cannot be bought right now; onProductDetailsResponse reports
         * these as "Product not available".
         */
        val isTerribleFailure: Boolean get() = code in setOf(
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.USER_CANCELED
        )

        /**
         * When the Google Play backend detects that you're trying to purchase an item that a user
         * already owns, the BillingClient passes a Response code of #7, which indicates that the
         * item is already owned.
         **/
        val canFailGracefully: Boolean get() = code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
    }

    /**
     * Builds a JSON request body with the receipt data of the given purchase JSON.
     */
    private fun getReceiptInfoRequestBody(jsonString: String): RequestBody {
        Log.d(TAG, "getReceiptInfo() called with: jsonString = $jsonString")
        var requestBody: RequestBody

        try {
            val gson = Gson()
            // Gson fills only the fields ServiceType declares from the purchase JSON; an empty
            // string gives null, which the !! below turns into an exception caught further down.
            val type: ServiceType? = gson.fromJson(jsonString, object : TypeToken<ServiceType>() {}.type)
            Log.d(TAG, "getReceiptInfo() called with service type: jsonString = ${gson.toJson(type)}")
            // Tags the parsed purchase with the store name GOOGLE_PLAY, and PurchaseUpdate nests
            // it under receiptInfo for serialization.
            val receiptInfo = ReceiptInfo(type = type!!, services = "GOOGLE_PLAY")
            val receipt = PurchaseUpdate(receiptInfo = receiptInfo)
            Log.d(TAG, "getReceiptInfo() called with receipt info: jsonString = ${gson.toJson(receipt)}")
            val jsonBody = gson.toJson(receipt)
            requestBody = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse or serialization failure yields an empty body with no media type instead
            // of throwing, so callers still post YCInAppPurchaseEvent.
            requestBody = ByteArray(0).toRequestBody(null, 0)
        }

        return requestBody
    }
}
