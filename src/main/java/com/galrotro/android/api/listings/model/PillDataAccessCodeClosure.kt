/*
 * Supplies AccessCode's serializer through ObjectSerializer, which the library keeps internal and
 * the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.android.api.listings.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the serializer for the AccessCode object.
internal object PillDataAccessCodeClosure : kotlin.jvm.functions.Function0<KSerializer<PillData.AccessCode>> {
  /**
   * Decoding returns the one AccessCode instance; the empty array passes no class annotations.
   */
  override operator fun invoke() = ObjectSerializer("com.galrotro.android.api.listings.model.PillData.AccessCode", PillData.AccessCode, arrayOf())
}
