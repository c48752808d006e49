/*
 * Shows one wallet service's payment methods in an active list and an other list, and lets the
 * user activate, deactivate, delete, transfer, retract or accept a method, or add it to Google
 * Wallet. getPaymentMethodList fetches the list on resume, on swipe refresh, on a
 * successful-transaction push and on a polling timer the server can request. setupPaymentUI then
 * splits mPaymentMethods by isActive into the two adapters. Activation changes flip isActive flags
 * in place, trim selectable active methods to mMaxSelection and send the whole list through
 * updatePaymentMethodList, whose response replaces mPaymentMethods and rebuilds the lists. Network
 * work runs as coroutines in the fragment's own MainScope, which onDestroy cancels, while delayed
 * fetches share mHandler.
 */
package com.belravel.wallet.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.pay.Pay
import com.belravel.wallet.analytics.DisablePaymentMethodAction
import com.belravel.wallet.analytics.EnablePaymentMethodAction
import com.belravel.wallet.analytics.WalletAnalyticsManager
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.paymentmethod.PaymentMethodType
import com.belravel.wallet.core.data.paymentmethod.PaymentMethods
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.core.network.WalletRequestUtil
import com.belravel.wallet.push.PushHandler
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.WalletSDKManager
import com.belravel.wallet.ui.activityfragment.PaymentMethodTransferActivityFragment
import com.belravel.wallet.ui.activityfragment.WalletTransactionsActivityFragment
import com.belravel.wallet.ui.adapter.PaymentMethodButtonListener
import com.belravel.wallet.ui.adapter.PaymentMethodsAdapter
import com.belravel.wallet.ui.util.JWTUtils
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Serves as the button listener for both adapters, as its own coroutine scope, as a push handler
 * and as the swipe-refresh listener.
 */
