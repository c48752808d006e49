/*
 * Holds two fixed payout prop values built entirely from literal data: a complete initialized
 * payout state and a Canadian bank-section state. Neither reads input or state, so any code that
 * uses them always gets the same field contents, flags and callbacks.
 */
package com.galrotro.android.payout.view

import com.galrotro.android.payout.presentation.PayoutNavigator
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.NeedsAttention
import com.galrotro.android.payout.presentation.props.PayoutInputSection
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.android.sdk.payout.DateOfBirthField
import com.galrotro.android.sdk.payout.Field
import com.galrotro.android.sdk.payout.FieldError
import com.galrotro.android.sdk.payout.ToggleField
import com.galrotro.contract.navigation.destination.PayoutCountry
import kotlinx.collections.immutable.persistentListOf

/**
 * Starts on the ENTITY_TYPE section with the IndividualIdentityAndBank navigator. Every text Field
 * is empty with a null error, the date of birth has both parts null, and each NeedsAttention is
 * None. Callbacks are either empty lambdas or the MockMockPayoutPropsClosure values, so triggering
 * them has no effect from this file. The United States bank section gets an empty country list.
 * The general error flag is false, and debugEnabled is passed by name as true.
 */
val mockPayoutProps = PayoutProps.Initialized(
    PayoutInputSection.ENTITY_TYPE,
    PayoutNavigator.IndividualIdentityAndBank,
    InputSectionProps.EntityType({ }),
    InputSectionProps.BankInformation.UnitedStates(
        Field("", null),
        Field("", null),
        { },
        MockMockPayoutPropsClosure3,
        false,
        persistentListOf()
    ),
    InputSectionProps.PersonalAddress(
        false,
        PayoutCountry.USA,
        Field("", null),
        Field("", null),
        Field("", null),
        Field("", null),
        Field("", null),
        MockMockPayoutPropsClosure4,
        MockMockPayoutPropsClosure5,
        MockMockPayoutPropsClosure6,
        MockMockPayoutPropsClosure7,
        MockMockPayoutPropsClosure8,
        MockMockPayoutPropsClosure9,
        MockMockPayoutPropsClosure10,
        NeedsAttention.None
    ),
    InputSectionProps.PersonalInformation(
        PayoutCountry.USA,
        false,
        Field("", null),
        Field("", null),
        Field("", null),
        DateOfBirthField(null, null),
        Field("", null),
        ToggleField(),
        MockMockPayoutPropsClosure11,
        { },
        { },
        { },
        { },
        MockMockPayoutPropsClosure16,
        MockMockPayoutPropsClosure17,
        NeedsAttention.None,
        false,
        { }
    ),
    InputSectionProps.BusinessInformation(
        PayoutCountry.USA,
        Field("", null),
        Field("", null),
        Field("", null),
        Field("", null),
        Field("", null),
        Field("", null),
        Field("", null),
        { },
        { },
        { },
        { },
        { },
        { },
        { },
        MockMockPayoutPropsClosure26,
        MockMockPayoutPropsClosure27,
        { },
        NeedsAttention.None,
        false,
        { }
    ),
    PayoutProps.Initialized.GeneralErrorProps(
        false,
        MockMockPayoutPropsClosure30
    ),
    MockMockPayoutPropsClosure31,
    MockMockPayoutPropsClosure32,
    MockMockPayoutPropsClosure33,
    MockMockPayoutPropsClosure34,
    MockMockPayoutPropsClosure35,
    debugEnabled = true
)

/**
 * Unlike the United States section above, this one has three fields, and the third carries
 * FieldError.Invalid, so it holds an error state. Its boolean is true rather than false, and its
 * country list has two entries, USA then CANADA.
 */
val mockBankInputSectionProps = InputSectionProps.BankInformation.Canadian(
    Field("", null),
    Field("", null),
    Field("", FieldError.Invalid),
    { },
    { },
    { },
    true,
    persistentListOf(PayoutCountry.USA, PayoutCountry.CANADA),
)
