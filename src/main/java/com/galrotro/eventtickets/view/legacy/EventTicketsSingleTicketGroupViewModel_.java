/*
 * Epoxy model that holds the data and callbacks for one ticket-group row and copies them onto an
 * EventTicketsSingleTicketGroupView. Chained setters store the event response, group, actions,
 * tickets, colors, ownership text, party status and banner flag plus click and shown callbacks,
 * each calling onMutation before the field changes. bind either pushes every value or, given the
 * previous model of this class, only values that differ, and handlePostBind then fires the bound
 * listener and the view's onChanged. unbind detaches the callbacks, reset restores every default,
 * and equals and hashCode compare data by value but callbacks and listeners only by whether they
 * are set.
 */
package com.galrotro.eventtickets.view.legacy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.party.PartiesStatus;
import com.galrotro.domain.common.model.party.PartyResponse;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.EventTicket;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;
import com.galrotro.domain.common.model.tickets.EventTicketsResponse;
import com.galrotro.eventtickets.view.compose.EventTicketsSingleTicketGroupTicket;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Builds its view in code rather than from a layout resource, so the layout-based methods below
 * throw and buildView creates the view directly.
 */
public class EventTicketsSingleTicketGroupViewModel_ extends EpoxyModel<EventTicketsSingleTicketGroupView> implements GeneratedModel<EventTicketsSingleTicketGroupView>, EventTicketsSingleTicketGroupViewModelBuilder {

    /**
     * Optional lifecycle listeners set through onBind, onUnbind and the two onVisibility setters;
     * reset nulls them, and equals and hashCode look only at whether each one is set.
     */
    private OnModelBoundListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Records which setters have run: eventTicketsResponse sets bit 0, ticketGroup 1,
     * ticketGroupActions 2, tickets 3, colors 4 and partiesStatus 6, while the remaining setters
     * mark nothing; reset clears every bit.
     */
    private final BitSet assignedAttributes = new BitSet(14);
    private EventTicketsResponse eventTicketsResponse;
    private EventTicketGroup ticketGroup;
    private List<EventTicketGroup.Action> ticketGroupActions;
    private List<? extends EventTicketsSingleTicketGroupTicket> tickets;
    private Colors colors;
    /**
     * These two start as null and false, and reset puts back the same values, so a fresh model and
     * a reset one bind identically.
     */
    private String ownershipText = null;
    private PartiesStatus partiesStatus;
    private boolean groupHasTicketLevelBanners = false;
    /**
     * The callbacks are handed to the view in bind and removed from it in unbind; equals, hashCode
     * and the diffing bind all test them only for null, never for which function they hold.
     */
    private Function3<? super EventTicketGroup, ? super Integer, ? super Boolean, Unit> onClickSend = null;
    private Function3<? super EventTicketsResponse, ? super EventTicketGroup, ? super Boolean, Unit> onClickSell = null;
    private Function1<? super PartyResponse, Unit> onClickManageParty = null;
    private Function1<? super EventTicketGroup, Unit> onClickInfo = null;
    private Function0<Unit> onClickAvailableOffline = null;
    private Function2<? super EventTicketGroup, ? super EventTicket, Unit> onTicketShown = null;

