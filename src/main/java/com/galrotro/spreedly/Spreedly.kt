package com.galrotro.spreedly

import com.galrotro.android.common.AndroidLogger
import com.galrotro.android.contract.Logger
import com.galrotro.spreedly.http.HttpClient
import com.galrotro.spreedly.http.OkHttpSpreedlyClient
import com.galrotro.spreedly.model.GalroTroSpreedlyBankAccountMetadata
import com.galrotro.spreedly.model.SpreedlyBankAccount
import com.galrotro.spreedly.model.SpreedlyBankAccountRequest
import com.galrotro.spreedly.model.SpreedlyBankAccountRequestPaymentMethod
import com.galrotro.spreedly.model.SpreedlyCardType
import com.galrotro.spreedly.model.SpreedlyCreditCard
import com.galrotro.spreedly.model.SpreedlyGooglePayPaymentData
import com.galrotro.spreedly.model.SpreedlyGooglePayRequest
import com.galrotro.spreedly.model.SpreedlyGooglePayRequestGooglePay
import com.galrotro.spreedly.model.SpreedlyGooglePayRequestPaymentMethod
import com.galrotro.spreedly.model.SpreedlyPaymentMethod
import com.galrotro.spreedly.model.SpreedlyPaymentMethodRecache
import com.galrotro.spreedly.model.SpreedlyTransactionResponse
import com.galrotro.spreedly.model.internal.SpreedlyPaymentMethodCreateRequest
import com.galrotro.spreedly.model.internal.SpreedlyPaymentMethodCreateRequestPaymentMethod
import java.io.IOException

/**
 * The `Spreedly` class allows developers to send http requests to create and manage
 * payment methods.
 *
 *
 * `Spreedly` includes support for credit cards, Google Pay and bank accounts. See
 * [this doc](https://docs.spreedly.com/guides/tokenize-cards/) for more details on Spreedly's
 * tokenization vault.
 */
