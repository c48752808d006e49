/*
 * Wraps a requested screen as a news item whose channel id is this class's qualified name, so
 * every instance shares one channel.
 */
package com.galrotro.android.dayofevent.ui

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId

data class DayOfEventNavigationNews(
    val screen: DayOfEventScreen
) : IdentifiedByNewsChannel {
    override val newsChannelId: NewsChannelId
        get() = NewsChannelId(
            requireNotNull(DayOfEventNavigationNews::class.qualifiedName)
        )
}
