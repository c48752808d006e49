/*
 * A vertical layout that inflates a ticket-info layout into itself, keeps references to its child
 * views and fills them from a ticket group, its event and a quantity. Every constructor ends in
 * initialize, which injects the date formatter (except in edit mode), inflates the layout and then
 * looks up the children. bindData must run after construction, and outside edit mode it relies on
 * the injected formatter. Two setters show or hide the print icon and the quantity text.
 */
package com.galrotro.android.dayofevent.history;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.galrotro.android.dagger.GalroTroDaggerUtils;
import com.galrotro.android.sdk.ticket.util.TicketUtils;
import com.galrotro.android.ui.view.PrettyBreakTextView;
import com.galrotro.android.utilities.datetime.EventDateFormatter;
import com.galrotro.domain.common.model.event.Event;
import com.galrotro.domain.common.model.tickets.TicketGroup;

import javax.inject.Inject;

public class TicketInfoView extends LinearLayoutCompat {

    /**
     * Set through Injector in initialize; it stays null in edit mode, where injection is skipped,
     * yet bindData calls it.
     */
    @Inject public EventDateFormatter eventDateFormatter;

    public TextView textTitle;
    public TextView textSetting;
    public TextView textTicketQuantity;
    public ImageView imageTicketIndicator;
    public PrettyBreakTextView textTicketInfo;
    public ImageView imagePrint;

    public TicketInfoView(Context context) {
        super(context);
        initialize();
    }

    public TicketInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TicketInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Order matters: findViewById can only find the children after inflate has attached them to
     * this view.
     */
    public void initialize() {
        // isInEditMode is true in layout preview tools, which have no view component to inject
        // from.
        if (!isInEditMode()) {
            // The cast throws ClassCastException if the component obtained from the context does
            // not implement Injector.
            Injector component = (Injector) GalroTroDaggerUtils.getViewComponent(getContext());
            component.inject(this);
        }

        setOrientation(LinearLayoutCompat.VERTICAL);

        // Passing this as the root attaches the layout's children directly to this view.
        inflate(getContext(), R.layout.sg_view_ticket_info, this);

        textTitle = this.findViewById(R.id.text_title);
        textSetting = this.findViewById(R.id.text_setting);
        textTicketQuantity = this.findViewById(R.id.text_ticket_quantity);
        imageTicketIndicator = this.findViewById(R.id.image_ticket_indicator);
        textTicketInfo = this.findViewById(R.id.text_ticket_info);
        imagePrint = this.findViewById(R.id.image_print);

        textTicketInfo.setTarget(getResources()
                .getString(com.galrotro.android.sdk.ticket.R.string.sge_ticket_info_line_breaker));
    }

    /**
     * The event must have a venue, since its name is read without a null check.
     */
    public void bindData(TicketGroup entity, Event event, int quantity) {
        textTitle.setText(event.getShortTitle());
        String eventDateTime = eventDateFormatter.getEventDayDateTime(getContext(), event);
        // sg_ticket_setting takes two format arguments: the formatted date-time first, then the
        // venue name.
        textSetting.setText(getResources().getString(R.string.sg_ticket_setting,eventDateTime, event.getVenue().getName()));

        textTicketQuantity.setText(String.valueOf(quantity));
        // Electronic ticket groups get the in-app icon; all others get the out-of-app icon.
        imageTicketIndicator.setImageResource(entity.isElectronic ? R.drawable.sg_ic_in_app_ticket
                : R.drawable.sg_ic_out_app_ticket);

        // The SDK's general-admission string is passed to TicketUtils along with the ticket group.
        String ticketInfo = TicketUtils.getSectionRowText(
                getContext(),
                entity,
                getContext().getString(com.galrotro.android.sdk.ticket.R.string.sge_ticket_info_general_admission)
        );
        textTicketInfo.setText(ticketInfo);
    }

    /**
     * GONE, not INVISIBLE, so a hidden icon takes no space in the layout.
     */
    public void setImagePrintEnabled(boolean enabled) {
        imagePrint.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setQuantityEnabled(boolean enabled) {
        textTicketQuantity.setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * Implemented by the view component that initialize casts to.
     */
    public interface Injector {
        void inject(TicketInfoView view);
    }
}
