/*
 * Serializable metadata for a payment option that carries one optional key.
 */
package com.belravel.wallet.core.data.config

import java.io.Serializable

class ConfigurationMetaData : Serializable {
    val key: String? = null
}
