/*
 * Shows the transaction history of one wallet service, fetched on the main coroutine scope and
 * listed newest first under date headers. onCreate reads the service id and the detail flag from
 * the arguments built by newInstance, and onCreateView sets up the views and adapter. The list is
 * requested from onResume only while the fragment is visible to the user, and a spinner covers
 * each request. When the detail flag is true, tapping a row fetches that transaction's details and
 * expands it in place. onDestroy cancels the scope so no request finishes after the fragment is
 * gone.
 */
package com.belravel.wallet.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.transaction.Transaction
import com.belravel.wallet.core.data.transaction.TransactionItemDetails
import com.belravel.wallet.core.data.transaction.Transactions
import com.belravel.wallet.core.network.WalletRequestUtil
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.adapter.WalletTransactionsAdapter
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.ImageLoadingLibrary
import com.belravel.wallet.ui.util.OnItemClickListener
import com.belravel.wallet.ui.util.formatDate
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.showView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private const val TAG = "Transactions"
class WalletTransactionsFragment : WalletBaseFragment(), CoroutineScope by MainScope() {
    private var mServiceID: String? = null
    private lateinit var mTransactionsAdapter: WalletTransactionsAdapter
    private lateinit var mTransactionListView: RecyclerView
    private var mItemSelectedListener: OnItemClickListener<Transaction>? = null
    private lateinit var mEmptyLayout: LinearLayout
    private lateinit var mTransactionsLayout: LinearLayout
    private var mSpinnerFrame: ViewGroup? = null
    private var mSpinnerLogo: ImageView? = null
    private var mShowTransactionDetail: Boolean? = null

    /**
     * A fragment has no context while it is being constructed, so this starts as null and is set
     * in onAttach, before onCreateView hands it to the layout manager.
     */
    private var mContext: Context? = context

    override fun onCreate(savedInstanceState: Bundle?) {
        // The key must match the one written in newInstance.
        mServiceID = arguments?.getString("SERVICE ID")
        // Null only when there are no arguments; newInstance always writes this key.
        mShowTransactionDetail = arguments?.getBoolean(KEY_SHOW_TRANSACTION_DETAIL)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.wallet_fragment_transactions, container, false)
        setupViewReferences(view)
        // Stays visible until the list request returns.
        showSpinner()
        mTransactionsAdapter = WalletTransactionsAdapter()
        mTransactionListView.layoutManager = LinearLayoutManager(mContext)
        mTransactionListView.adapter = mTransactionsAdapter

