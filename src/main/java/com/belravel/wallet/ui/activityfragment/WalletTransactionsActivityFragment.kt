/*
 * Shows the transaction list for one service. The service ID travels as an intent extra, is read
 * back in onActivityCreated, and is passed together with the SDK's showTransactionDetail setting
 * to a WalletTransactionsFragment placed inside this screen's layout. The screen also sets the
 * transactions title and reports itself as a transactions analytics page.
 */
package com.belravel.wallet.ui.activityfragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belravel.wallet.analytics.TransactionsPage
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.WalletSDKManager
import com.belravel.wallet.ui.fragment.WalletTransactionsFragment

class WalletTransactionsActivityFragment : WalletBaseActivityFragment() {

    private var mServiceID: String? = null

    companion object {
        @JvmStatic
        fun buildIntent(ctx: Context, serviceID: String?): Intent {
            val intent = Intent(ctx, WalletTransactionsActivityFragment::class.java)
            // The key must match the one read in onActivityCreated; a null serviceID is stored as
            // a null extra.
            intent.putExtra("SERVICE ID", serviceID)
            return intent

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mServiceID = activity?.intent?.getStringExtra("SERVICE ID")

        // Runs after super, so populateViews has already set the content frame; the container id
        // used next lives in this layout.
        setContentView(R.layout.wallet_activity_transactions)
        // showTransactionDetail is null when the SDK has no config.
        parentFragmentManager.beginTransaction()
                .replace(R.id.transactions_container, WalletTransactionsFragment.newInstance(mServiceID, WalletSDKManager.getInstance().getSdkConfig()?.showTransactionDetail))
                .commit()


    }

    override fun populateViews() {
        super.populateViews()
        // Replaces the default title that super.populateViews just set.
        setTitle(getString(R.string.wallet_transactions_text))
    }


    /**
     * Returns a new page on every call; the base calls this several times, for ad data, for
     * rendering and for page tracking.
     */
    override fun getAnalyticsPageInstance(): WalletPage? {
        return TransactionsPage()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
