/*
 * Shows a list of payout methods the user can pick from, plus the account holder details of the
 * method currently picked, and passes the final choice back to the parent fragment. The initial
 * State is built once from the fragment arguments. Each tap on a row copies that State with a new
 * selection, then redraws the details block, the Epoxy list and the enable state of the use
 * button. The parent fragment must implement Bridge, which onAttach checks; it receives close,
 * use, add and edit requests. API errors go through an ApiErrorController that exists only while
 * the view does, and errors that arrive without one are queued until the view is set up.
 */
package com.galrotro.android.payoutmethods

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.contract.error.ApiErrorReceiver
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.payoutmethods.PayoutMethodUiAnalytics.PayoutMethodsAnalyticsContext
import com.galrotro.android.payoutmethods.databinding.SgPayoutMethodSelectBinding
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.error.ApiErrorController
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.KeyboardUtils
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.utilities.setUpScreenViewTracker
import com.galrotro.android.utilities.datetime.BirthdayDates
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.payouts.PayoutMethod
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.isBank
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.galrotro.android.design.legacy.color.R as ColorR
import com.galrotro.android.payout.view.R as PayoutViewR
import com.galrotro.android.ui.R as UiR

/**
 * This is a fragment to show the list of Payout Methods to user to select the payment options to get paid by GalroTro.
 */
