/*
 * Describes where a listed seat is, either by section alone or by section and row, as a sealed
 * type that can be put in a Parcel. Each name is held in three forms: formatted, normalized and
 * unnormalized.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
sealed class SeatLocation(
    @Serializable open val formattedSectionName: String,
    @Serializable open val normalizedSectionName: String,
    @Serializable open val unnormalizedSectionName: String,
) : Parcelable {
    /**
     * Used when only the section is known. Each override carries the same value that is passed up
     * to the base constructor.
     */
    @Parcelize
    data class Section(
        @Serializable override val formattedSectionName: String,
        @Serializable override val normalizedSectionName: String,
        @Serializable override val unnormalizedSectionName: String,
    ) : SeatLocation(
        formattedSectionName = formattedSectionName,
        normalizedSectionName = normalizedSectionName,
        unnormalizedSectionName = unnormalizedSectionName
    )

    /**
     * Adds the row names in the same three forms. The row fields exist only on this case, so
     * callers must match it before reading them.
     */
    @Parcelize
    data class SectionAndRow(
        @Serializable override val formattedSectionName: String,
        @Serializable override val normalizedSectionName: String,
        @Serializable override val unnormalizedSectionName: String,
        @Serializable val formattedRowName: String,
        @Serializable val normalizedRowName: String,
        @Serializable val unnormalizedRowName: String,
    ) : SeatLocation(
        formattedSectionName = formattedSectionName,
        normalizedSectionName = normalizedSectionName,
        unnormalizedSectionName = unnormalizedSectionName
    )
}
