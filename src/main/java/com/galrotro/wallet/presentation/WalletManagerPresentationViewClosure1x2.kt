/*
 * Failure branch of the same view mapping. It puts the restricted API failure into
 * AsyncProps.Failure unchanged and types it with ContentProps, so both branches return the same
 * props type.
 */
package com.galrotro.wallet.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.presentation.props.AsyncProps

internal object WalletManagerPresentationViewClosure1x2 : (GalroTroRestrictedApiFailureDomain) -> AsyncProps<WalletManagerPresentation.Props.ContentProps, GalroTroRestrictedApiFailureDomain> {
    override fun invoke(failure: GalroTroRestrictedApiFailureDomain): AsyncProps<WalletManagerPresentation.Props.ContentProps, GalroTroRestrictedApiFailureDomain> {
        return AsyncProps.Failure(failure)
    }
}
