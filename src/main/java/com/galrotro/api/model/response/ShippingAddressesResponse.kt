package com.galrotro.api.model.response

import kotlinx.serialization.Serializable

/**
 * The user's shipping addresses. No field of the body is read, so the body is decoded only to tell success from failure.
 */
@Serializable
class ShippingAddressesResponse
