/*
 * Holds one deal-quality record, serialized under short field keys and Parcelable so it can pass
 * between Android components.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class ApiDealQuality(

    @SerialName("b")
    public val bucket: Long,

    @SerialName("dq")
    @Contextual
    public val dealQuality: BigDecimal? = null,

    @SerialName("ddq")
    public val displayDealQuality: String,

    @Contextual
    public val estimatedValue: BigDecimal? = null,

    @SerialName("ev")
    @Contextual
    public val expectedValue: BigDecimal? = null,

) : Parcelable
