package com.galrotro.android.support.platform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so a configuration can pass in a Bundle; each subclass overrides origin and title so
 * they are part of its data class equality.
 */
@Parcelize
sealed class Configuration(
    open val supportOrigin: SupportOrigin,
    open val title: String
) : Parcelable {

    /**
     * Configuration built from a list of topics
     */
    @Parcelize
    data class MultipleTopics(
        override val supportOrigin: SupportOrigin,
        override val title: String,
        val topics: List<Topic>
    ) : Configuration(supportOrigin, title)

    /**
     * Configuration built from support categories only
     */
    @Parcelize
    data class OnlyCategories(
        override val supportOrigin: SupportOrigin,
        override val title: String,
        val supportCategories: List<SupportCategory>
    ) : Configuration(supportOrigin, title)

    /**
     * Configuration with the origin and screen title, plus the categories to fall back on
     */
    @Parcelize
    data class OnlyOrigin(
        override val supportOrigin: SupportOrigin,
        override val title: String,
        val failureFallback: List<SupportCategory>
    ) : Configuration(supportOrigin, title)

}
