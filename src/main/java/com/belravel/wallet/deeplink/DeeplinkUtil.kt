/*
 * Turns wallet deep-link URIs into launch Intents and lists the "yc" base URIs the wallet answers
 * to. resolveIntent takes an action name from the last path segment, maps it to ActionType, and
 * builds an Intent through the WalletSDKManager singleton, passing on the serviceId query
 * parameter. HOME and TRANSACTIONS use the full-screen fragmentActivityProvider, and the other
 * actions use the modal one. An unknown scheme, an empty path or an unknown action gives null.
 * getBaseUris builds one "yc" URI for each action under both the feature and action paths, plus
 * the plain WALLET form.
 */
package com.belravel.wallet.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.belravel.wallet.core.data.googlepay.PaymentSummaryObject
import com.belravel.wallet.ui.WalletSDKManager
import com.belravel.wallet.ui.activityfragment.AddPaymentMethodActivityFragment
import com.belravel.wallet.ui.activityfragment.ExternalPaymentFlowActivityFragment
import com.belravel.wallet.ui.activityfragment.ExternalPaymentManagementActivityFragment
import com.belravel.wallet.ui.activityfragment.WalkUpFlowActivityFragment
import com.belravel.wallet.ui.activityfragment.WalletTransactionsActivityFragment

import java.math.BigDecimal

class DeeplinkUtil {
    companion object {
        /**
         * The enum names must match the action text exactly, because valueOf is case-sensitive.
         */
        enum class ActionType {
            HOME,
            ADD_PAYMENT_METHOD,
            EXTERNAL_PAYMENT,
            EXTERNAL_MANAGEMENT,
            TRANSACTIONS
        }

        // The action is the last path segment: as-is for "ynzwallet" links, prefixed
        // with "WALLET_" (or plain "WALLET" for home) for "yc" links.
        fun resolveIntent(context: Context, uri: Uri): Intent? {
            // Schemes are matched by prefix, so any scheme that starts with "ynzwallet" or "yc" is
            // accepted.
            val actionName = if (uri.scheme?.startsWith("ynzwallet") == true) {
                val path = uri.path
                if (path.isNullOrEmpty()) {
                    return null
                }

                // For example, "/open/ADD_PAYMENT_METHOD" gives "ADD_PAYMENT_METHOD"; a path
                // without a slash gives lastIndexOf -1, so the whole path is used.
                path.substring(path.lastIndexOf('/') + 1)
            } else if (uri.scheme?.startsWith("yc") == true) {
                val firstPathSegment = uri.path
                if (firstPathSegment.isNullOrEmpty()) {
                    return null
                }

                val simplePath = firstPathSegment.substring(firstPathSegment.lastIndexOf('/') + 1)
                if (simplePath.startsWith("WALLET_")) {
                    // For example, "/action/WALLET_TRANSACTIONS" becomes "TRANSACTIONS";
                    // "WALLET_HOME" also ends up as HOME.
                    uri.path!!.substring(uri.path!!.lastIndexOf('/') + 1).replaceFirst("WALLET_", "")
                } else if (simplePath == "WALLET") {
                    ActionType.HOME.name
                } else {
                    return null
                }
            } else {
                return null
            }

            val actionType = try {
                // A name with no matching enum value, such as "FOO" from "WALLET_FOO", throws here
                // and the link resolves to null.
                ActionType.valueOf(actionName)
            } catch (e: IllegalArgumentException) {
                return null
            }

            // HOME opens the walk-up flow in the full-screen provider rather than the modal one.
            if (actionType == ActionType.HOME) {
                return WalletSDKManager.getInstance().fragmentActivityProvider.getFragmentActivityIntent(
                        context,
                        WalkUpFlowActivityFragment.buildIntent(context, uri.getQueryParameter("serviceId")),
                        WalkUpFlowActivityFragment::class.java
                )
            }

            if (actionType == ActionType.ADD_PAYMENT_METHOD) {
                return WalletSDKManager.getInstance().modalFragmentActivityProvider.getFragmentActivityIntent(
                        context,
                        AddPaymentMethodActivityFragment.buildIntent(
                                context,
                                uri.getQueryParameter("serviceId"),
                                null),
                        AddPaymentMethodActivityFragment::class.java
                )
            }

            if (actionType == ActionType.EXTERNAL_PAYMENT) {
                // An amount of "12.50" becomes a PaymentSummaryObject with totalAmount 12.50; with
                // no amount the summary argument is null.
                return if (uri.getQueryParameter("amount") != null) {
                    WalletSDKManager.getInstance().modalFragmentActivityProvider.getFragmentActivityIntent(
                            context,
                            ExternalPaymentFlowActivityFragment.buildIntent(
                                    context,
                                    uri.getQueryParameter("serviceId"),
                                    PaymentSummaryObject().apply {
                                        // A non-numeric amount makes the link unresolvable.
                                        totalAmount = try {
                                            BigDecimal(uri.getQueryParameter("amount"))
                                        } catch (e: NumberFormatException) {
                                            // Because apply is inline, this return leaves
                                            // resolveIntent itself and gives null.
                                            return null
                                        }
                                    },
                                    null
                            ),
                            ExternalPaymentFlowActivityFragment::class.java
                    )
                } else {
                    WalletSDKManager.getInstance().modalFragmentActivityProvider.getFragmentActivityIntent(
                            context,
                            ExternalPaymentFlowActivityFragment.buildIntent(
                                    context,
                                    uri.getQueryParameter("serviceId"),
                                    null,
                                    null
                            ),
                            ExternalPaymentFlowActivityFragment::class.java
                    )
                }
            }

            if (actionType == ActionType.EXTERNAL_MANAGEMENT) {
                // Opens the management fragment intent with
                // ExternalPaymentManagementActivityFragment as the class.
                return WalletSDKManager.getInstance().modalFragmentActivityProvider.getFragmentActivityIntent(
                        context,
                        ExternalPaymentManagementActivityFragment.buildIntent(
                                context,
                                uri.getQueryParameter("serviceId"),
                                null),
                        ExternalPaymentManagementActivityFragment::class.java
                )
            }

            // Transactions, like HOME, use the full-screen provider.
            if (actionType == ActionType.TRANSACTIONS) {
                return WalletSDKManager.getInstance().fragmentActivityProvider.getFragmentActivityIntent(
                    context,
                    WalletTransactionsActivityFragment.buildIntent(context, uri.getQueryParameter("serviceId")),
                    WalletTransactionsActivityFragment::class.java
                )
            }

            // Reached only by an ActionType value that none of the checks above handle.
            return null
        }

        fun getBaseUris(): List<Uri> {
            val baseUris: MutableList<Uri> = mutableListOf()
            // The five actions each add two URIs, and the two plain WALLET forms bring the total
            // to twelve.
            ActionType.values().forEach { actionType ->
                baseUris.add(
                        Uri.Builder()
                                .scheme("yc")
                                .appendPath("feature")
                                .appendPath("WALLET_${actionType.name}")
                                .build()
                )
                baseUris.add(
                        Uri.Builder()
                                .scheme("yc")
                                .appendPath("action")
                                .appendPath("WALLET_${actionType.name}")
                                .build()
                )
            }

            // The plain WALLET segment, which resolveIntent maps to HOME.
            baseUris.add(
                Uri.Builder()
                    .scheme("yc")
                    .appendPath("feature")
                    .appendPath("WALLET")
                    .build()
            )
            baseUris.add(
                Uri.Builder()
                    .scheme("yc")
                    .appendPath("action")
                    .appendPath("WALLET")
                    .build()
            )

            return baseUris
        }
    }
}
