package com.galrotro.android.payout.presentation

import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.PayoutInputSection
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class PayoutSectionNavigationTest {

    // Effects are only built by update, never run here, so their collaborators are never called.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected $m") } as T

    private val presentation = PayoutPresentation(
        PayoutEffects(unused(), unused(), unused(), unused(), MainDispatcher(Dispatchers.Unconfined)),
        TrackerEffects(unused()),
        PayoutApiErrorHandler(TrackerEffects(unused())),
    )

    // A new US seller, as PayoutFragment's initModel builds it from the navigation arguments.
    private var model = PayoutNavDestination.Args(
        bankSupportedCountries = listOf(PayoutBankSupportedCountry.US),
        country = PayoutCountry.USA,
        entityType = PayoutMethodEntityType.UNKNOWN,
        hasAcceptedStripeTos = false,
        hasAssertedNotUsTaxable = false,
        uiOrigin = PayoutUiOrigin.SETTINGS,
        fundingType = PayoutMethodFundingType.UNKNOWN,
    ).toModel()

    // The runtime's loop: view gives the props, and a message dispatched from them goes through update.
    private fun props() = presentation.view(model) { model = presentation.update(it, model).first }

    @Test
    fun nextOnAValidBankAccountMovesToPersonalAddressAndBackReturnsToIt() {
        assertEquals(PayoutInputSection.ENTITY_TYPE, props().currentInputSection)
        props().entityTypeProps.onEntityTypeClicked(PayoutMethodEntityType.INDIVIDUAL)
        assertEquals(PayoutInputSection.BANK_ACCOUNT, props().currentInputSection)

        val bank = props().bankAccountProps as InputSectionProps.BankInformation.UnitedStates
        bank.onRoutingUpdate("110000000")
        bank.onAccountUpdate("000123456789")
        props().onNextPress()
        assertEquals(PayoutInputSection.PERSONAL_ADDRESS, props().currentInputSection)

        props().onBackPress()
        assertEquals(PayoutInputSection.BANK_ACCOUNT, props().currentInputSection)
    }
}
