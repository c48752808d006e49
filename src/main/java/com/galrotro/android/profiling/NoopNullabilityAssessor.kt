/*
 * Satisfies NullabilityAssessor by returning at once without reading scope, type or input.
 */
package com.galrotro.android.profiling

import kotlin.reflect.KType

object NoopNullabilityAssessor : NullabilityAssessor {
    override suspend fun assessNullability(scope: String, ktype: KType, input: Any?) = Unit
}
