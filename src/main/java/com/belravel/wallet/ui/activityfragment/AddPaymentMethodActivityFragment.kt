/*
 * Presents the payment-method types that a service's configuration allows adding, then carries the
 * user's choice through creation and provisioning. The configuration comes either from the
 * launching intent or from a network fetch. It is flattened into a list, with gateway headers
 * added when more than one gateway appears. A PaymentProcessor in mPaymentProcessor reports back
 * through the PaymentMethodListener callbacks. An open-loop type first detours through the
 * external payment form, while other types are added directly. A created method is confirmed with
 * the user, then provisioned, and the outcome is sent to the static listener that buildIntent or
 * buildIntentWithData stored.
 */
package com.belravel.wallet.ui.activityfragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.paymentform.PaymentFormSDK
import com.belravel.paymentform.PaymentFormSDK.PaymentInformationField
import com.belravel.paymentform.data.model.PaymentInformation
import com.belravel.wallet.analytics.AddPaymentMethodPage
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.core.data.config.Configuration
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.core.network.WalletRequestUtil
import com.belravel.wallet.payment.PaymentMethodListener
import com.belravel.wallet.payment.PaymentProcessor
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.WalletSDKManager
import com.belravel.wallet.ui.adapter.AddPaymentMethodAdapter
import com.belravel.wallet.ui.util.OnActionCompleteListener
import com.belravel.wallet.ui.util.OnItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * This class is responsible to provide paymentMethod for given inputs.
 * displayed payment options depends on given 'serviceID'
 */
class AddPaymentMethodActivityFragment : WalletBaseActivityFragment(), PaymentMethodListener, CoroutineScope by MainScope() {

    /**
     * The listener is held statically rather than in the intent, so each buildIntent or
     * buildIntentWithData call replaces it and only the most recent caller is notified. It also
     * outlives this screen.
     */
    companion object {

        private const val KEY_CONFIG = "CONFIG"

        internal var mActionCompleteListener: OnActionCompleteListener<Boolean>? = null

        /**
         * The service ID is stored under the "SERVICE ID" key, and onActivityCreated reads it back
         * under that exact key.
         */
        fun buildIntent(context: Context?, serviceID: String?, listener: OnActionCompleteListener<Boolean>?): Intent {
            val intent = Intent(context, AddPaymentMethodActivityFragment::class.java)
            intent.putExtra("SERVICE ID", serviceID)
            mActionCompleteListener = listener
            return intent
        }

        /**
         * The Configuration is passed as a serializable extra, and its presence makes
         * onActivityCreated skip the network fetch entirely.
         */
        public fun buildIntentWithData(context: Context?, serviceID: String?, data: Configuration?, listener: OnActionCompleteListener<Boolean>?): Intent {
            val intent = Intent(context, AddPaymentMethodActivityFragment::class.java)
            intent.putExtra("SERVICE ID", serviceID)
            intent.putExtra(KEY_CONFIG, data)
            mActionCompleteListener = listener
            return intent
        }


    }


    /**
     * This request code matches the payment form's result in onActivityResult; any other code is
     * passed to super.
     */
    private val RC = 1111

    private lateinit var mParentContainer: ViewGroup
    private lateinit var mLabelContainer: ViewGroup
    private lateinit var mCancelButton: View
    private lateinit var mRecyclerView : RecyclerView
    /**
     * The adapter is created once, and setupViews replaces its data each time it runs.
     */
    private var mPaymentMethodAdapter: AddPaymentMethodAdapter = AddPaymentMethodAdapter()


    internal var mServiceID: String? = null


    /**
     * This field is only read in this file, and every call through it is null-safe, so if it is
     * unset, the open-loop and add steps do nothing.
     */
    internal var mPaymentProcessor: PaymentProcessor? = null

