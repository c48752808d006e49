/*
 * Binds a ticket group into a list row: it finds the group container and the ticket info view in
 * the row, then fills the info view from the group's event and ownership quantity. The print-image
 * option is shown only when at least one owned ticket has no barcode URL and the group is not
 * mobile-only. Its image loader field is filled by the transactions injector taken from the view's
 * context.
 */
package com.galrotro.android.dayofevent.history.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galrotro.android.dagger.GalroTroDaggerUtils;
import com.galrotro.android.dayofevent.history.R;
import com.galrotro.android.dayofevent.history.TicketInfoView;
import com.galrotro.android.dayofevent.history.dagger.TransactionsInjector;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.ui.adapter.viewholders.ViewHolderData;
import com.galrotro.domain.common.model.tickets.DisplayMethod;
import com.galrotro.domain.common.model.tickets.Ticket;
import com.galrotro.domain.common.model.tickets.TicketGroup;

import javax.inject.Inject;

public class ViewHolderTicketGroup extends ViewHolderData<TicketGroup> {

    @Inject protected SgImageLoader picasso;

    public ViewGroup layoutTicketGroup;
    public TicketInfoView viewTicketInfo;

    public ViewHolderTicketGroup(View itemView) {
        super(itemView);

        // Views are looked up and injection runs before the row is disabled, so the fields are set
        // once the constructor returns.
        initialize();
        itemView.setEnabled(false);
    }

    private void initialize() {
        layoutTicketGroup = itemView.findViewById(R.id.layout_ticket_group);
        viewTicketInfo = itemView.findViewById(R.id.view_ticket_info);

        // The component returned for this context must implement TransactionsInjector, or this
        // cast throws ClassCastException.
        TransactionsInjector injector = (TransactionsInjector) GalroTroDaggerUtils.getViewComponent(itemView.getContext());
        injector.inject(this);
    }

    @Override
    protected void onBindData(TicketGroup ticketGroup) {
        viewTicketInfo.bindData(ticketGroup, ticketGroup.event, ticketGroup.ownershipQuantity);
        // Reset first, because a reused holder may still have the option turned on from an earlier
        // group.
        viewTicketInfo.setImagePrintEnabled(false);

        if (ticketGroup.getTickets() != null) {
            for (Ticket ticket : ticketGroup.getTickets()) {
                // A ticket matches when it is owned and its barcode is null or has an empty URL;
                // for example, tickets [not owned; owned, URL "a"; owned, no barcode] match at the
                // third one.
                if (ticket.isOwner() && (ticket.getBarcode() == null || TextUtils.isEmpty(ticket.getBarcode().getUrl()))) {
                    // A mobile-only group keeps printing disabled even when a ticket matches.
                    if (ticketGroup.displayMethod != DisplayMethod.MOBILE_ONLY) {
                        viewTicketInfo.setImagePrintEnabled(true);
                    }
                    // The loop stops at the first match whatever the display method, because later
                    // tickets cannot change the result.
                    break;
                }
            }
        }
    }
}
