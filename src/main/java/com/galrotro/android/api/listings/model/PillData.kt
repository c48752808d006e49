/*
 * Models each kind of listing filter pill as a closed set of types that kotlinx.serialization can
 * encode and Android can pass through a Parcel. Pills without settings are singletons, and pills
 * with settings are data classes that hold their values.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Being sealed, every subtype, including those nested in PackageType, is declared here, so a when
 * over PillData can be exhaustive.
 */
@Serializable
sealed class PillData : Parcelable {
    @Serializable
    @Parcelize
    object AccessCode : PillData()

    @Serializable
    @Parcelize
    object Accessibility : PillData()

    @Serializable
    @Parcelize
    object FiltersAndAccessibility : PillData()

    @Serializable
    @Parcelize
    object QuantityPrompt : PillData()

    @Serializable
    @Parcelize
    object WithFeesOption : PillData()

    @Serializable
    @Parcelize
    data class ShowOrHideResale(val defaultPrimaryOnly: Boolean) : PillData() {
        companion object
    }

    @Serializable
    @Parcelize
    data class Collection(val collectionId: Long) : PillData() {
        companion object
    }

    @Serializable
    @Parcelize
    data class Unmapped(val apiPill: ApiPillFilter) : PillData() {
        companion object
    }

    @Serializable
    @Parcelize
    data class ExpectedValueAdjustment(
        val min: Long,
        val max: Long,
    ) : PillData() {
        /**
         * The conversion runs on first access and is then cached, and because the property is
         * outside the constructor it is not written to the Parcel.
         */
        val minAsBigDecimal: BigDecimal by lazy { BigDecimal(min) }

        val maxAsBigDecimal: BigDecimal by lazy { BigDecimal(max) }

        companion object
    }

    @Serializable
    @Parcelize
    data class PriceAdjustment(
        val withFees: Range,
        val withoutFees: Range,
    ) : PillData() {
        companion object

        /**
         * This one shape serves both the with-fees and the without-fees bounds.
         */
        @Serializable
        @Parcelize
        data class Range(
            val min: Long,
            val max: Long,
        ) : Parcelable {
            val minAsBigDecimal: BigDecimal by lazy { BigDecimal(min) }

            val maxAsBigDecimal: BigDecimal by lazy { BigDecimal(max) }

            companion object
        }
    }

    /**
     * Nesting lets code match every package pill at once as PackageType.
     */
    @Serializable
    sealed class PackageType : PillData() {
        @Serializable
        @Parcelize
        object Prime : PackageType()

        @Serializable
        @Parcelize
        object Vip : PackageType()

        @Serializable
        @Parcelize
        object Bundle : PackageType()

        companion object
    }

    /**
     * The empty companions give extension functions a place to attach to each type.
     */
    companion object
}
