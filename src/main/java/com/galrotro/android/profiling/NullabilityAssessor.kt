/*
 * Declares a suspending check of an input value against a KType, labelled by scope.
 */
package com.galrotro.android.profiling

import kotlin.reflect.KType

interface NullabilityAssessor {
    suspend fun assessNullability(
        scope: String,
        ktype: KType,
        input: Any?,
    )
}
