/*
 * Turns a failure into user-facing text: timeout and generic failures use the given string
 * resources, and API-driven failures use the API error's own message.
 */
package com.galrotro.domain.view.extensions

import android.content.Context
import androidx.annotation.StringRes

import com.galrotro.domain.common.presentation.GalroTroApiFailureProps
import com.galrotro.domain.common.presentation.GalroTroApiFailureProps.Props

fun GalroTroApiFailureProps.decodeToVerboseMessage(context: Context, @StringRes onTimeoutRes: Int, @StringRes onGenericRes: Int) = when (val props = failureProps) {
        Props.Timeout -> context.getString(onTimeoutRes)
        Props.Generic -> context.getString(onGenericRes)
        is Props.ApiDriven -> {
            // When the API error offers no message, this falls back to the generic resource.
            props.apiError.verboseMessageOrMessageIfEmpty
                ?: context.getString(onGenericRes)
        }
    }
