/*
 * Models the failures of observing a news channel: a sealed Failure with two cases, wrapped one at
 * a time in the inline Impl, which the companion factories build and return as the interface type.
 */
package com.galrotro.news.core.failure

import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

sealed interface NewsObservationFailureDomain : FailureDomain<NewsObservationFailureDomain.Failure> {
  sealed class Failure : DomainFailure() {
    data class NoSuchChannel(
      val channelId: NewsChannelId,
    ) : Failure()

    data class MismatchedNewsChannel(
      val channelId: NewsChannelId,
      override val cause: Throwable?,
    ) : Failure() {
      /**
       * trimMargin strips each line up to its leading bar, giving a two-line message that names
       * the channel by its toString.
       */
      override val message =
        """
                |Tried to incorrectly cast emission from channel ${channelId}.
                |Ensure the channel is actually associated with the news type being observed.
        """.trimMargin()
    }
  }

  @JvmInline
  value class Impl(override val failure: Failure) : NewsObservationFailureDomain

  companion object {
    fun createNoSuchChannelFailure(channelId: NewsChannelId): NewsObservationFailureDomain = Impl(Failure.NoSuchChannel(channelId))

    fun createMismatchedNewsChannelFailure(channelId: NewsChannelId, cause: Throwable?): NewsObservationFailureDomain = Impl(Failure.MismatchedNewsChannel(channelId, cause))
  }
}
