package com.galrotro.android.payout.view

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

/**
 * Previews the US address form with every field empty and neutral validation, showing placeholders
 * only.
 */
@Preview
@Composable
private fun PreviewPersonalAddressUs() {
    SgPreview {
        PersonalAddressComposables.PersonalAddressInput(
            props = InputSectionProps.PersonalAddress(
                currentAddress = CurrentAddress(
                    currentCountry = CurrentCountry.US,
                    countryOptions = listOf(),
                    address1 = null,
                    address2 = null,
                    locality = null,
                    region = null,
                    postalCode = null,
                    input1Validation = InputValidation.Neutral,
                    input2Validation = InputValidation.Neutral,
                ),
                onAddress1Update = {},
                onAddress2Update = {},
                onLocalityUpdate = {},
                onRegionUpdate = {},
                onPostalCodeUpdate = {},
                onCountryUpdate = {},
                address1Editable = true,
                address2Editable = true,
                localityEditable = true,
            ),
        )
    }
}

/**
 * Same empty state as the US preview, but with the country set to CA, so any difference between
 * the two previews comes from the country alone.
 */
@Preview
@Composable
private fun PreviewPersonalAddressCanada() {
    SgPreview {
        PersonalAddressComposables.PersonalAddressInput(
            props = InputSectionProps.PersonalAddress(
                currentAddress = CurrentAddress(
                    currentCountry = CurrentCountry.CA,
                    countryOptions = listOf(),
                    address1 = null,
                    address2 = null,
                    locality = null,
                    region = null,
                    postalCode = null,
                    input1Validation = InputValidation.Neutral,
                    input2Validation = InputValidation.Neutral,
                ),
                onAddress1Update = {},
                onAddress2Update = {},
                onLocalityUpdate = {},
                onRegionUpdate = {},
                onPostalCodeUpdate = {},
                onCountryUpdate = {},
                address1Editable = true,
                address2Editable = true,
                localityEditable = true,
            ),
        )
    }
}

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
internal object PersonalAddressComposables {

  @Composable
  fun PersonalAddressInput(props: InputSectionProps.PersonalAddress) {
    // This flag lives only in the composition, so it is not kept in props and resets whenever this
    // composable leaves the screen.
    var countryDropdownExpanded by remember { mutableStateOf(false) }

    // Country-specific labels for the region and postal code fields
    data class LocalizedText(
      val regionLabel: String,
      val postalCodeLabel: String,
    )

    // The when has no else branch, so adding a PayoutCountry value stops this from compiling until
    // labels are chosen for it.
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
      // One requester is shared by every field, and each field's attention modifier is handed its
      // own target, so whichever field props.needsAttention names is the one that can use it.
      val bringIntoViewRequester = remember { BringIntoViewRequester() }
      PayoutComposables.PayoutInputHeader(title = stringResource(id = R.string.payout_address_header))

      // Country dropdown if shown to user
      if (props.shouldShowCountryDropdown) {
        // The dropdown is only closed once a country has been picked, and nothing in this call
        // sets countryDropdownExpanded back to true.
        PayoutInputComposables.ExposedCountryDropDown(
          enabled = true,
          expanded = countryDropdownExpanded,
          options = persistentListOf(
            PayoutCountry.USA,
            PayoutCountry.CANADA,
          ),
          selectedCountry = props.country,
          onCountrySelected = {
            props.onCountryChanged(it)
            countryDropdownExpanded = false
          },
          displayMode = PayoutInputComposables.CountryDisplayMode.COUNTRY_NAME,
        )
      }

      PayoutInputComposables.EditTextField(
        modifier = Modifier.payoutFieldOneTimeAttentionGrabber(
          requester = bringIntoViewRequester,
          target = NeedsAttention.Target.ADDRESS1,
          needsAttention = props.needsAttention
        ),
        value = props.address1,
        label = stringResource(id = UiR.string.sg_hint_address),
        onValueChange = { props.onAddress1Update(it) },
      )

      // Unlike address line 1, edits here and in the later fields are dropped while
      // props.isUpdating is true, so typing during an update leaves the shown value unchanged.
      PayoutInputComposables.EditTextField(
        modifier = Modifier.payoutFieldOneTimeAttentionGrabber(
          requester = bringIntoViewRequester,
          target = NeedsAttention.Target.ADDRESS2,
          needsAttention = props.needsAttention
        ),
        value = props.address2,
        label = stringResource(id = UiR.string.sg_hint_address2),
        onValueChange = {
          if (!props.isUpdating) {
            props.onAddress2Update(it)
          }
        },
      )

      PayoutInputComposables.EditTextField(
        modifier = Modifier.payoutFieldOneTimeAttentionGrabber(
          requester = bringIntoViewRequester,
          target = NeedsAttention.Target.LOCALITY,
          needsAttention = props.needsAttention
        ),
        value = props.locality,
        label = stringResource(id = UiR.string.sg_hint_city),
        keyboardCapitalization = KeyboardCapitalization.Words,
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

        // The padding comes before the weight, so the 16dp gap sits inside this field's half of
        // the row and the two fields still share the width equally.
        PayoutInputComposables.EditTextField(
          modifier = Modifier
            .padding(end = 16.dp)
            .payoutFieldOneTimeAttentionGrabber(
              requester = bringIntoViewRequester,
              target = NeedsAttention.Target.REGION,
              needsAttention = props.needsAttention
            )
            .weight(1f),
          value = props.region,
          maxLength = 2,
          label = stateZipLabels.regionLabel,
          keyboardCapitalization = KeyboardCapitalization.Characters,
          onValueChange = {
            if (!props.isUpdating) {
              props.onRegionUpdate(it)
            }
          },
        )

        PayoutInputComposables.EditTextField(
          modifier = Modifier
            .payoutFieldOneTimeAttentionGrabber(
              requester = bringIntoViewRequester,
              target = NeedsAttention.Target.POSTAL_CODE,
              needsAttention = props.needsAttention
            )
            .weight(1f),
          value = props.postalCode,
          maxLength = when (props.country) {
            // Five characters fit a plain ZIP code with no room for a ZIP+4 suffix, which is why
            // the numeric keyboard is used for the US.
            PayoutCountry.USA -> 5
            // Seven characters allow a Canadian postal code written with its separating space, for
            // example six letters and digits plus one space.
            PayoutCountry.CANADA -> 7
          },
          label = stateZipLabels.postalCodeLabel,
          keyboardType = when (props.country) {
            PayoutCountry.USA -> KeyboardType.Number
            PayoutCountry.CANADA -> KeyboardType.Text
          },
          keyboardCapitalization = KeyboardCapitalization.Characters,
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
        // onAddressContinueClick.
        PayoutComposables.ContinueButton(
          modifier = Modifier.paddingVerticalContentSmall(),
          onContinueClick = {
            props.onAddressContinueClick()
          },
        )
      }

      DesignSystemDivider()

      PayoutComposables.SslSecuredText()
    }
  }
}
