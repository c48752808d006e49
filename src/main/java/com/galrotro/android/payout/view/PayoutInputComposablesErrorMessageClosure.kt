/*
 * Content for an animated error slot that shows the current field error, or lastError when the
 * current one is null, as critical-colored terms-style text. The fallback leaves text to show
 * while the scope is still composed after fieldError becomes null. If both errors are null,
 * nothing is drawn.
 */
package com.galrotro.android.payout.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.sdk.payout.FieldError

internal class PayoutInputComposablesErrorMessageClosure(
    private val fieldError: FieldError?,
    private val lastError: FieldError?,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val errorToUse = fieldError ?: lastError

        // Inside this block, fieldError refers to errorToUse, which hides the property of the same
        // name, so it may hold the last error.
        errorToUse?.let { fieldError ->
            DesignSystemText(
                text = fieldError.userFacingErrorMessage,
                style = DesignSystemTypography.Style.Terms,
                color = DesignSystemTypography.Color.Critical,
            )
        }
    }
}
