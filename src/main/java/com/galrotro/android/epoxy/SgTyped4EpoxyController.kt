/*
 * Abstract controller base over T, U, V and W that sends swallowed exceptions to
 * onExceptionSwallowed.
 */
package com.galrotro.android.epoxy

import android.content.Context

abstract class SgTyped4EpoxyController<T, U, V, W>(
    override val context: Context,
) : NoDuplicateTyped4EpoxyController<T, U, V, W>(
    context = context,
    handleSwallowedException = ::onExceptionSwallowed,
)
