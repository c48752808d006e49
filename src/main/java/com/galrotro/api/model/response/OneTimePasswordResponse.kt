package com.galrotro.api.model.response

import kotlinx.serialization.Serializable

/**
 * An answer to a one-time password request. No field of the body is read, so the body is decoded only to tell success from failure.
 */
@Serializable
class OneTimePasswordResponse
