/*
 * Supplies WithFeesOption's serializer; the suppression lets the file reference the
 * library-internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.android.api.listings.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the serializer for the WithFeesOption object.
internal object PillDataWithFeesOptionClosure : kotlin.jvm.functions.Function0<KSerializer<PillData.WithFeesOption>> {
  /**
   * The serial name must match WithFeesOption's entry in the PillData sealed serializer for
   * decoding by name to find it.
   */
  override operator fun invoke() = ObjectSerializer("com.galrotro.android.api.listings.model.PillData.WithFeesOption", PillData.WithFeesOption, arrayOf())
}
