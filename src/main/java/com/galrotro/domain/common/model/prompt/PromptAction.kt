/*
 * Bundles a prompt action's type, URL and text, all nullable, for passing in a Parcel and for
 * kotlinx serialization.
 */
package com.galrotro.domain.common.model.prompt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Parcelize
@Serializable
public data class PromptAction(
    @JvmField val type: PromptActionType?,
    @JvmField val url: String?,
    @JvmField val text: String?,
) : Parcelable
