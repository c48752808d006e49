/*
 * Builds a Snapchat list item and wraps it in ComposeRallyItemSpec.Epoxy. The
 * SnapchatWidgetViewModel_ gets factory.listener as its click listener, widget as its Snapchat
 * info, WidgetData with eventId, and index as its rank. build checks validatedWidget first; if the
 * check fails, it returns null, or throws when SafeEpoxyModel.SHOULD_THROW_ERRORS is set.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import com.galrotro.rally.view.legacy.widgets.snapchat.SnapchatWidgetView
import com.galrotro.rally.view.legacy.widgets.snapchat.SnapchatWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

class EventTicketsEpoxyModelFactoryBuildWidgetsLambdaInlinedSafeModelClosure55x6(
    private val validatedWidget: WidgetsResponse.Widget,
    private val factory: EventTicketsEpoxyModelFactory,
    private val widget: WidgetsResponse.Widget,
    private val eventId: String?,
    private val index: Long,
    private val key: String
) : SafeEpoxyModel<ComposeRallyItemSpec.Epoxy> {
    override fun build(): ComposeRallyItemSpec.Epoxy? = try {
        require(validatedWidget.validate()) { "Tried to build invalid model" }

        // factory.listener must implement SnapchatWidgetView.OnSnapchatUnlockStickerButtonClicked
        // for this cast to succeed.
        SnapchatWidgetViewModel_()
            .snapchatClickListener(
                factory.listener as SnapchatWidgetView.OnSnapchatUnlockStickerButtonClicked
            )
            .snapchatInfo(widget as WidgetsResponse.Widget.Snapchat)
            .widgetData(
                WidgetData(
                    widget = widget,
                    eventId = eventId
                )
            )
            .id("snapchat_widget")
            .rank(index)
            .let { ComposeRallyItemSpec.Epoxy(it, key) }
    } catch (e: IllegalArgumentException) {
        if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
            throw IllegalStateException("Model ${ComposeRallyItemSpec.Epoxy::class} cannot be built safely", e)
        }
        null
    }
}
