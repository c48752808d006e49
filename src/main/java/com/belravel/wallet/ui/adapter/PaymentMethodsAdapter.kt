/*
 * Shows a list of PaymentMethod items as stacked cards, choosing a collapsed or an expanded layout
 * for each item from its isExpanded flag. Callers supply the items with setPaymentMethodList and
 * the add-to-wallet flag with setAddToWalletEnabled, and both redraw every row. Tapping any card
 * but the last toggles its isExpanded flag and rebinds that row, which swaps its layout. The
 * showDetail flag on each item records what the next bind or tap of an expanded card will do to
 * its detail section.
 */
package com.belravel.wallet.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.ui.R

internal class PaymentMethodsAdapter(private val mButtonListener: PaymentMethodButtonListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and read by onCreateViewHolder to pick the
     * layout; any value other than TYPE_LARGE gets the collapsed layout.
     */
    private val TYPE_SMALL = 1
    private val TYPE_LARGE = 2
    private var mPaymentMethods = listOf<PaymentMethod>()
    /**
     * Passed only to expanded holders; a change reaches the screen through the full redraw in
     * setAddToWalletEnabled.
     */
    private var addToWalletEnabled = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_LARGE) {
            return PaymentMethodLargeViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.wallet_item_payment_method_expanded,
                            parent,
                            false),
                    mButtonListener)
        }

        return PaymentMethodSmallViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.wallet_item_payment_method_collapsed,
                        parent,
                        false),
                mButtonListener)
    }

    override fun getItemCount(): Int {
        return if (mPaymentMethods.isNotEmpty()) mPaymentMethods.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // An empty list falls back to TYPE_SMALL without indexing into it.
        return if (mPaymentMethods.isNotEmpty()) {
            if (mPaymentMethods[position].isExpanded) {
                TYPE_LARGE
            } else {
                TYPE_SMALL
            }
        } else TYPE_SMALL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mPaymentMethods.isNotEmpty()) {
            val itemViewType = getItemViewType(position)

            val paymentMethodItem = mPaymentMethods[position]

            // Later items are stacked above earlier ones
            holder.itemView.elevation = 50f * position

            if (itemViewType == TYPE_LARGE) {
                holder as PaymentMethodLargeViewHolder
                holder.bind(paymentMethodItem, addToWalletEnabled)
                // Each bind of an expanded card flips the detail section
                if (paymentMethodItem.showDetail) {
                    holder.showInfoLayout()
                    paymentMethodItem.showDetail = false
                } else {
                    holder.hideInfoLayout()
                    paymentMethodItem.showDetail = true
                }
            } else {
                holder as PaymentMethodSmallViewHolder
                holder.bind(paymentMethodItem)
            }

            // The listener captures the position and item from this bind, and is replaced on every
            // bind of the holder.
            holder.itemView.setOnClickListener {
                // Any card but the last toggles its layout. For example, tapping a collapsed card
                // sets isExpanded to true and showDetail to true, so the rebind picks TYPE_LARGE,
                // shows the detail section and then sets showDetail back to false.
                if (position != mPaymentMethods.size - 1) {
                    paymentMethodItem.isExpanded = !paymentMethodItem.isExpanded
                    paymentMethodItem.showDetail = true
                    notifyItemChanged(position)
                } else if (holder is PaymentMethodLargeViewHolder) {

                    if (paymentMethodItem.showDetail) {
                        holder.showInfoLayout()
                        paymentMethodItem.showDetail = false
                    } else {
                        holder.hideInfoLayout()
                        paymentMethodItem.showDetail = true
                    }
                }
            }
        }
    }

    /**
     * The list is kept as given, so the isExpanded and showDetail changes made here are written
     * onto the caller's PaymentMethod objects.
     */
    fun setPaymentMethodList(data: List<PaymentMethod>) {
        mPaymentMethods = data
        notifyDataSetChanged()
    }

    /**
     * Only expanded cards receive this flag, through bind.
     */
    fun setAddToWalletEnabled(addToWalletEnabled: Boolean) {
        this.addToWalletEnabled = addToWalletEnabled
        notifyDataSetChanged()
    }
}
