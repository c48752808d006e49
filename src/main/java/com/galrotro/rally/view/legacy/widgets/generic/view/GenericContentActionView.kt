/*
 * Contract for views that turn a tapped content action into a callback: the view holds a content
 * context and an optional listener, and passes both the context and the action to onClick.
 * Implementers must supply onClick, while onTrackClick has a body and may be left out.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext

interface GenericContentActionView {

    var contentContext: GenericContentContext
    var listener: Listener?

    interface Listener {
        fun onClick(contentContext: GenericContentContext, action: GenericContent.Item.ItemAction.Action)

        fun onTrackClick(
            contentContext: GenericContentContext,
            eventId: Long,
            isTracking: Boolean,
            targetUrl: String?
        ) {
            // Default implementation does nothing
        }
    }
}
