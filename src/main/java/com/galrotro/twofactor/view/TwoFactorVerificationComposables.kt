/*
 * Renders the two-factor verification screen from presentation props and shows one-off news as
 * toasts. Root draws a full-screen box with a back app bar, a scrolling column whose crossfade
 * hands each Props value to a content closure, and a bottom toast. A LaunchedEffect observes
 * TwoFactorVerificationNews and passes each item to a handler that shares the toast state and
 * failure formatter created in Root. Form draws the code entry form from VerificationFormProps,
 * and VerificationButton enables each button only when its control props yield a click handler.
 */
package com.galrotro.twofactor.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.galrotro.android.compose.extensions.drawableImageBitmap
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.animation.Crossfade
import com.galrotro.android.design.compose.component.composite.DesignSystemAppBar
import com.galrotro.android.design.compose.component.composite.DesignSystemToast
import com.galrotro.android.design.compose.component.composite.rememberDesignSystemToastState
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentMedium
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.validation.RequiredWholeNumberFixedSizeInputViolationGroup
import com.galrotro.news.view.localNewsObserver
import com.galrotro.news.view.preview.PreviewNewsObservers
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.presentation.props.ClickableControlProps
import com.galrotro.presentation.props.ClickableControlProps.Companion.onClickOrNull
import com.galrotro.twofactor.presentation.Props
import com.galrotro.twofactor.presentation.TwoFactorVerificationEncodedInputViolation
import com.galrotro.twofactor.presentation.TwoFactorVerificationNews
import com.galrotro.validation.presentation.props.ValidatedInputProps
import com.galrotro.validation.view.CompactValidatedBoundInputField
import com.galrotro.validation.view.formatter.rememberCompactRequiredWholeNumberFixedSizeInputViolationFormatter

/**
 * Groups the screen's composables and form prop types under one object, so callers use names such
 * as TwoFactorVerificationComposables.Root(props).
 */
object TwoFactorVerificationComposables {
    private const val TAG_PREFIX = "(TwoFactorVerification)"

    /**
     * Resolves at compile time to "(TwoFactorVerification) - Pending initial state", so it can be
     * used wherever a constant is required.
     */
    const val TAG_PENDING_INITIAL_STATE = "$TAG_PREFIX - Pending initial state"

