/*
 * Mutable Serializable holder for one tender entry: its type string, optional amount, nonce and
 * metadata, and add or delete flags.
 */
package com.belravel.wallet.core.data.tendertype

import java.io.Serializable
import java.math.BigDecimal

class TenderTypeObject : Serializable {
    var type = ""
    var amount: BigDecimal? = null
    var metaData: TenderTypeMetaData? = null
    var canAdd = false
    var canDelete = false
    var nonce: String? = null
    var deviceMetaData: DeviceMetaData? = null
}
