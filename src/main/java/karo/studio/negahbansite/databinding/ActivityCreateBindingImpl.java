/*
 * Implements the create-monitor binding. mapBindings fills a 17-slot array from binding tags and
 * view ids, and the constructor hands the slots to the abstract parent in its parameter order.
 * Model and isLoading changes only set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then clears the bits, follows the current model's isLoading LiveData, and sets
 * the create button's text and icon and the spinner's visibility from one Boolean.
 */
package karo.studio.negahbansite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;

/**
 * Drives the create button and spinner from model.isLoading. While loading, the button shows the
 * empty string with no icon and the spinner is visible. Otherwise the button shows the create text
 * and the check icon, and the spinner is gone.
 */
public class ActivityCreateBindingImpl extends ActivityCreateBinding {

    /**
     * Stays null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 3 to 16 are found by view id only. Indexes 0 to 2 (root, btnCreateGuard, spinner)
        // are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. For example, R.id.etPort
        // maps to 10, and the constructor passes bindings[10] in the etPort position.
        sViewsWithIds.put(R.id.backCreateActivity, 3);
        sViewsWithIds.put(R.id.etServiceName, 4);
        sViewsWithIds.put(R.id.etServiceAddress, 5);
        sViewsWithIds.put(R.id.btnRequest, 6);
        sViewsWithIds.put(R.id.btnPing, 7);
        sViewsWithIds.put(R.id.tvRequestMethod, 8);
        sViewsWithIds.put(R.id.spRequestMethod, 9);
        sViewsWithIds.put(R.id.etPort, 10);
        sViewsWithIds.put(R.id.btnMoreSetting, 11);
        sViewsWithIds.put(R.id.moreSettingView, 12);
        sViewsWithIds.put(R.id.btnCheckSsl, 13);
        sViewsWithIds.put(R.id.btnFollowRedirect, 14);
        sViewsWithIds.put(R.id.btnAddHeader, 15);
        sViewsWithIds.put(R.id.viewHeader, 16);
    }
    /**
     * The root LinearLayout is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The spinner field, whose visibility is the only property set outside the create button.
     */
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView2;

    public ActivityCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 17 slots to cover indexes 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers follow the id map, not the parameter order. For example, btnAddHeader is
     * the second parameter but comes from slot 15.
     */
    private ActivityCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCreateGuard is bindings[1], the only button bound to the loading state.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (studio.karo.neonbutton.NeonButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            );
        // mapBindings found these three views through their binding tags. Clearing the tags frees
        // each view's tag for other use.
        this.btnCreateGuard.setTag(null);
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
        // Every access to mDirtyFlags takes this object's lock, so a bit raised by a callback
        // cannot fall between the read and the clear in executeBindings.
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already covers every expression.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        // executePendingBindings forces the pass at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The layout includes no other bindings, so
            // nothing else is checked.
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
            setModel((karo.studio.negahbansite.viewModels.CreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable karo.studio.negahbansite.viewModels.CreateViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass recomputes everything for the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that the model property, id 2, has
        // changed.
        notifyPropertyChanged(2);
        // Calling this twice before a pass still gives one pass, which reads whichever model was
        // stored last.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares one observed field, so only id 0 is handled and every other id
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
            // Example: a loading change and an invalidateAll before one pass leave 0x5, and one
            // pass serves both.
            mDirtyFlags = 0;
        }
        // mModel is copied once, so the whole pass reads a single model.
        karo.studio.negahbansite.viewModels.CreateViewModel model = mModel;
        java.lang.Boolean modelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = false;
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String modelIsLoadingGetValueBooleanBtnCreateGuardResourcesGetStringR_stringEmptyBtnCreateGuardResourcesGetStringR_stringCreateGuard = null;
        android.graphics.drawable.Drawable modelIsLoadingGetValueBooleanJavaLangObjectNullBtnCreateGuardCompatR_drawableIcChecked = null;

        // 0x7 combines isLoading (0x1), model (0x2) and invalidate-all (0x4), so any of them
        // recomputes every value.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves modelIsLoading null, so nothing is observed and the pass
                // shows the idle text and icon with the spinner gone.
                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
                // Registration is redone on each pass to follow a replaced model. With a null
                // model nothing is observed.
                updateLiveDataRegistration(0, modelIsLoading);


                // safeUnbox maps a null value, such as one from a LiveData never set, to false, so
                // a fresh model starts in the idle state.
                if (modelIsLoading != null) {
                    // read model.isLoading.getValue()
                    modelIsLoadingGetValue = modelIsLoading.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
            // Bits 0x8 through 0x100 only mark the chosen branch; nothing below reads them.
            if((dirtyFlags & 0x7L) != 0) {
                // Example: isLoading set to false leaves 0x1. The mask matches, the value unboxes
                // to false, and the pass writes the createGuard text, the ic_checked icon and
                // GONE.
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
            // loading ? @string/empty : @string/createGuard
            modelIsLoadingGetValueBooleanBtnCreateGuardResourcesGetStringR_stringEmptyBtnCreateGuardResourcesGetStringR_stringCreateGuard = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (btnCreateGuard.getResources().getString(R.string.empty)) : (btnCreateGuard.getResources().getString(R.string.createGuard)));
            // loading ? no icon : @drawable/ic_checked
            modelIsLoadingGetValueBooleanJavaLangObjectNullBtnCreateGuardCompatR_drawableIcChecked = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnCreateGuard.getContext(), R.drawable.ic_checked)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Text, icon and visibility are written together because they share one source value
            // and no separate dirty bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCreateGuard, modelIsLoadingGetValueBooleanBtnCreateGuardResourcesGetStringR_stringEmptyBtnCreateGuardResourcesGetStringR_stringCreateGuard);
            // A null drawable while loading removes the icon.
            this.btnCreateGuard.setNb_neon_icon(modelIsLoadingGetValueBooleanJavaLangObjectNullBtnCreateGuardCompatR_drawableIcChecked);
            // The idle state uses GONE rather than INVISIBLE, so the hidden spinner takes no space
            // in the layout.
            this.mboundView2.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // 0x1: model.isLoading changed, 0x2: model changed, 0x4: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
