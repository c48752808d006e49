/*
 * Marks types that belong to a news channel, which they expose as newsChannelId.
 */
package com.galrotro.domain.common.constraint

interface IdentifiedByNewsChannel {

    val newsChannelId: NewsChannelId

    companion object {
        inline fun <reified News : IdentifiedByNewsChannel> id(): NewsChannelId {
            // qualifiedName is null for local or anonymous classes, so requireNotNull throws for
            // them.
            return NewsChannelId(requireNotNull(News::class.qualifiedName))
        }
    }
}
