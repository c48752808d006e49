/*
 * Coroutine body that hands the Snapchat unlock button's optional meta value to the owning
 * closure's generateSnapchatSticker, passing a null meta through unchanged.
 */
package com.galrotro.eventtickets.view

import com.galrotro.domain.common.model.widgets.WidgetsResponse

import kotlinx.coroutines.CoroutineScope

internal class EventTicketsFragmentOnCreateCustomViewOnSnapchatUnlockStickerButtonClickedClosure1x2(
    private val owner: EventTicketsFragmentOnCreateCustomViewClosure,
    private val meta: WidgetsResponse.Widget.Snapchat.Data.Button.Value.Meta?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.generateSnapchatSticker(meta)
    }
}
