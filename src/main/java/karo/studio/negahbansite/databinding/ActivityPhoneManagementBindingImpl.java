/*
 * Concrete binding for the phone management layout. It locates the root and the navigation
 * container, stores them and then has nothing to compute. invalidateAll and executeBindings only
 * move mDirtyFlags between 0x1 and 0, which is all hasPendingBindings looks at.
 */
package karo.studio.negahbansite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;

/**
 * No view carries an expression. The root is index 0, found by binding tag, and the navigation
 * host is index 1, found by id, so a binding pass only clears the flags.
 */
public class ActivityPhoneManagementBindingImpl extends ActivityPhoneManagementBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is index 0, found by binding tag. Indexes 1 to 1 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navHostPhoneManagement, 1);
    }
    /**
     * Root FrameLayout. Its binding tag is cleared once the reference is held here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPhoneManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 2 slots: the root at 0 and the id-only views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed and onFieldChange never marks the binding
        // dirty.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the binding can be found from that view.
        setRootTag(root);
        // Schedules one pass, which does nothing but clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass clears either the all-ones start value or the
     * 0x1 set by invalidateAll.
     */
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
        // This returns true for every id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is registered, so no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false after the first pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
