package com.galrotro.domain.common.constraint

/**
 * The news channels that the feature-scoped news repository publishes to and observes, as one
 * injectable set.
 */
class FeatureNewsChannelSet(
    private val channelIds: Set<NewsChannelId>,
) : Set<NewsChannelId> by channelIds
