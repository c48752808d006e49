/*
 * Sealed set of one-off events carrying the toast text to show after linking succeeds or fails.
 */
package com.galrotro.android.mlbaccountlinking.presentation

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId

public sealed class MlbAccountLinkingNews : IdentifiedByNewsChannel {
    data class MlbAccountLinkingSuccess(
        val toastCopy: String
    ) : MlbAccountLinkingNews()

    data class MlbAccountLinkingFailure(
        val toastCopy: String
    ) : MlbAccountLinkingNews()

    /**
     * Both subtypes return one id, the parent's qualified name, so they share a channel.
     */
    override val newsChannelId: NewsChannelId
        get() = NewsChannelId(requireNotNull(MlbAccountLinkingNews::class.qualifiedName))
}