    /**
     * This is the entry point composable for the Two-Factor Verification feature
     */
    @Composable
    fun Root(
        props: Props,
        modifier: Modifier = Modifier,
    ) {
        // The modifier parameter goes to the inner Column, not this Box, which always fills the
        // screen inside the system bars. Children draw in order, so the app bar, the scrolling
        // content and then the toast stack on top of each other; the content is padded down by the
        // app bar height so it starts below the bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .background(color = DesignSystemTheme.colors.backgroundPrimary),
        ) {
            // Remembered across recompositions; the same holder is read by the toast below and
            // handed to the news handler, so news-driven toasts appear there.
            val toastStateDelegate = rememberDesignSystemToastState()
            // Remembered once here and passed down, so the form and the toast news format failures
            // the same way.
            val failureDomainFormatter = rememberGalroTroRestrictedApiFailureDomainFormatter()
            // Its resources go to the news handler, which runs in a coroutine where the composable
            // stringResource cannot be called.
            val context = LocalContext.current
            val resources = context.resources

            // Only the navigation action is supplied; going back is delegated to
            // props.onGoBackClicked.
            DesignSystemAppBar(
                navActionSemantic = DesignSystemAppBar.BackSemantic.GoBack(
                    onClick = { props.onGoBackClicked() },
                )
            )

            // verticalScroll lets the content scroll when it does not fit, and imePadding, applied
            // last, keeps the bottom of the content clear of the on-screen keyboard.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .verticalScroll(state = rememberScrollState())
                    .height(IntrinsicSize.Max)
                    .imePadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // contentKey is the Props subclass, so the crossfade only animates when the screen
                // moves between loading and the verification form; updates within the form
                // recompose in place instead of fading the whole form.
                Crossfade(
                    targetState = props,
                    label = "two-factor verification primary transition",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = DesignSystemTheme.dimensions.appBarMinimumHeight),
                    contentKey = TwoFactorVerificationComposablesRootClosure1x2x1,
                    content = { TwoFactorVerificationComposablesRootClosure1x2x2(context, failureDomainFormatter)(it) },
                )
            }

            // Operation failures and rate limits arrive as one-off news rather than props, so they
            // are shown as a toast instead of inline in the form.
            val newsObserver = localNewsObserver<TwoFactorVerificationNews>()
            // Serves with the observer as an effect key, so a new lifecycle owner restarts
            // observation.
            val lifecycleOwner = LocalLifecycleOwner.current
            // The effect relaunches only when the observer or lifecycle owner changes; the handler
            // keeps the formatter, resources and toast state captured at launch, and later
            // recompositions do not replace it.
            LaunchedEffect(
                key1 = newsObserver,
                key2 = lifecycleOwner,
                block = TwoFactorVerificationComposablesRootLambdaInlinedLaunchedNewsObserverClosure3x3(
                    newsObserver = newsObserver,
                    lifecycleOwner = lifecycleOwner,
                    filter = TwoFactorVerificationComposablesRootLambdaInlinedLaunchedNewsObserverClosure3x1,
                    onNews = TwoFactorVerificationComposablesRootClosure1x3(failureDomainFormatter, resources, toastStateDelegate),
                    onFailure = TwoFactorVerificationComposablesRootLambdaInlinedLaunchedNewsObserverClosure3x2(),
                ),
            )

            // Drawn last so it overlays the content, at the bottom centre inside the layout
            // margins, showing whatever the shared toast state currently holds.
            DesignSystemToast(
                state = toastStateDelegate.value,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .paddingLayoutMargins(),
            )
        }
    }

    /**
     * errorFormatter maps a failure to display text or to null; it feeds both the animated method
     * section and the inline error under the code field.
     */
    @Composable
    internal fun Form(
        props: VerificationFormProps,
        errorFormatter: (FailureDomain<GalroTroRestrictedApiFailureDomain.Failure>) -> String?,
    ) {
        Column(
            modifier = Modifier.paddingHorizontalMargins(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Decorative header: a null contentDescription makes accessibility services skip it,
            // and its size comes from the theme's medium illustration dimensions.
            Image(
                bitmap = drawableImageBitmap(R.drawable.two_factor_verification_header_image),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        height = DesignSystemTheme.dimensions.mediumIllustrationHeight,
                        width = DesignSystemTheme.dimensions.mediumIllustrationWidth,
                    )
                    .align(Alignment.CenterHorizontally),
            )

            DesignSystemText(
                text = stringResource(id = R.string.two_factor_verification_headline),
                style = DesignSystemTypography.Style.Heading3,
                modifier = Modifier
                    .padding(bottom = DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
            )

            // The target is a pair, so a change in either the method text or the code-sent async
            // state animates the section; the body comes from a closure given errorFormatter.
            AnimatedContent(
                targetState = props.verificationMethod to props.asyncCodeSent,
                label = "verification method transition",
                content = { TwoFactorVerificationComposablesFormClosure1x1(errorFormatter)(this, it) },
            )

            // Read once and reused for the keyboard below, so the IME offers Done exactly when the
            // confirm button has a click handler; when this is null the IME shows its default
            // action.
            val confirmOnClickOrNull = props.confirmButtonSpec.controlProps.onClickOrNull()

            Column(
                modifier = Modifier
                    .paddingVerticalContentMedium(),
                verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
                horizontalAlignment = Alignment.Start,
            ) {
                // The violation formatter uses violation.messageCode as an index into
                // TwoFactorVerificationEncodedInputViolation.entries; the when has one branch and
                // no else, so the enum has exactly one entry, code 0 yields the invalid-code
                // message and any other code throws IndexOutOfBoundsException. The keyboard is a
                // numeric password keypad with autocorrect off.
                CompactValidatedBoundInputField(
                    label = stringResource(R.string.two_factor_verification_code_label),
                    inputProps = props.verificationCodeProps,
                    inputViolationFormatter = rememberCompactRequiredWholeNumberFixedSizeInputViolationFormatter({ context, violation ->
                        when (TwoFactorVerificationEncodedInputViolation.entries[violation.messageCode]) {
                            TwoFactorVerificationEncodedInputViolation.IncorrectVerificationCode ->
                                context.getString(R.string.two_factor_verification_invalid_code)
                        }
                    }),
                    modifier = Modifier.fillMaxWidth(),
                    keyboardActions = KeyboardActions(
                        onDone = TwoFactorVerificationComposablesFormClosure1x2x2x1(confirmOnClickOrNull),
                    ),
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = if (confirmOnClickOrNull != null) ImeAction.Done else ImeAction.Default,
                    ),
                )

                // Only a ClickableControlProps.Failed confirm control reaches errorFormatter; any
                // other state, or a null from the formatter, makes the target null and the helper
                // text animates away.
                AnimatedContent(
                    targetState = (props.confirmButtonSpec.controlProps as? ClickableControlProps.Failed)
                        ?.let(errorFormatter),
                    label = "error helper text transition",
                ) { errorHelperText ->
                    if (errorHelperText != null) {
                        DesignSystemText(
                            text = errorHelperText,
                            style = DesignSystemTypography.Style.Text3,
                            color = DesignSystemTypography.Color.Critical,
                            modifier = Modifier
                                .semantics(mergeDescendants = true) {
                                    // Polite live region: screen readers announce new error text
                                    // after current speech instead of interrupting, and
                                    // mergeDescendants makes it a single accessibility node.
                                    liveRegion = LiveRegionMode.Polite
                                },
                        )
                    }
                }
            }

            VerificationButton(
                spec = props.confirmButtonSpec,
                style = DesignSystemButtonStyle.Primary,
                modifier = Modifier.fillMaxWidth(),
            )

            // A null swap spec hides the secondary button entirely rather than showing it
            // disabled.
            if (props.verificationSwapButtonSpec != null) {
                VerificationButton(
                    spec = props.verificationSwapButtonSpec,
                    style = DesignSystemButtonStyle.Secondary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
                )
            }

            // Footer line, centred, whose Text3 spans are built by a closure from the whole props.
            DesignSystemText(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .paddingVerticalContentMedium(),
                text = buildDesignSystemAnnotatedText(
                    typestyle = DesignSystemTypography.Style.Text3,
                    computeSpans = { TwoFactorVerificationComposablesFormClosure1x3(props)(this) },
                )
            )
        }
    }

    /**
     * The enabled configuration is remembered from whether onClickOrNull returns a handler, and
     * onClick calls onClickOrNull again at click time, so a click when the props give no handler
     * does nothing. Every button here is Large.
     */
    @Composable
    private fun VerificationButton(
        spec: VerificationButtonSpec,
        style: DesignSystemButtonStyle,
        modifier: Modifier = Modifier,
    ) {
        DesignSystemTextButton(
            modifier = modifier,
            size = DesignSystemButtonSize.Large,
            style = style,
            configuration = DesignSystemControlConfiguration.rememberControlConfiguration(
                spec.controlProps.onClickOrNull() != null
            ),
            text = spec.label,
            onClick = { spec.controlProps.onClickOrNull()?.invoke() },
        )
    }

    /**
     * asyncCodeSent and verificationMethod key the method animation; a null
     * verificationSwapButtonSpec hides the secondary button; confirmButtonSpec drives the primary
     * button, its inline error and the keyboard Done action.
     */
    internal data class VerificationFormProps(
        val asyncCodeSent: AsyncProps<Unit, GalroTroRestrictedApiFailureDomain>,
        val verificationCodeProps: ValidatedInputProps<RequiredWholeNumberFixedSizeInputViolationGroup>,
        val verificationMethod: String,
        val verificationSwapButtonSpec: VerificationButtonSpec?,
        val confirmButtonSpec: VerificationButtonSpec,
        val resendCodeControl: ClickableControlProps<GalroTroRestrictedApiFailureDomain.Failure>,
    )

    /**
     * Pairs a button's text with the control props that decide whether it is enabled and, when
     * failed, what error text results.
     */
    internal data class VerificationButtonSpec(
        val controlProps: ClickableControlProps<GalroTroRestrictedApiFailureDomain.Failure>,
        val label: String,
    )
}
