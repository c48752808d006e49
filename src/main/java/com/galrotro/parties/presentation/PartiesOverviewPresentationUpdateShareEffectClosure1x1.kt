/*
 * Turns the share sheet's Boolean result into OnShareSheetDismissed. True and false both produce
 * the same message object.
 */
package com.galrotro.parties.presentation

internal object PartiesOverviewPresentationUpdateShareEffectClosure1x1 : (Boolean) -> PartiesOverviewMessage.OnShareSheetDismissed {
    override fun invoke(result: Boolean): PartiesOverviewMessage.OnShareSheetDismissed =
        PartiesOverviewMessage.OnShareSheetDismissed
}
