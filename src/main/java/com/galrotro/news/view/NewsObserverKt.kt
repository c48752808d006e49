/*
 * Supplies the Compose-side lookup of news observers: a composition local that holds the map, a
 * remembered builder for that map, and a typed getter keyed by the news class name.
 */
@file:JvmName("NewsObserverKt")

package com.galrotro.news.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId

/**
 * Reading this without a provider throws immediately. Because it is static, changing the provided
 * map recomposes everything below the provider, not only its readers.
 */
val LocalNewsObservers: ProvidableCompositionLocal<ImmutableNewsObserverMap> =
  staticCompositionLocalOf {
    error(
      message = "LocalNewsObservers have not been provided. " +
        "Until we decide on a solution for injected view dependencies, this" +
        "will need to be provided manually from the relevant dagger component in the " +
        "feature's Fragment."
    )
  }

@Composable
fun buildRememberedNewsObserverMap(buildEntries: (ImmutableNewsObserverMap.Builder) -> Unit): ImmutableNewsObserverMap {
  // remember has no keys, so buildEntries runs once per call site and later lambdas are ignored.
  return remember {
    ImmutableNewsObserverMap.Builder()
      .apply {
        buildEntries(this)
      }
      .build()
  }
}

@Composable
inline fun <reified News : IdentifiedByNewsChannel> localNewsObserver(): NewsObserver<News> {
  // The key is the News class's qualified name, so entries must be registered under that exact
  // name. requireNotNull fails for classes without one, such as anonymous classes.
  return LocalNewsObservers
    .current
    .get(NewsChannelId(requireNotNull(News::class.qualifiedName)))
    ?.let { newsObserver ->
      @Suppress("UNCHECKED_CAST") // We are doing something smart with keys here
      newsObserver as NewsObserver<News>
    }
    ?: throw IllegalArgumentException(
      "NewsObserver for ${News::class.qualifiedName} has not been provided. " +
        "Until we decide on a solution for injected view dependencies, this will need to be provided manually from the " +
        "relevant dagger component in the feature's Fragment and provided via LocalNewsObservers"
    )
}
