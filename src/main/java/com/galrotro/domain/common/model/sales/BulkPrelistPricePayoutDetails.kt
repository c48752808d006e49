/*
 * Holds a bulk prelist payout choice, decoded from snake_case JSON and passable as a Parcelable;
 * both keys are required since neither has a default, and only the selected id may be null.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BulkPrelistPricePayoutDetails(
    @SerialName("selected_payout_method_type_id") val selectedPayoutMethodTypeId: String?,
    @SerialName("eligible_payout_method_types") val eligiblePayoutMethodTypes: List<PrelistPayoutMethodType>,
) : Parcelable
