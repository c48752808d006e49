/*
 * Pairs a backend service type string, empty by default, with optional metadata.
 */
package com.belravel.wallet.core.data.backendservice

import java.io.Serializable

class BackendServiceObject : Serializable {
    val type: String=""
    val metaData: BackendServiceMetaData? = null
}
