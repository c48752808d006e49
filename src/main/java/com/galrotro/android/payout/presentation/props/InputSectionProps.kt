/*
 * Describes, as immutable props, the state and callbacks for each input section of a payout setup
 * flow: personal information, personal address, entity type, business information and bank
 * information. Each variant pairs Field values to display with callbacks that report user edits,
 * so changing a value means building a new props instance. Bank information is a nested sealed
 * level split by country, and both of its variants carry the same country list and change flag.
 * Because the hierarchy is sealed, an exhaustive when over it must handle every variant, including
 * each bank variant.
 */
package com.galrotro.android.payout.presentation.props

import com.galrotro.android.sdk.payout.DateOfBirthField
import com.galrotro.android.sdk.payout.Field
import com.galrotro.android.sdk.payout.ToggleField
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import kotlinx.collections.immutable.ImmutableList

/**
 * As data classes, variants compare lambdas by reference, so a freshly created callback makes two
 * otherwise identical props unequal.
 */
sealed interface InputSectionProps {

  /**
   * The date picker shows only when a new instance carries showDatePickerDialog as true;
   * onDateOfBirthClick just reports the tap.
   */
  data class PersonalInformation(
    val country: PayoutCountry,
    val showDatePickerDialog: Boolean,
    val firstName: Field,
    val lastName: Field,
    val email: Field,
    val dateOfBirth: DateOfBirthField,
    val taxId: Field,
    val hasAssertedNotUsTaxable: ToggleField,
    val onDateOfBirthClick: () -> Unit,
    val onEmailUpdate: (String) -> Unit,
    val onFirstNameUpdate: (String) -> Unit,
    val onLastNameUpdate: (String) -> Unit,
    val onTaxIdUpdate: (String) -> Unit,
    val onContinueClicked: () -> Unit,
    val onTaxableAssertionUpdated: (Boolean) -> Unit,
    val needsAttention: NeedsAttention,
    val hasOutstandingRequirements: Boolean,
    val onUserTappedHyperlink: (String) -> Unit,
  ) : InputSectionProps

  /**
   * isUpdating and shouldShowCountryDropdown are passed in as flags; no field here derives them.
   */
  data class PersonalAddress(
    val shouldShowCountryDropdown: Boolean,
    val country: PayoutCountry,
    val address1: Field,
    val address2: Field,
    val locality: Field,
    val region: Field,
    val postalCode: Field,
    val onCountryChanged: (PayoutCountry) -> Unit,
    val onAddress1Update: (String) -> Unit,
    val onAddress2Update: (String) -> Unit,
    val onLocalityUpdate: (String) -> Unit,
    val onRegionUpdate: (String) -> Unit,
    val onPostalCodeUpdate: (String) -> Unit,
    val onContinueClicked: () -> Unit,
    val needsAttention: NeedsAttention,
    val isUpdating: Boolean,
  ) : InputSectionProps

  /**
   * Holds no field state, only the callback fired with the chosen entity type.
   */
  data class EntityType(
    val onEntityTypeClicked: (PayoutMethodEntityType) -> Unit,
  ) : InputSectionProps

  /**
   * Unlike the personal variants, business details and address travel together in one section.
   */
  data class BusinessInformation(
    val country: PayoutCountry,
    val businessName: Field,
    val taxId: Field,
    val address1: Field,
    val address2: Field,
    val locality: Field,
    val region: Field,
    val postalCode: Field,
    val onBusinessNameChanged: (String) -> Unit,
    val onTaxIdChanged: (String) -> Unit,
    val onAddress1Changed: (String) -> Unit,
    val onAddress2Changed: (String) -> Unit,
    val onLocalityChanged: (String) -> Unit,
    val onRegionChanged: (String) -> Unit,
    val onPostalCodeChanged: (String) -> Unit,
    val onTaxIdInfoClicked: () -> Unit,
    val onContinueClicked: () -> Unit,
    val onCountryChanged: (PayoutCountry) -> Unit,
    val needsAttention: NeedsAttention,
    val hasOutstandingRequirements: Boolean,
    val onUserTappedHyperlink: (String) -> Unit,
  ) : InputSectionProps

  /**
   * Every bank variant must override these two members.
   */
  sealed interface BankInformation : InputSectionProps {
    val bankSupportedCountries: ImmutableList<PayoutCountry>
    val canChangeCountry: Boolean

    /**
     * Needs transit, institution and account number, each with its own update callback.
     */
    data class Canadian(
      val transit: Field,
      val accountNumber: Field,
      val institution: Field,
      val onAccountUpdate: (String) -> Unit,
      val onInstitutionUpdate: (String) -> Unit,
      val onTransitUpdate: (String) -> Unit,
      override val canChangeCountry: Boolean,
      override val bankSupportedCountries: ImmutableList<PayoutCountry>,
    ) : BankInformation

    /**
     * Needs only routing and account numbers.
     */
    data class UnitedStates(
      val routingNumber: Field,
      val accountNumber: Field,
      val onAccountUpdate: (String) -> Unit,
      val onRoutingUpdate: (String) -> Unit,
      override val canChangeCountry: Boolean,
      override val bankSupportedCountries: ImmutableList<PayoutCountry>,
    ) : BankInformation
  }
}
