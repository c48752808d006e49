/*
 * Runs preview content under NewsObserver with a map whose get hands out a no-op observer for any
 * channel.
 */
package com.galrotro.news.view.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galrotro.news.view.ImmutableNewsObserverMap
import com.galrotro.news.view.NewsObserver

@Composable
fun PreviewNewsObservers(content: @Composable () -> Unit) {
    NewsObserver(immutableNewsObserverMapForPreviews(), content = content)
}

@Composable
private fun immutableNewsObserverMapForPreviews(): ImmutableNewsObserverMap {
    // remember keeps the same map across recompositions.
    return remember {
        ImmutableNewsObserverMap(JustInTimeNoopObserverMapForPreviews())
    }
}
