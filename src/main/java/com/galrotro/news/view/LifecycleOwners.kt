/*
 * Starts news observation for a reified News type, either from a LifecycleOwner or from a
 * composable, by passing NewsObserver.observeNews a channel id made from the type's qualified
 * name. The composable looks up its observer in LocalNewsObservers unless one is passed, and by
 * default reports failures to the crash reporter.
 */
package com.galrotro.news.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import kotlinx.coroutines.launch

public inline fun <reified News : IdentifiedByNewsChannel> LifecycleOwner.observeNews(
    newsObserver: NewsObserver<News>,
    noinline filter: (News) -> Boolean = { true },
    noinline onNews: suspend (News) -> Unit,
    noinline onFailure: suspend (NewsObservationFailureDomain) -> Unit
) {
    lifecycleScope.launch {
        // Local or anonymous types have no qualified name, so requireNotNull throws for them.
        newsObserver.observeNews(
            this@observeNews,
            NewsChannelId(requireNotNull(News::class.qualifiedName)),
            filter,
            onNews,
            onFailure
        )
    }
}

@Composable
public inline fun <reified News : IdentifiedByNewsChannel> LaunchedNewsObserver(
    newsObserver: NewsObserver<News> = (LocalNewsObservers.current[NewsChannelId(requireNotNull(News::class.qualifiedName))]
        ?: throw IllegalArgumentException("NewsObserver for ${News::class.qualifiedName} has not been provided. Until we decide on a solution for injected view dependencies, this will need to be provided manually from the relevant dagger component in the feature's Fragment and provided via LocalNewsObservers")) as NewsObserver<News>,
    noinline filter: (News) -> Boolean = { true },
    noinline onNews: suspend (News) -> Unit,
    noinline onFailure: suspend (NewsObservationFailureDomain) -> Unit = {
        CrashReporter.crashReporter
            .failsafe(it.failure)
    },
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, the effect runs once while this stays in composition, ignoring later argument
    // changes.
    LaunchedEffect(Unit) {
        newsObserver.observeNews(
            lifecycleOwner,
            NewsChannelId(requireNotNull(News::class.qualifiedName)),
            filter,
            onNews,
            onFailure
        )
    }
}
