package com.galrotro.api.model.performeringestion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Whether the user's account on one music service is connected for performer ingestion.
 */
@Parcelize
@Serializable
public data class PerformerIngestionServiceStatus(
    public val service: PerformerIngestionService = PerformerIngestionService.UNKNOWN,
    public val status: String? = null,
) : Parcelable
