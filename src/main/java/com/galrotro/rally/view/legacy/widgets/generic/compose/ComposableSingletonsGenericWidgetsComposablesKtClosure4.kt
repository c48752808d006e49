/*
 * Renders the generic widget list with a single entry, the compact row sample from
 * GenericItemPreviewUtils, converted through the shared content mapper.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose

import androidx.compose.runtime.Composable
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper
import com.galrotro.rally.view.legacy.widgets.generic.utils.GenericItemPreviewUtils

internal object ComposableSingletonsGenericWidgetsComposablesKtClosure4 : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // A one-element list still goes through the mapper, so the view gets the same props type
        // as it does for multi-item lists.
        GenericWidgetsComposables.GenericWidgetListView(
            items = GenericContentApiToPropsMapper.map(
                listOf(
                    GenericItemPreviewUtils.compactRow,
                ),
            ),
            onClickAuxSecondary = { },
            onClickAuxPrimary = ComposableSingletonsGenericWidgetsComposablesKtClosure4x2,
        )
    }
}
