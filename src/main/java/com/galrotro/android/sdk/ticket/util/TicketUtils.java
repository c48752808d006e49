/*
 * Holds static helpers that turn ticket-related models into display strings. Each getDisplayStatus
 * overload follows the same path: it reads the status type only when the status object is present,
 * returns the unknown label for a null type, and otherwise switches to a string resource. A
 * constant that a switch does not list falls to default and reads as unknown rather than throwing.
 * getSectionRowText looks only at the group's first ticket and uses isBlank to decide which of
 * three texts applies.
 */
package com.galrotro.android.sdk.ticket.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.galrotro.android.sdk.ticket.R;
import com.galrotro.api.model.tickets.ThirdPartyFulfillment;
import com.galrotro.api.model.tickets.ThirdPartyStatusType;
import com.galrotro.domain.common.model.tickets.Ticket;
import com.galrotro.domain.common.model.tickets.TicketGroup;
import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestion;
import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestionStatusType;
import com.galrotro.domain.common.model.transfers.Transfer;
import com.galrotro.domain.common.model.transfers.TransferType;

/**
 * Display texts for ticket history rows: the status label of a transfer, an uploaded-ticket
 * ingestion or a third-party fulfillment, and the section/row line of a ticket group. A missing
 * status (or one without a label) reads as unknown.
 */
public final class TicketUtils {

    /**
     * A private constructor leaves only the static methods usable.
     */
    private TicketUtils() {
        // Throwing also stops instances made through reflection.
        throw new AssertionError("No Instances.");
    }

    @NonNull
    public static String getDisplayStatus(@NonNull Resources resources, @NonNull Transfer transfer) {
        // Checking the status first avoids a NullPointerException for a transfer that has no
        // status yet; such a transfer then reads as unknown.
        TransferType type = transfer.getStatus() != null ? transfer.getStatus().type : null;
        if (type == null) {
            return resources.getString(R.string.sge_status_unknown);
        }
        // In Java, switching on a null enum throws, so the null check just above must come first.
        switch (type) {
            case PENDING:
                return resources.getString(R.string.sge_transfer_status_pending);
            case ACCEPTED:
                return resources.getString(R.string.sge_transfer_status_accepted);
            case DECLINED:
                return resources.getString(R.string.sge_transfer_status_declined);
            case CANCELED:
                return resources.getString(R.string.sge_transfer_status_canceled);
            default:
                return resources.getString(R.string.sge_status_unknown);
        }
    }

    /**
     * Pending and purgatory (held for review) ingestions read as processing; condemned ones as
     * failed.
     */
    @NonNull
    public static String getDisplayStatus(@NonNull Resources resources, @NonNull TicketIngestion ingestion) {
        // Same null-safe read as for transfers, but the type comes from a getter.
        TicketIngestionStatusType type = ingestion.getStatus() != null ? ingestion.getStatus().getType() : null;
        if (type == null) {
            return resources.getString(R.string.sge_status_unknown);
        }
        // The six listed ingestion states collapse into three labels: processing, success and
        // failed.
        switch (type) {
            case PENDING:
            case PROCESSING:
            case PURGATORY:
                return resources.getString(R.string.sge_user_ingestion_status_processing);
            case SUCCESS:
                return resources.getString(R.string.sge_user_ingestion_status_success);
            case FAILED:
            case CONDEMNED:
                return resources.getString(R.string.sge_user_ingestion_status_failed);
            default:
                return resources.getString(R.string.sge_status_unknown);
        }
    }

    @NonNull
    public static String getDisplayStatus(@NonNull Resources resources, @NonNull ThirdPartyFulfillment fulfillment) {
        // A fulfillment without a status, or with a status that has no type, reads as unknown.
        ThirdPartyStatusType type = fulfillment.getStatus() != null ? fulfillment.getStatus().getType() : null;
        if (type == null) {
            return resources.getString(R.string.sge_status_unknown);
        }
        // Each of the six listed third-party states has its own label, with no grouping.
        switch (type) {
            case PENDING:
                return resources.getString(R.string.sge_third_party_status_pending);
            case CONFIRMED:
                return resources.getString(R.string.sge_third_party_status_confirmed);
            case REJECTED:
                return resources.getString(R.string.sge_third_party_status_rejected);
            case FULFILLED:
                return resources.getString(R.string.sge_third_party_status_fulfilled);
            case EXCEPTION:
                return resources.getString(R.string.sge_third_party_status_exception);
            case UNSUPPORTED:
                return resources.getString(R.string.sge_third_party_status_unsupported);
            default:
                return resources.getString(R.string.sge_status_unknown);
        }
    }

    /**
     * "Section S, Row R" (or "Section S" without a row) from the group's first ticket; a general
     * admission group, or one whose tickets name no section, gets {@code generalAdmissionText}.
     */
    @NonNull
    public static String getSectionRowText(
            @NonNull Context context,
            @NonNull TicketGroup ticketGroup,
            @NonNull String generalAdmissionText
    ) {
        // An empty ticket list gives a null ticket, which falls through to the general admission
        // text below. Only the first ticket is read, so a group whose tickets have different
        // sections shows the first one's.
        Ticket ticket = ticketGroup.getTickets().isEmpty() ? null : ticketGroup.getTickets().get(0);
        // The order of checks matters: a general admission ticket gets generalAdmissionText even
        // if it names a section. A section of only spaces counts as missing.
        if (ticket == null || ticket.isGeneralAdmission() || isBlank(ticket.getSection())) {
            return generalAdmissionText;
        }
        // With a section but a blank row, the one-argument format is used; for example section
        // "112" with row null gives the section-only text.
        if (isBlank(ticket.getRow())) {
            return context.getString(R.string.sge_ticket_info_section, ticket.getSection());
        }
        // For example, section "112" and row "C" fill the two placeholders of the section-and-row
        // string.
        return context.getString(R.string.sge_ticket_info_section_row, ticket.getSection(), ticket.getRow());
    }

    /**
     * True for null, "" and text made only of whitespace such as "  ".
     */
    private static boolean isBlank(String text) {
        // trim removes leading and trailing characters up to U+0020, so tabs and newlines count as
        // blank too.
        return text == null || text.trim().isEmpty();
    }
}
