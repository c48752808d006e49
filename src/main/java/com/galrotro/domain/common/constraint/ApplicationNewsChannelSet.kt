package com.galrotro.domain.common.constraint

/**
 * The news channels that the application-scoped news repository publishes to and observes, as one
 * injectable set.
 */
class ApplicationNewsChannelSet(
    private val channelIds: Set<NewsChannelId>,
) : Set<NewsChannelId> by channelIds
