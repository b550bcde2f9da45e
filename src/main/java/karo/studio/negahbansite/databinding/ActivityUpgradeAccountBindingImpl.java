/*
 * Implements the upgrade binding with the same dirty-flag cycle as the register screen: setModel
 * sets 0x2, a new isLoading value sets 0x1 and invalidateAll sets 0x4, each followed by a rebind
 * request. executeBindings takes the bits under the lock, re-registers the model's LiveData in
 * local slot 0, unboxes its value and sets the spinner to VISIBLE or GONE. The back button, the
 * alert text and the licence list are only mapped and passed to the superclass.
 */
package karo.studio.negahbansite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;

/**
 * Shows the spinner over the licence list while model.isLoading (a pending payment request) holds
 * true and hides it otherwise.
 */
public class ActivityUpgradeAccountBindingImpl extends ActivityUpgradeAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        // Indexes 2 to 4 are found by view id only. Indexes 0 and 1 (root, spinner) are found by
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backUpgradeAccountActivity, 2);
        sViewsWithIds.put(R.id.tvAlertUpgradeAccount, 3);
        sViewsWithIds.put(R.id.recycleLicence, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView1;

    /**
     * mapBindings walks the view tree once and fills the array by index.
     */
    public ActivityUpgradeAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 5 slots to cover indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes the back button (2), the list (4) and then the alert text (3), so slots
     * are not passed in index order.
     */
    private ActivityUpgradeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, index 0, which observes the isLoading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The spinner at index 1 is the only view an expression writes.
        this.mboundView1 = (com.github.ybq.android.spinkit.SpinKitView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup of the root returns this
        // instance.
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
        // The pass is deferred to the next frame, so several requests before then run as one.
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

    /**
     * A model of another class passed under id 2 throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the model. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setModel((karo.studio.negahbansite.viewModels.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setting a model whose isLoading holds true makes the next pass observe that
     * LiveData and show the spinner; setting null drops the observer and hides it.
     */
    public void setModel(@Nullable karo.studio.negahbansite.viewModels.UpgradeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 matches the id setVariable accepts, so listeners see one id for both
        // paths.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * A local id other than 0 returns false and schedules no pass.
     */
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
     * The LiveData argument is not read; executeBindings fetches the value again from the current
     * model.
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
        // The model is read once so the whole pass uses the same object.
        karo.studio.negahbansite.viewModels.UpgradeViewModel model = mModel;
        java.lang.Boolean modelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = false;
        int modelIsLoadingViewVISIBLEViewGONE = 0;

        // 0x7 combines isLoading (0x1), model (0x2) and invalidate-all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
                // Registration is redone on each pass to follow a replaced model. With a null
                // model nothing is observed.
                updateLiveDataRegistration(0, modelIsLoading);


                // A null LiveData or a null value unboxes to false and gives GONE.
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

            // GONE also frees the spinner's space in the root layout, unlike INVISIBLE.
            this.mboundView1.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // 0x1: model.isLoading changed, 0x2: model changed, 0x4: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