    @Override
    public EventTicketsSingleTicketGroupView buildView(ViewGroup parent) {
        // The view is created from the parent's context, and the layout params give it the
        // parent's full width and a height that wraps its content.
        EventTicketsSingleTicketGroupView v = new EventTicketsSingleTicketGroupView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(EventTicketsSingleTicketGroupView object) {
        super.bind(object);
        // Every attribute is pushed here, null callbacks included, so a recycled view keeps
        // nothing from the model it showed before.
        object.setOwnershipText(ownershipText);
        object.setTickets(tickets);
        object.setTicketGroup(ticketGroup);
        object.setOnTicketShown(onTicketShown);
        object.setEventTicketsResponse(eventTicketsResponse);
        object.setPartiesStatus(partiesStatus);
        object.setOnClickSend(onClickSend);
        object.setOnClickAvailableOffline(onClickAvailableOffline);
        object.setTicketGroupActions(ticketGroupActions);
        object.setOnClickManageParty(onClickManageParty);
        object.setOnClickInfo(onClickInfo);
        object.setColors(colors);
        object.setGroupHasTicketLevelBanners(groupHasTicketLevelBanners);
        object.setOnClickSell(onClickSell);
    }

    @Override
    public void bind(EventTicketsSingleTicketGroupView object, EpoxyModel previousModel) {
        // Diffing needs the previous model's fields, so any other model type falls back to the
        // full bind and returns before the cast.
        if (!(previousModel instanceof EventTicketsSingleTicketGroupViewModel_)) {
            bind(object);
            return;
        }
        EventTicketsSingleTicketGroupViewModel_ that = (EventTicketsSingleTicketGroupViewModel_) previousModel;
        super.bind(object);
        // For each data field the setter runs when exactly one side is null, or when both are set
        // and equals reports a difference; for example ownershipText "A" against a previous "A"
        // skips the call, while "A" against null makes it.
        if ((ownershipText == null) != (that.ownershipText == null)) {
            object.setOwnershipText(ownershipText);
        } else if (ownershipText != null && !ownershipText.equals(that.ownershipText)) {
            object.setOwnershipText(ownershipText);
        }
        if ((tickets == null) != (that.tickets == null)) {
            object.setTickets(tickets);
        } else if (tickets != null && !tickets.equals(that.tickets)) {
            object.setTickets(tickets);
        }
        if ((ticketGroup == null) != (that.ticketGroup == null)) {
            object.setTicketGroup(ticketGroup);
        } else if (ticketGroup != null && !ticketGroup.equals(that.ticketGroup)) {
            object.setTicketGroup(ticketGroup);
        }
        // Callbacks are re-sent only when they switch between null and non-null; if both models
        // hold a non-null callback, the view keeps the one it was given earlier.
        if ((onTicketShown == null) != (that.onTicketShown == null)) {
            object.setOnTicketShown(onTicketShown);
        }
        if ((eventTicketsResponse == null) != (that.eventTicketsResponse == null)) {
            object.setEventTicketsResponse(eventTicketsResponse);
        } else if (eventTicketsResponse != null && !eventTicketsResponse.equals(that.eventTicketsResponse)) {
            object.setEventTicketsResponse(eventTicketsResponse);
        }
        if ((partiesStatus == null) != (that.partiesStatus == null)) {
            object.setPartiesStatus(partiesStatus);
        } else if (partiesStatus != null && !partiesStatus.equals(that.partiesStatus)) {
            object.setPartiesStatus(partiesStatus);
        }
        if ((onClickSend == null) != (that.onClickSend == null)) {
            object.setOnClickSend(onClickSend);
        }
        if ((onClickAvailableOffline == null) != (that.onClickAvailableOffline == null)) {
            object.setOnClickAvailableOffline(onClickAvailableOffline);
        }
        if ((ticketGroupActions == null) != (that.ticketGroupActions == null)) {
            object.setTicketGroupActions(ticketGroupActions);
        } else if (ticketGroupActions != null && !ticketGroupActions.equals(that.ticketGroupActions)) {
            object.setTicketGroupActions(ticketGroupActions);
        }
        if ((onClickManageParty == null) != (that.onClickManageParty == null)) {
            object.setOnClickManageParty(onClickManageParty);
        }
        if ((onClickInfo == null) != (that.onClickInfo == null)) {
            object.setOnClickInfo(onClickInfo);
        }
        if ((colors == null) != (that.colors == null)) {
            object.setColors(colors);
        } else if (colors != null && !colors.equals(that.colors)) {
            object.setColors(colors);
        }
        // A primitive flag, so a plain comparison decides whether the setter runs.
        if (groupHasTicketLevelBanners != that.groupHasTicketLevelBanners) {
            object.setGroupHasTicketLevelBanners(groupHasTicketLevelBanners);
        }
        if ((onClickSell == null) != (that.onClickSell == null)) {
            object.setOnClickSell(onClickSell);
        }
    }

    /**
     * No work is done before binding for this model.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                                         final EventTicketsSingleTicketGroupView object, final int position) {
    }

    @Override
    public void handlePostBind(final EventTicketsSingleTicketGroupView object, int position) {
        // The listener receives this model, the view and the adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // onChanged runs after every setter from bind and after the bound listener, so the view
        // reacts once to the complete set of values rather than to each setter separately.
        object.onChanged();
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ onBind(
            OnModelBoundListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener) {
        // onMutation is called before the field is assigned so EpoxyModel can check the change
        // against the model's current state before it lands.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(EventTicketsSingleTicketGroupView object) {
        super.unbind(object);
        // The unbound listener runs before the callbacks are removed, so it still sees the view as
        // it was bound.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Only the six callbacks are cleared; data values stay on the view until the next bind
        // overwrites them.
        object.setOnClickSend(null);
        object.setOnClickSell(null);
        object.setOnClickManageParty(null);
        object.setOnClickInfo(null);
        object.setOnClickAvailableOffline(null);
        object.setOnTicketShown(null);
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ onUnbind(
            OnModelUnboundListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         final EventTicketsSingleTicketGroupView object) {
        // The model's own listener is told first, then the visibility handling in EpoxyModel runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener) {
        // Same pattern as onBind: mutation check first, then the listener is stored and the model
        // returned for chaining.
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, EventTicketsSingleTicketGroupView object) {
        // Both percentages and the visible pixel sizes are passed through unchanged, then
        // EpoxyModel's own handling runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ eventTicketsResponse(
            EventTicketsResponse eventTicketsResponse) {
        // Marks bit 0 before the mutation check and the assignment; later data setters mark bits 1
        // to 4 and 6 the same way.
        assignedAttributes.set(0);
        onMutation();
        this.eventTicketsResponse = eventTicketsResponse;
        return this;
    }

    /**
     * Plain getter; it returns whatever the setter last stored, null if it was never set.
     */
    public EventTicketsResponse eventTicketsResponse() {
        return eventTicketsResponse;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ ticketGroup(EventTicketGroup ticketGroup) {
        assignedAttributes.set(1);
        onMutation();
        this.ticketGroup = ticketGroup;
        return this;
    }

    public EventTicketGroup ticketGroup() {
        return ticketGroup;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ ticketGroupActions(
            List<EventTicketGroup.Action> ticketGroupActions) {
        assignedAttributes.set(2);
        onMutation();
        this.ticketGroupActions = ticketGroupActions;
        return this;
    }

    public List<EventTicketGroup.Action> ticketGroupActions() {
        return ticketGroupActions;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ tickets(
            List<? extends EventTicketsSingleTicketGroupTicket> tickets) {
        // The list reference is stored as given; bind and equals later compare it with
        // List.equals, so element order and element equality decide whether the view is updated.
        assignedAttributes.set(3);
        onMutation();
        this.tickets = tickets;
        return this;
    }

    public List<? extends EventTicketsSingleTicketGroupTicket> tickets() {
        return tickets;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ colors(Colors colors) {
        assignedAttributes.set(4);
        onMutation();
        this.colors = colors;
        return this;
    }

    public Colors colors() {
        return colors;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ ownershipText(String ownershipText) {
        // Unlike the data setters above, this one sets no bit in assignedAttributes.
        onMutation();
        this.ownershipText = ownershipText;
        return this;
    }

    public String ownershipText() {
        return ownershipText;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ partiesStatus(PartiesStatus partiesStatus) {
        // Bit 6 is used here; no setter in this model uses bit 5.
        assignedAttributes.set(6);
        onMutation();
        this.partiesStatus = partiesStatus;
        return this;
    }

    public PartiesStatus partiesStatus() {
        return partiesStatus;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ groupHasTicketLevelBanners(
            boolean groupHasTicketLevelBanners) {
        // The banner flag also marks no bit, and it starts as false when never set.
        onMutation();
        this.groupHasTicketLevelBanners = groupHasTicketLevelBanners;
        return this;
    }

    public boolean groupHasTicketLevelBanners() {
        return groupHasTicketLevelBanners;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ onClickSend(
            Function3<? super EventTicketGroup, ? super Integer, ? super Boolean, Unit> onClickSend) {
        // Callback setters only run the mutation check and store the function; they mark no bit.
        onMutation();
        this.onClickSend = onClickSend;
        return this;
    }

    /**
     * Returns the stored callback, or null when none was set or after reset.
     */
    public Function3<? super EventTicketGroup, ? super Integer, ? super Boolean, Unit> onClickSend() {
        return onClickSend;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ onClickSell(
            Function3<? super EventTicketsResponse, ? super EventTicketGroup, ? super Boolean, Unit> onClickSell) {
        onMutation();
        this.onClickSell = onClickSell;
        return this;
    }

    public Function3<? super EventTicketsResponse, ? super EventTicketGroup, ? super Boolean, Unit> onClickSell() {
        return onClickSell;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ onClickManageParty(
            Function1<? super PartyResponse, Unit> onClickManageParty) {
        onMutation();
        this.onClickManageParty = onClickManageParty;
        return this;
    }

    public Function1<? super PartyResponse, Unit> onClickManageParty() {
        return onClickManageParty;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ onClickInfo(
            Function1<? super EventTicketGroup, Unit> onClickInfo) {
        onMutation();
        this.onClickInfo = onClickInfo;
        return this;
    }

    public Function1<? super EventTicketGroup, Unit> onClickInfo() {
        return onClickInfo;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ onClickAvailableOffline(
            Function0<Unit> onClickAvailableOffline) {
        onMutation();
        this.onClickAvailableOffline = onClickAvailableOffline;
        return this;
    }

    public Function0<Unit> onClickAvailableOffline() {
        return onClickAvailableOffline;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ onTicketShown(
            Function2<? super EventTicketGroup, ? super EventTicket, Unit> onTicketShown) {
        onMutation();
        this.onTicketShown = onTicketShown;
        return this;
    }

    public Function2<? super EventTicketGroup, ? super EventTicket, Unit> onTicketShown() {
        return onTicketShown;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and returns this model so calls can be chained
        // with the setters above.
        super.id(id);
        return this;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ id(Number... idPart) {
        super.id(idPart);
        return this;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ layout(int layoutRes) {
        // This view is built in buildView, so a layout resource id cannot be used and the call
        // always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ spanSizeOverride(
            SpanSizeOverrideCallback spanSizeCallback) {
        // The callback is stored by EpoxyModel; this override only narrows the return type for
        // chaining.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes every span: in a grid of 3 spans the result is 3, so the row fills its
        // whole line whatever the position or item count.
        return totalSpanCount;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ show() {
        // show, show(boolean) and hide delegate to EpoxyModel and return this model for chaining.
        super.show();
        return this;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Throws for the same reason as layout: there is no layout resource behind this view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id, since getDefaultLayout has none to give.
        return 0;
    }

    @Override
    public EventTicketsSingleTicketGroupViewModel_ reset() {
        // The four lifecycle listeners are dropped first, then the setter bits, then every data
        // field and callback goes back to its declared default.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        eventTicketsResponse = null;
        ticketGroup = null;
        ticketGroupActions = null;
        tickets = null;
        colors = null;
        ownershipText = null;
        partiesStatus = null;
        groupHasTicketLevelBanners = false;
        onClickSend = null;
        onClickSell = null;
        onClickManageParty = null;
        onClickInfo = null;
        onClickAvailableOffline = null;
        onTicketShown = null;
        // EpoxyModel's reset runs last, after this model's own fields are cleared.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The checks run in order and return false at the first difference: identity, type,
        // EpoxyModel's own equality, listeners, data fields, the banner flag, then callbacks.
        if (o == this) return true;
        if (!(o instanceof EventTicketsSingleTicketGroupViewModel_)) return false;
        if (!super.equals(o)) return false;
        EventTicketsSingleTicketGroupViewModel_ that = (EventTicketsSingleTicketGroupViewModel_) o;
        // Listeners count only by presence, so two models with different non-null bound listeners
        // still compare equal here.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Data fields use null-safe value equality: both null counts as equal, exactly one null as
        // different, otherwise equals decides.
        if (eventTicketsResponse != null ? !eventTicketsResponse.equals(that.eventTicketsResponse) : that.eventTicketsResponse != null) {
            return false;
        }
        if (ticketGroup != null ? !ticketGroup.equals(that.ticketGroup) : that.ticketGroup != null) {
            return false;
        }
        if (ticketGroupActions != null ? !ticketGroupActions.equals(that.ticketGroupActions) : that.ticketGroupActions != null) {
            return false;
        }
        if (tickets != null ? !tickets.equals(that.tickets) : that.tickets != null) {
            return false;
        }
        if (colors != null ? !colors.equals(that.colors) : that.colors != null) {
            return false;
        }
        if (ownershipText != null ? !ownershipText.equals(that.ownershipText) : that.ownershipText != null) {
            return false;
        }
        if (partiesStatus != null ? !partiesStatus.equals(that.partiesStatus) : that.partiesStatus != null) {
            return false;
        }
        if (groupHasTicketLevelBanners != that.groupHasTicketLevelBanners) {
            return false;
        }
        // Callbacks, like listeners, compare only by whether they are set, matching the test the
        // diffing bind uses.
        if ((onClickSend == null) != (that.onClickSend == null)) {
            return false;
        }
        if ((onClickSell == null) != (that.onClickSell == null)) {
            return false;
        }
        if ((onClickManageParty == null) != (that.onClickManageParty == null)) {
            return false;
        }
        if ((onClickInfo == null) != (that.onClickInfo == null)) {
            return false;
        }
        if ((onClickAvailableOffline == null) != (that.onClickAvailableOffline == null)) {
            return false;
        }
        if ((onTicketShown == null) != (that.onTicketShown == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result = 31 * result + part, with part 1 or 0 for listeners,
        // callbacks and the flag and the value's hashCode for data; e.g. from a super hash of 2
        // with only the bound listener set, the first step gives 31 * 2 + 1 = 63. Only presence
        // counts for callbacks, so models equal under equals get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (eventTicketsResponse != null ? eventTicketsResponse.hashCode() : 0);
        result = 31 * result + (ticketGroup != null ? ticketGroup.hashCode() : 0);
        result = 31 * result + (ticketGroupActions != null ? ticketGroupActions.hashCode() : 0);
        result = 31 * result + (tickets != null ? tickets.hashCode() : 0);
        result = 31 * result + (colors != null ? colors.hashCode() : 0);
        result = 31 * result + (ownershipText != null ? ownershipText.hashCode() : 0);
        result = 31 * result + (partiesStatus != null ? partiesStatus.hashCode() : 0);
        result = 31 * result + (groupHasTicketLevelBanners ? 1 : 0);
        result = 31 * result + (onClickSend != null ? 1 : 0);
        result = 31 * result + (onClickSell != null ? 1 : 0);
        result = 31 * result + (onClickManageParty != null ? 1 : 0);
        result = 31 * result + (onClickInfo != null ? 1 : 0);
        result = 31 * result + (onClickAvailableOffline != null ? 1 : 0);
        result = 31 * result + (onTicketShown != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the data fields and the banner flag are printed, each labelled with its type,
        // followed by EpoxyModel's own text; listeners and callbacks are left out.
        return "EventTicketsSingleTicketGroupViewModel_{" +
                "eventTicketsResponse_EventTicketsResponse=" + eventTicketsResponse +
                ", ticketGroup_EventTicketGroup=" + ticketGroup +
                ", ticketGroupActions_List=" + ticketGroupActions +
                ", tickets_List=" + tickets +
                ", colors_Colors=" + colors +
                ", ownershipText_String=" + ownershipText +
                ", partiesStatus_PartiesStatus=" + partiesStatus +
                ", groupHasTicketLevelBanners_Boolean=" + groupHasTicketLevelBanners +
                "}" + super.toString();
    }
}
