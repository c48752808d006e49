package com.galrotro.api.model.autocomplete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The "meta" block of a search response: the query it answers.
 */
@Parcelize
@Serializable
data class AutocompleteResponseMeta(
    val q: String? = null,
) : Parcelable
