package com.galrotro.domain.common.model.prompt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A prompt's picture for each way it can be shown.
 */
@Parcelize
@Serializable
data class PromptImages(
    @SerialName("modal")
    val modalImage: PromptImage? = null,
    @SerialName("large_card")
    val largeCardImage: PromptImage? = null,
    @SerialName("medium_card")
    val mediumCardImage: PromptImage? = null,
    @SerialName("row")
    val rowCardImage: PromptImage? = null,
    @SerialName("inline")
    val inlineImage: PromptImage? = null,
    @SerialName("price_drop")
    val priceDropImage: PromptImage? = null,
) : Parcelable
