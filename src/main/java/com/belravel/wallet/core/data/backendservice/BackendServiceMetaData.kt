/*
 * Serializable holder of two optional image references for a backend service.
 */
package com.belravel.wallet.core.data.backendservice

import java.io.Serializable

class BackendServiceMetaData : Serializable {
    val discountCardBackgroundImage: String? = null
    val sponsorImageUrl: String? = null
}
