/*
 * Wraps a colour hex string as a parcelable, serializable value type.
 */
package com.galrotro.domain.common.constraint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@JvmInline
@Serializable
value class ColorHex(val value: String) : Parcelable