class PaymentMethodsFragment : WalletBaseFragment(),
    PaymentMethodButtonListener,
    CoroutineScope by MainScope(),
    PushHandler.PushNotificationHandler, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Service identifier from the arguments, passed to every WalletRequestUtil call and to the
     * transactions screen.
     */
    private var mServiceID: String? = null
    /**
     * Page reported with the enable and disable analytics actions.
     */
    private var mParentPage: WalletPage? = null

    private lateinit var mEmptyListContainer: LinearLayout
    private lateinit var mActivePaymentMethodContainer: LinearLayout
    private lateinit var mActivePaymentsAdapter: PaymentMethodsAdapter
    private lateinit var mOtherPaymentsAdapter: PaymentMethodsAdapter
    private lateinit var mActivePaymentMethodListView: RecyclerView
    private lateinit var mPaymentMethodContainer: LinearLayout
    private lateinit var mOtherPaymentMethodListView: RecyclerView
    private lateinit var mNoPaymentMethodView: ImageView
    private lateinit var mNoActivePaymentMethodView: ImageView
    private lateinit var mOtherPaymentMethodContainer: LinearLayout
    private lateinit var mParentContainer: FrameLayout
    private lateinit var mActiveLabelView: TextView
    private lateinit var mOtherLabelView: TextView
    private lateinit var mTransactionsView: TextView

    /**
     * Rebuilt on every setupPaymentUI call, so activation changes assume a list has been loaded at
     * least once.
     */
    private lateinit var mActivePaymentMethods: MutableList<PaymentMethod>
    private lateinit var mOtherPaymentMethods: MutableList<PaymentMethod>
    /**
     * The fragment has no context at construction, so this starts null until onAttach sets it.
     */
    private var mContext: Context? = context
    /**
     * Latest list from the server; after setupPaymentUI it holds only PAYMENT-type entries.
     */
    private var mPaymentMethods: MutableList<PaymentMethod>? = mutableListOf()
    /**
     * Most selectable methods allowed to be active at once; stays 1 until the server sends
     * maxCardsAllowed.
     */
    private var mMaxSelection: Int = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the same keys newInstance writes; a missing key leaves the field null.
        arguments?.let {
            mServiceID = it.getString("SERVICE ID")
            mParentPage = it.getSerializable(KEY_PARENT_PAGE) as WalletPage?
        }
        super.onCreate(savedInstanceState)
        // Created in onCreate, so posted fetches run on the main looper; it carries both polling
        // and refresh requests.
        mHandler = Handler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.wallet_fragment_payment_methods, container, false)

        mParentContainer = view.findViewById(R.id.wallet_fragment_container)
        mPaymentMethodContainer = view.findViewById(R.id.wallet_payment_method_container)
        mEmptyListContainer = view.findViewById(R.id.wallet_no_payment_method_container)
        mActivePaymentMethodContainer = view.findViewById(R.id.wallet_active_payment_method_container)
        mOtherPaymentMethodContainer = view.findViewById(R.id.wallet_other_payment_method_container)
        mNoPaymentMethodView = view.findViewById(R.id.wallet_no_payment_method_view)
        mActivePaymentMethodListView = view.findViewById(R.id.wallet_active_payment_method_list)
        mOtherPaymentMethodListView = view.findViewById(R.id.wallet_other_payment_method_list)
        mNoActivePaymentMethodView = view.findViewById(R.id.wallet_no_active_payment_method_view)
        mActiveLabelView = view.findViewById(R.id.wallet_active_payment_method_label)
        mOtherLabelView = view.findViewById(R.id.wallet_other_payment_method_label)
        mTransactionsView = view.findViewById(R.id.wallet_transactions_label)

        mActivePaymentsAdapter = PaymentMethodsAdapter(this)
        mOtherPaymentsAdapter = PaymentMethodsAdapter(this)

        // mContext is already set here because onAttach runs before onCreateView.
        mActivePaymentMethodListView.layoutManager = LinearLayoutManager(mContext)
        mOtherPaymentMethodListView.layoutManager = LinearLayoutManager(mContext)

        // Nested scrolling is off on both lists, so the enclosing layout does the scrolling.
        mActivePaymentMethodListView.isNestedScrollingEnabled = false
        mOtherPaymentMethodListView.isNestedScrollingEnabled = false

        mActivePaymentMethodListView.adapter = mActivePaymentsAdapter
        mOtherPaymentMethodListView.adapter = mOtherPaymentsAdapter

        // Opens the transaction history for the same service through the SDK's full-screen
        // activity provider.
        mTransactionsView.setOnClickListener {
            activity?.let {
                it.startActivity(WalletSDKManager.getInstance().fragmentActivityProvider.getFragmentActivityIntent(
                    context,
                    WalletTransactionsActivityFragment.buildIntent(it, mServiceID),
                    WalletTransactionsActivityFragment::class.java)
                )
            }

        }

        activity?.let {
            val client = Pay.getClient(it)
            // Only the active list gets the add-to-wallet action; on a failed check or any other
            // status the button stays off.
            client.getPayApiAvailabilityStatus(2)
                .addOnSuccessListener { status ->
                    // Check availability status, and display "Add to Google Wallet" button when
                    // the Pay API reports it as available.
                    if (status != null && status == 0) {
                        mActivePaymentsAdapter.setAddToWalletEnabled(true)
                    }
                }
        }

        return view
    }

    private fun getPaymentMethodList() {
        // Runs on the main dispatcher with the base class's exception handler; a null result ends
        // the fetch with no UI change.
        launch(mExceptionHandler) {
            (WalletRequestUtil.getPaymentMethods(mServiceID) ?: return@launch).let { result ->
                when (result) {
                    is PaymentMethods -> {
                        mPaymentMethods = result.paymentMethods?.toMutableList()
                        // A missing maxCardsAllowed keeps the previous limit.
                        result.metaData?.maxCardsAllowed?.let { mMaxSelection = it }
                        setupPaymentUI()
                        // Each response that asks for a refresh schedules the next fetch, so
                        // polling goes on until the server stops asking or the handler's callbacks
                        // are cleared.
                        if (result.requiresRefresh) {
                            refreshPaymentMethodList(result.refreshFrequency)
                        }
                    }

                    else -> {
                        hideSpinner()
                        // Any result other than PaymentMethods is handled as an APIError, and its
                        // title and message are shown.
                        val error = result as APIError
                        showGenericDialog(activity, error.mTitle, error.mMessage, null)
                    }
                }
            }

        }
    }

    /**
     * Called after every fetch, update and delete to rebuild both lists from mPaymentMethods.
     */
    private fun setupPaymentUI() {
        hideSpinner()
        mActivePaymentMethods = mutableListOf()
        mOtherPaymentMethods = mutableListOf()

        hideView(mEmptyListContainer)
        showView(mPaymentMethodContainer)

        // Overwrites mPaymentMethods, so entries of other types are also left out of the list
        // later sent in updates.
        mPaymentMethods = mPaymentMethods?.filter {
            it.type == PaymentMethodType.PAYMENT.name
        }?.toMutableList()

        mPaymentMethods?.forEach {
            // isActive is nullable, and null counts as inactive.
            if (it.isActive == true) {
                // active method
                mActivePaymentMethods.add(it)
            } else {
                // other methods
                mOtherPaymentMethods.add(it)
            }
        }

        // Runs before the lists are filled, so an excess selectable method is turned off here but
        // stays in the active list until the update response rebuilds it.
        updateActivePaymentList()
        populateActivePaymentList()
        populateOtherPaymentList()
    }

    private fun populateActivePaymentList() {
        if (mActivePaymentMethods.isNotEmpty()) {
            showView(mActivePaymentMethodContainer)
            showView(mActivePaymentMethodListView)
            hideView(mNoActivePaymentMethodView)
            // Only the last item starts expanded; with three active methods, the third is
            // expanded.
            mActivePaymentMethods[mActivePaymentMethods.size - 1].isExpanded = true
            mActivePaymentsAdapter.setPaymentMethodList(mActivePaymentMethods)
        } else {
            // The container stays visible when the list is empty so the no-active placeholder
            // shows.
            showView(mActivePaymentMethodContainer)
            hideView(mActivePaymentMethodListView)
            showView(mNoActivePaymentMethodView)
        }
    }

    private fun populateOtherPaymentList() {
        // The other list has no placeholder and is shown whether or not it is empty.
        showView(mOtherPaymentMethodContainer)
        if (mOtherPaymentMethods.isNotEmpty()) {
            mOtherPaymentMethods[mOtherPaymentMethods.size - 1].isExpanded = true
        }

        mOtherPaymentsAdapter.setPaymentMethodList(mOtherPaymentMethods)
    }


    private fun populateEmptyLayout() {
        showView(mEmptyListContainer)
        hideView(mPaymentMethodContainer)
    }


    /**
     * postDelayed takes milliseconds, so a frequency of 30000 refetches after 30 seconds; a null
     * frequency schedules nothing.
     */
    private fun refreshPaymentMethodList(frequency: Long?) {
        frequency?.let {
            val duration: Long = it
            mHandler?.postDelayed({
                getPaymentMethodList()
            }, duration)
        }

    }

    override fun onRefresh() {
        // Clears any queued poll so the manual refresh does not run alongside it.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler?.post {
            getPaymentMethodList()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onStart() {
        super.onStart()
        // Push messages reach this fragment only between onStart and onStop.
        PushHandler.messageHandlers.add(this)
    }

    override fun onStop() {
        super.onStop()
        PushHandler.messageHandlers.remove(this)
    }


    override fun onResume() {
        super.onResume()
        // Drops any poll queued before the pause and fetches at once; that fetch schedules new
        // polls if the server asks for them.
        mHandler?.removeCallbacksAndMessages(null)
        getPaymentMethodList()
    }

    override fun onPause() {
        super.onPause()
        // Stops polling while the fragment is not resumed.
        mHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        // Cancels the MainScope, which stops in-flight request coroutines before the fragment goes
        // away.
        cancel()
        super.onDestroy()
    }


    /**
     * Only these three tender types count against mMaxSelection. They are compared by enum name,
     * and a null tender type is not selectable.
     */
    private fun isSelectable(paymentMethod: PaymentMethod): Boolean {
        val type = paymentMethod.tenderType?.type
        return type == TenderType.OPENLOOP.name || type == TenderType.VENMO.name || type == TenderType.PAYPAL.name
    }

    /*
     * Payment Method Button Listener Events
     */

    override fun transfer(paymentMethod: PaymentMethod) {
        // Opens the transfer screen in transfer mode through the modal provider; retract and
        // accept use the same screen with their own intents.
        activity?.let {
            startActivity(WalletSDKManager.getInstance().modalFragmentActivityProvider.getFragmentActivityIntent(
                context,
                PaymentMethodTransferActivityFragment.transferIntent(it, null, paymentMethod, null),
                PaymentMethodTransferActivityFragment::class.java)
            )
        }
    }

    override fun retract(paymentMethod: PaymentMethod) {
        activity?.let {
            startActivity(WalletSDKManager.getInstance().modalFragmentActivityProvider.getFragmentActivityIntent(
                context,
                PaymentMethodTransferActivityFragment.retractIntent(it, null, paymentMethod, null),
                PaymentMethodTransferActivityFragment::class.java)
            )
        }
    }

    override fun activate(paymentMethod: PaymentMethod, activate: Boolean) {
        if (activate) {
            // The action is tracked when the toggle is tapped, before the dialog's callback runs.
            WalletAnalyticsManager.trackAction(EnablePaymentMethodAction(paymentMethod), mParentPage)
            showConfirmationDialog(activity,
                mContext?.getString(R.string.wallet_activate_payment_method_dialog_title),
                mContext?.getString(R.string.wallet_activate_payment_method_dialog_description),
                null) {
                updatePaymentSelection(paymentMethod, activate)
            }
        } else {
            WalletAnalyticsManager.trackAction(DisablePaymentMethodAction(paymentMethod), mParentPage)
            showConfirmationDialog(activity,
                mContext?.getString(R.string.wallet_deactivate_payment_method_dialog_title),
                mContext?.getString(R.string.wallet_deactivate_payment_method_dialog_description),
                null) {
                updatePaymentSelection(paymentMethod, activate)
            }
        }

    }

    /**
     * Changes isActive flags in place and then sends the full list. For example, with
     * mMaxSelection 1 and active selectable [A], activating selectable B turns B on and A off, so
     * the sent list has B on and A off.
     */
    private fun updatePaymentSelection(paymentMethod: PaymentMethod, activate: Boolean) {

        // Holds active methods of selectable tender types; inside the lambda, paymentMethod is
        // each list item, not the argument.
        val filteredList = mActivePaymentMethods.filter { paymentMethod ->
            return@filter isSelectable(paymentMethod)
        }.toMutableList()

        if (activate) {
            // Activating a method that is already here changes no flag but still sends an update.
            if (filteredList.contains(paymentMethod).not()) {
                paymentMethod.isActive = true
                if (isSelectable(paymentMethod)) {
                    // only 1 selection
                    if (filteredList.size >= mMaxSelection) {
                        filteredList[0].isActive = false
                        filteredList.removeAt(0)
                    }
                } else {
                    // Non-selectable methods do not count toward the limit.
                    filteredList.add(paymentMethod)
                }
            }
        } else {
            paymentMethod.isActive = false
            if (filteredList.isNullOrEmpty().not() && filteredList.contains(paymentMethod)) {
                filteredList.remove(paymentMethod)
            }
        }

        // Joins all methods with filteredList, whose items come from the same list, so each method
        // appears once; HashSet does not keep order, and a null mPaymentMethods sends null.
        val updatedList = mPaymentMethods?.let { (it + filteredList).toHashSet().toMutableList() }
        updatePaymentMethodList(updatedList)
    }


    /**
     * Trims at most one excess method per call. With mMaxSelection 1 and active selectable [A, B,
     * C], A is turned off and an update is sent. The response rebuilds the lists and calls this
     * again, turning B off if the server still reports it active.
     */
    private fun updateActivePaymentList() {
        val filteredList = mActivePaymentMethods.filter { paymentMethod ->
            return@filter isSelectable(paymentMethod)
        }.toMutableList()

        if (filteredList.size > mMaxSelection) {

            filteredList[0].isActive = false
            filteredList.removeAt(0)

            val updatedList = mPaymentMethods?.let { (it + filteredList).toHashSet().toMutableList() }
            updatePaymentMethodList(updatedList)
        }

    }

    override fun accept(paymentMethod: PaymentMethod) {
        activity?.let {
            startActivity(WalletSDKManager.getInstance().modalFragmentActivityProvider.getFragmentActivityIntent(
                context,
                PaymentMethodTransferActivityFragment.acceptIntent(it,null, paymentMethod, null),
                PaymentMethodTransferActivityFragment::class.java)
            )
        }
    }

    /**
     * Needs an attached activity and a method id; it asks the server for a pass for this method
     * and hands it to the Pay client.
     */
    override fun addToWallet(paymentMethod: PaymentMethod) {
        launch(mExceptionHandler) {
            showSpinner()
            (activity ?: return@launch).let { activity ->
                (paymentMethod.id ?: return@launch).let { paymentMethodID ->
                    val client = Pay.getClient(activity)
                    (WalletRequestUtil.generateAndroidPass(paymentMethodID, mServiceID) ?: return@launch).let { result ->
                        when (result) {
                            is ResponseBody -> {

                                // string() reads the whole response body, which holds the pass
                                // either as a JWT or as pass JSON.
                                val response = result.string()

                                if (JWTUtils.isJWT(response)) {
                                    // Request code 100 tags the save result that comes back to the
                                    // hosting activity.
                                    client.savePassesJwt(response, activity, 100)
                                } else {
                                    client.savePasses(response, activity, 100)
                                }
                            }

                            else -> {
                                val error = result as APIError
                                hideSpinner()
                                Log.d("PaymentMethods", "Error generating pass")
                                showGenericDialog(activity, error.mTitle, error.mMessage, null)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun delete(paymentMethod: PaymentMethod) {
        // The fourth argument is a block that rebuilds the lists from mPaymentMethods; the
        // trailing block performs the deletion.
        showConfirmationDialog(activity,
            activity?.getString(R.string.wallet_delete_payment_method_dialog_title),
            activity?.getString(R.string.wallet_delete_payment_method_dialog_description),
            { setupPaymentUI() }) {
            deletePaymentMethod(paymentMethod)
        }
    }

    private fun deletePaymentMethod(paymentMethod: PaymentMethod) {
        launch(mExceptionHandler) {
            showSpinner()
            // Joins backendService, card and id; for example, backendService svc and id 42 give
            // svc/card/42.
            val path =
                "${paymentMethod.backendService}/card/${paymentMethod.id}"
            WalletRequestUtil.deletePaymentMethod(mServiceID, path)?.let { result ->
                when (result) {
                    is ResponseBody -> {
                        Log.d("PaymentMethods", "Payment Method deleted")
                        // Only the local list changes and no refetch happens; setupPaymentUI below
                        // redraws from it and hides the spinner.
                        mPaymentMethods?.remove(paymentMethod)
                    }

                    else -> {
                        val error = result as APIError
                        hideSpinner()
                        Log.d("PaymentMethods", "Error deleting Payment Method")
                        showGenericDialog(activity, error.mTitle, error.mMessage, null)
                    }
                }
                // Runs after success and after error; on error the list is unchanged.
                setupPaymentUI()
            }
        }
    }

    /**
     * Both callers pass every payment method with its current isActive flag, not only the active
     * ones.
     */
    private fun updatePaymentMethodList(activeList: List<PaymentMethod>?) {
        launch(mExceptionHandler) {
            showSpinner()
            (WalletRequestUtil.updatePaymentMethods(mServiceID, activeList) ?: return@launch).let { result ->
                when (result) {
                    is PaymentMethods -> {
                        hideSpinner()
                        // The server's list replaces the local one; a null list there leaves both
                        // lists empty after the rebuild.
                        mPaymentMethods = result.paymentMethods?.toMutableList()
                        Log.d("PaymentMethods", "Update Payment Methods")
                    }

                    else -> {
                        val error = result as APIError
                        hideSpinner()
                        Log.d("PaymentMethods", "Error updating Payment Methods")
                        showGenericDialog(activity, error.mTitle, error.mMessage, null)
                    }
                }
                // On error, mPaymentMethods keeps the flags updatePaymentSelection changed
                // locally, and the rebuilt lists show them.
                setupPaymentUI()
            }
        }
    }

    /*
     * Push Notification Handler Events
     */

    override fun onMessageReceived(context: Context, data: Map<String, String>): Boolean {
        // Methods are reloaded when a successful transaction notification is received
        if ("SUCCESSFUL_TRANSACTION" == data?.get("ycWalletEventType")) {
            // Clears queued polls, then posts the refetch through mHandler so it starts from the
            // main looper.
            mHandler?.removeCallbacksAndMessages(null)
            mHandler?.post {
                getPaymentMethodList()
            }
            // Returns true only for this event type.
            return true
        }

        return false
    }

    companion object {
        /**
         * Key for the parent page argument; the service ID key is the literal SERVICE ID in both
         * newInstance and onCreate.
         */
        val KEY_PARENT_PAGE = "PARENT PAGE"

        /**
         * Puts the inputs in the arguments bundle, which the fragment keeps across recreation, and
         * onCreate reads them back.
         */
        fun newInstance(serviceID: String?, parentPage: WalletPage?) =
            PaymentMethodsFragment().apply {
                arguments = Bundle().apply {
                    putString("SERVICE ID", serviceID)
                    putSerializable(KEY_PARENT_PAGE, parentPage)
                }
            }
    }
}

private const val TAG = "PaymentMethods"
