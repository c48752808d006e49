/*
 * Supplies the serializer for the Accessibility singleton; the suppression lets the file use the
 * library-internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.android.api.listings.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the serializer for the Accessibility object.
internal object PillDataAccessibilityClosure : kotlin.jvm.functions.Function0<KSerializer<PillData.Accessibility>> {
  /**
   * Each call builds a new serializer, and decoding hands back the single Accessibility instance.
   */
  override operator fun invoke() = ObjectSerializer("com.galrotro.android.api.listings.model.PillData.Accessibility", PillData.Accessibility, arrayOf())
}
