/*
 * Drives the activity_lock screen from a LockViewModel. While the model's isLoading LiveData holds
 * true, the spinner is shown and the lock button has an empty label and no icon; otherwise the
 * spinner is gone and the button shows the lock text and icon. setModel and LiveData callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the instance lock, rereads the model and writes the three derived values to the
 * views.
 */
package karo.studio.negahbansite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;

public class ActivityLockBindingImpl extends ActivityLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need only a field reference are found by id at indexes 3 to 7. Indexes 0 to 2
        // are left for the root, the lock button and the spinner, which carry binding values and
        // are matched through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.btnCopyLinkLock, 4);
        sViewsWithIds.put(R.id.btnBackLockActivity, 5);
        sViewsWithIds.put(R.id.tvTitleLock, 6);
        sViewsWithIds.put(R.id.etPasswordLock, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;

    public ActivityLockBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an 8-slot array, one slot for each index 0 to
        // 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and slot 0 is used for model.isLoading. Each
        // cast pairs an array index with a parent constructor parameter by position, so the
        // indexes here must stay in step with the ids above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (studio.karo.neonbutton.NeonButton) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // The tags used to find these views are cleared once the views have been mapped.
        this.btnLock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a dirty bit set, so the first pass fills the button and spinner even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with the single
                // 0x4 bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the all-ones value held before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is routed to setModel, and any other id is reported as not set. The
        // cast throws ClassCastException if the value is not a LockViewModel.
        if (2 == variableId) {
            setModel((karo.studio.negahbansite.viewModels.LockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable karo.studio.negahbansite.viewModels.LockViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as changed. The next pass then rereads isLoading from the new model,
            // or treats loading as false if the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading LiveData registered in executeBindings; any other
                // id gives false.
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        // fieldId 0 means the whole value changed. Returning true makes the base class request a
        // rebind.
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
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views are updated sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        karo.studio.negahbansite.viewModels.LockViewModel model = mModel;
        java.lang.Boolean modelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = false;
        android.graphics.drawable.Drawable modelIsLoadingGetValueBooleanModelBtnLockCompatR_drawableIcLockSmallWhiteModelBtnLockResourcesGetDrawableR_drawableIcLockSmallBlackAndroidxAppcompatContentResControlOverlayAndroidxAppcompatContentResResourcesCompatGetDrawableModelBtnLockContext = null;
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String modelIsLoadingGetValueBooleanModelBtnLockResourcesGetStringR_stringEmptyModelBtnLockResourcesGetStringR_stringLock = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
                // Registration is renewed on every pass, so after a model swap only the current
                // model's LiveData is observed. A null LiveData leaves slot 0 observing nothing.
                updateLiveDataRegistration(0, modelIsLoading);


                if (modelIsLoading != null) {
                    // read model.isLoading.getValue()
                    modelIsLoadingGetValue = modelIsLoading.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // A null model, a null LiveData or a null value all unbox to false, so the
                // not-loading branch is the default.
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // loading ? View.VISIBLE : View.GONE
            modelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // loading ? @string/empty : @string/lock
            modelIsLoadingGetValueBooleanModelBtnLockResourcesGetStringR_stringEmptyModelBtnLockResourcesGetStringR_stringLock = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (btnLock.getResources().getString(R.string.empty)) : (btnLock.getResources().getString(R.string.lock)));
            // loading ? no icon : @drawable/ic_lock_small_white
            modelIsLoadingGetValueBooleanModelBtnLockCompatR_drawableIcLockSmallWhiteModelBtnLockResourcesGetDrawableR_drawableIcLockSmallBlackAndroidxAppcompatContentResControlOverlayAndroidxAppcompatContentResResourcesCompatGetDrawableModelBtnLockContext = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLock.getContext(), R.drawable.ic_lock_small_white)));
        }
        // For example, isLoading set to true adds 0x1 through onChangeModelIsLoading; this block
        // then writes the empty string, clears the icon and makes the spinner VISIBLE. Setting it
        // back to false restores the lock text, the white lock icon and GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLock, modelIsLoadingGetValueBooleanModelBtnLockResourcesGetStringR_stringEmptyModelBtnLockResourcesGetStringR_stringLock);
            this.btnLock.setNb_neon_icon(modelIsLoadingGetValueBooleanModelBtnLockCompatR_drawableIcLockSmallWhiteModelBtnLockResourcesGetDrawableR_drawableIcLockSmallBlackAndroidxAppcompatContentResControlOverlayAndroidxAppcompatContentResResourcesCompatGetDrawableModelBtnLockContext);
            this.mboundView2.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // 0x1: model.isLoading changed, 0x2: model changed, 0x4: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
