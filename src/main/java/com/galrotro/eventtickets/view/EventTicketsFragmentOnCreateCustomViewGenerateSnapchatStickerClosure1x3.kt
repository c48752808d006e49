/*
 * Sends the prepared live camera content through the fragment's Snap Creative Kit API when that
 * API is present, returning null without sending when it is absent. A failed send shows a general
 * Snapchat error on the fragment, while a successful send does nothing.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.ui.fragments.showError
import com.snap.creativekit.api.SnapCreativeKitCompletionCallback
import com.snap.creativekit.api.SnapCreativeKitSendError
import com.snap.creativekit.models.SnapLiveCameraContent

import kotlinx.coroutines.CoroutineScope

internal class EventTicketsFragmentOnCreateCustomViewGenerateSnapchatStickerClosure1x3(
    private val fragment: EventTicketsFragment,
    private val content: SnapLiveCameraContent
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return fragment.snapCreativeKitApi?.sendWithCompletionHandler(
            content,
            object : SnapCreativeKitCompletionCallback {
                override fun onSendSuccess() {
                    // No-op
                }

                override fun onSendFailed(error: SnapCreativeKitSendError) {
                    fragment.showError(R.string.sg_open_snapchat_general_error)
                }
            }
        )
    }
}
