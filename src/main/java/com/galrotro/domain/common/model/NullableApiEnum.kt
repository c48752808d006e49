/*
 * Marks an enum whose entries carry an API string that may be null.
 */
package com.galrotro.domain.common.model

interface NullableApiEnum<T : Enum<*>> {
    val apiValue: String?
}
