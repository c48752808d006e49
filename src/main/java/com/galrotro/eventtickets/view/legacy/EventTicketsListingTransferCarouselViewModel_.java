/*
 * Holds the values for one Epoxy carousel row, builds its EventTicketsListingTransferCarouselView
 * in code, and copies those values into the view on bind. Callers set attributes through chained
 * setters, each calling onMutation before storing. Epoxy then calls buildView to create a view,
 * bind to push values into it, handlePostBind to fire the bound listener and call the view's
 * onChanged, and unbind to clear the view's callbacks. equals and hashCode compare data, header,
 * showDialog, viewTheme and listings by value, but listeners and callbacks only by nullness. The
 * two-argument bind uses the same rule to push only what differs from the previous model.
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
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;
import com.galrotro.domain.common.model.PromptStyleType;
import com.galrotro.domain.common.model.tickets.EventTicketListings;
import com.galrotro.eventtickets.view.compose.EventTicketsListingTransferViewProps;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class EventTicketsListingTransferCarouselViewModel_ extends EpoxyModel<EventTicketsListingTransferCarouselView> implements GeneratedModel<EventTicketsListingTransferCarouselView>, EventTicketsListingTransferCarouselViewModelBuilder {
   private OnModelBoundListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> onModelVisibilityChangedListener_epoxyGeneratedModel;
   /**
    * Sized for seven attributes. data sets bit 0 and viewTheme sets bit 3, and reset clears every
    * bit.
    */
   private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
   private List<EventTicketsListingTransferViewProps> data_List;
   /**
    * header, showDialog, listings and the two callbacks start at explicit defaults, which reset
    * restores; data and viewTheme start at the Java default of null.
    */
   private String header_String = null;
   private boolean showDialog_Boolean = false;
   private ViewTheme viewTheme_ViewTheme;
   private List<EventTicketListings.Listing> listings_List = null;
   /**
    * Compared only as null versus non-null in equals, hashCode and the diffing bind, never by
    * identity or behaviour.
    */
   private Function2<? super List<EventTicketListings.Listing>, ? super PromptStyleType, Unit> onClickListNow_Function2 = null;
   private Function0<Unit> onDismissNflCrossListingDialog_Function0 = null;

   public EventTicketsListingTransferCarouselViewModel_() {
   }

   /**
    * Creates the view in code with width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), so the
    * row fills its parent's width and sizes its height to its content. No layout resource is
    * inflated.
    */
   public EventTicketsListingTransferCarouselView buildView(ViewGroup parent) {
      EventTicketsListingTransferCarouselView v = new EventTicketsListingTransferCarouselView(parent.getContext());
      v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return v;
   }

   /**
    * Does nothing before binding; all view setup happens in bind and handlePostBind.
    */
   public void handlePreBind(final EpoxyViewHolder holder, EventTicketsListingTransferCarouselView dataBindingHolder, final int position) {
   }

   /**
    * Full bind: calls all seven view setters once each, passing nulls as they are, so the view
    * ends up with exactly this model's values whatever it held before.
    */
   public void bind(EventTicketsListingTransferCarouselView object) {
      super.bind(object);
      object.setListings(this.listings_List);
      object.setShowDialog(this.showDialog_Boolean);
      object.setOnDismissNflCrossListingDialog(this.onDismissNflCrossListingDialog_Function0);
      object.setData(this.data_List);
      object.setOnClickListNow(this.onClickListNow_Function2);
      object.setViewTheme(this.viewTheme_ViewTheme);
      object.setHeader(this.header_String);
   }

   /**
    * Diffing bind, run when Epoxy supplies the model previously bound to this view. If that model
    * is another class, it falls back to the full bind. Otherwise each value field is pushed only
    * when it differs: header "A" then "A" skips setHeader, while "A" then null calls
    * setHeader(null). A callback is pushed only when one side is null and the other is not, so the
    * view keeps its current callback when both models hold one.
    */
   public void bind(EventTicketsListingTransferCarouselView object, EpoxyModel previousModel) {
      if (!(previousModel instanceof EventTicketsListingTransferCarouselViewModel_)) {
         this.bind(object);
      } else {
         EventTicketsListingTransferCarouselViewModel_ that = (EventTicketsListingTransferCarouselViewModel_)previousModel;
         super.bind(object);
         // Null-safe comparison used for every value field below. A non-null current value is
         // checked with equals; a null current value is pushed only if the previous one was
         // non-null.
         if (this.listings_List != null) {
            if (!this.listings_List.equals(that.listings_List)) {
               object.setListings(this.listings_List);
            }
         } else if (that.listings_List != null) {
            object.setListings(this.listings_List);
         }

         if (this.showDialog_Boolean != that.showDialog_Boolean) {
            object.setShowDialog(this.showDialog_Boolean);
         }

         // Example: previous callback null and current non-null gives true != false, so the setter
         // runs. Both non-null gives false != false, so the setter is skipped.
         if ((this.onDismissNflCrossListingDialog_Function0 == null) != (that.onDismissNflCrossListingDialog_Function0 == null)) {
            object.setOnDismissNflCrossListingDialog(this.onDismissNflCrossListingDialog_Function0);
         }

         if (this.data_List != null) {
            if (!this.data_List.equals(that.data_List)) {
               object.setData(this.data_List);
            }
         } else if (that.data_List != null) {
            object.setData(this.data_List);
         }

         if ((this.onClickListNow_Function2 == null) != (that.onClickListNow_Function2 == null)) {
            object.setOnClickListNow(this.onClickListNow_Function2);
         }

         if (this.viewTheme_ViewTheme != null) {
            if (!this.viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme)) {
               object.setViewTheme(this.viewTheme_ViewTheme);
            }
         } else if (that.viewTheme_ViewTheme != null) {
            object.setViewTheme(this.viewTheme_ViewTheme);
         }

         if (this.header_String != null) {
            if (!this.header_String.equals(that.header_String)) {
               object.setHeader(this.header_String);
            }
         } else if (that.header_String != null) {
            object.setHeader(this.header_String);
         }

      }
   }

   /**
    * Runs after bind. The bound listener, if set, receives this model, the view and the adapter
    * position, and the view's onChanged is called after it on every pass.
    */
   public void handlePostBind(EventTicketsListingTransferCarouselView object, int position) {
      if (this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }

      object.onChanged();
   }

   /**
    * A listener's nullness feeds equals and hashCode, so onMutation runs before it is stored, as
    * with the attribute setters.
    */
   public EventTicketsListingTransferCarouselViewModel_ onBind(OnModelBoundListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener) {
      this.onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * Calls EpoxyModel.unbind, then the unbind listener if set, then passes null to both callback
    * setters. Value attributes such as data and header are left on the view.
    */
   public void unbind(EventTicketsListingTransferCarouselView object) {
      super.unbind(object);
      if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
         this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
      }

      object.setOnClickListNow(null);
      object.setOnDismissNflCrossListingDialog(null);
   }

   public EventTicketsListingTransferCarouselViewModel_ onUnbind(OnModelUnboundListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener) {
      this.onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * The listener runs before EpoxyModel's own handling; onVisibilityChanged below keeps the same
    * order.
    */
   public void onVisibilityStateChanged(int visibilityState, EventTicketsListingTransferCarouselView object) {
      if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, object);
   }

   public EventTicketsListingTransferCarouselViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EventTicketsListingTransferCarouselView object) {
      if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   public EventTicketsListingTransferCarouselViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener) {
      this.onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * Records assigned bit 0 before onMutation and the store; viewTheme does the same with bit 3.
    * The other setters leave the bit set untouched.
    */
   public EventTicketsListingTransferCarouselViewModel_ data(List<EventTicketsListingTransferViewProps> data) {
      this.assignedAttributes_epoxyGeneratedModel.set(0);
      this.onMutation();
      this.data_List = data;
      return this;
   }

   /**
    * Returns the stored reference as is, with no copy.
    */
   public List<EventTicketsListingTransferViewProps> data() {
      return this.data_List;
   }

   public EventTicketsListingTransferCarouselViewModel_ header(String header) {
      this.onMutation();
      this.header_String = header;
      return this;
   }

   public String header() {
      return this.header_String;
   }

   /**
    * A primitive field, so it compares by value in equals and the diffing bind, with no null case.
    */
   public EventTicketsListingTransferCarouselViewModel_ showDialog(boolean showDialog) {
      this.onMutation();
      this.showDialog_Boolean = showDialog;
      return this;
   }

   public boolean showDialog() {
      return this.showDialog_Boolean;
   }

   public EventTicketsListingTransferCarouselViewModel_ viewTheme(ViewTheme viewTheme) {
      this.assignedAttributes_epoxyGeneratedModel.set(3);
      this.onMutation();
      this.viewTheme_ViewTheme = viewTheme;
      return this;
   }

   public ViewTheme viewTheme() {
      return this.viewTheme_ViewTheme;
   }

   public EventTicketsListingTransferCarouselViewModel_ listings(List<EventTicketListings.Listing> listings) {
      this.onMutation();
      this.listings_List = listings;
      return this;
   }

   public List<EventTicketListings.Listing> listings() {
      return this.listings_List;
   }

   public EventTicketsListingTransferCarouselViewModel_ onClickListNow(Function2<? super List<EventTicketListings.Listing>, ? super PromptStyleType, Unit> onClickListNow) {
      this.onMutation();
      this.onClickListNow_Function2 = onClickListNow;
      return this;
   }

   public Function2<? super List<EventTicketListings.Listing>, ? super PromptStyleType, Unit> onClickListNow() {
      return this.onClickListNow_Function2;
   }

   public EventTicketsListingTransferCarouselViewModel_ onDismissNflCrossListingDialog(Function0<Unit> onDismissNflCrossListingDialog) {
      this.onMutation();
      this.onDismissNflCrossListingDialog_Function0 = onDismissNflCrossListingDialog;
      return this;
   }

   public Function0<Unit> onDismissNflCrossListingDialog() {
      return this.onDismissNflCrossListingDialog_Function0;
   }

   /**
    * Each id overload forwards its arguments unchanged to EpoxyModel.id and narrows the return
    * type to this class for chaining.
    */
   public EventTicketsListingTransferCarouselViewModel_ id(long id) {
      super.id(id);
      return this;
   }

   public EventTicketsListingTransferCarouselViewModel_ id(Number... ids) {
      super.id(ids);
      return this;
   }

   public EventTicketsListingTransferCarouselViewModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   public EventTicketsListingTransferCarouselViewModel_ id(CharSequence key) {
      super.id(key);
      return this;
   }

   public EventTicketsListingTransferCarouselViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
      super.id(key1, otherKeys);
      return this;
   }

   public EventTicketsListingTransferCarouselViewModel_ id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   /**
    * Rejects any layout resource, because buildView constructs the view in code; every call throws
    * UnsupportedOperationException.
    */
   public EventTicketsListingTransferCarouselViewModel_ layout(int layoutRes) {
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   public EventTicketsListingTransferCarouselViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
   }

   /**
    * show, show(boolean) and hide only forward to EpoxyModel and return this model.
    */
   public EventTicketsListingTransferCarouselViewModel_ show() {
      super.show();
      return this;
   }

   public EventTicketsListingTransferCarouselViewModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   public EventTicketsListingTransferCarouselViewModel_ hide() {
      super.hide();
      return this;
   }

   /**
    * Throws for the same reason as layout, so any path asking this model for a default layout
    * fails instead of inflating one.
    */
   protected int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   /**
    * Returns every listener and field to its initial value and clears all assigned bits before
    * EpoxyModel.reset runs.
    */
   public EventTicketsListingTransferCarouselViewModel_ reset() {
      this.onModelBoundListener_epoxyGeneratedModel = null;
      this.onModelUnboundListener_epoxyGeneratedModel = null;
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
      this.assignedAttributes_epoxyGeneratedModel.clear();
      this.data_List = null;
      this.header_String = null;
      this.showDialog_Boolean = false;
      this.viewTheme_ViewTheme = null;
      this.listings_List = null;
      this.onClickListNow_Function2 = null;
      this.onDismissNflCrossListingDialog_Function0 = null;
      super.reset();
      return this;
   }

   /**
    * Requires the same class and equal EpoxyModel state first, then checks fields in declaration
    * order and returns false at the first mismatch. Listeners and callbacks match when both are
    * null or both non-null. The lists, header and viewTheme use null-safe equals, and showDialog
    * compares directly.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof EventTicketsListingTransferCarouselViewModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         EventTicketsListingTransferCarouselViewModel_ that = (EventTicketsListingTransferCarouselViewModel_)o;
         if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else {
            if (this.data_List != null) {
               if (!this.data_List.equals(that.data_List)) {
                  return false;
               }
            } else if (that.data_List != null) {
               return false;
            }

            if (this.header_String != null) {
               if (!this.header_String.equals(that.header_String)) {
                  return false;
               }
            } else if (that.header_String != null) {
               return false;
            }

            if (this.showDialog_Boolean != that.showDialog_Boolean) {
               return false;
            } else {
               if (this.viewTheme_ViewTheme != null) {
                  if (!this.viewTheme_ViewTheme.equals(that.viewTheme_ViewTheme)) {
                     return false;
                  }
               } else if (that.viewTheme_ViewTheme != null) {
                  return false;
               }

               if (this.listings_List != null) {
                  if (!this.listings_List.equals(that.listings_List)) {
                     return false;
                  }
               } else if (that.listings_List != null) {
                  return false;
               }

               if ((this.onClickListNow_Function2 == null) != (that.onClickListNow_Function2 == null)) {
                  return false;
               } else {
                  return (this.onDismissNflCrossListingDialog_Function0 == null) == (that.onDismissNflCrossListingDialog_Function0 == null);
               }
            }
         }
      }
   }

   /**
    * Folds each field into a 31-based hash in the same order that equals checks them, with
    * nullness-only fields adding 1 or 0, so models equal under equals give the same hash. Example:
    * with base hash h and every field null or false, each of the eleven steps adds 0, so the
    * result is h times 31 eleven times, wrapping on int overflow.
    */
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.data_List != null ? this.data_List.hashCode() : 0);
      result = 31 * result + (this.header_String != null ? this.header_String.hashCode() : 0);
      result = 31 * result + (this.showDialog_Boolean ? 1 : 0);
      result = 31 * result + (this.viewTheme_ViewTheme != null ? this.viewTheme_ViewTheme.hashCode() : 0);
      result = 31 * result + (this.listings_List != null ? this.listings_List.hashCode() : 0);
      result = 31 * result + (this.onClickListNow_Function2 != null ? 1 : 0);
      result = 31 * result + (this.onDismissNflCrossListingDialog_Function0 != null ? 1 : 0);
      return result;
   }

   /**
    * Includes the five value attributes but none of the listeners or callbacks, then appends
    * EpoxyModel's own string.
    */
   public String toString() {
      return "EventTicketsListingTransferCarouselViewModel_{data_List=" + this.data_List + ", header_String=" + this.header_String + ", showDialog_Boolean=" + this.showDialog_Boolean + ", viewTheme_ViewTheme=" + this.viewTheme_ViewTheme + ", listings_List=" + this.listings_List + "}" + super.toString();
   }

   /**
    * Always claims the full row: in a grid of 3 spans this returns 3, whatever the position or
    * item count.
    */
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      return totalSpanCount;
   }

   /**
    * Returns 0 for every instance, whatever its attributes.
    */
   protected int getViewType() {
      return 0;
   }
}
