/*
 * Describes one full-width carousel row showing a single EventTicket: callers set a ticket, a
 * ConstrainedPropsContainer and two click callbacks through chained setters, and Epoxy later
 * creates a TicketsCarouselEnhancedItemView in code and pushes those values into it. Binding
 * either copies every value or, when an earlier model of this type is supplied, only what differs
 * from it, and then handlePostBind runs the bound listener and afterPropsSet on the view. The
 * equals and hashCode methods are what Epoxy's diffing relies on, so they must stay in step with
 * the partial bind. The unbind method strips the click callbacks, and reset returns every field to
 * its starting value.
 */
package com.galrotro.eventtickets.view.legacy.carousel;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.EventTicket;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The model also acts as its own builder, so each setter returns this to allow calls such as
 * model.ticket(t).id(key) in one chain.
 */
public class TicketsCarouselEnhancedItemViewModel_ extends EpoxyModel<TicketsCarouselEnhancedItemView> implements GeneratedModel<TicketsCarouselEnhancedItemView>, TicketsCarouselEnhancedItemViewModelBuilder {
    private OnModelBoundListener<TicketsCarouselEnhancedItemViewModel_, TicketsCarouselEnhancedItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TicketsCarouselEnhancedItemViewModel_, TicketsCarouselEnhancedItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TicketsCarouselEnhancedItemViewModel_, TicketsCarouselEnhancedItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TicketsCarouselEnhancedItemViewModel_, TicketsCarouselEnhancedItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    private TicketsCarouselEnhancedItemView.ConstrainedPropsContainer constrainedPropsContainer_ConstrainedPropsContainer;
    private EventTicket ticket_EventTicket;
    /**
     * Both click callbacks start as null and stay that way unless a setter is called, and the view
     * then receives null for them.
     */
    private Function0<Unit> ticketClickListener_Function0 = null;
    private Function0<Unit> infoClickListener_Function0 = null;

    public TicketsCarouselEnhancedItemViewModel_() {
    }

    @Override
    public TicketsCarouselEnhancedItemView buildView(ViewGroup parent) {
        // The view is built in code from the parent's context instead of being inflated from a
        // layout resource, which is why the layout methods further down throw.
        TicketsCarouselEnhancedItemView view = new TicketsCarouselEnhancedItemView(parent.getContext());
        // The row fills the parent's width, and its height comes from its own content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TicketsCarouselEnhancedItemView dataBindingHolder, final int position) {
    }

    @Override
    public void bind(final TicketsCarouselEnhancedItemView dataBindingHolder) {
        super.bind(dataBindingHolder);
        // Every property is pushed on a full bind, because the view may be recycled and still hold
        // another model's values.
        dataBindingHolder.setInfoClickListener(infoClickListener_Function0);
        dataBindingHolder.setConstrainedPropsContainer(constrainedPropsContainer_ConstrainedPropsContainer);
        dataBindingHolder.setTicketClickListener(ticketClickListener_Function0);
        dataBindingHolder.setTicket(ticket_EventTicket);
    }

    @Override
    public void bind(final TicketsCarouselEnhancedItemView dataBindingHolder, EpoxyModel previousModel) {
        // Without an earlier model of this type there is nothing to compare against, so the code
        // falls back to the full bind.
        if (!(previousModel instanceof TicketsCarouselEnhancedItemViewModel_)) {
            bind(dataBindingHolder);
            return;
        }
        TicketsCarouselEnhancedItemViewModel_ that = (TicketsCarouselEnhancedItemViewModel_) previousModel;
        super.bind(dataBindingHolder);
        // Callbacks are compared only by whether they are null, matching equals and hashCode, so
        // replacing one non-null lambda with another counts as no change and the view keeps the
        // callback it already has.
        if ((infoClickListener_Function0 == null) != (that.infoClickListener_Function0 == null)) {
            dataBindingHolder.setInfoClickListener(infoClickListener_Function0);
        }
        // The data properties are compared with equals and a null check on both sides. If both are
        // null, nothing is set; if only one is null, the view is updated.
        if (constrainedPropsContainer_ConstrainedPropsContainer != null ? !constrainedPropsContainer_ConstrainedPropsContainer.equals(that.constrainedPropsContainer_ConstrainedPropsContainer) : that.constrainedPropsContainer_ConstrainedPropsContainer != null) {
            dataBindingHolder.setConstrainedPropsContainer(constrainedPropsContainer_ConstrainedPropsContainer);
        }
        if ((ticketClickListener_Function0 == null) != (that.ticketClickListener_Function0 == null)) {
            dataBindingHolder.setTicketClickListener(ticketClickListener_Function0);
        }
        // The ticket is set last, after the container and the callbacks, in both bind paths.
        if (ticket_EventTicket != null ? !ticket_EventTicket.equals(that.ticket_EventTicket) : that.ticket_EventTicket != null) {
            dataBindingHolder.setTicket(ticket_EventTicket);
        }
    }

