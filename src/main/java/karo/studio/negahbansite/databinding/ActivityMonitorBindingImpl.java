/*
 * Binds the activity_monitor layout with no variables or observed data. The constructor maps the
 * root FrameLayout and 16 id-tagged views into fields, and executeBindings does nothing but clear
 * the dirty flags. Its only state is the mDirtyFlags word, which starts as all ones, becomes 0x1
 * through invalidateAll and drops to zero after the first pass.
 */
package karo.studio.negahbansite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;

public class ActivityMonitorBindingImpl extends ActivityMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is left for the root, so the ids take indexes 1 through 16, and mapBindings
        // below needs 17 slots.
        sViewsWithIds.put(R.id.viewLoadingMonitor, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.btnLock, 3);
        sViewsWithIds.put(R.id.btnCopyLink, 4);
        sViewsWithIds.put(R.id.btnBackProfile, 5);
        sViewsWithIds.put(R.id.imgLogoStatusDashboard2, 6);
        sViewsWithIds.put(R.id.tvTitleMonitor, 7);
        sViewsWithIds.put(R.id.tvDescriptionMonitor, 8);
        sViewsWithIds.put(R.id.recycleUptime, 9);
        sViewsWithIds.put(R.id.viewAveragePing, 10);
        sViewsWithIds.put(R.id.averagePing, 11);
        sViewsWithIds.put(R.id.lineChart, 12);
        sViewsWithIds.put(R.id.average24Hour, 13);
        sViewsWithIds.put(R.id.average7Day, 14);
        sViewsWithIds.put(R.id.average30Day, 15);
        sViewsWithIds.put(R.id.tvDownTimeRecords, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMonitorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever registered for observation, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is dropped once the root has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work. After one pass hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
