package com.galrotro.api.contract

import kotlinx.serialization.Serializable

// This object is used as the body for POST requests using @Query params, so that an otherwise
// empty POST body is sent as "{}" instead of being omitted altogether.
@Serializable
object EmptyObject
