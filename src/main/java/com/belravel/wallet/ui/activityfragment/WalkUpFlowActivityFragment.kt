/*
 * Hosts a walk-up screen that reads a service ID from the host activity's intent, places a payment
 * methods fragment, then fetches configuration data in a coroutine on the main dispatcher. A
 * loaded configuration decides whether a root code fragment is added and whether the options menu
 * offers an add-payment-method item. That item opens the add-payment-method screen with the same
 * service ID and configuration. Pull-to-refresh forwards to both child fragments, and the spinner
 * is shown and hidden around each loading step.
 */
package com.belravel.wallet.ui.activityfragment

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belravel.wallet.analytics.WalkUpPage
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.core.data.code.CodeConfig
import com.belravel.wallet.core.data.config.Configuration
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.network.WalletRequestUtil
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.WalletSDKManager
import com.belravel.wallet.ui.fragment.PaymentMethodsFragment
import com.belravel.wallet.ui.fragment.RootCodeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WalkUpFlowActivityFragment : WalletBaseActivityFragment(), CoroutineScope by MainScope() {

    /**
     * Read from the intent extra "SERVICE ID" and may be null; it is passed unchanged to the
     * configuration request and to every child screen.
     */
    private var mServiceID: String? = null

    /**
     * Stays null until the fetch returns a Configuration; the menu check treats null as having
     * nothing to add.
     */
    private var mConfiguration: Configuration? = null

    companion object {
        /**
         * Builds an intent used to start this fragment
         * @param context The related application context of the intent
         * @param serviceID The service ID to pull code data from
         */
        fun buildIntent(
            context: Context,
            serviceID: String?
        ): Intent =
            Intent(context, WalkUpFlowActivityFragment::class.java).apply {
                // This key must match the one read in onActivityCreated.
                putExtra("SERVICE ID", serviceID)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mServiceID = activity?.intent?.getStringExtra("SERVICE ID")

        setContentView(R.layout.wallet_activity_walk_up_flow)

        view?.let { currentView ->
            currentView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
                // The refresh indicator is cleared at once; each child fragment's own onRefresh
                // does the reloading.
                currentView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false

                // The root code fragment is only present when the configuration shows a code
                parentFragmentManager.fragments
                    .filterIsInstance<RootCodeFragment>()
                    .firstOrNull()
                    ?.onRefresh()

                // setupPaymentMethods adds this fragment during creation, so the lookup expects it
                // to be present.
                parentFragmentManager.fragments
                    .filterIsInstance<PaymentMethodsFragment>()
                    .first()
                    .onRefresh()
            }
        }

        // Payment methods are placed before the configuration request, so they do not wait on its
        // result.
        setupPaymentMethods()

        launch(mExceptionHandler) {
            showSpinner()
            // The response is null, a Configuration, or any other type, which the else branch
            // treats as an APIError.
            when (val configResponse = WalletRequestUtil.getConfigurationData(mServiceID)) {
                // A null response hides the spinner and stores no configuration.
                null -> hideSpinner()
                is Configuration -> {
                    mConfiguration = configResponse
                    setupRootCode(mConfiguration?.rootCode)
                    // This makes onCreateOptionsMenu run again now that mConfiguration is set, so
                    // the add item can appear.
                    activity?.invalidateOptionsMenu()
                }
                else -> {
                    hideSpinner()
                    val apiError = configResponse as APIError
                    showGenericDialog(context, apiError.mTitle, apiError.mMessage, null)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The add item shows only if some tender type in some gateway of some payment option has
        // canAdd true. For example, one option with one gateway whose tender types are canAdd
        // false and canAdd true qualifies. A null list at any level, or canAdd null, counts as
        // false.
        if (mConfiguration
                ?.paymentOptions
                ?.any { paymentOption ->
                    paymentOption.paymentGateways?.any { paymentGateway ->
                        paymentGateway.tenderTypes?.any { tenderType -> tenderType.canAdd == true } == true
                    } == true
                } == true
        ) {
            inflater.inflate(R.menu.wallet_add_payment_method, menu)

            val addMenuItemIcon = menu.findItem(R.id.wallet_add_payment_method_icon)
            val drawableIcon = addMenuItemIcon.icon
            val menuItemIconColor = WalletSDKManager.getInstance().actionBarTextColor
            // The icon is tinted with the action bar text color so it matches the bar.
            drawableIcon?.setColorFilter(menuItemIconColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.wallet_add_payment_method_icon) {
            // The provider wraps the add-payment-method intent, which carries the current service
            // ID and configuration.
            startActivity(
                WalletSDKManager.getInstance().modalFragmentActivityProvider.getFragmentActivityIntent(
                    context,
                    AddPaymentMethodActivityFragment.buildIntentWithData(
                        context,
                        mServiceID,
                        mConfiguration,
                        null
                    ),
                    AddPaymentMethodActivityFragment::class.java
                )
            )

            // Returning true marks the selection as handled.
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun setupRootCode(rootCode: CodeConfig?) {
        // The code fragment is added only when showCode is true and the path is non-empty;
        // the spinner started before loading is hidden either way.
        if (rootCode?.showCode == true && rootCode.codePath?.isNotEmpty() == true) {
            val rootCodeFragment =
                RootCodeFragment.newInstance(
                    rootCode.codePath,
                    mServiceID
                )

            // Replacing the fragment in the code container means a later call swaps the fragment
            // instead of stacking another.
            parentFragmentManager
                .beginTransaction()
                .replace(R.id.wallet_fragment_walk_up_code, rootCodeFragment)
                .commit()
        }

        hideSpinner()
    }

    private fun setupPaymentMethods() {
        // commit only schedules the transaction, so the spinner is hidden before the fragment is
        // actually attached.
        showSpinner()
        parentFragmentManager
            .beginTransaction()
            .replace(
                R.id.wallet_fragment_walk_up_payment_methods,
                PaymentMethodsFragment.newInstance(
                    mServiceID,
                    getAnalyticsPageInstance()
                )
            )
            .commit()
        hideSpinner()
    }

    /**
     * The same page instance type is also handed to the payment methods fragment for analytics.
     */
    override fun getAnalyticsPageInstance(): WalletPage = WalkUpPage()

    /**
     * These lifecycle overrides only delegate to the base class.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }
}
