/*
 * Carries an experiment's name and experience key as required strings under snake_case keys, and
 * is Parcelable for passing between Android components.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class ApiExperiment(

    @SerialName("experience_key")
    public val experienceKey: String,

    @SerialName("experiment_name")
    public val experimentName: String,

) : Parcelable
