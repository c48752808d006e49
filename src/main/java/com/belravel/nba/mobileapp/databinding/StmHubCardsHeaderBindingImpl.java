/*
 * Concrete binding for stm_hub_cards_header: the constructor maps the inflated tree into a slot
 * array, casts each slot into the parent's view fields and schedules a rebind. mDirtyFlags,
 * guarded by this object's lock, records whether a rebind is pending; invalidateAll sets it and
 * executeBindings clears it. The member and group setters only store the reference, and
 * executeBindings writes nothing to the views.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belravel.nba.mobileapp.R;

public class StmHubCardsHeaderBindingImpl extends StmHubCardsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the views reached by id; slot 0 is the root, which is why mapBindings
        // is asked for four entries and stmHubCardsHeaderContainer reads bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.textView4, 3);
    }

    public StmHubCardsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StmHubCardsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.stmHubCardsHeaderContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs and resets the flags to zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the "member" variable id, 3 is the "group" variable id
        if (8 == variableId) {
            setMember((com.belravel.nba.mobile.hub.data.Information.Member) variable);
        }
        else if (3 == variableId) {
            setGroup((com.belravel.nba.mobile.hub.data.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable com.belravel.nba.mobile.hub.data.Information.Member Member) {
        this.mMember = Member;
    }

    @Override
    public void setGroup(@Nullable com.belravel.nba.mobile.hub.data.Group Group) {
        this.mGroup = Group;
    }

    /**
     * No observable fields are registered, since the constructor passes a local field count of 0,
     * so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
