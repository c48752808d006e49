package com.belravel.wallet.ui.fragment

import androidx.fragment.app.Fragment
import com.belravel.wallet.analytics.WalletPage

/**
 * Base of the wallet's screens: the analytics page it reports (none by default) and its loading
 * spinner, which subclasses with a spinner show and hide.
 */
abstract class WalletBaseFragment : Fragment() {

    open fun getAnalyticsPageInstance(): WalletPage? = null

    open fun showSpinner() {}

    open fun hideSpinner() {}
}