        // if true, setup the transaction item listener
        if (mShowTransactionDetail == true) {
            // Rows get a click listener only when the detail flag is true, so otherwise tapping a
            // row does nothing.
            val listener = object : OnItemClickListener<Transaction> {
                override fun onItemClick(transaction: Transaction) {
                    getTransactionDetails(transaction)
                }
            }
            mItemSelectedListener = listener
            mTransactionsAdapter.setTransactionClickListener(listener)
        }
        return view
    }

    private fun setupViewReferences(view: View) {
        mTransactionListView = view.findViewById(R.id.wallet_transaction_list_view)
        mTransactionsLayout = view.findViewById(R.id.wallet_transaction_list_layout)
        mEmptyLayout = view.findViewById(R.id.wallet_transaction_list_error_layout)
        mSpinnerFrame = view.findViewById<LinearLayout>(R.id.wallet_transaction_fragment_spinner_frame)
        mSpinnerLogo = view.findViewById(R.id.wallet_transaction_fragment_spinner_logo)
        activity?.let { activity ->
            mSpinnerLogo?.let {
                val loader = ImageLoader.getInstance(ImageLoadingLibrary.GLIDE)
                loader.loadImageFromDrawable(activity,
                    R.drawable.wallet_default_icon_spinner,
                    imageView = it)
            }
        }

    }
    /**
     * Requests the transactions of the current service and shows them,
     * or shows an error dialog when the request returns an `APIError`.
     */
    private fun getTransactionList() {
        // A null response changes nothing here, so the spinner keeps whatever state it had.
        launch(context = mExceptionHandler) {
            when (val response = WalletRequestUtil.getTransactions(mServiceID)) {
                // handler error and data
                is Transactions -> setupViews(response.transactions)
                null -> { }
                else -> {
                    this@WalletTransactionsFragment.hideSpinner()
                    // Any response that is neither Transactions nor null is treated as an
                    // APIError, whose title and message fill the dialog.
                    val error = response as APIError
                    showGenericDialog(activity, error.mTitle, error.mMessage, null)
                }
            }
        }
    }

    private fun getTransactionDetails(transaction: Transaction) {
        // Covers the list while the detail request runs; both result branches hide it again.
        showSpinner()
        launch (context = mExceptionHandler) {
            when(val response =
                WalletRequestUtil.getTransactionDetail(transaction.id, mServiceID)) {
                is TransactionItemDetails -> {
                    hideSpinner()
                    // The row is marked expanded before the adapter gets the details, so the
                    // refreshed row draws them.
                    transaction.isExpanded = true
                    // refresh the list and the details
                    mTransactionsAdapter.setTransactionDetails(response, transaction)
                }
                null -> { }
                else -> {
                    hideSpinner()
                    response as APIError
                    // On error the row is collapsed and the adapter is handed null details for it.
                    transaction.isExpanded = false
                    mTransactionsAdapter.setTransactionDetails(null, transaction)
                }
            }
        }
    }
    // calls populateList() or populateEmptyLayout()
    private fun setupViews(transactions: List<Transaction>?) {
        hideSpinner()
        // Both a null and an empty list lead to the empty layout instead of the list.
        if (transactions == null || transactions.isEmpty()) {
            populateEmptyLayout()
        } else {
            populateList(transactions)
        }
    }

    private fun populateEmptyLayout() {
        showView(mEmptyLayout)
        hideView(mTransactionsLayout)
    }

    private fun populateList(transactions: List<Transaction>) {
        val sortedMap: MutableList<Transaction> = mutableListOf()
        // Sorting newest first and then grouping keeps the groups newest first, because groupBy
        // keeps keys in the order they first appear. Three transactions, two on one day and one on
        // an earlier day, become header, t1, t2, header, t3. Transactions without a timestamp sort
        // last and share a null key, so they are added with no header.
        transactions
                .sortedByDescending { transaction -> transaction.timestamp }
            .groupBy { transaction ->
                return@groupBy transaction.timestamp
                    ?.let { formatDate(it, "MMM d',' yyyy") }
            }
            .forEach { (key, txnList) ->
                if (key?.isNotEmpty() == true) {
                    // Each header row is an empty Transaction whose item type is set to its HEADER
                    // value and whose title is the formatted date.
                    val groupHeader = Transaction()
                    groupHeader.itemType = groupHeader.HEADER
                    groupHeader.headerTitle = key
                    sortedMap.add(groupHeader)
                }
                sortedMap.addAll(txnList)
            }
        // Shows the empty layout instead if nothing was collected.
        if (sortedMap.isNotEmpty()) {
            hideView(mEmptyLayout)
            showView(mTransactionsLayout)
            mTransactionsAdapter.setTransactionList(sortedMap)
        } else {
            populateEmptyLayout()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    // start get request if view has become visible
    override fun onResume() {
        super.onResume()
        // Runs on every resume while visible, so the list is requested again each time.
        if (userVisibleHint) getTransactionList()
    }
    // call onResume if view has become visible
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the fragment becomes visible after it has already resumed, the list is still
        // fetched by running onResume again.
        if (isVisibleToUser && isResumed) onResume()
    }
    // drop pending handler callbacks
    override fun onPause() {
        super.onPause()
        mHandler?.removeCallbacksAndMessages(null)
    }
    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        // Cancels the MainScope, so pending requests stop before they can touch views.
        cancel()
        super.onDestroy()
    }

    override fun showSpinner() {
        // Runs on the UI thread, and does nothing when the fragment has no activity or the spinner
        // views have not been found yet.
        activity?.runOnUiThread {
            if (mSpinnerFrame == null || mSpinnerLogo == null) {
                return@runOnUiThread
            }
            mSpinnerFrame?.let { showView(it) }
        }
    }

    override fun hideSpinner() {
        activity?.runOnUiThread {
            if (mSpinnerFrame == null || mSpinnerLogo == null) {
                return@runOnUiThread
            }
            mSpinnerFrame?.let { hideView(it) }
        }
    }

    companion object {
        const val KEY_SHOW_TRANSACTION_DETAIL = "Show Transaction Detail"
        /**
         * The null flag becomes true in the other overload, so this form enables row details.
         */
        fun newInstance(serviceId: String?): WalletTransactionsFragment {
            return newInstance(serviceId, null)
        }
        fun newInstance(
            serviceId: String?,
            showLineItems: Boolean?
        ): WalletTransactionsFragment {
            val fragment = WalletTransactionsFragment()
            val args = Bundle()
            args.putString("SERVICE ID", serviceId)
            // A missing flag is stored as true, so details are on unless the caller passes false.
            showLineItems?.let { args.putBoolean(KEY_SHOW_TRANSACTION_DETAIL, it) } ?: run {
                args.putBoolean(KEY_SHOW_TRANSACTION_DETAIL, true)
            }

            fragment.arguments = args
            return fragment
        }
    }
}
