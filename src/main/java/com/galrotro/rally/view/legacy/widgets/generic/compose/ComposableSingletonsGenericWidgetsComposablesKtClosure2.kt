/*
 * Renders the generic widget list with the long-text versions of the two auxiliary buttons, so the
 * same list view is shown with lengthier labels.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose

import androidx.compose.runtime.Composable
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentApiToPropsMapper

internal object ComposableSingletonsGenericWidgetsComposablesKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only primary clicks are routed, to their own singleton; the secondary handler is an
        // empty lambda.
        GenericWidgetsComposables.GenericWidgetListView(
            items = GenericContentApiToPropsMapper.map(
                listOf(
                    buttonAuxiliaryOneLongText,
                    buttonAuxiliaryTwoLongText,
                ),
            ),
            onClickAuxSecondary = { },
            onClickAuxPrimary = ComposableSingletonsGenericWidgetsComposablesKtClosure2x2,
        )
    }
}
