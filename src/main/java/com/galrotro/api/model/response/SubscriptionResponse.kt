package com.galrotro.api.model.response

import kotlinx.serialization.Serializable

/**
 * The answer to a tracked event preference change. No field of the body is read, so the body is decoded only to tell success from failure.
 */
@Serializable
class SubscriptionResponse