    /**
     * The spinner is shown before either branch, and setupViews hides it once a configuration is
     * available.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mServiceID = activity?.intent?.getStringExtra("SERVICE ID")
        var configuration : Configuration? = null;
        if(activity?.intent?.hasExtra(KEY_CONFIG) == true) {
            // Only read when the intent carries KEY_CONFIG; a non-null value skips the network
            // fetch in getConfig and the views are built straight from it.
            configuration = activity?.intent?.getSerializableExtra(KEY_CONFIG) as Configuration?
        }
        setContentView(R.layout.wallet_activity_add_payment_method)

        // setupViews relies on these four lateinit views being assigned here. If view is null,
        // they stay uninitialized.
        view?.let {
            mParentContainer = it.findViewById(R.id.wallet_add_payment_method_container)
            mLabelContainer = it.findViewById(R.id.wallet_add_payment_method_cancel_layout)
            mCancelButton = it.findViewById(R.id.wallet_add_payment_method_cancel_view)
            mRecyclerView = it.findViewById(R.id.wallet_add_payment_method_list_view)
        }

        showSpinner()
        if(configuration != null){
            setupViews(configuration)
        } else {
            getConfig()
        }
    }

    /**
     * The fetch runs on MainScope with mExceptionHandler. A Configuration builds the list, and any
     * other non-null response is read as an APIError and shown. A null response leaves the spinner
     * visible.
     */
    private fun getConfig() {
        launch(mExceptionHandler) {
            val response = WalletRequestUtil.getConfigurationData(mServiceID)
            if (response != null) {
                if (response is Configuration) {
                    setupViews(response)
                } else {
                    hideSpinner()
                    val error = response as APIError
                    showGenericDialog(context, error.mTitle, error.mMessage, null)
                }
            }
        }
    }