class PayoutMethodSelectFragment :
    BaseGalroTroFragment<PayoutMethodSelectFragment.State, PayoutMethodSelectFragment.Injector>(),
    ApiErrorReceiver {

    /**
     * Screen state kept by the base fragment. selectedPayoutMethod always refers to an entry of
     * payoutMethods. eligiblePayoutMethodIds decides which rows can be selected and whether the
     * use button is enabled.
     */
    @Parcelize
    data class State(
        val payoutMethods: List<PayoutMethod>,
        val selectedPayoutMethod: PayoutMethod,
        val eligiblePayoutMethodIds: List<String>,
    ) : Parcelable

    private var _binding: SgPayoutMethodSelectBinding? = null
    /**
     * Valid only between onCreateCustomView and onDestroyView; reading it outside that window
     * throws because of the non-null assertion.
     */
    private val binding: SgPayoutMethodSelectBinding get() = _binding!!

    @Inject
    internal lateinit var imageLoader: SgImageLoader
    private var errorController: ApiErrorController? = null
    /**
     * Holds the latest error passed to showError while errorController is null, so it can be shown
     * once the view exists.
     */
    private var queuedError: ApiError? = null

    /**
     * A fragment field that onDestroyView does not reset, so the same controller is reused when
     * the view is recreated.
     */
    private val payoutsController: PayoutsEpoxyController by lazy(PayoutMethodSelectFragmentPayoutsControllerClosure2)

    /**
     * Resolved on first use. The cast cannot fail after onAttach, which throws if the parent
     * fragment does not implement Bridge.
     */
    private val bridge: Bridge by lazy { parentFragment as Bridge }

    @Inject
    internal lateinit var analytics: PayoutMethodUiAnalytics

    @Inject
    internal lateinit var birthdayDates: BirthdayDates

    private val analyticsContext: PayoutMethodsAnalyticsContext by lazy {
        // newInstance always stores this argument. A fragment built another way without it throws
        // here on first access.
        arguments?.getParcelable<PayoutMethodsAnalyticsContext>(PAYOUT_METHODS_ANALYTICS_CONTEXT)!!
    }

    override fun injectSelf(injector: Injector) {
        injector.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment !is Bridge) {
            throw IllegalArgumentException("$parentFragment must implement Bridge")
        }
    }

    /**
     * Each call wraps the base context in the SDK theme, so resources and inflation done through
     * this context use that theme.
     */
    override fun getContext(): Context? =
        super.getContext()?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }

    override fun onCreate() {
        super.onCreate()
        setUpScreenViewTracker(PayoutMethodSelectFragmentOnCreateClosure(this))
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater is cloned with the themed context so the layout resolves the SDK theme
        // attributes.
        _binding = SgPayoutMethodSelectBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
        return binding.root
    }

    override fun createInitialState(): State {
        // A missing id array becomes an empty list, which leaves every row unselectable and the
        // use button disabled.
        val eligiblePayoutIds = arguments?.getStringArray(ELIGIBLE_PAYOUT_IDS)?.toList().orEmpty()
        val payoutMethods = (arguments?.getParcelableArrayList<PayoutMethod>(PAYOUT_METHODS) as ArrayList<PayoutMethod>).toList()
        val newPayoutMethod = arguments?.getParcelable<PayoutMethod>(NEW_PAYOUT_METHOD)
        val selectedPayoutId = arguments?.getString(SELECTED_PAYOUT_METHOD_ID)
        // An optional new payout method from the arguments is appended to the list and its id
        // added to the eligible ids, so it shows as a row that can be selected.
        val payoutMethodsMaybeWithNew = newPayoutMethod?.let { payoutMethods + it } ?: payoutMethods
        // The selected id is looked up only among the existing methods; with none matching, the
        // new method is used, and if that is absent too the assertion throws. Example: ids a and b
        // with selected id b picks b; a null id with new method n picks n.
        val selectedPayoutMethod = payoutMethods.firstOrNull { it.id == selectedPayoutId } ?: newPayoutMethod!!
        val eligiblePayoutMethodIdsWithNewId =
            newPayoutMethod?.let {
                eligiblePayoutIds + it.id
            } ?: eligiblePayoutIds

        return State(
            payoutMethods = payoutMethodsMaybeWithNew,
            selectedPayoutMethod = selectedPayoutMethod,
            eligiblePayoutMethodIds = eligiblePayoutMethodIdsWithNewId,
        )
    }

    override fun onAfterCreateView(
        fragmentCreationState: BaseGalroTroFragment.FragmentCreationState,
        savedInstanceState: Bundle?,
    ) {
        super.onAfterCreateView(fragmentCreationState, savedInstanceState)
        setUpNavigationToolbar(
            binding.appBarLayout.toolbar,
            PayoutViewR.string.sg_payouts_title,
            {
                bridge.onCloseNavigation()
            },
            null,
            null,
        )

        binding.appBarLayout.toolbar.setNavigationIcon(
            DrawableUtil.wrapAndTintDrawable(
                requireContext(),
                UiR.drawable.sg_ic_close_24dp,
                requireContext().getThemeColorCompat(ColorR.attr.sgColorIconPrimary),
            ),
        )

        initPayoutsList()

        // Reads state when the button is clicked, so it sends whatever selection is current at
        // that moment.
        binding.usePayoutButton.setOnClickListener {
            bridge.usePayout(state.selectedPayoutMethod)
        }

        setUpdatedPersonalInfoViewFromState()

        setUpErrorController()

        // Replays an error that showError queued before errorController existed, then clears it so
        // it is shown only once.
        queuedError?.let {
            showError(it)
            queuedError = null
        }
    }

    private fun updateSelectedExistingPayout(id: String) {
        // An id that matches no method keeps the current selection. The details and the list are
        // still redrawn.
        val newPayoutMethod = state.payoutMethods.firstOrNull { it.id == id } ?: state.selectedPayoutMethod

        fragmentState = state.copy(selectedPayoutMethod = newPayoutMethod)

        setUpdatedPersonalInfoViewFromState()
        refreshList()
    }

    private fun setUpErrorController() {
        errorController = ApiErrorController("PayoutMethodSelectFragment", logger).apply {
            // Shows the error text in the inline error view and moves focus to it; resetError
            // hides it again.
            setGeneralReceiver(
                object : ApiErrorReceiver {
                    override fun showError(apiError: ApiError) {
                        binding.error.text = apiError.verboseMessageOrMessageIfEmpty
                        binding.error.isVisible = true
                        binding.error.requestFocus()
                    }

                    override fun resetError() {
                        binding.error.isGone = true
                    }
                },
            )
        }
    }

    override fun onDestroyView() {
        // errorController is cleared with the view, so showError calls made after this point are
        // queued instead of touching a released binding.
        _binding = null
        errorController = null
        super.onDestroyView()
    }

    private fun initPayoutsList() {
        // The adapter comes from the reused controller; refreshList then pushes the current models
        // into it.
        binding.payoutsList.adapter = payoutsController.adapter
        binding.payoutsList.layoutManager = LinearLayoutManager(context)
        refreshList()
    }

    private fun refreshList() {
        val payoutMethodRv = buildList<EpoxyModel<*>> {
            // A placeholder row that opens the add flow appears only when no method has a bank
            // funding type. It can be selected but is never marked as selected.
            if (!state.payoutMethods.any { it.funding.type.isBank() }) {
                add(
                    PayoutMethodViewModel_()
                        .id("")
                        .title(getString(PayoutViewR.string.sg_connect_your_bank))
                        .body(getString(PayoutViewR.string.sg_bank_account))
                        .imageUrl(
                            DrawableUtil.uriForResource(
                                requireContext(),
                                R.drawable.sg_ic_bank_legacy,
                            ).toString(),
                        )
                        .imageLoader(imageLoader)
                        .selectionEnabled(true)
                        .selectedPayout(false)
                        .clickListener {
                            bridge.startPayoutEntryFlow(RequestAction.ADD)
                        }.editable(true)
                        .editListener { bridge.startPayoutEntryFlow(RequestAction.ADD) },
                )
            }
            // One row per payout method. A row can be selected only if its id is eligible, and it
            // is marked selected when its id equals the selected id.
            addAll(
                state.payoutMethods.map { payoutMethod ->
                    PayoutMethodViewModel_()
                        .id(payoutMethod.id)
                        .title(payoutMethod.displayName)
                        .body(payoutMethod.description)
                        .imageUrl(payoutMethod.imageUrl)
                        .imageLoader(imageLoader)
                        .payoutMethod(payoutMethod)
                        .selectionEnabled(state.eligiblePayoutMethodIds.contains(payoutMethod.id))
                        .payoutMethodFundingType(payoutMethod.funding.type)
                        .selectedPayout(state.selectedPayoutMethod.id == payoutMethod.id)
                        .clickListener {
                            // The listener may receive null; only a non-null method changes the
                            // selection.
                            if (it != null) updateSelectedExistingPayout(it.id)
                        }
                        // Allow editing for all bank accounts
                        .editable(payoutMethod.funding.type.isBank())
                        .editListener { bridge.startPayoutEntryFlow(RequestAction.EDIT) }
                },
            )
        }
        // The button state is recalculated after every list rebuild, because each rebuild can
        // follow a change of selection.
        payoutsController.setModels(payoutMethodRv)
        updateUseButtonState()
    }

    private fun updateUseButtonState() {
        binding.usePayoutButton.apply {
            setText(PayoutViewR.string.sg_select_payout_method)
            // Example: eligible ids a and c with b selected disables the button; selecting c
            // enables it.
            isEnabled = state.eligiblePayoutMethodIds.contains(state.selectedPayoutMethod.id)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Runs only when the fragment becomes visible: it hides the keyboard and records the
        // screen and show analytics events.
        if (isVisibleToUser) {
            KeyboardUtils.hideKeyboard(view)
            trackScreenView()
        }
    }

    override fun showError(error: ApiError) {
        // The run block executes only when errorController is null, meaning there is no view; the
        // error is then kept for onAfterCreateView.
        errorController?.showError(error) ?: run {
            queuedError = error
        }
    }

    override fun resetError() {
        // Clears both the shown error and any queued one, so a stale error is not replayed later.
        errorController?.resetError()
        queuedError = null
    }

    internal fun trackScreenView() {
        analytics.onPayoutSelectScreen(analyticsContext)
        analytics.onPayoutSelectShow(analyticsContext)
    }

    class PayoutsEpoxyController : NoDuplicateSimpleEpoxyController()

    /**
     * Each of the four fields is set through setTextOrGoneIfEmpty; callers pass an empty string
     * for missing values.
     */
    private fun setUpdatedPersonalInfoView(name: String?, dob: String?, email: String?, address: String?) {
        with(binding) {
            textName.setTextOrGoneIfEmpty(name)
            textDateOfBirth.setTextOrGoneIfEmpty(dob)
            textEmail.setTextOrGoneIfEmpty(email)
            textAddress.setTextOrGoneIfEmpty(address)
        }
    }

    private fun setUpdatedPersonalInfoViewFromState() {
        fun addressFromParts(
            address1: String?,
            address2: String?,
            locality: String?,
            region: String?,
            postalCode: String?,
            country: String?,
        ): String? {
            // Chooses a format by what is present. With address2 it uses the format that includes
            // it; with only address1 it uses the shorter one; with neither it returns just the
            // country, which may be null.
            return when {
                address2.isNotNullOrEmpty() -> {
                    getString(
                        PayoutViewR.string.payout_address_with_address2,
                        address1,
                        address2,
                        locality,
                        region,
                        postalCode,
                    )
                }

                address1.isNotNullOrEmpty() -> {
                    getString(
                        PayoutViewR.string.payout_address_no_address2,
                        address1,
                        locality,
                        region,
                        postalCode,
                    )
                }

                else -> country
            }
        }

        with(state.selectedPayoutMethod) {
            when (entityType) {
                // Business methods take their name and address from businessInfo but their birth
                // date and email from the method itself. The name may be null, while the other
                // three fall back to an empty string.
                PayoutMethodEntityType.BUSINESS -> {
                    val businessName = businessInfo?.name
                    val businessDob = dateOfBirth?.let {
                        birthdayDates.getDateOfBirth(requireContext(), it)
                    } ?: ""
                    val businessEmail = email ?: ""
                    val businessAddress = this.businessInfo?.address?.let { addressFromParts(it.address1, it.address2, it.locality, it.region, it.postalCode, it.country) } ?: ""

                    setUpdatedPersonalInfoView(
                        name = businessName,
                        dob = businessDob,
                        email = businessEmail,
                        address = businessAddress,
                    )
                }

                // Individual, unknown and missing entity types share one path. The name is always
                // built from the given and family name string with firstName and lastName.
                PayoutMethodEntityType.INDIVIDUAL,
                PayoutMethodEntityType.UNKNOWN,
                null,
                -> {
                    val personName = getString(PayoutViewR.string.given_name_and_family_name, firstName, lastName)
                    val personDob = dateOfBirth?.let {
                        birthdayDates.getDateOfBirth(requireContext(), it)
                    } ?: ""
                    val personEmail = email ?: ""
                    val personAddress = this.address?.let { addressFromParts(it.address1, it.address2, it.locality, it.region, it.postalCode, it.country) } ?: ""

                    setUpdatedPersonalInfoView(
                        name = personName,
                        dob = personDob,
                        email = personEmail,
                        address = personAddress,
                    )
                }
            }
        }
    }

    /**
     * Implemented by the parent fragment. Here it receives the toolbar close, the chosen method
     * from the use button, and requests to start the add or edit flow.
     */
    interface Bridge {
        fun onCloseNavigation()
        fun onBackNavigation()
        fun usePayout(payoutMethod: PayoutMethod)
        fun startPayoutEntryFlow(addOrEdit: RequestAction)
    }

    interface Injector {
        fun inject(fragment: PayoutMethodSelectFragment)
    }

    companion object {
        const val TAG = "PayoutMethodSelectFragment"
        private const val PAYOUT_METHODS_ANALYTICS_CONTEXT = "PAYOUT_METHODS_ANALYTICS_CONTEXT"
        const val ELIGIBLE_PAYOUT_IDS = "ELIGIBLE_PAYOUT_IDS"
        const val PAYOUT_METHODS = "PAYOUT_METHODS"
        const val SELECTED_PAYOUT_METHOD_ID = "SELECTED_PAYOUT_METHOD_ID"
        const val NEW_PAYOUT_METHOD = "PAYOUT_METHOD"
        const val PAYOUT_CREATION_ACTION = "PAYOUT_CREATION_ACTION"

        /**
         * Packs every argument into the Bundle that createInitialState and analyticsContext read.
         * selectedPayoutMethodId may be null, and in that case createInitialState relies on a new
         * payout method being present in the arguments.
         */
        fun newInstance(
            existingPayoutMethods: List<PayoutMethod>,
            selectedPayoutMethodId: String?,
            addOrEdit: RequestAction?,
            eligiblePayoutIds: List<String>,
            context: PayoutMethodsAnalyticsContext,
        ): PayoutMethodSelectFragment {
            return PayoutMethodSelectFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(PAYOUT_METHODS, ArrayList(existingPayoutMethods))
                    putString(SELECTED_PAYOUT_METHOD_ID, selectedPayoutMethodId)
                    putParcelable(PAYOUT_CREATION_ACTION, addOrEdit)
                    putStringArray(ELIGIBLE_PAYOUT_IDS, eligiblePayoutIds.toTypedArray())
                    putParcelable(PAYOUT_METHODS_ANALYTICS_CONTEXT, context)
                }
            }
        }
    }
}
