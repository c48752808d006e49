/*
 * Enumerates the three backend service kinds known to the SDK.
 */
package com.belravel.wallet.core.data.backendservice

enum class BackendServiceType {
    BELRAVEL, FORTRESS, SKIDATA
}
