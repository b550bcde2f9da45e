/*
 * Implements the change-password binding. The constructor locates views through mapBindings, and
 * every change then runs through one mask in executeBindings. setModel and changes to
 * model.isLoading set bits in mDirtyFlags and request a rebind. executeBindings takes those bits,
 * registers the isLoading LiveData again, and writes the button text, the icon and the spinner
 * visibility. All three outputs come from the same unboxed Boolean, so any dirty bit recomputes
 * all of them.
 */
package karo.studio.negahbansite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;

/**
 * Drives the confirm button and spinner from model.isLoading. While loading, the button shows the
 * empty string with no icon and the spinner is visible. Otherwise the button shows the change-
 * password text and the lock icon, and the spinner is gone.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    /**
     * Stays null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 3 to 6 are found by view id only. Indexes 0 to 2 (root, btnConfirmChangePassword,
        // spinner) are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. For example, R.id.etNewPassword
        // goes to slot 5, and the constructor passes bindings[5] in the etNewPassword position.
        sViewsWithIds.put(R.id.backChangePassword, 3);
        sViewsWithIds.put(R.id.etCurrentPassword, 4);
        sViewsWithIds.put(R.id.etNewPassword, 5);
        sViewsWithIds.put(R.id.etNewPassword2, 6);
    }
    /**
     * The root LinearLayout is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 7 slots to cover indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnConfirmChangePassword is bindings[1], the only button bound to the loading state.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (studio.karo.neonbutton.NeonButton) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        // mapBindings found the tagged views through their binding tags. Clearing those tags frees
        // each view's tag for other use.
        this.btnConfirmChangePassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.github.ybq.android.spinkit.SpinKitView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // The first full pass fills the bound views before any LiveData change arrives.
        invalidateAll();
    }

    /**
     * The all-ones start value of mDirtyFlags is replaced by 0x4 when the constructor calls this
     * method.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so a bit set by a callback
        // cannot be lost between the read and the clear in executeBindings.
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already covers every expression.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later frame. executePendingBindings can force the pass
        // to run at once.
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
        // Variable id 2 is the model. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setModel((karo.studio.negahbansite.viewModels.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable karo.studio.negahbansite.viewModels.ChangePasswordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting 0x2 alone is enough, because the 0x7 mask in executeBindings treats it the
            // same as the other two bits.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks registered on this binding that the model property, id 2,
        // has changed.
        notifyPropertyChanged(2);
        // A second setModel before the pass only overwrites mModel. The bit is already set, so one
        // pass binds the latest model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares one observed field, so only id 0 exists and every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                // Local field 0 is model.isLoading, registered in executeBindings.
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLoading, int fieldId) {
        // Only a new LiveData value (fieldId 0) marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class request a rebind for this change.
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
            // Example: a new model and a loading change before one pass leave 0x3, and this single
            // pass handles both.
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so the whole pass uses one model.
        karo.studio.negahbansite.viewModels.ChangePasswordViewModel model = mModel;
        java.lang.Boolean modelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = false;
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String modelIsLoadingGetValueBooleanBtnConfirmChangePasswordResourcesGetStringR_stringEmptyBtnConfirmChangePasswordResourcesGetStringR_stringChangePassword = null;
        android.graphics.drawable.Drawable modelIsLoadingGetValueBooleanJavaLangObjectNullBtnConfirmChangePasswordCompatR_drawableIcLockSmallWhite = null;

        // 0x7 combines isLoading (0x1), model (0x2) and invalidate-all (0x4), so any of them
        // recomputes every value.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, modelIsLoading stays null and the pass shows the idle text
                // and icon with the spinner hidden.
                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
                // Registration is redone on each pass to follow a replaced model. With a null
                // model nothing is observed.
                updateLiveDataRegistration(0, modelIsLoading);


                // safeUnbox turns a null value, such as one from a LiveData never set, into false,
                // so the idle state is shown.
                if (modelIsLoading != null) {
                    // read model.isLoading.getValue()
                    modelIsLoadingGetValue = modelIsLoading.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
            // Bits 0x8 through 0x100 only mark the chosen branch; nothing below reads them.
            if((dirtyFlags & 0x7L) != 0) {
                // Example: isLoading set to true leaves 0x1. The mask matches, the value unboxes
                // to true, and the pass writes the empty string, no icon and VISIBLE.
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
            // loading ? @string/empty : @string/changePassword
            modelIsLoadingGetValueBooleanBtnConfirmChangePasswordResourcesGetStringR_stringEmptyBtnConfirmChangePasswordResourcesGetStringR_stringChangePassword = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (btnConfirmChangePassword.getResources().getString(R.string.empty)) : (btnConfirmChangePassword.getResources().getString(R.string.changePassword)));
            // loading ? no icon : @drawable/ic_lock_small_white
            modelIsLoadingGetValueBooleanJavaLangObjectNullBtnConfirmChangePasswordCompatR_drawableIcLockSmallWhite = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirmChangePassword.getContext(), R.drawable.ic_lock_small_white)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The three writes run together because all come from the same Boolean; none of them
            // has its own dirty bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirmChangePassword, modelIsLoadingGetValueBooleanBtnConfirmChangePasswordResourcesGetStringR_stringEmptyBtnConfirmChangePasswordResourcesGetStringR_stringChangePassword);
            // A null drawable while loading removes the icon.
            this.btnConfirmChangePassword.setNb_neon_icon(modelIsLoadingGetValueBooleanJavaLangObjectNullBtnConfirmChangePasswordCompatR_drawableIcLockSmallWhite);
            // The idle state uses GONE rather than INVISIBLE, so the hidden spinner takes no space
            // in the layout.
            this.mboundView2.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // 0x1: model.isLoading changed, 0x2: model changed, 0x4: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
