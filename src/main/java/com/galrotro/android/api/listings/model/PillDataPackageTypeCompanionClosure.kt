/*
 * Assembles the sealed serializer for PackageType from its three singleton subtypes, each handled
 * by ObjectSerializer, which the suppression makes reachable. The serial name strings mirror those
 * in the PillData serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.android.api.listings.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the polymorphic serializer covering every PackageType subtype.
@OptIn(InternalSerializationApi::class)
internal object PillDataPackageTypeCompanionClosure : kotlin.jvm.functions.Function0<KSerializer<PillData.PackageType>> {
  /**
   * The arguments are positional: serial name, base class, subclasses, their serializers by
   * matching index, then an empty annotation list. A fourth subtype needs both arrays extended.
   */
  override operator fun invoke() = SealedClassSerializer("com.galrotro.android.api.listings.model.PillData.PackageType", com.galrotro.android.api.listings.model.PillData.PackageType::class, arrayOf(PillData.PackageType.Bundle::class, PillData.PackageType.Prime::class, PillData.PackageType.Vip::class), arrayOf(ObjectSerializer("com.galrotro.android.api.listings.model.PillData.PackageType.Bundle", PillData.PackageType.Bundle, arrayOf()),
    ObjectSerializer("com.galrotro.android.api.listings.model.PillData.PackageType.Prime", PillData.PackageType.Prime, arrayOf()),
    ObjectSerializer("com.galrotro.android.api.listings.model.PillData.PackageType.Vip", PillData.PackageType.Vip, arrayOf())), arrayOf())
}
