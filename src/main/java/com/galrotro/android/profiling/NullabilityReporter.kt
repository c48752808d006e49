/*
 * Declares a suspending report of whether a property was null, given its scope, containing type
 * and annotations.
 */
package com.galrotro.android.profiling

import java.lang.annotation.Annotation
import kotlin.reflect.KType

interface NullabilityReporter {
    suspend fun reportNullability(
        scope: String,
        containingType: KType,
        propertyAnnotations: List<Annotation>,
        isNull: Boolean,
    )
}
