/*
 * Wraps a PartyObservationFailure so it can be passed wherever a FailureDomain is expected.
 */
package com.galrotro.parties.core.failure

import com.galrotro.domain.common.failure.FailureDomain
import kotlin.jvm.JvmInline

@JvmInline
internal value class PartyObservationFailureDomainImpl(override val failure: PartyObservationFailure) : FailureDomain<PartyObservationFailure>
