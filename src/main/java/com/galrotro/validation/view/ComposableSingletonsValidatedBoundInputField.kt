/*
 * Holds two composable lambdas as shared single instances. The first shows an optional helper text
 * in the critical color. The second builds a fixed sample ValidatedInput once, wraps it into props
 * and hands it to CompactValidatedBoundInputField together with a formatter for its violations.
 */
package com.galrotro.validation.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemHelperText
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.domain.common.validation.FixedSizeInputViolation
import com.galrotro.domain.common.validation.RequiredWholeNumberFixedSizeInputViolationGroup
import com.galrotro.validation.presentation.model.ValidatedInput
import com.galrotro.validation.view.formatter.rememberCompactRequiredWholeNumberFixedSizeInputViolationFormatter

internal object ComposableSingletonsValidatedBoundInputFieldKt {
    /**
     * Receives the helper text as animated content; a null text draws nothing, so no message
     * appears without a violation.
     */
    internal var lambda1: @Composable AnimatedContentScope.(String?) -> Unit = { bodyText ->
        if (bodyText != null) {
            DesignSystemHelperText(
                bodyText,
                Modifier.padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
                DesignSystemTypography.Color.Critical,
            )
        }
    }

    internal var lambda2: @Composable () -> Unit = {
        Box(modifier = Modifier.background(DesignSystemTheme.colors.backgroundPrimary).paddingLayoutMargins()) {
            val input by remember {
                // Seeded with text "123", a TooShort(3, 6) violation and a third flag set to true;
                // it is never reassigned.
                mutableStateOf(
                    ValidatedInput.Impl<RequiredWholeNumberFixedSizeInputViolationGroup>(
                        "123",
                        FixedSizeInputViolation.TooShort(3, 6),
                        true,
                    ),
                )
            }
            // Keyed on input, which never changes here, so the props are built once; their change
            // callback ignores every edit.
            val inputProps = remember(input) {
                with(ValidatedInput) { input.toProps(isEnabled = true) { } }
            }
            // Passes the label, props and violation formatter to the compact field with a plain
            // Modifier.
            CompactValidatedBoundInputField(
                "6-digit code",
                inputProps,
                rememberCompactRequiredWholeNumberFixedSizeInputViolationFormatter(),
                Modifier,
            )
        }
    }
}
