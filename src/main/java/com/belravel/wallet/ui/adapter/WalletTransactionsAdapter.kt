/*
 * Shows the user's transaction history in a RecyclerView, with plain header rows and item rows
 * that switch between a collapsed summary and an expanded receipt. setTransactionList replaces the
 * list. getItemViewType chooses a header or an item for each position, and onCreateViewHolder
 * inflates the matching layout. A tap on a collapsed row marks its Transaction as expanded,
 * records currentPos and hands the transaction to the click listener. The row is not redrawn at
 * that point. When setTransactionDetails runs, it stores line items and tender types in fields
 * shared by the whole adapter. It then collapses the row recorded in prevPos and redraws the row
 * for the given transaction, which now binds as expanded and draws those shared lists.
 */
package com.belravel.wallet.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belravel.wallet.core.data.tendertype.TenderTypeObject
import com.belravel.wallet.core.data.transaction.Transaction
import com.belravel.wallet.core.data.transaction.TransactionItemDetails
import com.belravel.wallet.core.data.transaction.TransactionLineItem
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.LineItemDetailLayout
import com.belravel.wallet.ui.util.OnItemClickListener
import com.belravel.wallet.ui.util.TenderTypeDetailLayout
import com.belravel.wallet.ui.util.formatAmount
import com.belravel.wallet.ui.util.formatDate
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.showView

import java.math.BigDecimal

/**
 * Adapter that maintains the list of users transaction history, and generates the item views
 * for new items in the list that is drawn.
 */
class WalletTransactionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * List of the transactions to populate
     */
    internal var mTransactions: List<Transaction> = ArrayList()

    /**
     * Tracks the previously clicked menu item, so that it can be collapsed when a new one is
     * expanded
     */
    private var prevPos = 0
    /**
     * Position of the row most recently tapped to expand, or -1 before any tap. prevPos is written
     * by bind whenever a row is drawn expanded. collapseList leaves that row alone when it equals
     * currentPos, so tapping the row that is already expanded does not collapse it.
     */
    internal var currentPos = -1

    /**
     * Indicates that an item in this adapter list is a header
     */
    private val HEADER_VIEW_TYPE = 1

    /**
     * Indicates that an item in the list is an item view to render data for
     */
    private val ITEM_VIEW_TYPE = 2

    /**
     * Tracks some listeners
     */
    private var mTransactionClickListener: OnItemClickListener<Transaction>? = null

    /**
     * Store the currently fetched transaction item's details for the view that is currently
     * expanded.
     */
    private var details: List<TransactionLineItem> = emptyList()
    /**
     * Like details, this holds one set for the whole adapter rather than one per transaction. Any
     * row bound as expanded draws these lists, whichever transaction they were fetched for.
     */
    private var tenderTypes: List<TenderTypeObject> = emptyList()

    /**
     * Any view type other than HEADER_VIEW_TYPE, including the -1 from getItemViewType, gets the
     * item layout and the current click listener. A listener set after a holder is created does
     * not reach that holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_VIEW_TYPE) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.wallet_item_transaction_header, parent, false)
            TransactionHeaderViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.wallet_item_transaction, parent, false)
            TransactionItemViewHolder(view, mTransactionClickListener)
        }
    }

    /**
     * Called by the RecyclerView to get the total number of transactions in the list
     * Return 0 if the content is not available
     */
    override fun getItemCount(): Int {
        return if (mTransactions.isNotEmpty()) {
            mTransactions.size
        } else 0
    }

    override fun getItemViewType(position: Int): Int {
        if (mTransactions.isNotEmpty()) {
            val transaction = mTransactions[position]
            // A row is a header only when itemType is non-empty and equal to the transaction's own
            // HEADER value. A null or empty itemType, or any other text, gives ITEM_VIEW_TYPE.
            return if (transaction.itemType?.isNotEmpty() == true && transaction.itemType == transaction.HEADER) {
                HEADER_VIEW_TYPE
            } else {
                ITEM_VIEW_TYPE
            }
        }
        // Reached only for an empty list, and getItemCount then returns 0.
        return -1
    }

    /**
     * Binding picks the work by holder class rather than by view type. A holder of any other class
     * is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mTransactions.isNotEmpty()) {
            if (holder is TransactionHeaderViewHolder) {
                holder.bind(mTransactions[position])
            } else if (holder is TransactionItemViewHolder) {
                holder.bind(mTransactions[position])
            }
        }
    }

    /**
     * Replace the list of transactions and redraw the list view.
     */
    fun setTransactionList(data: List<Transaction>) {
        // The list is kept by reference and every row is rebound. prevPos and currentPos are not
        // reset, so they are read as indices into the new list.
        mTransactions = data
        notifyDataSetChanged()
    }

    fun setTransactionClickListener(listener: OnItemClickListener<Transaction>) {
        mTransactionClickListener = listener
    }

    /**
     * When the transaction details are available, set these in the array list so they can be
     * used to populate the detail views when the view gets redrawn.
     */
    fun setTransactionDetails(details: TransactionItemDetails?, t: Transaction?) {
        // A null details object, or null or empty lists, clears the shared fields. The expanded
        // row then hides its line-item and tender-type sections instead of showing data left over
        // from an earlier fetch.
        val lineItems = details?.lineItems
        if (!lineItems.isNullOrEmpty()) {
            this.details = lineItems
        } else {
            this.details = emptyList()
        }
        val detailTenderTypes = details?.tenderTypes
        if (!detailTenderTypes.isNullOrEmpty()) {
            this.tenderTypes = detailTenderTypes
        } else {
            this.tenderTypes = emptyList()
        }
        // The earlier expanded row must be collapsed before the requested row is redrawn, so that
        // only one row keeps the shared details.
        collapseList()
        // The row is found with indexOf, which compares by equals, so t must be equal to an
        // element of mTransactions.
        notifyItemChanged(mTransactions.indexOf(t))
    }

    private fun collapseList() {
        // Example: with prevPos 3, currentPos 5 and 10 rows, row 3 gets isExpanded false and is
        // redrawn as collapsed. With prevPos and currentPos both 5, nothing changes. The bounds
        // check covers a prevPos left over from a longer list.
        if (mTransactions.isNotEmpty() && prevPos != -1 && prevPos < mTransactions.size && prevPos != currentPos) {
            mTransactions[prevPos]?.let {
                mTransactions[prevPos].isExpanded = false
            }
            notifyItemChanged(prevPos)
        }
    }

    /**
     * Layout manager is configured to manage only enough views to cover the visible area of
     * the screen, plus some margin for recycling. When a new item view gets recycled by the
     * manager, onBindViewHolder is called and the view should get updated with the new data.
     */
    inner class TransactionItemViewHolder(itemView: View, listener: OnItemClickListener<Transaction>?) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Gives code holding only the holder a way to reach the adapter that owns it.
         */
        internal val adapter: WalletTransactionsAdapter get() = this@WalletTransactionsAdapter
        /**
         * When this is null, both the expand and collapse icons are hidden and a tap on the
         * collapsed view does nothing.
         */
        var mListener: OnItemClickListener<Transaction>?

        /**
         * Views for the collapsed view
         */
        private val mCollapsedLayout: View
        private val mCollapsedLocation: TextView
        private val mCollapsedLogo: LinearLayout
        private val mCollapsedAmount: TextView
        private val mCollapsedTime: TextView
        private val mExpandIcon: ImageView

        /**
         * Views for the expanded view
         */
        private val mExpandedLayout: View
        private val mExpandedLocation: TextView
        private val mExpandedLogo: LinearLayout
        private val mExpandedAmount: TextView
        private val mExpandedInfoLabel: TextView
        private val mCollapseIcon: ImageView

        /**
         * Detail view subsections
         */
        private val mDetailLayout: LinearLayout
        private val mSubTotalLayout: LinearLayout
        private val mSubTotalAmount: TextView
        private val mTotalLayout: LinearLayout
        private val mTotalAmount: TextView
        private val mTaxLayout: LinearLayout
        private val mTaxAmount: TextView
        private val mRemainingLayout: LinearLayout
        private val mRemainingAmount: TextView
        private val mDiscountLayout: LinearLayout
        private val mDiscountAmount: TextView
        private val mLineItemsLayout: LinearLayout
        private val mTenderTypesLayout: LinearLayout

        /**
         * The views are looked up once, when the holder is created, and reused on each bind. The
         * detail rows are searched inside the details container and the other expanded views
         * inside the expanded layout, so these ids must sit under those parents.
         */
        init {
            mCollapsedLayout = itemView.findViewById(R.id.wallet_transaction_collapsed_view)
            mCollapsedLocation = mCollapsedLayout.findViewById(R.id.wallet_transaction_collapsed_location)
            mCollapsedLogo = mCollapsedLayout.findViewById(R.id.wallet_transaction_collapsed_logo_container)
            mCollapsedAmount = mCollapsedLayout.findViewById(R.id.wallet_transaction_collapsed_amount)
            mCollapsedTime = mCollapsedLayout.findViewById(R.id.wallet_transaction_collapsed_time)
            mExpandIcon = mCollapsedLayout.findViewById(R.id.wallet_transaction_expand_icon)
            mExpandedLayout = itemView.findViewById(R.id.wallet_transaction_expanded_view)
            mExpandedLocation = mExpandedLayout.findViewById(R.id.wallet_transaction_expanded_location)
            mExpandedLogo = mExpandedLayout.findViewById(R.id.wallet_transaction_expanded_logo_container)
            mExpandedAmount = mExpandedLayout.findViewById(R.id.wallet_transaction_expanded_amount)
            mExpandedInfoLabel = mExpandedLayout.findViewById(R.id.wallet_transaction_info_label)
            mCollapseIcon = mExpandedLayout.findViewById(R.id.wallet_transaction_collapse_icon)
            mDetailLayout = mExpandedLayout.findViewById(R.id.wallet_transaction_details_container)
            mSubTotalLayout = mDetailLayout.findViewById(R.id.wallet_transaction_subtotal_container)
            mSubTotalAmount = mDetailLayout.findViewById(R.id.wallet_transaction_subtotal_amount)
            mTotalLayout = mDetailLayout.findViewById(R.id.wallet_transaction_total_container)
            mTotalAmount = mDetailLayout.findViewById(R.id.wallet_transaction_total_amount)
            mTaxLayout = mDetailLayout.findViewById(R.id.wallet_transaction_tax_container)
            mTaxAmount = mDetailLayout.findViewById(R.id.wallet_transaction_tax_amount)
            mRemainingLayout = mDetailLayout.findViewById(R.id.wallet_transaction_remaining_amount_container)
            mRemainingAmount = mDetailLayout.findViewById(R.id.wallet_transaction_remaining_amount)
            mDiscountLayout = mDetailLayout.findViewById(R.id.wallet_transaction_discount_container)
            mDiscountAmount = mDetailLayout.findViewById(R.id.wallet_transaction_discount_amount)
            mLineItemsLayout = mExpandedLayout.findViewById(R.id.wallet_transaction_line_items_container)
            mTenderTypesLayout = mExpandedLayout.findViewById(R.id.wallet_transaction_tender_types_container)
            mListener = listener
        }

        /**
         *  Set the views to the record values
         */
        fun bind(transaction: Transaction?) {
            transaction?.let {
                if (transaction.isExpanded) {
                    // Records this row as the one to collapse on the next setTransactionDetails
                    // call. Because this happens on every bind of an expanded row, it is the last
                    // expanded row drawn that gets tracked.
                    prevPos = adapterPosition
                    setupExpandedView(it)
                } else {
                    setupCollapsedView(it)
                }
                // The icons are there only when a tap can do something, which means a listener is
                // present.
                if (mListener != null) {
                    showView(mExpandIcon)
                    showView(mCollapseIcon)
                } else {
                    hideView(mExpandIcon)
                    hideView(mCollapseIcon)
                }
                // Tapping the expanded view collapses the item
                mExpandedLayout.setOnClickListener {
                    // The listeners are set again on every bind so they capture the transaction
                    // now bound to this recycled holder. A tap here only clears the flag, and the
                    // redraw through notifyItemChanged then binds the collapsed view.
                    transaction.isExpanded = false
                    notifyItemChanged(adapterPosition)
                }
                // Tapping the collapsed view expands the item and asks the listener for its details
                mCollapsedLayout.setOnClickListener {
                    mListener?.let { clickListener ->
                        currentPos = adapterPosition
                        // The flag is set before the listener is called, but nothing redraws the
                        // row here. It stays collapsed on screen until it is notified, for example
                        // by setTransactionDetails.
                        transaction.isExpanded = true
                        clickListener.onItemClick(transaction)
                    }
                }
            }
        }

        /**
         *  Don't show all the line items and tender type details, but only the icons listed
         */
        private fun setupCollapsedView(transaction: Transaction) {
            showView(mCollapsedLayout)
            hideView(mExpandedLayout)
            // A recycled holder still has the logos from its last bind, so they are cleared before
            // this transaction's logos are added.
            mCollapsedLogo.removeAllViews()
            if (!transaction.tenderTypes.isNullOrEmpty()) {
                for (tenderType in transaction.tenderTypes!!) {
                    val logo = ImageView(mCollapsedLogo.context)
                    // Each logo is given a fixed 200 by 100 pixel box, and FIT_CENTER scales the
                    // image to fit inside that box.
                    val layoutParams = LinearLayout.LayoutParams(200, 100)
                    logo.layoutParams = layoutParams
                    logo.scaleType = ImageView.ScaleType.FIT_CENTER
                    // A tender type with a null or empty logo URL still adds an ImageView, but
                    // hideView is called on it. The URL is trimmed before it is loaded.
                    if (tenderType?.metaData?.logoUrl?.isNotEmpty() == true) {
                        showView(logo)
                        ImageLoader.getInstance().loadImageFromUrl(logo.context, tenderType?.metaData?.logoUrl?.trim(), logo)
                    } else {
                        hideView(logo)
                    }
                    mCollapsedLogo.addView(logo)
                }
            }
            // A null amount hides the amount view; otherwise it is formatted with the
            // transaction's currency code.
            transaction.amount?.let {
                showView(mCollapsedAmount)
                mCollapsedAmount.text = formatAmount(it, transaction.currencyCode)
            } ?: run {
                hideView(mCollapsedAmount)
            }
            // The location is used first. An empty or null location falls back to
            // metaData.displayText, and the view is hidden when both are empty.
            if (transaction.location?.isNotEmpty() == true) {
                showView(mCollapsedLocation)
                mCollapsedLocation.text = transaction.location
            }else if (transaction.metaData?.displayText?.isNotEmpty() == true) {
                showView(mCollapsedLocation)
                mCollapsedLocation.text = transaction.metaData?.displayText
            } else {
                hideView(mCollapsedLocation)
            }
            // The timestamp goes through formatDate with a pattern whose quoted dot is a literal
            // character. An empty result hides the time view.
            transaction.timestamp?.let {
                val formattedTime = formatDate(it, "h'.'mma")
                if (formattedTime.isNotEmpty()) {
                    showView(mCollapsedTime)
                    mCollapsedTime.text = formattedTime
                } else {
                    hideView(mCollapsedTime)
                }
            }
        }

        /**
         * Expand layout to show all the detailed information - logos for all tender types,
         * and lists of all line items and tender types
         */
        private fun setupExpandedView(transaction: Transaction) {
            hideView(mCollapsedLayout)
            showView(mExpandedLayout)
            mExpandedLogo.removeAllViews()
            // The info label appears only when at least one tender type is present.
            if (!transaction.tenderTypes.isNullOrEmpty()) {
                showView(mExpandedInfoLabel)
                for (tenderType in transaction.tenderTypes!!) {
                    val logo = ImageView(mCollapsedLogo.context)
                    val layoutParams = LinearLayout.LayoutParams(200, 100)
                    logo.layoutParams = layoutParams
                    logo.scaleType = ImageView.ScaleType.FIT_CENTER
                    if (tenderType?.metaData?.logoUrl?.isNotEmpty() == true) {
                        showView(logo)
                        ImageLoader.getInstance().loadImageFromUrl(logo.context, tenderType?.metaData?.logoUrl?.trim(), logo)
                    } else {
                        hideView(logo)
                    }
                    if (logo.parent != null) {
                        (logo.parent as ViewGroup).removeView(logo)
                    }
                    mExpandedLogo.addView(logo)
                }
            } else {
                hideView(mExpandedInfoLabel)
            }
            transaction.amount?.let {
                showView(mExpandedAmount)
                mExpandedAmount.text = formatAmount(it, transaction.currencyCode)
            } ?: run {
                hideView(mExpandedAmount)
            }
            if (transaction.location?.isNotEmpty() == true) {
                showView(mExpandedLocation)
                mExpandedLocation.text = transaction.location
            }else if (transaction.metaData?.displayText?.isNotEmpty() == true) {
                showView(mExpandedLocation)
                mExpandedLocation.text = transaction.metaData?.displayText
            } else {
                hideView(mExpandedLocation)
            }
            // The totals come from the transaction itself, while the line items and tender types
            // come from the adapter-wide lists filled by setTransactionDetails.
            addTransactionDetail(transaction)
            addLineItems()
            addTenderTypes()
        }

        /**
         * Check and show the appropriate transaction details based on the information present
         * in the object
         */
        private fun addTransactionDetail(transaction: Transaction) {
            // Each amount row follows the same rule: a null amount, an amount that compares equal
            // to zero, or an empty formatted string hides the row. compareTo is used rather than
            // equals, so a BigDecimal of 0.00 counts as zero even though its scale differs.
            transaction.subTotalAmount?.let { amount ->
                if (amount.compareTo(BigDecimal.ZERO) != 0) {
                    val formattedPrice = formatAmount(amount, transaction.currencyCode)
                    if (!TextUtils.isEmpty(formattedPrice)) {
                        showView(mSubTotalLayout)
                        mSubTotalAmount.text = formattedPrice
                    } else {
                        hideView(mSubTotalLayout)
                    }
                } else {
                    hideView(mSubTotalLayout)
                }
            } ?: run {
                hideView(mSubTotalLayout)
            }
            transaction.discountAmount?.let { amount ->
                if (amount.compareTo(BigDecimal.ZERO) != 0) {
                    val discountVal = formatAmount(amount, transaction.currencyCode)
                    if (!TextUtils.isEmpty(discountVal)) {
                        showView(mDiscountLayout)
                        // A minus sign is placed in front of whatever formatAmount returns, so the
                        // discount reads as a reduction.
                        mDiscountAmount.text = "-".plus(discountVal)
                    } else {
                        hideView(mDiscountLayout)
                    }
                } else {
                    hideView(mDiscountLayout)
                }
            } ?: run {
                hideView(mDiscountLayout)
            }
            transaction.taxAmount?.let { amount ->
                if (amount.compareTo(BigDecimal.ZERO) != 0) {
                    val formattedPrice = formatAmount(amount, transaction.currencyCode)
                    if (!TextUtils.isEmpty(formattedPrice)) {
                        showView(mTaxLayout)
                        mTaxAmount.text = formattedPrice
                    } else {
                        hideView(mTaxLayout)
                    }
                } else {
                    hideView(mTaxLayout)
                }
            } ?: run {
                hideView(mTaxLayout)
            }

            transaction.remainingAmount?.let { amount ->
                if (amount.compareTo(BigDecimal.ZERO) != 0) {
                    val formattedPrice = formatAmount(amount, transaction.currencyCode)
                    if (!TextUtils.isEmpty(formattedPrice)) {
                        showView(mRemainingLayout)
                        mRemainingAmount.text = formattedPrice
                    } else {
                        hideView(mRemainingLayout)
                    }
                } else {
                    hideView(mRemainingLayout)
                }
            } ?: run {
                hideView(mRemainingLayout)
            }
            // The total row shows the same amount value as the header amount. Unlike the header,
            // it is hidden when that value is zero.
            transaction.amount?.let { amount ->
                if (amount.compareTo(BigDecimal.ZERO) != 0) {
                    val formattedPrice = formatAmount(amount, transaction.currencyCode)
                    if (!TextUtils.isEmpty(formattedPrice)) {
                        showView(mTotalLayout)
                        mTotalAmount.text = formattedPrice
                    } else {
                        hideView(mTotalLayout)
                    }
                } else {
                    hideView(mTotalLayout)
                }
            } ?: run {
                hideView(mTotalLayout)
            }
        }

        /**
         * Add the list of item layouts for the purchased items
         */
        private fun addLineItems() {
            // Rows with a null or empty title are skipped. Quantity is shown through toString, and
            // a price is set only when totalAmount is non-null. If any row throws, the whole
            // container is hidden, though rows added before the failure stay inside it.
            if (details!!.isNotEmpty()) {
                showView(mLineItemsLayout)
                mLineItemsLayout.removeAllViews()
                try {
                    for (item in details!!) {
                        if (item?.title?.isNotEmpty() == true) {
                            val itemLayout = LineItemDetailLayout(mLineItemsLayout.context)
                            itemLayout.setItemName(item.title)
                            itemLayout.setItemQuantity(item.quantity.toString())
                            item.totalAmount?.let {
                                itemLayout.setItemPrice(formatAmount(it, item.currencyCode))
                            }
                            mLineItemsLayout.addView(itemLayout)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideView(mLineItemsLayout)
                }
            } else {
                hideView(mLineItemsLayout)
            }
        }

        /**
         * Add layouts for the user's tender types
         */
        private fun addTenderTypes() {
            // A tender type gets a row only when it is non-null, has an amount and has a non-empty
            // logo URL. Its price uses the currency code from its metadata. If every entry is
            // skipped, the container is still shown but stays empty. An exception hides the
            // container, as in addLineItems.
            if (tenderTypes.isNotEmpty()) {
                showView(mTenderTypesLayout)
                mTenderTypesLayout.removeAllViews()
                try {
                    for (tenderType in tenderTypes) {
                        tenderType?.let {
                            it.amount?.let {
                                if (tenderType.metaData?.logoUrl?.isNotEmpty() == true) {
                                    val tenderTypeLayout = TenderTypeDetailLayout(mLineItemsLayout.context)
                                    tenderTypeLayout.setImageUrl(tenderType.metaData?.logoUrl)
                                    tenderTypeLayout.setItemPrice(formatAmount(tenderType.amount!!, tenderType.metaData?.currencyCode))
                                    mTenderTypesLayout.addView(tenderTypeLayout)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideView(mTenderTypesLayout)
                }
            } else {
                hideView(mTenderTypesLayout)
            }
        }
    }
}
