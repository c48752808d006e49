/*
 * Simple Epoxy controller that sends swallowed exceptions to onExceptionSwallowed.
 */
package com.galrotro.android.epoxy

import android.content.Context

class SgSimpleEpoxyController(
    override val context: Context,
) : NoDuplicateSimpleEpoxyController(
    context = context,
    handleSwallowedException = ::onExceptionSwallowed,
)
