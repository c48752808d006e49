/*
 * Sealed set of header, loading and retryable-error item props, each reporting a content type key
 * taken from its runtime class.
 */
package com.galrotro.rally.view.compose.legacyinterop

import androidx.compose.runtime.Stable
import com.galrotro.android.dayofevent.ui.view.shared.compose.EventTicketsHeaderProps

/**
 * Marker interface for all the compose item UI props.
 */
@Stable
sealed interface ComposeEventTicketsItemProps {
    /**
     * Every subtype here uses javaClass.name, so two Header items with different props share one
     * key.
     */
    val contentTypeKey: String

    data class Header(
        val props: EventTicketsHeaderProps,
    ) : ComposeEventTicketsItemProps {
        override val contentTypeKey: String = javaClass.name
    }

    data object Loading : ComposeEventTicketsItemProps {
        override val contentTypeKey: String = javaClass.name
    }

    data class GenericError(
        val onRetryClicked: () -> Unit,
    ) : ComposeEventTicketsItemProps {
        override val contentTypeKey: String = javaClass.name
    }
}
