/*
 * Binds the confirm-phone screen to a PhoneManagementViewModel, whose isLoading LiveData decides
 * the confirm button's label and whether the SpinKit spinner shows. setModel, a LiveData change
 * reaching onFieldChange, and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads the model once and
 * writes both views together.
 */
package karo.studio.negahbansite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import karo.studio.negahbansite.R;

public class FragmentConfirmPhoneBindingImpl extends FragmentConfirmPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 3 to 7 of the bindings array; slots 0 to 2, the root, the
        // confirm button and the spinner, are located by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.btnBackConfirmPhone, 4);
        sViewsWithIds.put(R.id.textView11, 5);
        sViewsWithIds.put(R.id.tvAlertConfirmPhone, 6);
        sViewsWithIds.put(R.id.etCodePhone, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;

    public FragmentConfirmPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 8-slot array, one entry per view index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, for the model's isLoading LiveData. The
        // casts must follow the parent constructor's parameter order, so slot 4 becomes the back
        // button and slot 1 the confirm button.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (studio.karo.neonbutton.NeonButton) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.btnConfirmChangePhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass set the button text and spinner visibility
        // before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; with 0x1 (isLoading changed) and 0x2 (model
                // replaced) it forms the 0x7 mask that executeBindings tests, so plain assignment
                // already covers everything.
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
        // Only variable id 2 reaches setModel; any other id changes nothing and returns false so
        // the caller knows the variable was not taken.
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((karo.studio.negahbansite.viewModels.PhoneManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable karo.studio.negahbansite.viewModels.PhoneManagementViewModel Model) {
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
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A LiveData change only marks bit 0x1. Returning true makes the base
                        // class schedule a rebind, and executeBindings reads the LiveData again
                        // instead of using the value delivered here.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and causes another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIsLoadingBtnConfirmChangePhoneAndroidStringConfirmCodeModelIsLoadingBtnConfirmChangePhoneAndroidStringEmptyString = null;
        java.lang.Boolean modelIsLoadingGetValue = null;
        java.lang.Integer modelIsLoadingBtnConfirmChangePhoneAndroidStringConfirmCodeModelIsLoadingBtnConfirmChangePhoneAndroidStringEmptyInt0Int8 = null;
        karo.studio.negahbansite.viewModels.PhoneManagementViewModel model = mModel;
        java.lang.Boolean modelIsLoadingInt1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
                // Re-registering slot 0 on each pass moves the observer to the current model's
                // LiveData. A null model passes null, so an old model's LiveData stops marking
                // this binding dirty.
                updateLiveDataRegistration(0, modelIsLoading);


                if (modelIsLoading != null) {
                    // read model.isLoading.getValue()
                    modelIsLoadingGetValue = modelIsLoading.getValue();
                }
                // read model.isLoading.getValue().booleanValue()
                modelIsLoadingInt1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingInt1)) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read android.base/android.content.res.Resources.getString(android.base/android.content.res.Resources, int)
                modelIsLoadingBtnConfirmChangePhoneAndroidStringConfirmCodeModelIsLoadingBtnConfirmChangePhoneAndroidStringEmptyString = btnConfirmChangePhone.getResources().getString(androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingInt1) ? R.string.empty : R.string.ConfirmCode);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLoading().getValue())
                modelIsLoadingBtnConfirmChangePhoneAndroidStringConfirmCodeModelIsLoadingBtnConfirmChangePhoneAndroidStringEmptyInt0Int8 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingInt1) ? 0 : 8;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isLoading true gives R.string.empty on the button and visibility 0
            // (VISIBLE) on the spinner. False, a null value or a null model unbox to false, giving
            // R.string.ConfirmCode and visibility 8 (GONE).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirmChangePhone, modelIsLoadingBtnConfirmChangePhoneAndroidStringConfirmCodeModelIsLoadingBtnConfirmChangePhoneAndroidStringEmptyString);
            this.mboundView2.setVisibility(modelIsLoadingBtnConfirmChangePhoneAndroidStringConfirmCodeModelIsLoadingBtnConfirmChangePhoneAndroidStringEmptyInt0Int8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
