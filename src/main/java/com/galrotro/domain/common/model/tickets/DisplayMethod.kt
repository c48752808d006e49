/*
 * Lists the ways a ticket can be displayed, each encoded under a fixed snake_case wire name.
 */
package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class DisplayMethod {
    @SerialName("mobile_only")
    MOBILE_ONLY,

    @SerialName("barcode")
    BARCODE,

    @SerialName("print_at_home")
    PRINT_AT_HOME,

    @SerialName("unsupported")
    UNSUPPORTED
}
