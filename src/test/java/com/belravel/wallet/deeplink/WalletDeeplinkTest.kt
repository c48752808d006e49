/*
 * Each test parses a link, hands it with the Robolectric application to the WalletSDKManager
 * singleton's getIntent, and then reads the returned intent's target class, its "fragment-class"
 * extra and its "SERVICE ID" extra, or expects null.
 */
package com.belravel.wallet.deeplink

import android.net.Uri
import com.belravel.wallet.ui.WalletSDKManager
import com.belravel.wallet.ui.activityfragment.ExternalPaymentManagementActivityFragment
import com.belravel.wallet.ui.activityfragment.WalkUpFlowActivityFragment
import com.belravel.wallet.ui.activityfragment.WalletTransactionsActivityFragment
import com.belravel.nba.mobile.wallet.YCWalletIntegration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The wallet's links, as the app resolves them through WalletSDKManager.getIntent: each opens its
 * screen in the app's wallet host (YCWalletIntegration gives the SDK WalletMenuActivity) with the service id; a link
 * the wallet does not know opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class WalletDeeplinkTest {

    /**
     * Every getIntent call uses the Robolectric application as its context.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun ycWalletLinksOpenTheirScreenWithTheServiceId() {
        // The !! turns a null result into a NullPointerException, so a link that resolves to
        // nothing fails here before any assertion runs.
        val transactions = WalletSDKManager.getInstance().getIntent(context, Uri.parse("yc://feature/WALLET_TRANSACTIONS?serviceId=svc-1"))!!
        assertEquals(YCWalletIntegration.WalletMenuActivity::class.java.name, transactions.component!!.className)
        // The fragment travels as a Class in a Serializable extra, so the check compares Class
        // objects.
        assertEquals(WalletTransactionsActivityFragment::class.java, transactions.getSerializableExtra("fragment-class"))
        // The serviceId query value comes back unchanged under a key that contains a space.
        assertEquals("svc-1", transactions.getStringExtra("SERVICE ID"))

        val home = WalletSDKManager.getInstance().getIntent(context, Uri.parse("yc://feature/WALLET?serviceId=svc-2"))!!
        assertEquals(WalkUpFlowActivityFragment::class.java, home.getSerializableExtra("fragment-class"))
        assertEquals("svc-2", home.getStringExtra("SERVICE ID"))
    }

    @Test
    fun theManagementLinkOpensThePaymentManagementScreen() {
        val management = WalletSDKManager.getInstance().getIntent(context, Uri.parse("yc://feature/WALLET_EXTERNAL_MANAGEMENT?serviceId=svc-3"))!!
        assertEquals(ExternalPaymentManagementActivityFragment::class.java, management.getSerializableExtra("fragment-class"))
        assertEquals("svc-3", management.getStringExtra("SERVICE ID"))
    }

    @Test
    fun unknownOrLowercaseActionsOpenNothing() {
        assertNull(WalletSDKManager.getInstance().getIntent(context, Uri.parse("yc://feature/WALLET_REFUNDS")))
        assertNull(WalletSDKManager.getInstance().getIntent(context, Uri.parse("ynzwallet://open/transactions")))
        assertNull(WalletSDKManager.getInstance().getIntent(context, Uri.parse("https://example.com/WALLET")))
    }
}
