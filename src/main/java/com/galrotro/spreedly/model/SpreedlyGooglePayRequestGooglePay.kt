/*
 * Holds a Google Pay payment request body, pairing payment data with billing name, address, card
 * type and phone number for kotlinx JSON serialization.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SpreedlyGooglePayRequestGooglePay(
	@SerialName("payment_data")
	public val paymentData: SpreedlyGooglePayPaymentData,
	@SerialName("full_name")
	public val name: String,
	public val address1: String,
	public val address2: String,
	public val city: String,
	public val state: String,
	public val zip: String,
	public val country: String,
	@SerialName("card_type")
	public val cardType: SpreedlyCardType,
	@SerialName("phone_number")
	public val phoneNumber: String,
)
