/*
 * Shows a paginated list of transactions, choosing a view holder class for each transaction
 * subtype. setData replaces the whole list, the markets and the auth user, then refreshes
 * everything. The pagination base class calls the Internal methods: a position maps to a subtype,
 * the subtype to a view type id, and the id to a holder, some of which format amounts with the
 * injected currency formatter. Every row spans the full grid width.
 */
package com.galrotro.android.dayofevent.history

import android.view.ViewGroup
import com.galrotro.android.dayofevent.history.viewholder.transaction.ViewHolderTransaction
import com.galrotro.android.dayofevent.history.viewholder.transaction.ViewHolderTransactionDefault
import com.galrotro.android.dayofevent.history.viewholder.transaction.ViewHolderTransactionListing
import com.galrotro.android.dayofevent.history.viewholder.transaction.ViewHolderTransactionPurchase
import com.galrotro.android.dayofevent.history.viewholder.transaction.ViewHolderTransactionSale
import com.galrotro.android.dayofevent.history.viewholder.transaction.ViewHolderTransactionThirdParty
import com.galrotro.android.dayofevent.history.viewholder.transaction.ViewHolderTransactionTransfer
import com.galrotro.android.dayofevent.history.viewholder.transaction.ViewHolderTransactionUserIngestion
import com.galrotro.android.ui.adapter.PaginatedAdapter
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.api.model.transactions.Transaction
import com.galrotro.api.model.transactions.TransactionDefault
import com.galrotro.api.model.transactions.TransactionListing
import com.galrotro.api.model.transactions.TransactionPurchase
import com.galrotro.api.model.transactions.TransactionSale
import com.galrotro.api.model.transactions.TransactionThirdParty
import com.galrotro.api.model.transactions.TransactionTransfer
import com.galrotro.api.model.transactions.TransactionUserIngestion
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.user.AuthUser

public class TransactionsAdapter(private val currencyFormatter: (Number, CurrencyCode) -> String) :
    PaginatedAdapter<ViewHolderTransaction>() {

  /**
   * Stays null until setData runs, and is passed as is to each holder at bind time.
   */
  private var markets: List<LegacyMarket>? = null
  private var authUser: AuthUser? = null
  /**
   * The adapter owns this list: setData clears and refills it, so later changes to the caller's
   * list are not seen here.
   */
  private val transactions = mutableListOf<Transaction>()

  fun setData(markets: List<LegacyMarket>, authUser: AuthUser, transactions: List<Transaction>) {
    this.markets = markets
    this.authUser = authUser
    this.transactions.clear()
    this.transactions.addAll(transactions)

    // Full refresh with no diffing, so every visible row is rebound.
    notifyDataSetChanged()
  }

  override fun getItemCountInternal(): Int {
    return transactions.size
  }

  override fun getItemViewTypeInternal(position: Int): Int {
    // This when has no else, so it compiles only because Transaction is sealed. Adding a subtype
    // forces a new branch here.
    return when (transactions[position]) {
      is TransactionListing -> TYPE_TRANSACTION_LISTING
      is TransactionPurchase -> TYPE_TRANSACTION_PURCHASE
      is TransactionSale -> TYPE_TRANSACTION_SALE
      is TransactionThirdParty -> TYPE_TRANSACTION_THIRD_PARTY
      is TransactionTransfer -> TYPE_TRANSACTION_TRANSFER
      is TransactionUserIngestion -> TYPE_TRANSACTION_USER_INGESTION
      is TransactionDefault -> TYPE_TRANSACTION_DEFAULT
    }
  }

  /**
   * Purchase, sale and listing holders need a non-null auth user and fail through requireAuthUser
   * if setData has not run. Transfer, ingestion and third-party holders accept the nullable value.
   * For example, a TransactionSale yields id 6 and so gets a ViewHolderTransactionSale.
   */
  override fun onCreateViewHolderInternal(parent: ViewGroup, viewType: Int): ViewHolderTransaction {
    return when (viewType) {
      TYPE_TRANSACTION_DEFAULT -> ViewHolderTransactionDefault(parent)
      TYPE_TRANSACTION_PURCHASE -> ViewHolderTransactionPurchase(parent, requireAuthUser(), currencyFormatter)
      TYPE_TRANSACTION_TRANSFER -> ViewHolderTransactionTransfer(parent, authUser)
      TYPE_TRANSACTION_SALE -> ViewHolderTransactionSale(parent, requireAuthUser(), currencyFormatter)
      TYPE_TRANSACTION_LISTING -> ViewHolderTransactionListing(parent, requireAuthUser(), currencyFormatter)
      TYPE_TRANSACTION_USER_INGESTION -> ViewHolderTransactionUserIngestion(parent, authUser)
      TYPE_TRANSACTION_THIRD_PARTY -> ViewHolderTransactionThirdParty(parent, authUser)
      else -> ViewHolderTransactionDefault(parent)
    }
  }

  /**
   * checkNotNull throws IllegalStateException with this message when authUser is still null.
   */
  private fun requireAuthUser() = checkNotNull(authUser) { "AuthUser expected to be non-null at this point. Did you call setData() with an AuthUser?" }

  override fun onBindViewHolderInternal(holder: ViewHolderTransaction, position: Int) {
    holder.bindData(transactions[position], markets)
  }

  /**
   * Returning max makes each row take every span, so a grid still shows one transaction per row.
   */
  override fun getSpanCountForPosition(position: Int, max: Int): Int {
    return max
  }

  /**
   * Each id must stay unique and must match in both getItemViewTypeInternal and
   * onCreateViewHolderInternal.
   */
  companion object {
    private const val TYPE_TRANSACTION_DEFAULT = 3
    private const val TYPE_TRANSACTION_PURCHASE = 4
    private const val TYPE_TRANSACTION_TRANSFER = 5
    private const val TYPE_TRANSACTION_SALE = 6
    private const val TYPE_TRANSACTION_LISTING = 7
    private const val TYPE_TRANSACTION_USER_INGESTION = 8
    private const val TYPE_TRANSACTION_THIRD_PARTY = 9
  }
}
