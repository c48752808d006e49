package com.belravel.wallet.ui.fragment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.ui.R
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Base of the wallet's screens: the analytics page it reports (none by default), its loading
 * spinner, which subclasses with a spinner show and hide, the main-thread handler that subclasses
 * post their reloads and polling to, and the error and confirmation dialogs.
 */
abstract class WalletBaseFragment : Fragment() {

    protected var mHandler: Handler? = Handler(Looper.getMainLooper())

    protected var mInflater: LayoutInflater? = null

    /**
     * A request that throws ends its coroutine here: the failure is logged and the spinner goes.
     */
    val mExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e("WalletBaseFragment", "Wallet request failed", throwable)
        hideSpinner()
    }

    open fun getAnalyticsPageInstance(): WalletPage? = null

    open fun showSpinner() {}

    open fun hideSpinner() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mInflater = LayoutInflater.from(context)
    }

    /**
     * A message with one button; onDismiss runs when it is closed. Nothing shows without a context.
     */
    fun showGenericDialog(context: Context?, title: String?, message: String?, onDismiss: Runnable?) {
        context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.wallet_label_close) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { onDismiss?.run() }
            .show()
    }

    /**
     * Confirm runs positiveAction; cancel (or backing out) runs negativeAction. Nothing shows
     * without a context.
     */
    fun showConfirmationDialog(context: Context?, title: String?, description: String?, negativeAction: Runnable?, positiveAction: Runnable?) {
        context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.wallet_label_confirm) { _, _ -> positiveAction?.run() }
            .setNegativeButton(R.string.wallet_label_cancel) { _, _ -> negativeAction?.run() }
            .setOnCancelListener { negativeAction?.run() }
            .show()
    }
}
