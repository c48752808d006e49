/*
 * Abstract controller base over T and U that sends swallowed exceptions to onExceptionSwallowed.
 */
package com.galrotro.android.epoxy

import android.content.Context

abstract class SgTyped2EpoxyController<T, U>(
    override val context: Context,
) : NoDuplicateTyped2EpoxyController<T, U>(
    context = context,
    handleSwallowedException = ::onExceptionSwallowed,
)
