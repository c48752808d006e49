/*
 * Shows a list of payment methods in which some entries act as section headers. Each entry's
 * itemType picks a header or an item row layout, and the same stored list drives both the type
 * lookup and binding by position. The click listener reaches rows only through the
 * PaymentOptionViewHolder constructor, so it has to be set before rows are created; holders built
 * earlier receive null.
 */
package com.belravel.wallet.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.OnItemClickListener

class AddPaymentMethodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mAddPaymentMethodListener: OnItemClickListener<PaymentMethod>? = null

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any code
     * other than the header one, including -1, yields an item row.
     */
    private val HEADER_VIEW_TYPE = 1
    private val ITEM_VIEW_TYPE = 2

    private var mPaymentOptions: List<PaymentMethod> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_VIEW_TYPE) {
            val itemLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.wallet_item_header, parent, false)
            HeaderViewHolder(itemLayout)
        } else {
            val itemLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.wallet_item_add_payment_method, parent, false)
            PaymentOptionViewHolder(itemLayout, mAddPaymentMethodListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mPaymentOptions.isNotEmpty()) {
            if (holder is PaymentOptionViewHolder) {
                (holder as PaymentOptionViewHolder).bind(mPaymentOptions[position])
            } else if (holder is HeaderViewHolder) {
                (holder as HeaderViewHolder).bind(mPaymentOptions[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return if (mPaymentOptions.isNotEmpty()) {
            mPaymentOptions.size
        } else {
            0
        }
    }

    /**
     * A row is a header only when its itemType is non-empty and equals that item's HEADER value.
     * With an empty list getItemCount is 0, so RecyclerView does not ask for a type and the -1
     * branch is not reached.
     */
    override fun getItemViewType(position: Int): Int {
        if (!mPaymentOptions.isNullOrEmpty()) {
            val paymentOption = mPaymentOptions[position]

            if (!paymentOption.itemType.isNullOrEmpty() && paymentOption.itemType == paymentOption.HEADER) {
                return HEADER_VIEW_TYPE
            } else {
                return ITEM_VIEW_TYPE
            }
        } else {
            return -1
        }
    }

    /**
     * Only swaps the list reference; no change notification is sent here.
     */
    fun setData(list: List<PaymentMethod>) {
        mPaymentOptions = list
    }

    fun setAddPaymentMethodListener(listener: OnItemClickListener<PaymentMethod>) {
        mAddPaymentMethodListener = listener
    }
}
