/*
 * Builds Compose-remembered functions that turn API failure results into user-facing error text,
 * or into null when no text should be shown. The restricted formatter handles General failures by
 * passing them to the general formatter and returns null for Unauthorized. The general formatter
 * prefers a message supplied by the server, maps HTTP 403 to an invalid-code string, and uses
 * shared strings for timeouts and unknown failures. Both functions are cached with the current
 * Context as the key.
 */
package com.galrotro.twofactor.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import java.net.HttpURLConnection
import com.galrotro.android.ui.R as UiR

/**
 * The default delegate is itself a composable call, so it is resolved during composition before
 * the restricted lambda is built.
 */
@Composable
fun rememberGalroTroRestrictedApiFailureDomainFormatter(
    generalApiFailureDomainFormatter: (
        FailureDomain<GalroTroApiFailureDomain.Failure>
    ) -> String? = rememberGalroTroApiFailureDomainFormatter()
): (
    FailureDomain<GalroTroRestrictedApiFailureDomain.Failure>
) -> String? {
    val context = LocalContext.current

    // The lambda is rebuilt only when the Context changes and is otherwise reused across
    // recompositions.
    return remember(context) {
        fun(
            domain: FailureDomain<GalroTroRestrictedApiFailureDomain.Failure>,
        ): String? {
            return when (
                val failure = domain.failure
            ) {
                is GalroTroRestrictedApiFailureDomain.Failure.General -> {
                    // General failures get exactly the general formatter's rules.
                    generalApiFailureDomainFormatter(failure)
                }

                GalroTroRestrictedApiFailureDomain.Failure.Unauthorized -> {
                    // Unauthorized yields no text, so the caller receives null.
                    null
                }
            }
        }
    }
}

@Composable
fun rememberGalroTroApiFailureDomainFormatter(): (
    FailureDomain<GalroTroApiFailureDomain.Failure>
) -> String? {
    val context = LocalContext.current

    return remember(context) {
        fun(
            domain: FailureDomain<GalroTroApiFailureDomain.Failure>,
        ): String? {
            return when (
                val failure = domain.failure
            ) {
                is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage -> {
                    // A null error gives null; when verboseMessageOrMessageIfEmpty is null,
                    // message is used instead, and that can also be null.
                    failure.error?.let { apiError ->
                        apiError.verboseMessageOrMessageIfEmpty ?: apiError.message
                    }
                }

                is GalroTroApiFailureDomain.Failure.HttpErrorCode -> {
                    // Only 403 produces text; any other code, for example 500, returns null.
                    when (
                        failure.code
                    ) {
                        // 403 is reported when the entered verification code is rejected
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            context.resources.getString(R.string.two_factor_verification_invalid_code)
                        }

                        else -> null
                    }
                }

                GalroTroApiFailureDomain.Failure.NetworkTimeout -> {
                    // The string is read from the captured Context's resources each time the
                    // lambda runs.
                    context.resources.getString(UiR.string.sg_error_network_issue_short)
                }

                is GalroTroApiFailureDomain.Failure.Unknown -> {
                    context.resources.getString(UiR.string.sg_error_unknown)
                }
            }
        }
    }
}
