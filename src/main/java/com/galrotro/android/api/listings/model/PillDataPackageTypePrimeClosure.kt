/*
 * Supplies the Prime package type's serializer, using ObjectSerializer that the file-level
 * suppression makes reachable despite being library-internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.android.api.listings.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the serializer for the Prime package type object.
internal object PillDataPackageTypePrimeClosure : kotlin.jvm.functions.Function0<KSerializer<PillData.PackageType.Prime>> {
  /**
   * Decoding returns the one Prime instance, and its serial name matches Prime's entries in the
   * sealed serializers.
   */
  override operator fun invoke() = ObjectSerializer("com.galrotro.android.api.listings.model.PillData.PackageType.Prime", PillData.PackageType.Prime, arrayOf())
}
