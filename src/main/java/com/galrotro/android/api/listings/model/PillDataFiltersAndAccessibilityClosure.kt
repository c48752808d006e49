/*
 * Supplies FiltersAndAccessibility's serializer with ObjectSerializer, a library-internal class
 * that the file-level suppression lets this code reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.android.api.listings.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the serializer for the FiltersAndAccessibility object.
internal object PillDataFiltersAndAccessibilityClosure : kotlin.jvm.functions.Function0<KSerializer<PillData.FiltersAndAccessibility>> {
  /**
   * Decoding yields the single FiltersAndAccessibility instance, and the empty array means no
   * class annotations.
   */
  override operator fun invoke() = ObjectSerializer("com.galrotro.android.api.listings.model.PillData.FiltersAndAccessibility", PillData.FiltersAndAccessibility, arrayOf())
}
