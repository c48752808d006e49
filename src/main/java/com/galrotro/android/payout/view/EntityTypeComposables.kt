/*
 * Draws the seller-type step: a prompt header and two tappable list items, personal first and then
 * business. The private EntityTypeItem builds each item from a title and a description string
 * resource. Each click lambda passes a fixed PayoutMethodEntityType to props.onEntityTypeClicked,
 * and nothing is stored here.
 */
package com.galrotro.android.payout.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.list.DesignSystemListItem
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType

/**
 * Declared as an object with no fields, so callers use EntityTypeComposables.EntityTypeSelection
 * directly and there is no instance state to share.
 */
internal object EntityTypeComposables {

    /**
     * The first step: the seller picks individual or business. A tap reports the choice, and the
     * presentation moves on to that entity type's next section.
     */
    @Composable
    fun EntityTypeSelection(props: InputSectionProps.EntityType) {
        Column(
            modifier = Modifier.paddingLayoutMargins(),
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
            horizontalAlignment = Alignment.Start,
        ) {
            PayoutComposables.PayoutInputHeader(title = stringResource(id = R.string.payout_seller_type_prompt))
            // Children of the Column render in call order, so the personal option always sits
            // above the business one.
            EntityTypeItem(R.string.payout_personal_title, R.string.payout_personal_description) {
                props.onEntityTypeClicked(PayoutMethodEntityType.INDIVIDUAL)
            }
            EntityTypeItem(R.string.payout_business_title, R.string.payout_business_description) {
                props.onEntityTypeClicked(PayoutMethodEntityType.BUSINESS)
            }
        }
    }

    /**
     * title and description must be string resource ids because both are resolved through
     * stringResource; an Int that is not one fails when the item composes.
     */
    @Composable
    private fun EntityTypeItem(title: Int, description: Int, onClick: () -> Unit) {
        DesignSystemListItem(
            text = {
                Column {
                    DesignSystemText(text = stringResource(id = title), style = DesignSystemTypography.Style.Text2Strong)
                    DesignSystemText(
                        text = stringResource(id = description),
                        style = DesignSystemTypography.Style.Text4,
                        color = DesignSystemTypography.Color.Secondary,
                    )
                }
            },
            onClick = onClick,
        )
    }
}
