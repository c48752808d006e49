/*
 * Turns TwoFactorVerificationNews events into toasts on the toast state held by
 * toastStateDelegate. An operation failure shows a critical toast with the formatted error, or a
 * generic unknown-error string when errorFormatter returns null. That toast gets a Retry button
 * when the news carries a retry action, and a close action otherwise. Rate-exceeded news shows a
 * critical toast recommending waiting, with a close action. All other news is ignored.
 */
package com.galrotro.twofactor.view

import android.content.res.Resources

import androidx.compose.runtime.State

import com.galrotro.android.design.compose.component.composite.DesignSystemToastState
import com.galrotro.android.design.compose.component.composite.DesignSystemToastStyle
import com.galrotro.android.ui.R
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.twofactor.presentation.TwoFactorVerificationNews

internal class TwoFactorVerificationComposablesRootClosure1x3(
    private val errorFormatter: (FailureDomain<GalroTroRestrictedApiFailureDomain.Failure>) -> String?,
    private val resources: Resources,
    private val toastStateDelegate: State<DesignSystemToastState>
) : suspend (TwoFactorVerificationNews) -> Unit{

    override suspend operator fun invoke(news: TwoFactorVerificationNews) {
        when (news) {
            is TwoFactorVerificationNews.DisplayOperationFailure -> {
                // The news object itself is passed to errorFormatter, so DisplayOperationFailure
                // must be a FailureDomain of restricted-API failures.
                val message = errorFormatter(news) ?: resources.getString(R.string.sg_error_unknown)

                // Reading value at call time uses whatever toast state the delegate currently
                // holds, not one captured at construction.
                toastStateDelegate.value.showToast(
                    message = message,
                    style = DesignSystemToastStyle.Critical,
                    actionSpec = news.retry
                        ?.let { action ->
                            DesignSystemToastState.ActionSpec.Button(
                                label = resources.getString(R.string.sg_retry),
                                onActionClick = action
                            )
                        }
                        ?: DesignSystemToastState.ActionSpec.Close(
                            TwoFactorVerificationComposablesRootClosure1x3x2(toastStateDelegate)
                        )
                )
            }

            TwoFactorVerificationNews.DisplayVerificationRateExceeded -> {
                // The message uses the twofactor view R, fully qualified because the imported R is
                // the shared UI one that supplies the generic strings.
                toastStateDelegate.value.showToast(
                    message = resources.getString(
                        com.galrotro.twofactor.view.R.string.two_factor_verification_recommend_waiting
                    ),
                    style = DesignSystemToastStyle.Critical,
                    actionSpec = DesignSystemToastState.ActionSpec.Close(
                        TwoFactorVerificationComposablesRootClosure1x3x3(toastStateDelegate)
                    )
                )
            }

            else -> Unit
        }
    }
}
