/*
 * Keeps the login screen's sign-in button and spinner in step with a LoginViewModel's isLoading
 * LiveData. A true value shows the spinner and leaves the button with an empty label and no icon,
 * while false or null hides the spinner and restores the sign-in text and ic_sign_in icon. Model
 * swaps and LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * takes the bits under the instance lock, rereads isLoading and writes to the views.
 */
package karo.studio.negahbansite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The email and password fields and signUpSite are found by id at indexes 3 to 5. Index 0
        // is the NestedScrollView root, 1 the sign-in button and 2 the spinner, and these three
        // are matched through tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etEmailLogin, 3);
        sViewsWithIds.put(R.id.etPasswordLogin, 4);
        sViewsWithIds.put(R.id.signUpSite, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;

    public ActivityLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the indexes 0 to 5 assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observed-field slot for isLoading. The array indexes are matched
        // to parent constructor parameters purely by position.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (studio.karo.neonbutton.NeonButton) bindings[1]
            , (studio.karo.neonbutton.NeonButton) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags on the root, spinner and sign-in button are dropped after mapping.
        this.signInAccount.setTag(null);
        setRootTag(root);
        // Starts with 0x4 set, so the button text and spinner visibility are written on the first
        // pass even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 2 goes to setModel; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setModel((karo.studio.negahbansite.viewModels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable karo.studio.negahbansite.viewModels.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The 0x2 bit forces the next pass to fetch isLoading from the new model and to move
            // the slot 0 registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other local field id returns false.
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        // Only a whole-value change (fieldId 0) marks 0x1 and, by returning true, causes a rebind.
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
            // Taking and zeroing the flags together lets a change that lands mid-update set a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        karo.studio.negahbansite.viewModels.LoginViewModel model = mModel;
        java.lang.Boolean modelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = false;
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String modelIsLoadingGetValueBooleanModelSignInAccountResourcesGetStringR_stringEmptyModelSignInAccountResourcesGetStringR_stringSignInAccount = null;
        android.graphics.drawable.Drawable modelIsLoadingGetValueBooleanModelSignInAccountCompatR_drawableIcSignInModelSignInAccountResourcesGetDrawableR_drawableIcSignInBlackAndroidxAppcompatContentResControlOverlayAndroidxAppcompatContentResResourcesCompatGetDrawableModelSignInAccountContext = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
                // When the model or its LiveData is null, nothing stays registered in slot 0, so
                // later changes to an old model's LiveData no longer reach this binding.
                updateLiveDataRegistration(0, modelIsLoading);


                if (modelIsLoading != null) {
                    // read model.isLoading.getValue()
                    modelIsLoadingGetValue = modelIsLoading.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null LiveData value into false, so a model whose isLoading has
                // not been posted yet shows the idle button.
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
            // loading ? @string/empty : @string/signInAccount
            modelIsLoadingGetValueBooleanModelSignInAccountResourcesGetStringR_stringEmptyModelSignInAccountResourcesGetStringR_stringSignInAccount = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (signInAccount.getResources().getString(R.string.empty)) : (signInAccount.getResources().getString(R.string.signInAccount)));
            // loading ? no icon : @drawable/ic_sign_in
            modelIsLoadingGetValueBooleanModelSignInAccountCompatR_drawableIcSignInModelSignInAccountResourcesGetDrawableR_drawableIcSignInBlackAndroidxAppcompatContentResControlOverlayAndroidxAppcompatContentResResourcesCompatGetDrawableModelSignInAccountContext = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(signInAccount.getContext(), R.drawable.ic_sign_in)));
        }
        // For example, posting true hides the label and icon and makes the spinner VISIBLE.
        // Posting false or null sets GONE, the sign-in string and the ic_sign_in drawable.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInAccount, modelIsLoadingGetValueBooleanModelSignInAccountResourcesGetStringR_stringEmptyModelSignInAccountResourcesGetStringR_stringSignInAccount);
            this.signInAccount.setNb_neon_icon(modelIsLoadingGetValueBooleanModelSignInAccountCompatR_drawableIcSignInModelSignInAccountResourcesGetDrawableR_drawableIcSignInBlackAndroidxAppcompatContentResControlOverlayAndroidxAppcompatContentResResourcesCompatGetDrawableModelSignInAccountContext);
        }
    }
    // 0x1: model.isLoading changed, 0x2: model changed, 0x4: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
