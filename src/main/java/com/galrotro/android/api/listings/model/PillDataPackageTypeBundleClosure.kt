/*
 * Supplies the Bundle package type's serializer; the suppression is what lets the file reference
 * the library-internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.android.api.listings.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the serializer for the Bundle package type object.
internal object PillDataPackageTypeBundleClosure : kotlin.jvm.functions.Function0<KSerializer<PillData.PackageType.Bundle>> {
  /**
   * The serial name must match Bundle's entries in both sealed serializers, or decoding by name
   * fails.
   */
  override operator fun invoke() = ObjectSerializer("com.galrotro.android.api.listings.model.PillData.PackageType.Bundle", PillData.PackageType.Bundle, arrayOf())
}
