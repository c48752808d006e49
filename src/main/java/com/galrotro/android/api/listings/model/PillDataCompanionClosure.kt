/*
 * Assembles PillData's sealed serializer by pairing each subtype class with a serializer. Encoding
 * picks the entry for the value's runtime class, and decoding matches the type name read from
 * input against the subtypes' serial names. Singleton subtypes use ObjectSerializer, which the
 * suppression makes reachable, and the other subtypes call their own serializer().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.android.api.listings.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the polymorphic serializer covering every PillData subtype.
@OptIn(InternalSerializationApi::class)
internal object PillDataCompanionClosure : kotlin.jvm.functions.Function0<KSerializer<PillData>> {
  /**
   * The two arrays are matched by index, so a new subtype needs its class and its serializer at
   * the same position. The library rejects arrays of unequal length and duplicate serial names.
   * Bundle, Prime and Vip are listed directly, so a Vip value is found by its own class here
   * rather than through the PackageType serializer.
   */
  override operator fun invoke() = SealedClassSerializer<PillData>(
    serialName = "com.galrotro.android.api.listings.model.PillData", 
    baseClass = com.galrotro.android.api.listings.model.PillData::class, 
    subclasses = arrayOf(PillData.AccessCode::class, PillData.Accessibility::class, PillData.Collection::class, PillData.ExpectedValueAdjustment::class, PillData.FiltersAndAccessibility::class, PillData.PackageType.Bundle::class, PillData.PackageType.Prime::class, PillData.PackageType.Vip::class, PillData.PriceAdjustment::class, PillData.QuantityPrompt::class, PillData.ShowOrHideResale::class, PillData.Unmapped::class, PillData.WithFeesOption::class), 
    subclassSerializers = arrayOf(ObjectSerializer("com.galrotro.android.api.listings.model.PillData.AccessCode", PillData.AccessCode, arrayOf()), ObjectSerializer("com.galrotro.android.api.listings.model.PillData.Accessibility", PillData.Accessibility, arrayOf()), PillData.Collection.serializer(), PillData.ExpectedValueAdjustment.serializer(), ObjectSerializer("com.galrotro.android.api.listings.model.PillData.FiltersAndAccessibility", PillData.FiltersAndAccessibility, arrayOf()), ObjectSerializer("com.galrotro.android.api.listings.model.PillData.PackageType.Bundle", PillData.PackageType.Bundle, arrayOf()), ObjectSerializer("com.galrotro.android.api.listings.model.PillData.PackageType.Prime", PillData.PackageType.Prime, arrayOf()), ObjectSerializer("com.galrotro.android.api.listings.model.PillData.PackageType.Vip", PillData.PackageType.Vip, arrayOf()), PillData.PriceAdjustment.serializer(), ObjectSerializer("com.galrotro.android.api.listings.model.PillData.QuantityPrompt", PillData.QuantityPrompt, arrayOf()), PillData.ShowOrHideResale.serializer(), PillData.Unmapped.serializer(), ObjectSerializer("com.galrotro.android.api.listings.model.PillData.WithFeesOption", PillData.WithFeesOption, arrayOf())), 
    classAnnotations = arrayOf()
  )
}
