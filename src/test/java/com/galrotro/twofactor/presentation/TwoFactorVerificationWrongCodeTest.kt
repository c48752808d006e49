/*
 * Drives TwoFactorVerificationPresentation's update and view directly through code entry,
 * submission and a rejected code. dispatch applies each message with update and keeps only the
 * model. props renders the form, and the cast fails if the view shows anything else. Input
 * validation uses the real logic for a required, fixed-size whole number, so it runs as it does in
 * the app. The other collaborators are proxies that throw when used.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.android.auth.presentation.effect.AuthUserEffects
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.date.DateFactory
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.verification.VerificationMethod
import com.galrotro.domain.common.validation.OverridingInputViolation
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.presentation.Async
import com.galrotro.presentation.props.ClickableControlProps
import com.galrotro.validation.core.logic.ValidateFixedSizeInputLogic
import com.galrotro.validation.core.logic.ValidateRequiredInputLogic
import com.galrotro.validation.core.logic.ValidateRequiredWholeNumberFixedSizeInputLogic
import com.galrotro.validation.core.logic.ValidateWholeNumberInputLogic
import com.galrotro.validation.presentation.model.ValidatedInput
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TwoFactorVerificationWrongCodeTest {

    // Effects are only built by update, never run here, so their collaborators are never called.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected $m") } as T

    /**
     * MainDispatcher wraps Dispatchers.Unconfined; effects are built by update but never run, so
     * no dispatching happens.
     */
    private val presentation = TwoFactorVerificationPresentation(
        TwoFactorVerificationEffects(NewsEffectsProvider.Feature(unused()), unused(), MainDispatcher(Dispatchers.Unconfined), unused(), unused()),
        unused<AuthUserEffects>(),
        ValidateRequiredWholeNumberFixedSizeInputLogic.Impl(
            ValidateFixedSizeInputLogic.Impl(), ValidateRequiredInputLogic.Impl(), ValidateWholeNumberInputLogic.Impl(),
        ),
        object : DateFactory {},
    )

    // TwoFactorVerificationFragment's initModel with nothing cached.
    private var model = Model(
        asyncVerificationMethod = Async.Uninitialized,
        asyncSentVerificationCode = Async.Uninitialized,
        asyncSubmitVerificationCode = Async.Uninitialized,
        verificationCodeInput = ValidatedInput.create(),
        contextualPreference = Model.ContextualPreference.PreferEmail,
    )

    // The runtime's loop: view gives the props, and a message dispatched from them goes through update.
    private fun dispatch(message: Message) { model = presentation.update(message, model).first }
    /**
     * Passing ::dispatch as the view's dispatcher sends each message from the props back through
     * update.
     */
    private fun props() = presentation.view(model, ::dispatch) as Props.VerificationForm

    /**
     * The order matters: the form is enabled only after the user and the sent code are known, and
     * submit is enabled only after a valid code is entered.
     */
    @Test
    fun fullCodeEnablesSubmitAndARejectedCodeShowsIncorrectCodeAndDisablesSubmit() {
        // What the auth and send-code effects report: an email-only user, and the code sent.
        dispatch(Message.OnUserAuthorizationUpdate(AuthUser(email = "fan@example.com")))
        // An email-only user and a code sent by email are the messages the test feeds in before it
        // expects the code input to be enabled.
        dispatch(Message.OnSendVerificationCodeSuccess(VerificationMethod.EMAIL))

        assertTrue(props().verificationCodeInput.isEnabled)
        // A six-digit value passes the required, whole-number and fixed-size checks, which enables
        // submit.
        props().verificationCodeInput.onValueChanged("123456")
        val submit = props().submitVerificationCodeControl
        assertTrue(submit is ClickableControlProps.Enabled)
        (submit as ClickableControlProps.Enabled).onClick()
        // After the click has gone through update, the submit control reports Activated.
        assertEquals(ClickableControlProps.Activated, props().submitVerificationCodeControl)

        // The exchange's answer to a wrong code: HTTP 403.
        dispatch(Message.OnExchangeVerificationCodeFailure(GalroTroRestrictedApiFailureDomain.Failure.General(
            GalroTroApiFailureDomain.Failure.HttpErrorCode(403, message = null, body = null),
        )))
        // After the 403, the input still holds the code that was entered.
        val input = props().verificationCodeInput
        assertEquals("123456", input.currentValue)
        // The violation holds the ordinal of IncorrectVerificationCode; both sides use ordinal, so
        // reordering that enum changes the stored number but not this comparison.
        assertEquals(
            OverridingInputViolation.ManuallyEncodedInputViolation(TwoFactorVerificationEncodedInputViolation.IncorrectVerificationCode.ordinal),
            input.violation,
        )
        // Submit is Disabled even though the input still holds a six-digit value, so the same
        // rejected code cannot be submitted again.
        assertEquals(ClickableControlProps.Disabled, props().submitVerificationCodeControl)
    }
}
