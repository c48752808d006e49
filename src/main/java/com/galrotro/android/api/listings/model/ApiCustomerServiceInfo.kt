/*
 * Customer service contact details and links, decoded from JSON and parcelable between Android
 * components.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required, so decoding fails when any key is absent.
 */
@Parcelize
@Serializable
data class ApiCustomerServiceInfo(
    @SerialName("checkout_explanation")
    val checkoutExplanation: String,
    val email: String,
    val link: String,
    val phone: String,
    @SerialName("tos_link")
    val tosLink: String
) : Parcelable
