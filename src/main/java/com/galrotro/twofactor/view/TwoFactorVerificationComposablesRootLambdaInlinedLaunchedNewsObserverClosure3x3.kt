/*
 * Observes two-factor verification news for one lifecycle owner, serving as Root's LaunchedEffect
 * block. When invoked it builds a NewsChannelId from the news class's qualified name and hands the
 * observer the lifecycle owner, filter, news handler and failure handler it was built with.
 */
package com.galrotro.twofactor.view

import androidx.lifecycle.LifecycleOwner

import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.view.NewsObserver
import com.galrotro.twofactor.presentation.TwoFactorVerificationNews

import kotlinx.coroutines.CoroutineScope

class TwoFactorVerificationComposablesRootLambdaInlinedLaunchedNewsObserverClosure3x3(
    private val newsObserver: NewsObserver<TwoFactorVerificationNews>,
    private val lifecycleOwner: LifecycleOwner,
    private val filter: (TwoFactorVerificationNews) -> Boolean,
    private val onNews: suspend (TwoFactorVerificationNews) -> Unit,
    private val onFailure: suspend (NewsObservationFailureDomain) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The news channel is identified by the qualified name of the news class
        val qualifiedName = requireNotNull(TwoFactorVerificationNews::class.qualifiedName)
        newsObserver.observeNews(
            lifecycleOwner,
            NewsChannelId(qualifiedName),
            filter,
            onNews,
            onFailure,
        )
    }
}
