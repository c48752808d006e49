/*
 * Maps Props to its runtime class, so two instances of one subclass give equal results.
 */
package com.galrotro.twofactor.view

import com.galrotro.twofactor.presentation.Props

internal object TwoFactorVerificationComposablesRootClosure1x2x1 : (Props) -> Any {
    override fun invoke(props: Props): Any = props::class
}
