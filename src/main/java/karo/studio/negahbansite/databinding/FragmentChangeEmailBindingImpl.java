/*
 * Keeps the change-email screen in step with an EmailManagementViewModel and a SessionManager.
 * setModel, setSession and the isLoading observer only set bits in mDirtyFlags and ask for a
 * rebind; executeBindings later reads and clears those bits and pushes values into the views.
 * While isLoading holds true, the submit button shows the empty string resource and the
 * SpinKitView is visible. Otherwise the button shows submitEmail and the spinner is gone. The
 * email field is filled from the session's email whenever the session changes or everything is
 * invalidated, and the constructor ends with invalidateAll, so the first pass writes every bound
 * view.
 */
package karo.studio.negahbansite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 4 to 6 in the bindings
        // array. Slots 0 to 3 hold the root, the email field, the submit button and the spinner,
        // which carry layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.btnBackEmailManagement, 5);
        sViewsWithIds.put(R.id.textView11, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView3;

    public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns seven slots, indices 0 to 6, which
        // the private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields tracked by this binding; its one slot, index 0,
        // is the isLoading LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (studio.karo.neonbutton.NeonButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Tags on the bound views are cleared once they have been captured, so none of them keeps
        // its layout tag after setup.
        this.btnSubmitEmail.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.github.ybq.android.spinkit.SpinKitView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends at 0x8 rather than all ones,
        // and the first executeBindings fills both the loading views and the email field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 3 alone already selects both update blocks,
                // since it is part of both masks 0xb and 0xc, so any older bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not yet
            // been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setModel and id 4 to setSession. Any other id returns false, so the
        // caller knows this layout has no such variable.
        if (2 == variableId) {
            setModel((karo.studio.negahbansite.viewModels.EmailManagementViewModel) variable);
        }
        else if (4 == variableId) {
            setSession((karo.studio.core.localStorage.SessionManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable karo.studio.negahbansite.viewModels.EmailManagementViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the same id 2 that setVariable uses for the model, then
        // schedules a rebind; the views change only when executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSession(@Nullable karo.studio.core.localStorage.SessionManager Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        // Only field id 0 counts as a change. It marks flag 0 so the next pass rereads isLoading;
        // any other id leaves the flags untouched and returns false.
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        karo.studio.negahbansite.viewModels.EmailManagementViewModel Model = mModel;
        java.lang.String emailSessionModelEmail = null;
        karo.studio.core.localStorage.SessionManager Session = mSession;
        java.lang.Boolean modelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading = null;
        java.lang.String btnSubmitEmailAndroidStringEmptyBtnSubmitEmailAndroidStringSubmitEmail = null;
        int modelIsLoadingGetValueViewVISIBLEModelIsLoadingGetValueViewGONE = 0;
        boolean modelIsLoadingBoolean0 = false;

        // Mask 0xb joins flags 0, 1 and 3: an isLoading change, a new model, or full invalidation.
        // For example, setSession alone leaves dirtyFlags at 0x4; since 0x4 & 0xb is 0, this block
        // is skipped and only the email field updates.
        if ((dirtyFlags & 0xbL) != 0) {


                if (Model != null) {
                    // read model.isLoading
                    ModelIsLoading = Model.isLoading();
                }
                // Registering again on each pass moves the observer to the current model's
                // LiveData. With a null model, ModelIsLoading stays null and the old registration
                // is dropped.
                updateLiveDataRegistration(0, ModelIsLoading);


                // A null model, or a LiveData with no value, leaves the Boolean null; safeUnbox
                // turns that into false, so the idle state shows.
                if (ModelIsLoading != null) {
                    // read model.isLoading()
                    modelIsLoadingGetValue = ModelIsLoading.getValue();
                }


                // read model.isLoading().getValue()
                modelIsLoadingBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(modelIsLoadingBoolean0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }



                // read model.isLoading()? @string/empty : @string/submitEmail
                btnSubmitEmailAndroidStringEmptyBtnSubmitEmailAndroidStringSubmitEmail = ((modelIsLoadingBoolean0) ? (btnSubmitEmail.getResources().getString(R.string.empty)) : (btnSubmitEmail.getResources().getString(R.string.submitEmail)));
            // read model.isLoading() ? View.VISIBLE : View.GONE
            modelIsLoadingGetValueViewVISIBLEModelIsLoadingGetValueViewGONE = ((modelIsLoadingBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc joins flag 2, a new session, with flag 3, full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {


                // With no session the email stays null, and the field is then set from that null
                // value.
                if (Session != null) {
                    // read session.email
                    emailSessionModelEmail = Session.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Button text and spinner visibility come from the same unboxed value in the same
            // block, so after a pass they always agree on the loading state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmitEmail, btnSubmitEmailAndroidStringEmptyBtnSubmitEmailAndroidStringSubmitEmail);
            this.mboundView3.setVisibility(modelIsLoadingGetValueViewVISIBLEModelIsLoadingGetValueViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, emailSessionModelEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isLoading
        flag 1 (0x2L): model
        flag 2 (0x4L): session
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isLoading() ? @string/empty : @string/submitEmail
        flag 5 (0x20L): model.isLoading() ? @string/empty : @string/submitEmail
        flag 6 (0x40L): model.isLoading() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.isLoading() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
