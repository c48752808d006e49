/*
 * Reads the loading flag from a CombinedProps value's async props as a reusable function object.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables.CombinedProps
import com.galrotro.presentation.props.isLoading

internal object RootIsLoading : Function1<CombinedProps, Boolean> {

    override fun invoke(combinedProps: CombinedProps): Boolean {
        // Nothing is cached, so each call reads the current props.
        return combinedProps.props.asyncProps.isLoading
    }
}
