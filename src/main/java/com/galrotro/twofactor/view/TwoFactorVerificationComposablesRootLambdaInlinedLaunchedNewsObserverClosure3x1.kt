/*
 * Predicate over IdentifiedByNewsChannel values whose result ignores its argument; as an object,
 * one shared instance serves every caller.
 */
package com.galrotro.twofactor.view

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel

/**
 * Accepts every news item.
 */
object TwoFactorVerificationComposablesRootLambdaInlinedLaunchedNewsObserverClosure3x1 : (IdentifiedByNewsChannel) -> Boolean {
    override fun invoke(news: IdentifiedByNewsChannel): Boolean = true
}
