/*
 * Defines every event the payout entry screen can receive as one sealed hierarchy of immutable
 * messages. The events are authentication changes, section display, field edits, picker choices,
 * button taps, dialog state and the result of updating the payout method. Nested sealed groups let
 * a handler match a whole category in one branch, and a `when` over the sealed types can be
 * exhaustive.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.payout.presentation.props.PayoutInputSection
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodResponse
import com.galrotro.domain.common.model.user.AuthUser
import java.util.Date

sealed class PayoutMessage {

  /**
   * The user is nullable, so a null payload is a valid message and handlers must treat it as a
   * distinct case.
   */
  data class AuthUserChanged(val authUser: AuthUser?) : PayoutMessage()

  data class InputSectionDisplayed(val inputSection: PayoutInputSection) : PayoutMessage()

  /**
   * All per-field text and flag edits sit under this parent, so one `is FieldUpdateMessage` branch
   * can catch every field change before dispatching on the section.
   */
  sealed class FieldUpdateMessage : PayoutMessage() {

    sealed class PersonalInformation : FieldUpdateMessage() {
      data class UserUpdatedFirstName(val value: String) : PersonalInformation()
      data class UserUpdatedLastName(val value: String) : PersonalInformation()
      data class UserUpdatedEmail(val value: String) : PersonalInformation()
      /**
       * The name matches `BusinessInformation.UserUpdatedTaxId`, but the two are distinct types,
       * so references must be qualified by their section.
       */
      data class UserUpdatedTaxId(val value: String) : PersonalInformation()
      data class UserUpdatedTaxableAssertion(val value: Boolean) : PersonalInformation()
    }

    sealed class BusinessInformation : FieldUpdateMessage() {
      data class UserUpdatedBusinessName(val value: String) : BusinessInformation()
      data class UserUpdatedTaxId(val value: String) : BusinessInformation()
      data class UserUpdatedAddress1(val value: String) : BusinessInformation()
      data class UserUpdatedAddress2(val value: String) : BusinessInformation()
      data class UserUpdatedLocality(val value: String) : BusinessInformation()
      data class UserUpdatedRegion(val value: String) : BusinessInformation()
      data class UserUpdatedPostalCode(val value: String) : BusinessInformation()
    }

    sealed class PersonalAddress : FieldUpdateMessage() {
      /**
       * The country comes as a typed `PayoutCountry` rather than text, unlike the other address
       * fields.
       */
      data class UserUpdatedCountry(val country: PayoutCountry) : PersonalAddress()
      data class UserUpdatedAddress1(val value: String) : PersonalAddress()
      data class UserUpdatedAddress2(val value: String) : PersonalAddress()
      data class UserUpdatedLocality(val value: String) : PersonalAddress()
      data class UserUpdatedRegion(val value: String) : PersonalAddress()
      data class UserUpdatedPostalCode(val value: String) : PersonalAddress()
    }

    sealed class BankInformation : FieldUpdateMessage() {
      /**
       * These four are plain classes, not data classes, so two messages with the same value
       * compare unequal by reference and have no generated `copy` or value-based `toString`.
       */
      class UserUpdatedAccountNumber(val value: String) : BankInformation()
      class UserUpdatedInstitutionNumber(val value: String) : BankInformation()
      class UserUpdatedTransitNumber(val value: String) : BankInformation()
      class UserUpdatedRoutingNumber(val value: String) : BankInformation()
    }
  }

  /**
   * This sits outside `PersonalAddress`, so choosing the bank's country is a separate event from
   * editing the address country.
   */
  data class UserSelectedBankCountry(val country: PayoutCountry) : PayoutMessage()

  data class UserUpdatedDateOfBirth(val value: Date) : PayoutMessage()

  data class EntityTypeSelected(val entityType: PayoutMethodEntityType) : PayoutMessage()

  data class UserTappedHyperlink(val url: String) : PayoutMessage()

  /**
   * Payload-free events are singleton objects, so every occurrence is the same instance.
   */
  object UserClickedContinueButton : PayoutMessage()

  object GeneralErrorShown : PayoutMessage()

  /**
   * Wraps the outcome of a payout method update; exactly one of the two subtypes is delivered per
   * result message.
   */
  sealed class PayoutMethodUpdated : PayoutMessage() {
    data class Success(val payoutMethodResponse: PayoutMethodResponse) : PayoutMethodUpdated()
    data class Failure(val failure: GalroTroRestrictedApiFailureDomain.Failure) : PayoutMethodUpdated()
  }

  object UserClickedBack : PayoutMessage()

  object EntryFlowIsCanceled : PayoutMessage()

  object UserClickedDateOfBirthButton : PayoutMessage()

  object UserDismissedDateOfBirthDialog : PayoutMessage()

  object UserAttentionIsGrabbed : PayoutMessage()
}
