/*
 * Renders a generic widget list built from two auxiliary button entries, which are mapped to props
 * before they reach the list view.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose

import androidx.compose.runtime.Composable
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper

internal object ComposableSingletonsGenericWidgetsComposablesKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Secondary auxiliary clicks go to an empty lambda and do nothing; primary clicks go to a
        // separate singleton handler object.
        GenericWidgetsComposables.GenericWidgetListView(
            items = GenericContentApiToPropsMapper.map(
                listOf(
                    buttonAuxiliaryOne,
                    buttonAuxiliaryTwo,
                ),
            ),
            onClickAuxSecondary = { },
            onClickAuxPrimary = ComposableSingletonsGenericWidgetsComposablesKtClosure1x2,
        )
    }
}
