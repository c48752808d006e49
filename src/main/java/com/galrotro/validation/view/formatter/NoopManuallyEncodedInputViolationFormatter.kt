/*
 * Formatter that returns null for every manually encoded violation, so no message is shown; the
 * combined formatter uses it by default.
 */
package com.galrotro.validation.view.formatter

import android.content.Context
import com.galrotro.domain.common.validation.OverridingInputViolation

object NoopManuallyEncodedInputViolationFormatter : InputViolationFormatter.Compact<OverridingInputViolation.ManuallyEncodedInputViolation> {

    override fun invoke(
        context: Context,
        violation: OverridingInputViolation.ManuallyEncodedInputViolation,
    ): String? = null
}
