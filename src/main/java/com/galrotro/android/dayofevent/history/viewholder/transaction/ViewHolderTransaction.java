/*
 * Base for transaction rows in a list. By default its constructor builds a ticket-group holder
 * over the same row view and hides that holder's quantity display. Subclasses fill the row in
 * bindData from a transaction and a list of markets, and may call bindTicketGroup to show or hide
 * the ticket-group section.
 */
package com.galrotro.android.dayofevent.history.viewholder.transaction;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotro.android.dayofevent.history.viewholder.ViewHolderTicketGroup;
import com.galrotro.api.model.markets.LegacyMarket;
import com.galrotro.api.model.transactions.Transaction;
import com.galrotro.domain.common.model.event.Event;
import com.galrotro.domain.common.model.tickets.TicketGroup;

import java.util.List;

public abstract class ViewHolderTransaction extends RecyclerView.ViewHolder {

    private ViewHolderTicketGroup viewHolderTicketGroup;

    public ViewHolderTransaction(View itemView) {
        // The one-argument form always builds the ticket-group holder.
        this(itemView, true);
    }

    public ViewHolderTransaction(View itemView, boolean addTicketGroup) {
        super(itemView);

        // With false, the field stays null, so a subclass built this way must not call
        // bindTicketGroup.
        if (addTicketGroup) {
            viewHolderTicketGroup = new ViewHolderTicketGroup(itemView);
            viewHolderTicketGroup.viewTicketInfo.setQuantityEnabled(false);
        }
    }

    public abstract void bindData(Transaction transaction, List<LegacyMarket> markets);

    protected void bindTicketGroup(TicketGroup ticketGroup, Event event) {
        // Either value missing hides the whole ticket-group section instead of binding partial
        // data.
        if (ticketGroup == null || event == null) {
            viewHolderTicketGroup.layoutTicketGroup.setVisibility(View.GONE);
            return;
        }

        // Made visible again because a reused row may have been hidden by an earlier bind.
        viewHolderTicketGroup.layoutTicketGroup.setVisibility(View.VISIBLE);

        // The event is written into the passed group before binding, so the group object the
        // caller gave is changed and the holder reads the event from it.
        ticketGroup.event = event;
        viewHolderTicketGroup.bindData(ticketGroup);
    }
}
