/*
 * Wraps a page view id whose constructor is private. The companion's Factory.create extension
 * passes the constructor to a Factory, which supplies the string.
 */
package com.galrotro.domain.common.constraint

import android.os.Parcelable
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class PageViewId private constructor(val value: String) : Parcelable {

    interface Factory {
        fun create(identifierFromString: (String) -> PageViewId): PageViewId
    }

    companion object {
        @JvmStatic
        fun Factory.create() = create { PageViewId(it) }
    }
}