    /**
     * Null data does nothing, so the spinner keeps showing.
     */
    private fun setupViews(data: Configuration?) {
        if(data != null){
            hideSpinner()
            mRecyclerView.layoutManager = LinearLayoutManager(context)
            val paymentMethods = getPaymentOptions(data)
            mPaymentMethodAdapter.setData(paymentMethods)
            mRecyclerView.adapter = mPaymentMethodAdapter;
            // The click listener gets this fragment and the configuration to start creation for
            // the tapped item.
            mPaymentMethodAdapter.setAddPaymentMethodListener(SetupViewsItemClickListener(this, data))
            // Cancel reports false to the static listener and finishes the host activity.
            mCancelButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (mActionCompleteListener != null) {
                        mActionCompleteListener?.onActionComplete(false)
                    }
                    activity?.finish()
                }

            })
        }
    }

    /**
     * Walks options, then gateways, then tender types, keeping only those with canAdd. Each kept
     * type gets its backend service type, or "" when that is missing, and its gateway type.
     * Example: types a1 and a2 under gateway A plus b1 under B give [header A, a1, a2, header B,
     * b1], while a1 and a2 alone give [a1, a2]. groupBy keeps keys in first-seen order.
     */
    private fun getPaymentOptions(data: Configuration): List<PaymentMethod>{
        val results = mutableListOf<PaymentMethod>()
        val allPaymentType = mutableListOf<PaymentMethod>()
        val paymentOptions = data.paymentOptions
        paymentOptions?.let {paymentOptions ->
            for (config in paymentOptions) {
                val paymentGateway = config.paymentGateways
                paymentGateway?.let {paymentGateway ->
                    for (gateway in paymentGateway) {
                        val tenderTypes = gateway.tenderTypes
                        tenderTypes?.let {tenderTypes ->
                            for (tenderType in tenderTypes) {
                                if (tenderType.canAdd) {
                                    val paymentMethod = PaymentMethod();
                                    paymentMethod.backendService = config.backendService?.type ?: ""
                                    paymentMethod.paymentGateway = gateway.type
                                    paymentMethod.tenderType = tenderType
                                    allPaymentType.add(paymentMethod);
                                }
                            }
                        }
                    }
                }
            }
        }
        if(!allPaymentType.isNullOrEmpty()){
            val groupedPaymentType = allPaymentType.groupBy { it.paymentGateway }
            // Here the list is non-empty, so the map has at least one key. One key means a single
            // gateway, and then no headers are added.
            if(groupedPaymentType.isNullOrEmpty() || groupedPaymentType.size == 1){
                results.addAll(allPaymentType)
            } else {
                for(paymentType in groupedPaymentType){
                    val headerItem = PaymentMethod()
                    headerItem.setHeader(paymentType.key)
                    headerItem.itemType = "HEADER"
                    results.add(headerItem)
                    results.addAll(paymentType.value)
                }
            }
        }

        return results
    }


    /**
     * Styles the form's action bar with the SDK colors and asks for the cardholder name, expiry,
     * CVV and postal code. Card details come back through onActivityResult.
     */
    private fun launchPaymentForm() {
        //open payment form
        hideSpinner()
        PaymentFormSDK.setActionBarTextColor(WalletSDKManager.getInstance().primaryTextColor)
        PaymentFormSDK.setActionBarColor(WalletSDKManager.getInstance().primaryColor)

        val paymentInformationFields = ArrayList<PaymentInformationField>()
        paymentInformationFields.add(PaymentInformationField.CardholderName)
        paymentInformationFields.add(PaymentInformationField.Expiration)
        paymentInformationFields.add(PaymentInformationField.CVV)
        paymentInformationFields.add(PaymentInformationField.PostalCode)
        startActivityForResult(PaymentFormSDK.getIntent(context, paymentInformationFields), RC)
    }

    /**
     * For RC, only RESULT_OK is acted on. A cancelled form leaves the screen as it is, since the
     * spinner was already hidden in launchPaymentForm.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC) {
            if (resultCode == Activity.RESULT_OK) {
                val paymentInformation = data?.getSerializableExtra("com.belravel.paymentform.ui.default.payment.form.activity.extra.payment.information") as PaymentInformation
                //payment form is complete, ready to pass payment information to backend
                showSpinner()
                // The tender type is fixed to OPENLOOP because the form is launched only for
                // open-loop types in onInitializationComplete.
                mPaymentProcessor?.setPaymentInformation(paymentInformation, TenderType.OPENLOOP.name)
            }
        } else {
            hideSpinner()
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The callback may arrive off the main thread, so the dialog is posted with runOnUiThread.
     * Both dialog actions provision the method, and the second sets isActive to true first.
     */
    override fun onPaymentMethodCreated(paymentMethod: PaymentMethod?) {

        activity?.runOnUiThread(Runnable {
            showConfirmationDialog(context, getString(R.string.wallet_activate_payment_method_dialog_title),
                getString(R.string.wallet_activate_payment_method_dialog_description),
                Runnable {
                    provisionPaymentMethod(paymentMethod)
                },
                Runnable {
                    paymentMethod?.isActive = true
                    provisionPaymentMethod(paymentMethod)

                }
            )
        })
    }

    /**
     * On success, OPENLOOP goes to the card form, and any other type is added directly with its
     * type string, or "" when absent. A null paymentMethod does nothing, and a failure is routed
     * to onPaymentError.
     */
    override fun onInitializationComplete(paymentMethod: PaymentMethod?, success: Boolean, errorMessage: String?) {
        //initialization complete
        if (success) {
            paymentMethod?.let {
                if ((it.tenderType?.type ?: "").isNotEmpty() && it.tenderType?.type == TenderType.OPENLOOP.name) {
                    launchPaymentForm()
                } else {
                    mPaymentProcessor?.addPaymentMethod(it.tenderType?.type ?: "")
                }
            }
        } else {
            onPaymentError(errorMessage)
        }
    }

    /**
     * The path joins backend service, gateway and tender type. For example, "B", "G" and
     * "OPENLOOP" give "B/G/OPENLOOP". Any response that is not an APIError, null included, counts
     * as success: true is reported and the host activity finishes.
     */
    private fun provisionPaymentMethod(paymentMethod: PaymentMethod?) {
        paymentMethod?.let {
            launch(mExceptionHandler) {
                val response = WalletRequestUtil.provisionPaymentMethod(mServiceID, "${it.backendService}/${it.paymentGateway}/${it.tenderType?.type}", it)
                hideSpinner()
                if (response is APIError) {
                    showGenericDialog(context, response.mTitle, response.mMessage, null)
                } else {
                    mActionCompleteListener?.onActionComplete(true)
                    activity?.finish()
                }
            }
        }
    }

    /**
     * hideSpinner runs on the calling thread before the UI work is posted. False is always
     * reported, but the dialog appears only when a message is present.
     */
    override fun onPaymentError(errorMessage: String?) {
        hideSpinner()
        activity?.runOnUiThread(Runnable {
            if (mActionCompleteListener != null) {
                mActionCompleteListener?.onActionComplete(false)
            }
            if(errorMessage != null) {
                showGenericDialog(context, "Error", errorMessage, null)
            }
        })
    }

    /**
     * Identifies this screen to the analytics layer.
     */
    override fun getAnalyticsPageInstance(): WalletPage {
        return AddPaymentMethodPage()
    }

    /**
     * These lifecycle overrides only delegate to super.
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

    override fun onDestroy() {
        super.onDestroy()
    }
}
