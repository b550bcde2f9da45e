/*
 * Fills one dashboard row from a Monitor. setMonitor stores it, sets bit 0x1 and asks for a
 * rebind, and executeBindings reads the name, destination and is_locked() once per pass and writes
 * them to the row. Nothing on the Monitor is observed, so later changes inside the same object do
 * not reach the row until setMonitor or invalidateAll runs again. The views in slots 4 to 6 are
 * mapped by id and passed to the superclass with no expressions.
 */
package karo.studio.negahbansite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import karo.studio.negahbansite.R;

/**
 * Binds a Monitor to a dashboard row. The title shows the name, the site text shows the
 * destination, and the lock icon shows only when is_locked() is 1.
 */
public class RowGoodDashboardBindingImpl extends RowGoodDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the row layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 6. Slots 0 to 3 are the row root, the title, the site
        // text and the lock icon.
        sViewsWithIds.put(R.id.logoDashboardRow, 4);
        sViewsWithIds.put(karo.studio.negahbansite.R.id.imageView4, 5);
        sViewsWithIds.put(karo.studio.negahbansite.R.id.view2, 6);
    }

    /**
     * mapBindings walks the row's view tree once and fills the array by slot.
     */
    public RowGoodDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes slot 5 first, then 3, 4, 2, 1, 6 and the root ConstraintLayout at 0, so
     * the order differs from the slot numbers.
     */
    private RowGoodDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so monitor changes appear only after
        // setMonitor or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared on the four tag-mapped views; the root's tag is then replaced by
        // setRootTag.
        this.imgLockGood.setTag(null);
        this.siteDashboardRow.setTag(null);
        this.titleDashboardRow.setTag(null);
        this.viewRowDashboard.setTag(null);
        // Stores this binding on the row's root, so a later lookup of that view returns this
        // instance.
        setRootTag(root);
        // Forces an initial bind so the row is filled before any change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a new monitor. Either bit in 0x3 runs the same
                // bind.
                mDirtyFlags = 0x2L;
        }
        // The pass is deferred to the next frame, so a setMonitor right after construction merges
        // into the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled. Other ids return false. A non-Monitor value throws
        // ClassCastException.
        if (3 == variableId) {
            setMonitor((karo.studio.core.transferObjects.Monitor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Property id 3 matches the id setVariable accepts, so listeners see one id for both paths.
     */
    @Override
    public void setMonitor(@Nullable karo.studio.core.transferObjects.Monitor Monitor) {
        this.mMonitor = Monitor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a setMonitor during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int MonitorIs_lockedImgLockGoodAndroidVisibilityVISIBLEImgLockGoodAndroidVisibilityINVISIBLE = 0;
        // Read into a local once, so all three values come from the same Monitor.
        karo.studio.core.transferObjects.Monitor monitor = mMonitor;
        java.lang.String MonitorName = null;
        boolean MonitorIs_locked1 = false;
        java.lang.String MonitorDestination = null;
        // Stays 0 when the monitor is null, which makes the lock test false.
        int MonitorIs_locked = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null monitor leaves the name and destination null and is_locked at 0, which hides
            // the lock.
            if (monitor != null) {
                // read Monitor.destination
                MonitorDestination = monitor.getDestination();
                // read Monitor.name
                MonitorName = monitor.getName();
                // read Monitor.is_locked()
                MonitorIs_locked = monitor.is_locked();
            }
            // read Monitor.is_locked() == 1
            MonitorIs_locked1 = MonitorIs_locked == 1;
            // 0x4 and 0x8 only record the branch taken; the writes below test 0x3 alone.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: is_locked() returning 1 gives VISIBLE; 0, 2 or a null monitor gives
                // INVISIBLE.
                if(MonitorIs_locked1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read MonitorIs_locked1 ? VISIBLE : INVISIBLE
                MonitorIs_lockedImgLockGoodAndroidVisibilityVISIBLEImgLockGoodAndroidVisibilityINVISIBLE = MonitorIs_locked1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE keeps the icon's space, so rows line up whether locked or not. Only the
            // value 1 counts as locked.
            this.imgLockGood.setVisibility(MonitorIs_lockedImgLockGoodAndroidVisibilityVISIBLEImgLockGoodAndroidVisibilityINVISIBLE);
            // A null destination clears the shown text, and the adapter skips the write when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteDashboardRow, MonitorDestination);
            // The name goes to the title under the same rules, so a null monitor leaves both texts
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleDashboardRow, MonitorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
