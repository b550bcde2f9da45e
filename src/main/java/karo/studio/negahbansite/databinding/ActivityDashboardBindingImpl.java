/*
 * Binds the dashboard layout to a DashboardViewModel and keeps one loading spinner in step with
 * the model's isLoading LiveData. The constructor locates all eighteen views, passes sixteen of
 * them to the superclass fields, keeps the root and spinner in private fields and then invalidates
 * everything. setModel and LiveData callbacks arriving through onFieldChange each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits under the lock,
 * recomputes the visibility and applies it. Every read and write of mDirtyFlags is synchronized on
 * the instance, so a bit set from another thread is not lost between a pass reading the flags and
 * clearing them.
 */
package karo.studio.negahbansite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;

/**
 * Shows the dashboard spinner while model.isLoading holds true and hides it otherwise. Every other
 * view is only located.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 2 to 17 are found by view id only. Indexes 0 and 1 (root, spinner) are found by
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.observableScrollView, 2);
        sViewsWithIds.put(R.id.linearStatusDashboard, 3);
        sViewsWithIds.put(R.id.btnSetting, 4);
        sViewsWithIds.put(R.id.btnUpgradeAccount, 5);
        sViewsWithIds.put(R.id.imgLogoStatusDashboard, 6);
        sViewsWithIds.put(R.id.titleStatusDashboard, 7);
        sViewsWithIds.put(R.id.descriptionStatusDashboard, 8);
        sViewsWithIds.put(R.id.etSearch, 9);
        sViewsWithIds.put(R.id.viewEmptyDashboard, 10);
        sViewsWithIds.put(R.id.btnCreateFirstGuard, 11);
        sViewsWithIds.put(R.id.viewDashboard, 12);
        sViewsWithIds.put(R.id.recycleBadDashboard, 13);
        sViewsWithIds.put(R.id.recycleGoodDashboard, 14);
        sViewsWithIds.put(R.id.dashboardToolbarSearch, 15);
        sViewsWithIds.put(R.id.etSearch2, 16);
        sViewsWithIds.put(R.id.btnAddGuard, 17);
    }
    /**
     * Root FrameLayout, kept here rather than in a public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Spinner whose visibility is the only value this binding ever writes.
     */
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView1;

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 18 slots to cover indexes 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings. Each slot index cast here must match the index
     * given for that view in sViewsWithIds, or the cast fails.
     */
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, index 0, which observes the isLoading LiveData.
        super(bindingComponent, root, 1
            , (studio.karo.neonbutton.NeonButton) bindings[17]
            , (studio.karo.neonbutton.NeonButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (karo.studio.negahbansite.customViews.scroll.ObservableScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The binding tags on the root and the spinner are cleared once their references are held
        // in fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.github.ybq.android.spinkit.SpinKitView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The first full pass fills the bound views before any LiveData change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already covers every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including the all-ones start value that holds
     * before the first invalidateAll.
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
        boolean variableSet = true;
        // Variable id 2 is the model. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setModel((karo.studio.negahbansite.viewModels.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2, tells property listeners that variable 2 changed and
     * schedules a pass. The new model's isLoading is only observed once executeBindings runs.
     */
    public void setModel(@Nullable karo.studio.negahbansite.viewModels.DashboardViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is model.isLoading, registered in executeBindings.
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the superclass the change was handled and a rebind should follow. Other
     * fieldIds are ignored.
     */
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        // Only a new LiveData value (fieldId 0) marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes made during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model, even if setModel runs
        // meanwhile.
        karo.studio.negahbansite.viewModels.DashboardViewModel model = mModel;
        java.lang.Boolean modelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        // safeUnbox turns a null Boolean into false, so a model whose isLoading holds no value
        // keeps the spinner hidden.
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = false;
        int modelIsLoadingViewVISIBLEViewGONE = 0;

        // 0x7 combines isLoading (0x1), model (0x2) and invalidate-all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves modelIsLoading null, so the value unboxes to false and the
                // spinner gets View.GONE.
                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
                // Registration is redone on each pass to follow a replaced model. With a null
                // model nothing is observed.
                updateLiveDataRegistration(0, modelIsLoading);


                if (modelIsLoading != null) {
                    // read model.isLoading.getValue()
                    modelIsLoadingGetValue = modelIsLoading.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
            // Bits 0x8 and 0x10 only mark the chosen branch; nothing below reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // loading ? View.VISIBLE : View.GONE
            modelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isLoading set to true gives View.VISIBLE here. A later false sets bit
            // 0x1, reruns this pass and gives View.GONE.
            this.mboundView1.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // 0x1: model.isLoading changed, 0x2: model changed, 0x4: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