class Spreedly(
    environmentKey: String,
    apiSecret: String?,
    client: HttpClient,
    base64Converter: Base64Converter,
    logger: Logger
) {

    /**
     * All requests go through this helper, which holds the key, secret, client, Base64 converter
     * and logger.
     */
    private val util: SpreedlyUtil

    init {
        util = SpreedlyUtil(environmentKey, apiSecret, client, base64Converter, logger)
    }

    /**
     * Tokenizes a given credit card.
     *
     * @param creditCard an instance of `SpreedlyCreditCard`
     * @return a `SpreedlyTransactionResponse`
     */
    @Throws(IOException::class, SpreedlyException::class)
    fun create(creditCard: SpreedlyCreditCard): SpreedlyTransactionResponse {
        // The card's data value is what gets passed as retain-on-success, so the card itself
        // decides whether the token is retained.
        val retainOnSuccess = creditCard.data
        val email = creditCard.email
        val paymentMethod = SpreedlyPaymentMethodCreateRequestPaymentMethod(
            creditCard,
            email,
            retainOnSuccess
        )

        // Card, Google Pay and bank account creation all post to the same payment_methods
        // endpoint; only the body type differs.
        val transactionRequest = SpreedlyPaymentMethodCreateRequest(paymentMethod)
        return util.post(
            "https://core.spreedly.com/v1/payment_methods.json",
            transactionRequest,
            SpreedlyTransactionResponse::class.java
        )
    }

    /**
     * Tokenizes a given Google Pay card.
     *
     * @param paymentData Google pay card data
     * @param email Customer email address
     * @param name Customer name
     * @param address1 Customer address
     * @param address2 Customer address
     * @param city Customer city
     * @param state Customer state
     * @param zip Customer zipcode
     * @param country Customer country
     * @param cardType Type of the non-tokenized card
     * @param phoneNumber Customer phone number
     * @return a `SpreedlyTransactionResponse`
     */
    @Throws(IOException::class, SpreedlyException::class)
    fun create(
        paymentData: SpreedlyGooglePayPaymentData,
        email: String,
        name: String,
        address1: String,
        address2: String,
        city: String,
        state: String,
        zip: String,
        country: String,
        cardType: SpreedlyCardType,
        phoneNumber: String
    ): SpreedlyTransactionResponse {
        // The Google Pay payload nests the card data and billing details inside a payment method
        // that also carries the email.
        val transactionRequest = SpreedlyGooglePayRequest(
            SpreedlyGooglePayRequestPaymentMethod(
                SpreedlyGooglePayRequestGooglePay(
                    paymentData,
                    name,
                    address1,
                    address2,
                    city,
                    state,
                    zip,
                    country,
                    cardType,
                    phoneNumber
                ),
                email
            )
        )

        return util.post(
            "https://core.spreedly.com/v1/payment_methods.json",
            transactionRequest,
            SpreedlyTransactionResponse::class.java
        )
    }

    /**
     * Tokenizes a given bank account.
     *
     * @param account an instance of `SpreedlyBankAccount`
     * @param metadata optional bank account metadata
     * @return a `SpreedlyTransactionResponse`
     */
    @Throws(IOException::class, SpreedlyException::class)
    fun create(
        account: SpreedlyBankAccount,
        metadata: GalroTroSpreedlyBankAccountMetadata?
    ): SpreedlyTransactionResponse {
        // Metadata may be null and is passed through as is.
        val request = SpreedlyBankAccountRequest(
            SpreedlyBankAccountRequestPaymentMethod(
                account,
                metadata
            )
        )
        return util.post(
            "https://core.spreedly.com/v1/payment_methods.json",
            request,
            SpreedlyTransactionResponse::class.java
        )
    }

    /**
     * Updates a given payment method.
     *
     * @param paymentMethod an instance of `SpreedlyPaymentMethod`
     * @return a `SpreedlyTransactionResponse`
     */
    @Throws(IOException::class, SpreedlyException::class)
    fun update(paymentMethod: SpreedlyPaymentMethod): SpreedlyTransactionResponse {
        // The token is concatenated into the path unescaped, so a null token yields
        // ".../payment_methods/null.json".
        val url = "https://core.spreedly.com/v1/payment_methods/" + paymentMethod.token + ".json"

        // Updates use PUT on the token's own URL, while create and recache use POST.
        return util.put(
            url,
            paymentMethod,
            SpreedlyTransactionResponse::class.java
        )
    }

    /**
     * Recache a given credit card.
     *
     * @param paymentMethodToken the payment method to be recached
     * @param verificationValue the card's verification value
     *
     * @return a `SpreedlyTransactionResponse`
     */
    @Throws(IOException::class, SpreedlyException::class)
    fun recache(paymentMethodToken: String, verificationValue: String): SpreedlyTransactionResponse {
        // Only the verification value is set on a fresh card, so the recache body carries nothing
        // but the CVV under the given token.
        val creditCard = SpreedlyCreditCard().apply {
            this.verificationValue = verificationValue
        }
        val paymentMethodRecache = SpreedlyPaymentMethodRecache().apply {
            card = creditCard
        }
        val url = "https://core.spreedly.com/v1/payment_methods/" + paymentMethodToken + "/recache.json"
        return util.post(
            url,
            paymentMethodRecache,
            SpreedlyTransactionResponse::class.java
        )
    }

    /**
     * Recache a given payment method.
     *
     * @param paymentMethod an instance of `SpreedlyPaymentMethod`
     *
     * @return a `SpreedlyTransactionResponse`
     */
    @Throws(IOException::class, SpreedlyException::class)
    fun recache(paymentMethod: SpreedlyPaymentMethod): SpreedlyTransactionResponse {
        // The whole payment method is posted as the body, unlike the token-and-CVV overload, which
        // builds a minimal card.
        val url = "https://core.spreedly.com/v1/payment_methods/" + paymentMethod.token + "/recache.json"
        return util.post(
            url,
            paymentMethod,
            SpreedlyTransactionResponse::class.java
        )
    }

    /**
     * Builds Spreedly. Requires an environmentKey.
     *
     * @see .createSpreedly
     */
    class Builder {
        /**
         * Every field stays null until set; createSpreedly fills the defaults for client,
         * converter and logger.
         */
        private var environmentKey: String? = null
        /**
         * The secret has no default and may still be null when Spreedly is built.
         */
        private var apiSecret: String? = null
        private var client: HttpClient? = null
        private var base64Converter: Base64Converter? = null
        private var logger: Logger? = null

        /**
         * Sets the environmentKey.
         *
         * @param environmentKey a valid environmentKey obtained from
         * [spreedly.com](https://www.spreedly.com/)
         */
        fun setEnvironmentKey(environmentKey: String) = apply {
            this.environmentKey = environmentKey
        }

        /**
         * Sets the apiSecret.
         *
         * @param apiSecret a valid apiSecret obtained from
         * [spreedly.com](https://www.spreedly.com/)
         */
        fun setApiSecret(apiSecret: String) = apply {
            this.apiSecret = apiSecret
        }

        /**
         * Sets the client.
         *
         * @param client an instance of `HttpClient` (for sending http requests)
         * default is an instance of `OkHttpSpreedlyClient`
         * @see .createSpreedly
         */
        fun setClient(client: HttpClient) = apply {
            this.client = client
        }

        /**
         * Sets the base64Converter.
         *
         * @param base64Converter an instance of `Base64Converter`
         */
        fun setBase64Converter(base64Converter: Base64Converter) = apply {
            this.base64Converter = base64Converter
        }

        /**
         * Sets the logger. Defaults to an `AndroidLogger`.
         * @param logger an instance of `Logger`
         */
        fun setLogger(logger: Logger) = apply {
            this.logger = logger
        }

        /**
         * Creates Spreedly.
         *
         * @return Spreedly initialized with the given environmentKey
         *
         * @throws NullPointerException if the environmentKey is null or empty
         */
        fun createSpreedly(): Spreedly {
            // Copied into a local so the null-or-empty check applies to one stable value.
            val environmentKey: String? = environmentKey
            // An empty key is rejected as well as a null one, both with NullPointerException.
            if (environmentKey.isNullOrEmpty()) {
                throw NullPointerException("Environment key cannot be null")
            }

            // Defaults are stored back into the builder, so later builds reuse the same client,
            // converter and logger instances.
            if (client == null) {
                client = OkHttpSpreedlyClient()
            }

            if (base64Converter == null) {
                base64Converter = DefaultBase64Converter
            }

            if (logger == null) {
                logger = AndroidLogger()
            }

            // The null-asserts cannot fail here, since each field was checked or defaulted above.
            return Spreedly(
                environmentKey!!,
                apiSecret,
                client!!,
                base64Converter!!,
                logger!!
            )
        }


    }

}
