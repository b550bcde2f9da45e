/*
 * Concrete binding for row_licence. The public constructor has mapBindings walk the inflated tree
 * into a six-slot array. The private constructor casts those slots into the parent's view fields,
 * tags the root with this binding, and marks everything dirty. setLicence only stores the value,
 * so hasPendingBindings reports true until the requested rebind runs executeBindings. The dirty
 * field starts with every bit set, so the binding counts as pending even before invalidateAll.
 */
package karo.studio.negahbansite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import karo.studio.negahbansite.R;

/**
 * No view carries an expression. The row root is index 0, found by binding tag, and indexes 1 to
 * 5 are found by id, so a binding pass only clears the flags.
 */
public class RowLicenceBindingImpl extends RowLicenceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers put here must match the indexes cast in the private constructor; for
        // example, slot 5 is read back as priceLicence.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoLicence, 1);
        sViewsWithIds.put(R.id.titleLicence, 2);
        sViewsWithIds.put(R.id.descriptionLicence, 3);
        sViewsWithIds.put(R.id.tvPeriod, 4);
        sViewsWithIds.put(R.id.priceLicence, 5);
    }

    public RowLicenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at slot 0 plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowLicenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: description
        // is slot 3, logo 1, price 5, title 2, period 4 and the root 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's binding tag is cleared once it has been mapped, and setRootTag then stores
        // this binding on the root so a later bind call on that view can find it.
        this.viewItemLicence.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation replaces the flags with 0x2 rather than adding to them, and
                // executeBindings resets any value to 0.
                mDirtyFlags = 0x2L;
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
        // 1 is the id this binding treats as the licence. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (1 == variableId) {
            setLicence((karo.studio.core.transferObjects.Licence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicence(@Nullable karo.studio.core.transferObjects.Licence Licence) {
        // No expression reads the licence, so storing it schedules no rebind.
        this.mLicence = Licence;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is ever registered, so no change
        // reaches this method.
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
