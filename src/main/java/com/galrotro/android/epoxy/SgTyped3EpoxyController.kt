/*
 * Abstract controller base over T, U and V that sends swallowed exceptions to
 * onExceptionSwallowed.
 */
package com.galrotro.android.epoxy

import android.content.Context

abstract class SgTyped3EpoxyController<T, U, V>(
    override val context: Context,
) : NoDuplicateTyped3EpoxyController<T, U, V>(
    context = context,
    handleSwallowedException = ::onExceptionSwallowed,
)
