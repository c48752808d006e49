/*
 * Binds one payment method to the expanded card row of a RecyclerView list: background and logo
 * images, a tint color shared by text and action icons, seven action buttons and five detail text
 * lines. bind is the single entry point. It loads the images and picks the tint, then calls
 * setupButtons, populateItemDetail and setupButtonClickListeners in that order, and each of these
 * sets every button or label it handles on each call, so a recycled holder is overwritten there.
 * The five getItemDetail methods map the tender type's name to the text of one line, and a null or
 * empty result hides that line. showInfoLayout and hideInfoLayout toggle the info and button
 * groups apart from bind.
 */
package com.belravel.wallet.ui.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.formatAmount
import com.belravel.wallet.ui.util.formatDiscount
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.setViewInvisible
import com.belravel.wallet.ui.util.showView

class PaymentMethodLargeViewHolder(itemView: View, listener: PaymentMethodButtonListener?) :
    RecyclerView.ViewHolder(itemView) {

    private val mPaymentMethodBGView = itemView.findViewById<ImageView>(R.id.wallet_payment_method_expanded_background_view)
    private val mPaymentMethodLogoView = itemView.findViewById<ImageView>(R.id.wallet_payment_method_expanded_logo_view)
    private val mButtonLayout: ViewGroup =
        itemView.findViewById(R.id.wallet_payment_method_expanded_button_group)
    private val mAddToWalletButton = itemView.findViewById<ImageView>(R.id.wallet_add_to_wallet_button)
    private val mTransferButton = itemView.findViewById<ImageView>(R.id.wallet_transfer_button)
    private val mRetractButton = itemView.findViewById<ImageView>(R.id.wallet_retract_button)
    private val mDeactivateButton = itemView.findViewById<ImageView>(R.id.wallet_deactivate_button)
    private val mDeleteButton = itemView.findViewById<ImageView>(R.id.wallet_delete_button)
    private val mActivateButton = itemView.findViewById<ImageView>(R.id.wallet_activate_button)
    private val mAcceptButton = itemView.findViewById<ImageView>(R.id.wallet_accept_button)

    private val mInfoLayout: ViewGroup =
        itemView.findViewById(R.id.wallet_payment_method_expanded_info_container)
    private val mPaymentMethodLabel1: TextView =
        itemView.findViewById(R.id.wallet_payment_method_detail_line1)
    private val mPaymentMethodLabel2: TextView =
        itemView.findViewById(R.id.wallet_payment_method_detail_line2)
    private val mPaymentMethodLabel3: TextView =
        itemView.findViewById(R.id.wallet_payment_method_detail_line3)
    private val mPaymentMethodLabel4: TextView =
        itemView.findViewById(R.id.wallet_payment_method_detail_line4)
    private val mPaymentMethodLabel5: TextView =
        itemView.findViewById(R.id.wallet_payment_method_detail_line5)

    /**
     * May be null. It is handed unchanged to every click listener object, so how a null listener
     * is handled rests with those objects.
     */
    private val mListener: PaymentMethodButtonListener? = listener

    /**
     * A null paymentMethod makes bind do nothing, and the holder keeps whatever it showed before.
     * addToWalletEnabled only gates the add-to-wallet button, as worked out in setupButtons.
     */
    fun bind(paymentMethod: PaymentMethod?, addToWalletEnabled: Boolean) {
        paymentMethod?.let {
            // Load expanded background image
            if (!paymentMethod.metaData?.imageUrl.isNullOrEmpty()) {
                // A load starts only for a non-empty URL, and the URL is trimmed first, so
                // surrounding whitespace in the metadata never reaches the loader.
                ImageLoader.getInstance().loadImageFromUrl(mPaymentMethodBGView.context,paymentMethod.metaData?.imageUrl?.trim(), mPaymentMethodBGView)
            }

            // Set text colors
            val color = when {
                // Null or empty falls back to white. Color.parseColor accepts forms such as
                // #RRGGBB or #AARRGGBB and throws IllegalArgumentException on anything else, so a
                // malformed imageTintColor makes bind throw here. setupButtons repeats the same
                // choice, so text and icon tint always match.
                paymentMethod.metaData?.imageTintColor.isNullOrEmpty() -> Color.WHITE
                else -> Color.parseColor(paymentMethod.metaData?.imageTintColor)
            }

            mPaymentMethodLabel1.setTextColor(color)
            mPaymentMethodLabel2.setTextColor(color)
            mPaymentMethodLabel3.setTextColor(color)
            mPaymentMethodLabel4.setTextColor(color)
            mPaymentMethodLabel5.setTextColor(color)

            // Load secondary logo
            if (!paymentMethod.tenderType?.metaData?.secondaryLogoUrl.isNullOrEmpty()) {
                showView(mPaymentMethodLogoView)
                ImageLoader.getInstance().loadImageFromUrl(mPaymentMethodLogoView.context,paymentMethod.tenderType?.metaData?.secondaryLogoUrl?.trim(),mPaymentMethodLogoView)
            } else {
                // The logo is the only view here cleared with setViewInvisible rather than
                // hideView.
                setViewInvisible(mPaymentMethodLogoView)
            }

            // Show/hide buttons depending on metaData
            setupButtons(paymentMethod, addToWalletEnabled)

            // Populate display information
            populateItemDetail(paymentMethod)

            // Set button click listeners
            setupButtonClickListeners(paymentMethod, mListener)
        }
    }

    private fun setupButtonClickListeners(
        paymentMethod: PaymentMethod,
        listener: PaymentMethodButtonListener?
    ) {
        // setOnClickListener replaces any listener from an earlier bind, so a recycled holder's
        // buttons act on the current paymentMethod. Every bind creates a fresh object per button,
        // capturing the listener and this paymentMethod, and hidden buttons get one too.
        mTransferButton.setOnClickListener(PaymentMethodLargeViewHolderSetupButtonClickListenersClosure(listener, paymentMethod))
        mRetractButton.setOnClickListener(PaymentMethodLargeViewHolderSetupButtonClickListenersClosure2(listener, paymentMethod))
        mDeactivateButton.setOnClickListener(
            PaymentMethodLargeViewHolderSetupButtonClickListenersClosure3(
                listener,
                paymentMethod
            )
        )
        mActivateButton.setOnClickListener(PaymentMethodLargeViewHolderSetupButtonClickListenersClosure4(listener, paymentMethod))
        mDeleteButton.setOnClickListener(PaymentMethodLargeViewHolderSetupButtonClickListenersClosure5(listener, paymentMethod))
        mAcceptButton.setOnClickListener(PaymentMethodLargeViewHolderSetupButtonClickListenersClosure6(listener, paymentMethod))
        mAddToWalletButton.setOnClickListener(PaymentMethodLargeViewHolderSetupButtonClickListenersClosure7(listener, paymentMethod))
    }

    /**
     * Each button's visibility follows its own metadata flag. A null metaData or a null flag
     * counts as false and hides the button.
     */
    private fun setupButtons(paymentMethod: PaymentMethod, addToWalletEnabled: Boolean) {
        if (paymentMethod.metaData?.showTransferButton == true) {
            showView(mTransferButton)
        } else {
            hideView(mTransferButton)
        }
        // When showActivateButton is not true, both buttons are hidden, so a recycled holder
        // does not keep the activate or deactivate visibility from the last item it showed.
        if (paymentMethod.metaData?.showActivateButton == true) {
            // Active items get the activate button and inactive items get deactivate. The buttons
            // stay mutually exclusive, and each is wired in setupButtonClickListeners, where the
            // activate button's listener deactivates and the deactivate button's listener activates.
            if (paymentMethod.isActive) {
                hideView(mDeactivateButton)
                showView(mActivateButton)
            } else {
                showView(mDeactivateButton)
                hideView(mActivateButton)
            }
        } else {
            hideView(mDeactivateButton)
            hideView(mActivateButton)
        }
        if (paymentMethod.metaData?.showDeleteButton == true) {
            showView(mDeleteButton)
        } else {
            hideView(mDeleteButton)
        }
        if (paymentMethod.metaData?.showRetractButton == true) {
            showView(mRetractButton)
        } else {
            hideView(mRetractButton)
        }
        if (paymentMethod.metaData?.showAcceptButton == true) {
            showView(mAcceptButton)
        } else {
            hideView(mAcceptButton)
        }
        // The else belongs to the outer if. With addToWalletEnabled false the button is hidden
        // whatever showAddToWalletButton says, and only true for both shows it. This button is
        // also left out of the tinting below.
        if (addToWalletEnabled)
            if (paymentMethod.metaData?.showAddToWalletButton == true) {
                showView(mAddToWalletButton)
            } else {
                hideView(mAddToWalletButton)
            }
        else {
            hideView(mAddToWalletButton)
        }

        // apply tint color to the action buttons
        val color = when {
            paymentMethod.metaData?.imageTintColor.isNullOrEmpty() -> Color.WHITE
            else -> Color.parseColor(paymentMethod.metaData?.imageTintColor)
        }
        // SRC_ATOP paints the tint over the icon's opaque pixels and keeps its alpha, so each icon
        // becomes a solid shape in the same color as the labels.
        mTransferButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        mDeactivateButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        mActivateButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        mDeleteButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        mRetractButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        mAcceptButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Each getItemDetail method runs twice, once for the test and once for the text, and both
     * calls read the same paymentMethod. A null or empty result hides the label, so a line shows
     * only when its tender type supplies text for it.
     */
    private fun populateItemDetail(paymentMethod: PaymentMethod) {
        if (!getItemDetail1(paymentMethod).isNullOrEmpty()) {
            mPaymentMethodLabel1.text = getItemDetail1(paymentMethod)
            showView(mPaymentMethodLabel1)
        } else {
            hideView(mPaymentMethodLabel1)
        }
        if (!getItemDetail2(paymentMethod).isNullOrEmpty()) {
            mPaymentMethodLabel2.text = getItemDetail2(paymentMethod)
            showView(mPaymentMethodLabel2)
        } else {
            hideView(mPaymentMethodLabel2)
        }
        if (!getItemDetail3(paymentMethod).isNullOrEmpty()) {
            mPaymentMethodLabel3.text = getItemDetail3(paymentMethod)
            showView(mPaymentMethodLabel3)
        } else {
            hideView(mPaymentMethodLabel3)
        }
        if (!getItemDetail4(paymentMethod).isNullOrEmpty()) {
            mPaymentMethodLabel4.text = getItemDetail4(paymentMethod)
            showView(mPaymentMethodLabel4)
        } else {
            hideView(mPaymentMethodLabel4)
        }
        if (!getItemDetail5(paymentMethod).isNullOrEmpty()) {
            mPaymentMethodLabel5.text = getItemDetail5(paymentMethod)
            showView(mPaymentMethodLabel5)
        } else {
            hideView(mPaymentMethodLabel5)
        }
    }

    private fun getItemDetail1 (paymentMethod: PaymentMethod) : String? {
        // A null or unknown type matches no enum entry and gives null, so an unrecognised tender
        // type falls to the else branch rather than making bind fail. The same holds in each
        // getItemDetail method.
        val tenderType = TenderType.values().firstOrNull {
            it.name == paymentMethod.tenderType?.type
        }

        return when (tenderType) {

            // OpenLoop top display = Name
            TenderType.OPENLOOP,
            TenderType.PAYPAL,
            TenderType.VENMO -> {
                when {
                    paymentMethod.tenderType?.metaData?.name.isNullOrEmpty() -> ""
                    else -> paymentMethod.tenderType?.metaData?.name?.trim()
                }
            }

            // Virtual Cash top display = Card Holder Name
            TenderType.VIRTUAL_CASH,
            TenderType.DISCOUNT-> {
                // There is no empty check here. A null originalCardHolderName returns null, which
                // populateItemDetail treats like empty, and this is why the return type is
                // nullable.
                paymentMethod.tenderType?.metaData?.originalCardHolderName?.trim()
            }

            else -> ""

        }
    }

    private fun getItemDetail2 (paymentMethod: PaymentMethod) : String? {
        val tenderType = TenderType.values().firstOrNull {
            it.name == paymentMethod.tenderType?.type
        }

        return when (tenderType) {

            // Virtual Cash text display = Unique Card ID
            TenderType.VIRTUAL_CASH,
            TenderType.DISCOUNT-> {
                when {
                    paymentMethod.tenderType?.metaData?.name.isNullOrEmpty() -> ""
                    else -> "ID: ${paymentMethod.tenderType?.metaData?.name?.trim()}"
                }
            }

            // OpenLoop text display = Redacted number
            TenderType.OPENLOOP -> {
                when {
                    paymentMethod.tenderType?.metaData?.redactedCardNumber.isNullOrEmpty() -> ""
                    else -> paymentMethod.tenderType?.metaData?.redactedCardNumber?.trim()
                }
            }

            else -> ""

        }
    }

    /**
     * For VIRTUAL_CASH and DISCOUNT, a non-empty currentCardHolderName wins and gives "Shared
     * with: " plus the trimmed name. Otherwise displayText is returned untrimmed, or "" when it is
     * empty too.
     */
    private fun getItemDetail3(paymentMethod: PaymentMethod) : String? {
        val tenderType = TenderType.values().firstOrNull {
            it.name == paymentMethod.tenderType?.type
        }

        return when (tenderType) {

            // OpenLoop text display = "EXP. ..."
            TenderType.OPENLOOP -> {
                when {
                    paymentMethod.tenderType?.metaData?.expiryDate.isNullOrEmpty() -> ""
                    else -> "EXP. ${paymentMethod.tenderType?.metaData?.expiryDate?.trim()}"
                }
            }

            // current card holder name, falling back to the display text
            TenderType.VIRTUAL_CASH,
            TenderType.DISCOUNT-> {
                when {
                    paymentMethod.tenderType?.metaData?.currentCardHolderName.isNullOrEmpty() -> {
                        if (paymentMethod.tenderType?.metaData?.displayText.isNullOrEmpty()) {
                            ""
                        } else {
                            paymentMethod.tenderType?.metaData?.displayText
                        }
                    }
                    else -> "Shared with: ${paymentMethod.tenderType?.metaData?.currentCardHolderName?.trim()}"
                }

            }

            else -> ""
        }
    }

    private fun getItemDetail4(paymentMethod: PaymentMethod) : String? {
        val tenderType = TenderType.values().firstOrNull {
            it.name == paymentMethod.tenderType?.type
        }

        return when(tenderType) {

            // Virtual Cash text display = Current Balance (Fixed)
            TenderType.VIRTUAL_CASH -> {
                "Current Balance"
            }

            TenderType.DISCOUNT -> {
                if ((paymentMethod.tenderType?.metaData?.discountRate != null) ||
                    (paymentMethod.tenderType?.metaData?.discountLabel != null)) {
                    "Discount"
                } else if (paymentMethod.tenderType?.metaData?.balance != null) {
                    "Current Balance"
                } else {
                    ""
                }
            }
            else -> ""
        }
    }

    private fun getItemDetail5(paymentMethod: PaymentMethod) : String? {
        val tenderType = TenderType.values().firstOrNull {
            it.name == paymentMethod.tenderType?.type
        }
        return when(tenderType) {

            TenderType.DISCOUNT -> {
                if (paymentMethod.tenderType?.metaData?.discountLabel != null) {
                    paymentMethod.tenderType?.metaData?.discountLabel
                } else if (paymentMethod.tenderType?.metaData?.discountRate != null) {
                    "${formatDiscount(paymentMethod.tenderType?.metaData?.discountRate!!)}%"
                } else if (paymentMethod.tenderType?.metaData?.balance != null) {
                    "${paymentMethod.tenderType?.metaData?.balance!!.formatAmount(
                        paymentMethod.tenderType?.metaData?.currencyCode)}"
                } else {
                    ""
                }
            }

            // Virtual Cash text display = Current Balance
            TenderType.VIRTUAL_CASH -> {
                // The !! runs only after the null check on the same chain just above. The balance
                // is formatted with currencyCode, which may be null and is passed to formatAmount
                // as it is.
                if (paymentMethod.tenderType?.metaData?.balance != null) {
                    "${paymentMethod.tenderType?.metaData?.balance!!.formatAmount(
                        paymentMethod.tenderType?.metaData?.currencyCode)}"
                } else {
                    ""
                }
            }
            else -> ""
        }
    }

    /**
     * Shows the info container and the button group together. bind calls neither this nor
     * hideInfoLayout, so rebinding leaves the visibility of these two groups unchanged.
     */
    fun showInfoLayout() {
        showView(mInfoLayout)
        showView(mButtonLayout)
    }

    fun hideInfoLayout() {
        hideView(mInfoLayout)
        hideView(mButtonLayout)
    }

}
