/*
 * Concrete binding for row_uptime, whose single bound view is the root. setUptime stores the
 * value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2 instead. executeBindings
 * takes a copy of the flags and clears them under the lock. If either bit was set, it picks green
 * or red from the Uptime and makes that the root's background. Bits 0x4 and 0x8 only record which
 * colour branch was taken. The dirty field starts all ones, so the binding counts as pending until
 * its first pass.
 */
package karo.studio.negahbansite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import karo.studio.negahbansite.R;

/**
 * Binds an Uptime to its bar, the row root: green while isAlive holds, red otherwise.
 */
public class RowUptimeBindingImpl extends RowUptimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views with ids: the root is the only slot and is found by its binding tag,
        // so mapBindings gets a size of 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public RowUptimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowUptimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's binding tag is cleared once the root is mapped, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not added to, with 0x2. Either this bit or 0x1 is enough
                // for the next pass to recolour the bar.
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
        // 5 is the id this binding treats as the uptime variable; any other id returns false.
        if (5 == variableId) {
            setUptime((karo.studio.core.transferObjects.Uptime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUptime(@Nullable karo.studio.core.transferObjects.Uptime Uptime) {
        this.mUptime = Uptime;
        synchronized(this) {
            // The lock guards mDirtyFlags because executeBindings reads and resets it under the
            // same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 5 at once, but the view update waits for the requested
        // rebind. Several setUptime calls before that runs can therefore end in one background
        // update with the last value.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setUptime arriving during
            // this pass sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        karo.studio.core.transferObjects.Uptime uptime = mUptime;
        boolean uptimeIsAlive = false;
        int uptimeIsAliveMboundView0AndroidColorGreenMboundView0AndroidColorRed = 0;

        // 0x3 covers both the uptime bit and the full-invalidation bit. Right after construction
        // the flags are 0x2, so the first pass paints the bar even if no Uptime has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null uptime leaves isAlive false, which paints the bar red.
            if (uptime != null) {
                // read uptime.isAlive
                uptimeIsAlive = uptime.isAlive();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uptimeIsAlive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read uptime.isAlive ? @color/green : @color/red
                uptimeIsAliveMboundView0AndroidColorGreenMboundView0AndroidColorRed = ((uptimeIsAlive) ? (getColorFromResource(mboundView0, R.color.green)) : (getColorFromResource(mboundView0, R.color.red)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // convertColorToDrawable turns the resolved colour int into a drawable, which replaces
            // the root's whole background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(uptimeIsAliveMboundView0AndroidColorGreenMboundView0AndroidColorRed));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uptime
        flag 1 (0x2L): null
        flag 2 (0x4L): uptime.isAlive ? @color/green : @color/red
        flag 3 (0x8L): uptime.isAlive ? @color/green : @color/red
    flag mapping end*/
}
