/*
 * Shows the payment methods that a user may delete for one service, lets them remove or add
 * methods, and saves the list when they continue. On creation the fragment binds its views, then
 * fetchData launches the fetch closure, which loads configuration and methods and ends in
 * setupViews. setupViews styles the buttons, loads the sponsor image and fills the adapter through
 * setupPaymentUI. Deletes, refetches and the final update each run as main-scope coroutines that
 * share mPaymentMethods with the adapter and toggle the base-class spinner. Outcomes go back
 * through the static completion listener and the activity result.
 */
package com.belravel.wallet.ui.activityfragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.wallet.analytics.SelectPaymentMethodPage
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.core.data.config.Configuration
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.paymentmethod.PaymentMethods
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.core.network.WalletRequestUtil
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.WalletSDKManager
import com.belravel.wallet.ui.adapter.ExternalPaymentFlowAdapter
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.OnActionCompleteListener
import com.belravel.wallet.ui.util.OnItemClickListener
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

private const val TAG = "ExPaymentManagement"

/**
 * Delegating to MainScope makes each launch here run on the main dispatcher, so coroutine bodies
 * can touch views directly after a network call returns.
 */
class ExternalPaymentManagementActivityFragment : WalletBaseActivityFragment(), CoroutineScope by MainScope() {

    private var mPaymentMethodAdapter = ExternalPaymentFlowAdapter()
    /**
     * Read from the "SERVICE ID" extra in onActivityCreated, the same key that buildIntent writes,
     * and passed to every WalletRequestUtil call.
     */
    internal var mServiceID: String? = null
    /**
     * Holds only the methods whose metaData.showDeleteButton is true. The adapter gets this same
     * list, deletePaymentMethod edits it in place and updatePaymentMethodList sends it whole.
     */
    var mPaymentMethods: MutableList<PaymentMethod>? = mutableListOf()
    private var mItemRemovedListener: OnItemClickListener<PaymentMethod>? = null
    /**
     * The full payment-methods response. Its maxCardsAllowed caps the adapter's selection, and
     * while it is null the continue button does nothing.
     */
    internal var mPaymentMethodData: PaymentMethods? = null
    /**
     * Filled by the fetch closure, it supplies the sponsor image and is passed on to the
     * add-method screen.
     */
    var mConfiguration: Configuration? = null

    companion object {
        /**
         * Kept in the companion, so all instances share one listener and each buildIntent call
         * replaces the previous one.
         */
        private var mCompletionListener: OnActionCompleteListener<Boolean>? = null
        /**
         * The listener is stored as a side effect rather than carried in the returned intent.
         */
        fun buildIntent(context: Context?, serviceID: String?, listener: OnActionCompleteListener<Boolean>?): Intent {
            val intent = Intent(context, ExternalPaymentManagementActivityFragment::class.java)
            intent.putExtra("SERVICE ID", serviceID)
            mCompletionListener = listener
            return intent
        }
    }

