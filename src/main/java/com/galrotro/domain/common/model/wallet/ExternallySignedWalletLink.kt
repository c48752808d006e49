/*
 * Serializable holder for a wallet link, which may be null.
 */
package com.galrotro.domain.common.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class ExternallySignedWalletLink(
    val link: String?
)
