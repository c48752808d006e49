/*
 * Draws the personal address step of the payout form from one InputSectionProps.PersonalAddress: a
 * header, an optional country picker, the address, city, region and postal code fields, then a
 * continue button, a divider and the SSL note. Each field shows a value from props and sends each
 * edit out through a props callback. The address 2, city, region and postal code callbacks are
 * skipped while props.isUpdating is true, but address 1 is forwarded every time. The only local
 * state is the dropdown's expanded flag. One remembered BringIntoViewRequester is shared by every
 * field's attention modifier, together with props.needsAttention.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.galrotro.android.payout.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentSmall
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.NeedsAttention
import com.galrotro.android.ui.R as UiR
import com.galrotro.contract.navigation.destination.PayoutCountry
import kotlinx.collections.immutable.persistentListOf


@Suppress("INLINE_FROM_HIGHER_PLATFORM")
internal object PersonalAddressComposables {

  /**
   * Keeps no field text of its own: it recomposes when the props change, so the owner of the props
   * decides what each field shows after a callback runs.
   */
  @Composable
  fun PersonalAddressInput(props: InputSectionProps.PersonalAddress) {
    // Survives recomposition through remember and is passed to the dropdown as expanded; choosing
    // a country sets it back to false after the choice is forwarded.
    var countryDropdownExpanded by remember { mutableStateOf(false) }

    // Country-specific labels for the region and postal code fields
    data class LocalizedText(
      val regionLabel: String,
      val postalCodeLabel: String,
    )

    // Picks the region and postal code labels by country: USA gets the state and ZIP hints, CANADA
    // the province and postal code hints. The when has no else branch, so a new PayoutCountry
    // value needs a branch here and in the postal code limit and keyboard choices below.
    val stateZipLabels = when (props.country) {
      PayoutCountry.USA -> LocalizedText(
        regionLabel = stringResource(id = UiR.string.sg_hint_state),
        postalCodeLabel = stringResource(id = UiR.string.sg_hint_zip_code),
      )
      PayoutCountry.CANADA -> LocalizedText(
        regionLabel = stringResource(id = UiR.string.sg_hint_province),
        postalCodeLabel = stringResource(id = UiR.string.sg_hint_postal_code),
      )
    }

    Column(
      modifier = Modifier.padding(DesignSystemTheme.dimensions.contentHorizontalMargin),
      verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
      horizontalAlignment = Alignment.Start,
    ) {
      // Remembered, so the same requester is reused on every recomposition; each field below
      // passes it, with its own NeedsAttention target and props.needsAttention, to
      // payoutFieldOneTimeAttentionGrabber.
      val bringIntoViewRequester = remember { BringIntoViewRequester() }
      PayoutComposables.PayoutInputHeader(title = stringResource(id = R.string.payout_address_header))

      // Country dropdown if shown to user
      if (props.shouldShowCountryDropdown) {
        // Offers only USA and CANADA by name. A choice first calls props.onCountryChanged and then
        // collapses the dropdown, and the labels, limits and keyboards below follow the new
        // props.country on the next recomposition.
        PayoutInputComposables.ExposedCountryDropDown(
          canChangeCountry = true,
          expanded = countryDropdownExpanded,
          eligibleCountries = persistentListOf(
            PayoutCountry.USA,
            PayoutCountry.CANADA,
          ),
          selectedCountry = props.country,
          onCountryChanged = {
            props.onCountryChanged(it)
            countryDropdownExpanded = false
          },
          displayMode = PayoutInputComposables.CountryDisplayMode.COUNTRY_NAME,
        )
      }

      PayoutInputComposables.EditTextField(
        modifier = Modifier.payoutFieldOneTimeAttentionGrabber(
          bringIntoViewRequester = bringIntoViewRequester,
          viewDesignation = NeedsAttention.Target.ADDRESS1,
          currentlyNeedsAttention = props.needsAttention
        ),
        field = props.address1,
        label = stringResource(id = UiR.string.sg_hint_address),
        onValueChange = { props.onAddress1Update(it) },
      )

      // While props.isUpdating is true the edit is dropped and onAddress2Update is not called; the
      // same guard wraps the city, region and postal code callbacks.
      PayoutInputComposables.EditTextField(
        modifier = Modifier.payoutFieldOneTimeAttentionGrabber(
          bringIntoViewRequester = bringIntoViewRequester,
          viewDesignation = NeedsAttention.Target.ADDRESS2,
          currentlyNeedsAttention = props.needsAttention
        ),
        field = props.address2,
        label = stringResource(id = UiR.string.sg_hint_address2),
        onValueChange = {
          if (!props.isUpdating) {
            props.onAddress2Update(it)
          }
        },
      )

      PayoutInputComposables.EditTextField(
        modifier = Modifier.payoutFieldOneTimeAttentionGrabber(
          bringIntoViewRequester = bringIntoViewRequester,
          viewDesignation = NeedsAttention.Target.LOCALITY,
          currentlyNeedsAttention = props.needsAttention
        ),
        field = props.locality,
        label = stringResource(id = UiR.string.sg_hint_city),
        capitalization = KeyboardCapitalization.Words,
        onValueChange = {
          if (!props.isUpdating) {
            props.onLocalityUpdate(it)
          }
        },
      )

      // State / Zip Row
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {

        // Region and postal code each take weight 1f, so the row's width splits evenly between
        // them. The 16dp end padding sits inside the region's share, which makes its text field
        // 16dp narrower than the postal field. The region takes at most two capitalized characters
        // for both countries.
        PayoutInputComposables.EditTextField(
          modifier = Modifier
            .padding(end = 16.dp)
            .payoutFieldOneTimeAttentionGrabber(
              bringIntoViewRequester = bringIntoViewRequester,
              viewDesignation = NeedsAttention.Target.REGION,
              currentlyNeedsAttention = props.needsAttention
            )
            .weight(1f),
          field = props.region,
          characterLimit = 2,
          label = stateZipLabels.regionLabel,
          capitalization = KeyboardCapitalization.Characters,
          onValueChange = {
            if (!props.isUpdating) {
              props.onRegionUpdate(it)
            }
          },
        )

        // Limit and keyboard follow the country: USA allows 5 characters on a number keyboard,
        // e.g. 12345, and CANADA allows 7 on a text keyboard, enough for a code written with its
        // space such as A1A 1A1. Done is set because this is the last text field.
        PayoutInputComposables.EditTextField(
          modifier = Modifier
            .payoutFieldOneTimeAttentionGrabber(
              bringIntoViewRequester = bringIntoViewRequester,
              viewDesignation = NeedsAttention.Target.POSTAL_CODE,
              currentlyNeedsAttention = props.needsAttention
            )
            .weight(1f),
          field = props.postalCode,
          characterLimit = when (props.country) {
            PayoutCountry.USA -> 5
            PayoutCountry.CANADA -> 7
          },
          label = stateZipLabels.postalCodeLabel,
          keyboardType = when (props.country) {
            PayoutCountry.USA -> KeyboardType.Number
            PayoutCountry.CANADA -> KeyboardType.Text
          },
          capitalization = KeyboardCapitalization.Characters,
          imeAction = ImeAction.Done,
          onValueChange = {
            if (!props.isUpdating) {
              props.onPostalCodeUpdate(it)
            }
          },
        )
      }

      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
      ) {
        // Continue only reports the click, and the address is checked by whatever handles
        // onContinueClicked.
        PayoutComposables.ContinueButton(
          modifier = Modifier.paddingVerticalContentSmall(),
          onClick = {
            props.onContinueClicked()
          },
        )
      }

      // The divider and the SSL note close the section below the button.
      DesignSystemDivider()

      PayoutComposables.SslSecuredText()
    }
  }
}
