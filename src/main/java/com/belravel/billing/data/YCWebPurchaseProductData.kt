package com.belravel.billing.data

/**
 * The product that a web page asks the app to buy through Google Play (parsed from the page's
 * JSON): the Play product id and its type ("inapp" or "subs").
 */
data class YCWebPurchaseProductData(
    val productId: String = "",
    val productType: String = ""
)
