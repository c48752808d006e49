package com.belravel.wallet.core.data.tendertype

import java.io.Serializable
import java.math.BigDecimal

/**
 * What the wallet shows and sends for a tender: its label and art, the card's redacted details,
 * its balance or discount, and the gateway data (uCom) that a new payment method carries.
 */
class TenderTypeMetaData : Serializable {
    var label: String? = null
    var name: String? = null
    var logoUrl: String? = null
    var secondaryLogoUrl: String? = null
    var displayText: String? = null
    var currencyCode: String? = null
    var balance: BigDecimal? = null
    var discountRate: BigDecimal? = null
    var discountLabel: String? = null
    var creditCardType: String? = null
    var redactedCardNumber: String? = null
    var expiryDate: String? = null
    var postalCode: String? = null
    var securityCode: String? = null
    var currentCardHolderName: String? = null
    var originalCardHolderName: String? = null
    var allowScan: Boolean? = null
    var collectSecurityCode: Boolean? = null
    var uCom: UCom? = null

    class UCom : Serializable {
        var oAuthToken: String? = null
        var accountType: String? = null
        var tokenType: String? = null
        var tokenProvider: String? = null
    }
}
