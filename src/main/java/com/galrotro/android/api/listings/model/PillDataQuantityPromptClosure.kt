/*
 * Supplies QuantityPrompt's serializer through ObjectSerializer, which the file-level suppression
 * makes reachable though the library keeps it internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.android.api.listings.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the serializer for the QuantityPrompt object.
internal object PillDataQuantityPromptClosure : kotlin.jvm.functions.Function0<KSerializer<PillData.QuantityPrompt>> {
  /**
   * Decoding returns the single QuantityPrompt instance, and no class annotations are passed.
   */
  override operator fun invoke() = ObjectSerializer("com.galrotro.android.api.listings.model.PillData.QuantityPrompt", PillData.QuantityPrompt, arrayOf())
}
