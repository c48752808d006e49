/*
 * Success branch of the view mapping from loaded wallet item groups to content props. It builds
 * the props through the presentation's toContentProps and passes the dispatch callback along with
 * them.
 */
package com.galrotro.wallet.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.presentation.props.AsyncProps

internal class WalletManagerPresentationViewClosure1x1(
    private val presentation: WalletManagerPresentation,
    private val dispatch: (WalletManagerPresentation.Message) -> Unit
) : (List<WalletManagerPresentation.Model.WalletItemGroup>) -> AsyncProps<WalletManagerPresentation.Props.ContentProps, GalroTroRestrictedApiFailureDomain> {
    override fun invoke(data: List<WalletManagerPresentation.Model.WalletItemGroup>): AsyncProps<WalletManagerPresentation.Props.ContentProps, GalroTroRestrictedApiFailureDomain> {
        // Runs inside with(presentation), so toContentProps is called with the presentation as an
        // implicit receiver.
        return AsyncProps.Success(with(presentation) { data.toContentProps(dispatch) })
    }
}
