/*
 * Models the news items that two-factor verification can publish; failure news passes failure
 * queries on to the wrapped domain and carries an optional retry callback.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

sealed interface TwoFactorVerificationNews : IdentifiedByNewsChannel {
    /**
     * Every subtype shares this one channel id, built from the interface's qualified name, and
     * requireNotNull throws if that name is absent.
     */
    override val newsChannelId: NewsChannelId get() = NewsChannelId(requireNotNull(TwoFactorVerificationNews::class.qualifiedName))

    data object DisplayVerificationRateExceeded : TwoFactorVerificationNews

    data class DisplayOperationFailure(
        private val domain: FailureDomain<GalroTroRestrictedApiFailureDomain.Failure>,
        val retry: (() -> Unit)?
    ) : TwoFactorVerificationNews, FailureDomain<GalroTroRestrictedApiFailureDomain.Failure> by domain
}
