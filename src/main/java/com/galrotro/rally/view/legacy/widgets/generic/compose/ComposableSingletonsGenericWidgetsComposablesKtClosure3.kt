/*
 * Renders the generic widget list from the shared threeAuxButtons collection, which is passed to
 * the mapper as it is rather than wrapped in a new list.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose

import androidx.compose.runtime.Composable
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper

internal object ComposableSingletonsGenericWidgetsComposablesKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Secondary clicks are ignored here.
        GenericWidgetsComposables.GenericWidgetListView(
            items = GenericContentApiToPropsMapper.map(
                threeAuxButtons,
            ),
            onClickAuxSecondary = { },
            onClickAuxPrimary = ComposableSingletonsGenericWidgetsComposablesKtClosure3x2,
        )
    }
}
