/*
 * Abstract controller base over T that sends swallowed exceptions to onExceptionSwallowed.
 */
package com.galrotro.android.epoxy

import android.content.Context
import com.galrotro.android.environment.SGEnvironment

/**
 * shouldFilterDuplicates defaults to true except in dev builds.
 */
abstract class SgTypedEpoxyController<T>(
    override val context: Context,
    shouldFilterDuplicates: Boolean = !SGEnvironment.isDevBuild,
) : NoDuplicateTypedEpoxyController<T>(
    context = context,
    handleSwallowedException = ::onExceptionSwallowed,
    shouldFilterDuplicates = shouldFilterDuplicates,
)
