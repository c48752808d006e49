/*
 * Mirrors the observation failures for publishing: a sealed Failure of two cases, wrapped in the
 * inline Impl, with companion factories that return the interface type.
 */
package com.galrotro.news.core.failure

import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

sealed interface NewsPublishingFailureDomain : FailureDomain<NewsPublishingFailureDomain.Failure> {
  sealed class Failure : DomainFailure() {
    data class NoSuchChannel(
      val channelId: NewsChannelId,
    ) : Failure()

    /**
     * Unlike the observation mismatch, the cause here is non-null, so every publish failure must
     * carry the throwable that triggered it.
     */
    data class UnableToPublish(
      val channelId: NewsChannelId,
      override val cause: Throwable,
    ) : Failure()
  }

  @JvmInline
  value class Impl(override val failure: Failure) : NewsPublishingFailureDomain

  companion object {
    fun createNoSuchChannelFailure(channelId: NewsChannelId): NewsPublishingFailureDomain = Impl(Failure.NoSuchChannel(channelId))

    fun createUnableToPublishFailure(
      channelId: NewsChannelId,
      cause: Throwable,
    ): NewsPublishingFailureDomain = Impl(Failure.UnableToPublish(channelId, cause))
  }
}
