/*
 * Base RecyclerView holder for ticket-history rows that finds the shared avatar, summary and info
 * views and injects its own CrashReporter. Subclasses fill those views in their bind methods,
 * using the protected authUser for the avatar.
 */
package com.galrotro.android.dayofevent.history.viewholder.history

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.dayofevent.history.R
import com.galrotro.android.dayofevent.history.dagger.TransactionsInjector
import com.galrotro.android.ui.view.UserAvatarView
import com.galrotro.domain.common.model.user.AuthUser

import javax.inject.Inject

abstract class ViewHolderHistory(
    itemView: View,
    protected var authUser: AuthUser,
) : RecyclerView.ViewHolder(itemView) {

    @Inject
    lateinit var crashReporter: CrashReporter

    val userAvatarView: UserAvatarView = itemView.findViewById(R.id.user)
    val textSummary: TextView = itemView.findViewById(R.id.text_summary)
    val textInfo: TextView = itemView.findViewById(R.id.text_history)

    /**
     * Runs after the view lookups above, so subclasses can use crashReporter once construction
     * ends; the view component must implement TransactionsInjector or the cast throws.
     */
    init {
        (itemView.context.getViewComponent() as TransactionsInjector).inject(this)
    }
}
