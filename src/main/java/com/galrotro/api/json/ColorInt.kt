package com.galrotro.api.json

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Wraps an Int color so it can be parcelled and serialized as a string through ColorIntSerializer.
 */
@Parcelize
@JvmInline
@Serializable(with = ColorIntSerializer::class)
public value class ColorInt(public val value: Int) : Parcelable
