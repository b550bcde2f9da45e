/*
 * Links the confirm-email screen to an EmailManagementViewModel. setModel and the isLoading
 * LiveData observer record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears the bits and writes the views. Only the confirm button
 * and the SpinKitView are bound. A true isLoading shows the empty string on the button and shows
 * the spinner, while false or no value shows ConfirmCode and hides the spinner. The code field,
 * the alert text and the other id views are only looked up, not filled.
 */
package karo.studio.negahbansite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;

public class FragmentConfirmEmailBindingImpl extends FragmentConfirmEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five id-only views take slots 3 to 7, the code field and the alert text among them;
        // slots 0 to 2 are the root, the button and the spinner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.btnBackConfirmEmail, 4);
        sViewsWithIds.put(R.id.textView11, 5);
        sViewsWithIds.put(R.id.tvAlertConfirmEmail, 6);
        sViewsWithIds.put(R.id.etCodeEmail, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;

    public FragmentConfirmEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, since the highest index in sViewsWithIds is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, for the isLoading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (studio.karo.neonbutton.NeonButton) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared only on the views that take bound values, plus the root.
        this.btnConfirmChangeEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so that the assignment in invalidateAll overrides the all-ones field
        // initializer and the first pass draws the button and the spinner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 means a full refresh and falls inside mask 0x7, which executeBindings
                // uses.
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
        boolean variableSet = true;
        // Unknown ids return false; only id 2, the model, is handled.
        if (2 == variableId) {
            setModel((karo.studio.negahbansite.viewModels.EmailManagementViewModel) variable);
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
        // Tells property listeners that id 2 changed, then schedules the rebind that applies flag
        // 1.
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
        // Other field ids return false and leave the flags unchanged.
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
            // Reading and zeroing together under the lock means a flag set during this pass is
            // neither lost nor cleared early.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        karo.studio.negahbansite.viewModels.EmailManagementViewModel Model = mModel;
        java.lang.String btnConfirmChangeEmailAndroidStringEmptyBtnConfirmChangeEmailAndroidStringConfirmCode = null;
        java.lang.Boolean modelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading = null;
        int modelIsLoadingGetValueViewVISIBLEModelIsLoadingGetValueViewGONE = 0;
        boolean modelIsLoadingBoolean0 = false;

        // Any of flags 0, 1 or 2 reruns this block. For example, the LiveData changing from true
        // to false sets 0x1; since 0x1 & 0x7 is 1, the button gets ConfirmCode and the spinner
        // View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Model != null) {
                    // read model.isLoading
                    ModelIsLoading = Model.isLoading();
                }
                // Keeps the observer on the current model's LiveData, and drops it when the model
                // is null.
                updateLiveDataRegistration(0, ModelIsLoading);


                // No LiveData, or no value in it, leaves null, and safeUnbox maps that to false.
                if (ModelIsLoading != null) {
                    // read model.isLoading()
                    modelIsLoadingGetValue = ModelIsLoading.getValue();
                }


                // read model.isLoading().getValue()
                modelIsLoadingBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsLoadingBoolean0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }



                // read model.isLoading()? @string/empty : @string/ConfirmCode
                btnConfirmChangeEmailAndroidStringEmptyBtnConfirmChangeEmailAndroidStringConfirmCode = ((modelIsLoadingBoolean0) ? (btnConfirmChangeEmail.getResources().getString(R.string.empty)) : (btnConfirmChangeEmail.getResources().getString(R.string.ConfirmCode)));
            // read model.isLoading() ? View.VISIBLE : View.GONE
            modelIsLoadingGetValueViewVISIBLEModelIsLoadingGetValueViewGONE = ((modelIsLoadingBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Button text and spinner visibility are written in one step from the same value, so
            // they match after each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirmChangeEmail, btnConfirmChangeEmailAndroidStringEmptyBtnConfirmChangeEmailAndroidStringConfirmCode);
            this.mboundView2.setVisibility(modelIsLoadingGetValueViewVISIBLEModelIsLoadingGetValueViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isLoading
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.isLoading() ? @string/empty : @string/ConfirmCode
        flag 4 (0x10L): model.isLoading() ? @string/empty : @string/ConfirmCode
        flag 5 (0x20L): model.isLoading() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.isLoading() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