    @Override
    public void handlePostBind(final TicketsCarouselEnhancedItemView dataBindingHolder, final int position) {
        // The bound listener sees the view after every property has been set in bind, but before
        // afterPropsSet lets the view react to them.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        dataBindingHolder.afterPropsSet();
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ onBind(OnModelBoundListener<TicketsCarouselEnhancedItemViewModel_, TicketsCarouselEnhancedItemView> listener) {
        // Each setter calls onMutation before it writes, so the base EpoxyModel can check that the
        // model may still be changed.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TicketsCarouselEnhancedItemView dataBindingHolder) {
        super.unbind(dataBindingHolder);
        // The unbound listener runs while the view still holds this model's click callbacks.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
        // Only the two callbacks are cleared, so a recycled view holds no lambdas from the old
        // row, while the ticket and the container stay on the view until the next bind replaces
        // them.
        dataBindingHolder.setTicketClickListener(null);
        dataBindingHolder.setInfoClickListener(null);
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ onUnbind(OnModelUnboundListener<TicketsCarouselEnhancedItemViewModel_, TicketsCarouselEnhancedItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TicketsCarouselEnhancedItemView dataBindingHolder) {
        // The user's listener is notified before the base class handles the visibility state
        // change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TicketsCarouselEnhancedItemViewModel_, TicketsCarouselEnhancedItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            TicketsCarouselEnhancedItemView dataBindingHolder) {
        // The visible percentages and pixel sizes are passed on unchanged, first to the user's
        // listener and then to the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TicketsCarouselEnhancedItemViewModel_, TicketsCarouselEnhancedItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ constrainedPropsContainer(
            TicketsCarouselEnhancedItemView.ConstrainedPropsContainer constrainedPropsContainer) {
        // Bit 0 records that the container was assigned and bit 1 records the ticket, which are
        // the two data properties this model compares by value.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.constrainedPropsContainer_ConstrainedPropsContainer = constrainedPropsContainer;
        return this;
    }

    /**
     * A no-argument getter that shares its name with the setter and returns whatever was last
     * assigned, which can be null.
     */
    public TicketsCarouselEnhancedItemView.ConstrainedPropsContainer constrainedPropsContainer(
            ) {
        return constrainedPropsContainer_ConstrainedPropsContainer;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ ticket(EventTicket ticket) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.ticket_EventTicket = ticket;
        return this;
    }

    public EventTicket ticket() {
        return ticket_EventTicket;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ ticketClickListener(
            Function0<Unit> ticketClickListener) {
        onMutation();
        this.ticketClickListener_Function0 = ticketClickListener;
        return this;
    }

    public Function0<Unit> ticketClickListener() {
        return ticketClickListener_Function0;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ infoClickListener(Function0<Unit> infoClickListener) {
        onMutation();
        this.infoClickListener_Function0 = infoClickListener;
        return this;
    }

    public Function0<Unit> infoClickListener() {
        return infoClickListener_Function0;
    }

    /**
     * Each id overload hands the key to the base EpoxyModel and returns this typed model, so
     * chaining keeps the concrete type.
     */
    @Override
    public TicketsCarouselEnhancedItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ id(CharSequence key1) {
        super.id(key1);
        return this;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ id(CharSequence key1,
            CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ layout(int layoutRes) {
        // A layout resource cannot apply to a view that is built in code, so asking for one fails
        // at once instead of being ignored.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public TicketsCarouselEnhancedItemViewModel_ reset() {
        // Every listener, property and assignment bit goes back to its starting value before
        // super.reset clears the base state, so a reset model binds the same way as a new one.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        constrainedPropsContainer_ConstrainedPropsContainer = null;
        ticket_EventTicket = null;
        ticketClickListener_Function0 = null;
        infoClickListener_Function0 = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TicketsCarouselEnhancedItemViewModel_)) return false;
        // Base fields such as the id and the shown state are checked first, and this model's own
        // fields are compared only after they match.
        if (!super.equals(o)) return false;
        TicketsCarouselEnhancedItemViewModel_ that = (TicketsCarouselEnhancedItemViewModel_) o;
        // Listener fields affect equality only through whether they are null, so two models whose
        // listeners differ but are both set are still equal.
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
        if (constrainedPropsContainer_ConstrainedPropsContainer != null ? !constrainedPropsContainer_ConstrainedPropsContainer.equals(that.constrainedPropsContainer_ConstrainedPropsContainer) : that.constrainedPropsContainer_ConstrainedPropsContainer != null) {
            return false;
        }
        if (ticket_EventTicket != null ? !ticket_EventTicket.equals(that.ticket_EventTicket) : that.ticket_EventTicket != null) {
            return false;
        }
        if ((ticketClickListener_Function0 == null) != (that.ticketClickListener_Function0 == null)) {
            return false;
        }
        if ((infoClickListener_Function0 == null) != (that.infoClickListener_Function0 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A listener adds 1 when it is set and 0 when it is null. For example, if only the bound
        // listener is set, the first step gives 31 times the base hash plus 1, so the hash changes
        // with whether a listener is present but not with which lambda it is.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // The container and ticket hash by value, so any two models that pass equals also produce
        // the same hash.
        result = 31 * result + (constrainedPropsContainer_ConstrainedPropsContainer != null ? constrainedPropsContainer_ConstrainedPropsContainer.hashCode() : 0);
        result = 31 * result + (ticket_EventTicket != null ? ticket_EventTicket.hashCode() : 0);
        result = 31 * result + (ticketClickListener_Function0 != null ? 1 : 0);
        result = 31 * result + (infoClickListener_Function0 != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the two data properties are printed, and the callbacks and listeners are left out
        // of the text.
        return "TicketsCarouselEnhancedItemViewModel_{" +
                "constrainedPropsContainer_ConstrainedPropsContainer=" + constrainedPropsContainer_ConstrainedPropsContainer +
                ", ticket_EventTicket=" + ticket_EventTicket +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The full span count is always returned, so the row takes the whole width of a grid. For
        // example, with 3 spans it returns 3, whatever the position or item count.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A fixed type of 0 is returned instead of deriving one from a layout resource, which this
        // model does not have.
        return 0;
    }
}
