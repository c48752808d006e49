package com.galrotro.msv2

import android.content.Context
import android.view.LayoutInflater

/**
 * Initializer of MultiStateViewV2's lazy layoutInflater: the inflater of the view's context.
 */
internal class MultiStateViewV2LayoutInflaterClosure2(
    private val context: Context
) : () -> LayoutInflater {

    override fun invoke(): LayoutInflater = LayoutInflater.from(context)
}