    private lateinit var mParentContainer: ViewGroup
    private lateinit var mLabelContainer: ViewGroup
    private lateinit var mCancelButton: View
    private lateinit var mRecyclerView : RecyclerView
    private lateinit var mSponsorImageView: ImageView
    private lateinit var mContinueButton: TextView
    private lateinit var mAddPaymentLayout: ViewGroup

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mServiceID = activity?.intent?.getStringExtra("SERVICE ID")
        setContentView(R.layout.wallet_activity_external_payment_management)
        // The views are lateinit, so binding has to finish before the fetch coroutine reaches
        // setupViews. Reading an unassigned view throws.
        view?.let {
            mParentContainer = it.findViewById(R.id.wallet_external_mgmt_container)
            mLabelContainer = it.findViewById(R.id.wallet_external_mgmt_cancel_layout)
            mCancelButton = it.findViewById(R.id.wallet_external_mgmt_cancel_view)
            mRecyclerView = it.findViewById(R.id.wallet_external_mgmt_list_view)
            mSponsorImageView = it.findViewById(R.id.wallet_external_mgmt_sponsor_view)
            mContinueButton = it.findViewById(R.id.wallet_external_mgmt_continue_button)
            mAddPaymentLayout = it.findViewById(R.id.wallet_external_mgmt_add_layout)
        }
        fetchData()
        // setupPaymentUI is the only place that hands mItemRemovedListener to the adapter, so the
        // listener needs to be set before the fetch coroutine reaches setupViews.
        setOnItemRemovedListener()
    }

    private fun fetchData() {
        launch(mExceptionHandler, block = ExternalPaymentManagementActivityFragmentFetchDataClosure(this))
    }

    fun setupViews() {
        hideSpinner()
        // The button background's current drawable must be a GradientDrawable, or this cast
        // throws. The fill and the 1-pixel stroke both use the SDK primary color.
        val bgDrawable = mContinueButton.background.current as GradientDrawable
        mContinueButton.setTextColor(WalletSDKManager.getInstance().primaryTextColor)
        val primaryColor = WalletSDKManager.getInstance().primaryColor
        bgDrawable.setColor(primaryColor)
        bgDrawable.setStroke(1, primaryColor)

        setupSponsorImage()
        setupPaymentUI()

        // Cancelling reports false to the completion listener and RESULT_CANCELED to the caller
        // before closing.
        mCancelButton.setOnClickListener {
            mCompletionListener?.onActionComplete(false)
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }

        mAddPaymentLayout.setOnClickListener(ExternalPaymentManagementActivityFragmentSetupViewsClosure4(this))

        mContinueButton.setOnClickListener {
            onContinueButtonClick()
        }
    }

    /**
     * Runs on first setup, after each delete and from the delete dialog's other action. Each call
     * hides the spinner, builds a new layout manager and re-attaches the adapter with the current
     * mPaymentMethods.
     */
    fun setupPaymentUI() {
        hideSpinner()
        mRecyclerView.setNestedScrollingEnabled(false)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mPaymentMethodAdapter.setOnItemRemovedListener(mItemRemovedListener)
        mPaymentMethodAdapter.setData(mPaymentMethods)
        // If maxCardsAllowed is absent the adapter keeps its own selection limit.
        mPaymentMethodData?.metaData?.maxCardsAllowed?.let {
            mPaymentMethodAdapter.setMaxSelection(it)
        }
        mRecyclerView.adapter = mPaymentMethodAdapter
    }

    private fun refreshPaymentUI() {
        hideSpinner()
        // An empty or null list leaves the adapter's previous data in place, so if a refetch
        // returns no deletable methods the old rows stay on screen.
        if (mPaymentMethods.isNullOrEmpty().not()) {
            mPaymentMethodAdapter.setData(mPaymentMethods)
        }
    }

    private fun setupSponsorImage() {
        // Only the first payment option's sponsor image is used; an empty paymentOptions list
        // hides the image.
        val sponsorImageUrl = mConfiguration?.paymentOptions?.firstOrNull()
                ?.backendService?.metaData?.sponsorImageUrl

        if ((sponsorImageUrl.isNullOrEmpty()).not()) {
            // The check above rules out null here, and the URL is trimmed of surrounding
            // whitespace before loading.
            ImageLoader.getInstance().loadImageFromUrl(mSponsorImageView.context, sponsorImageUrl!!.trim(), mSponsorImageView)
            showView(mSponsorImageView)
        } else {
            hideView(mSponsorImageView)
        }
    }

    private fun onContinueButtonClick() {
        // Until a payment-methods response has loaded, a click does nothing.
        mPaymentMethodData?.let {
            var selectedItems : MutableList<PaymentMethod> = mutableListOf()
            mPaymentMethods?.let {

                // Only active methods of a supported tender type count as selected
                selectedItems = it.filter {method ->
                    return@filter (method.isActive &&
                            method.tenderType?.type?.let { tenderType ->
                                tenderType.equals(TenderType.OPENLOOP.name, true) ||
                                tenderType.equals(TenderType.PAYPAL.name, true) ||
                                tenderType.equals(TenderType.VENMO.name, true) ||
                                tenderType.equals(TenderType.VIRTUAL_CASH.name, true)
                            } ?: false)
                }.toMutableList()
            }
            // selectedItems only decides whether to warn, and the update sends the whole
            // mPaymentMethods list either way. Example: with one active OPENLOOP method and one
            // inactive method there is one selected item, so the update runs at once; if both are
            // inactive the dialog asks first.
            if (mPaymentMethods.isNullOrEmpty().not()) {
                if (selectedItems.isEmpty()) {
                    // Confirming the dialog still calls updatePaymentMethodList; null is passed
                    // for the other action.
                    showConfirmationDialog(context, getString(R.string.wallet_no_payment_method_selected_dialog_title),
                        getString(R.string.wallet_no_payment_method_selected_dialog_description),
                        null,
                        Runnable {
                            updatePaymentMethodList()
                        }
                    )
                } else  {
                    updatePaymentMethodList()
                }
            } else {
                // With no deletable methods the screen closes without calling the listener or
                // setting a result.
                activity?.finish()
            }

        }

    }

    private fun setOnItemRemovedListener() {
        mItemRemovedListener = ExternalPaymentManagementActivityFragmentSetOnItemRemovedListenerClosure(this)
    }

    fun deletePaymentMethod(paymentMethod: PaymentMethod) {
        launch(mExceptionHandler) {
            showSpinner()
            // The endpoint is the method's backendService, then "/card/", then its id. For
            // backendService "X" and id "42" it is "X/card/42".
            val deleteAPI = paymentMethod.backendService + "/card/" + paymentMethod.id
            val result = WalletRequestUtil.deletePaymentMethod(mServiceID, deleteAPI)
            // A null result skips everything below, so the spinner shown above stays up. A result
            // that is neither a ResponseBody nor an APIError makes the cast throw.
            result?.let {
                if (it is ResponseBody) {
                    Log.d("ExPaymentManagement", "Payment Method deleted")
                    // On success the item is removed locally instead of refetched, and
                    // setupPaymentUI then redraws from the shorter list and hides the spinner.
                    mPaymentMethods?.remove(paymentMethod)
                } else {
                    val error = it as APIError
                    hideSpinner()
                    Log.d("ExPaymentManagement", "Error deleting Payment Method")
                    showGenericDialog(context, error.mTitle, error.mMessage, null)
                }
                setupPaymentUI()
            }
        }
    }

    fun getPaymentMethodList(){
        launch(mExceptionHandler) {
            showSpinner()
            val result = WalletRequestUtil.getPaymentMethods(mServiceID)
            result?.let {
                // This filters the same way as the fetch closure: only methods with
                // showDeleteButton true are kept, and a null paymentMethods leaves mPaymentMethods
                // null.
                if (it is PaymentMethods) {
                    mPaymentMethodData = it
                    var deletablePaymentMethods: MutableList<PaymentMethod>? = null
                    it.paymentMethods?.let {paymentMethods ->
                        deletablePaymentMethods = paymentMethods.filter { paymentMethod ->
                            paymentMethod.metaData?.showDeleteButton == true
                        }.toMutableList()
                    }
                    mPaymentMethods = deletablePaymentMethods
                    refreshPaymentUI()
                    // Each response that asks for a refresh posts one more delayed call to this
                    // method. Polling therefore continues as a chain until a response stops asking
                    // or onDestroy clears the handler.
                    if (it.requiresRefresh) {
                        refreshPaymentMethodList(it.refreshFrequency)
                    }
                } else {
                    val error = it as APIError
                    hideSpinner()
                    Log.d("ExPaymentManagement", "Error fetching Payment Methods")
                    showGenericDialog(context, error.mTitle, error.mMessage, null)
                }
            }
        }
    }

    /**
     * frequency is a delay in milliseconds, as Handler.postDelayed takes it. A null frequency or a
     * null mHandler schedules nothing. Example: 30000 refetches after 30 seconds.
     */
    fun refreshPaymentMethodList(frequency: Long?) {
        if (frequency == null) return
        mHandler?.postDelayed({
            Log.d("ExPaymentManagement", "Payment Methods refresh: " + frequency.toString())
            getPaymentMethodList()
        }, frequency)
    }


    private fun updatePaymentMethodList() {
        launch(mExceptionHandler) {
            showSpinner()
            // The whole deletable list is sent, including methods that the continue filter did not
            // count as selected.
            val result = WalletRequestUtil.updatePaymentMethods(mServiceID, mPaymentMethods)
            result?.let {
                // Success reports true, sets RESULT_OK and closes the screen.
                if (it is PaymentMethods) {
                    hideSpinner()
                    Log.d("ExPaymentManagement", "Update Payment Methods")
                    mCompletionListener?.onActionComplete(true)
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                } else {
                    val error = it as APIError
                    hideSpinner()
                    // On failure the listener receives false, but the activity result is still set
                    // to RESULT_OK and the screen stays open behind the error dialog.
                    mCompletionListener?.onActionComplete(false)
                    activity?.setResult(Activity.RESULT_OK)
                    Log.d("ExPaymentManagement", "Error updating Payment Methods")
                    showGenericDialog(context, error.mTitle, error.mMessage, null)
                }
            }
        }
    }

    override fun getAnalyticsPageInstance(): WalletPage = SelectPaymentMethodPage()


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
        // Drops every pending post on the base-class handler, which stops the refresh chain
        // started by refreshPaymentMethodList.
        mHandler?.removeCallbacksAndMessages(null)
    }

}
