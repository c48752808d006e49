/*
 * Subscribes a lifecycle owner to the parties overview's sub-navigation news, passing each item
 * that matches the filter to onNews and any observation failure to onFailure.
 */
package com.galrotro.parties.view

import androidx.lifecycle.LifecycleOwner

import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesOverviewSubNavigationNews

internal suspend inline fun NewsObserver<PartiesOverviewSubNavigationNews>.observeSubNavigationNews(
    owner: LifecycleOwner,
    noinline filter: ((PartiesOverviewSubNavigationNews) -> Boolean)? = null,
    noinline onNews: suspend (PartiesOverviewSubNavigationNews) -> Unit,
    noinline onFailure: suspend (NewsObservationFailureDomain) -> Unit,
) {
    // The channel id is the news type's qualified class name, so every caller shares one channel.
    // A null filter is replaced by one that accepts everything.
    observeNews(
        owner,
        channelId = NewsChannelId(requireNotNull(PartiesOverviewSubNavigationNews::class.qualifiedName)),
        filter ?: { true },
        onNews,
        onFailure,
    )
}
