/*
 * Concrete binding for item_partners_list. It copies the title and subtitle of the current
 * PartnerOffer into partnerName and partnerDiscount. Changes are tracked as bits in mDirtyFlags:
 * setOffer and invalidateAll each set a bit and request a rebind. executeBindings later takes and
 * clears the bits under the object's lock and then writes the text. The constructor maps the view
 * tree into a six-slot array, keeps the root ConstraintLayout, clears three tags and forces an
 * initial full bind.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belravel.nba.mobileapp.R;

public class ItemPartnersListBindingImpl extends ItemPartnersListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id, each with its slot in the bindings array: logo 3, expiration 4,
        // imageView4 5. The super call relies on this, reading the remaining views at the slots
        // the constructor expects: partnerName at 1 and partnerDiscount at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.partner_logo, 3);
        sViewsWithIds.put(R.id.partner_offer_expiration, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPartnersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of six slots, 0 through 5, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPartnersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root, partnerDiscount and partnerName, which are the three
        // views not listed in sViewsWithIds.
        this.mboundView0.setTag(null);
        this.partnerDiscount.setTag(null);
        this.partnerName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both texts, even before any offer is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 already falls inside the 0x3 mask that
                // executeBindings tests, so dropping a pending 0x1 bit loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setOffer or invalidateAll until executeBindings copies and
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "offer" variable
        if (9 == variableId) {
            setOffer((com.belravel.nba.mobile.partners.data.PartnerOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffer(@Nullable com.belravel.nba.mobile.partners.data.PartnerOffer Offer) {
        // mOffer is assigned before the flag and the notification, so anything reacting to them
        // reads the new offer.
        this.mOffer = Offer;
        synchronized(this) {
            // Sets bit 0x1. After the constructor the flags are 0x2, so a following setOffer makes
            // them 0x3, and one executeBindings pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setOffer that arrives while the views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerTitle = null;
        // Read once into a local so that title and subtitle come from the same offer object within
        // this pass.
        com.belravel.nba.mobile.partners.data.PartnerOffer offer = mOffer;
        java.lang.String offerSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null offer both strings stay null and are passed to setText as null.
                if (offer != null) {
                    // read offer.title
                    offerTitle = offer.getTitle();
                    // read offer.subtitle
                    offerSubtitle = offer.getSubtitle();
                }
        }
        // Same 0x3 mask as above, so both texts are written together whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerDiscount, offerSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerName, offerTitle);
        }
    }
    /**
     * Starts with every bit set. This Java initializer runs before the constructor body, whose
     * invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
}
