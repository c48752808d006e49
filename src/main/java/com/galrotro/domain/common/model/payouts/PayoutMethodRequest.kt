/*
 * Carries the details for setting up a payout method, as one value that is written to the wire
 * with snake_case keys and passed between Android components as a Parcelable. Bank numbers and SSN
 * are written through ProtectedStringSerializer, date of birth through DateOfBirthSerializer, and
 * the funding and entity types through their own serializers.
 */
package com.galrotro.domain.common.model.payouts

import android.os.Parcelable
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.constraint.ProtectedStringSerializer
import com.galrotro.domain.common.date.DateOfBirthSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except token must be passed at construction. Token is the only var, so it can be
 * filled in after the rest is built. Email, funding type, entity type and the not-US-taxable flag
 * cannot be null. The postalCode property is written under the key "zip".
 */
@Parcelize
@Serializable
data class PayoutMethodRequest(
  @SerialName("phone") val phone: String?,
  @SerialName("email") val email: String,
  @SerialName("first_name") val firstName: String?,
  @SerialName("last_name") val lastName: String?,
  @SerialName("date_of_birth")
  @Serializable(with = DateOfBirthSerializer::class) val dateOfBirth: Date?,
  @SerialName("address1") val address1: String?,
  @SerialName("address2") val address2: String?,
  @SerialName("state") val state: String?,
  @SerialName("zip") val postalCode: String?,
  @SerialName("city") val city: String?,
  @SerialName("country") val country: String?,
  @SerialName("bank_routing_number")
  @Serializable(with = ProtectedStringSerializer::class) val routingNumber: ProtectedString?,
  @SerialName("bank_account_number")
  @Serializable(with = ProtectedStringSerializer::class) val accountNumber: ProtectedString?,
  @SerialName("token") var token: String? = null,
  @SerialName("funding_type")
  @Serializable(with = PayoutMethodFundingTypeSerializer::class) val payoutMethodFundingType: PayoutMethodFundingType,
  @SerialName("ssn")
  @Serializable(with = ProtectedStringSerializer::class) val ssn: ProtectedString?,
  @SerialName("accepted_stripe_tos") val acceptsStripeToS: Boolean?,
  @SerialName("entity_type")
  @Serializable(with = PayoutMethodEntityType.Companion.PayoutMethodEntityTypeSerializer::class) val entityType: PayoutMethodEntityType,
  @SerialName("business_info") val businessInfo: PayoutBusinessInfoRequest?,

  @SerialName("has_asserted_not_us_taxable")
  val hasAssertedNotUsTaxable: Boolean,
) : Parcelable
