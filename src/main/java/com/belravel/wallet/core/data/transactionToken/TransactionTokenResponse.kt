package com.belravel.wallet.core.data.transactionToken

import java.io.Serializable

/**
 * Service Transaction Token Response Object
 * @property   [token] authorization token
 * @property   [metaData] token meta data
 */
class TransactionTokenResponse : Serializable {
    /**
     * Both fields stay null unless the response supplies them.
     */
    var token: String? = null
        private set
    var metaData: TokenMetaData? = null
        private set
}
