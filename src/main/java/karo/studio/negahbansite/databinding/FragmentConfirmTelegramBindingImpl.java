/*
 * Drives the Telegram code confirmation screen from a BotManagementViewModel. While the model's
 * isLoading LiveData holds true, the submit button's text is swapped for an empty string and the
 * SpinKit spinner becomes visible. Model assignment, observed LiveData updates and full
 * invalidation all record bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits under the lock to recompute both views in a single pass.
 */
package karo.studio.negahbansite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import karo.studio.negahbansite.R;

public class FragmentConfirmTelegramBindingImpl extends FragmentConfirmTelegramBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-located views take slots 3 to 7; slots 0, 1 and 2 hold the root layout, the submit
        // button and the spinner, which are found by tag.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(karo.studio.negahbansite.R.id.btnBackBotManagement, 4);
        sViewsWithIds.put(karo.studio.negahbansite.R.id.textView11, 5);
        sViewsWithIds.put(karo.studio.negahbansite.R.id.tvHelpBotManager, 6);
        sViewsWithIds.put(karo.studio.negahbansite.R.id.etCodeBotTelegram, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;

    public FragmentConfirmTelegramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the bindings array to cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmTelegramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for isLoading. Each cast feeds the parent parameter in
        // order, so a reordered argument list would put the wrong view in a field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (studio.karo.neonbutton.NeonButton) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.btnSubmitTelegramCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the initial pass runs even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale, 0x1 flags an isLoading change and 0x2 a new model;
                // executeBindings acts whenever any bit under 0x7 is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit awaits the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; other ids are ignored and reported with false.
        if (2 == variableId) {
            setModel((karo.studio.negahbansite.viewModels.BotManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable karo.studio.negahbansite.viewModels.BotManagementViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps bits already set by a pending LiveData change or invalidation.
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
                        // Returning true after setting 0x1 lets the base class request a rebind;
                        // the value itself is re-read from the LiveData in executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Taking the flags and resetting them together under the lock keeps updates that land
            // mid-pass for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String modelIsLoadingBtnSubmitTelegramCodeAndroidStringSubmitTelegramCodeModelIsLoadingBtnSubmitTelegramCodeAndroidStringEmptyString = null;
        karo.studio.negahbansite.viewModels.BotManagementViewModel model = mModel;
        java.lang.Integer modelIsLoadingBtnSubmitTelegramCodeAndroidStringSubmitTelegramCodeModelIsLoadingBtnSubmitTelegramCodeAndroidStringEmptyInt0Int8 = null;
        java.lang.Boolean modelIsLoadingInt1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        java.lang.Boolean modelIsLoadingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
                // Slot 0 always tracks the LiveData of whatever model is current; passing null
                // when there is no model detaches the previous registration.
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
                modelIsLoadingBtnSubmitTelegramCodeAndroidStringSubmitTelegramCodeModelIsLoadingBtnSubmitTelegramCodeAndroidStringEmptyString = btnSubmitTelegramCode.getResources().getString(androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingInt1) ? R.string.empty : R.string.submitTelegramCode);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isLoading().getValue())
                modelIsLoadingBtnSubmitTelegramCodeAndroidStringSubmitTelegramCodeModelIsLoadingBtnSubmitTelegramCodeAndroidStringEmptyInt0Int8 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingInt1) ? 0 : 8;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, isLoading true sets R.string.empty and spinner visibility 0 (VISIBLE).
            // False, a null value or no model all safe-unbox to false and set
            // R.string.submitTelegramCode with visibility 8 (GONE).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmitTelegramCode, modelIsLoadingBtnSubmitTelegramCodeAndroidStringSubmitTelegramCodeModelIsLoadingBtnSubmitTelegramCodeAndroidStringEmptyString);
            this.mboundView2.setVisibility(modelIsLoadingBtnSubmitTelegramCodeAndroidStringSubmitTelegramCodeModelIsLoadingBtnSubmitTelegramCodeAndroidStringEmptyInt0Int8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
