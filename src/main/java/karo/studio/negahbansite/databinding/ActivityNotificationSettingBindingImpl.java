/*
 * Binds the notification settings layout to two variables. A SessionManager's notif_email and
 * notif_sms values check two switches. A NotificationSettingViewModel's isLoading LiveData drives
 * the submit button's text and icon and a spinner. setSession, setModel and LiveData callbacks
 * each set their own bit in mDirtyFlags and request a rebind. executeBindings then tests two
 * masks, so a session change touches only the switches and a loading change touches only the
 * button and spinner. Every read and write of mDirtyFlags is synchronized on the instance.
 */
package karo.studio.negahbansite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;

/**
 * Checks each switch when the session's flag for it is 1, and drives the submit button and spinner
 * from model.isLoading: while loading, the button shows the empty string with no icon and the
 * spinner is visible.
 */
public class ActivityNotificationSettingBindingImpl extends ActivityNotificationSettingBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the five views found by id only to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 5 to 9 are found by view id only. Indexes 0 to 4 (root, the two switches, the
        // submit button and the spinner) are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.btnBackSettingBot, 6);
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.linearLayout3, 9);
    }
    /**
     * Root ConstraintLayout, held privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Spinner shown only while model.isLoading is true.
     */
    @NonNull
    private final com.github.ybq.android.spinkit.SpinKitView mboundView4;

    public ActivityNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 10 slots to cover indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes cast here must match the tagged order and sViewsWithIds, or the cast fails. The
     * superclass stores the switches, the button and the id-only views in its public fields.
     */
    private ActivityNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, index 0, which observes the isLoading LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (studio.karo.neonbutton.NeonButton) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Binding tags are cleared on every view found by tag, once its reference is held in a
        // field.
        this.EmailNotif.setTag(null);
        this.SmsNotif.setTag(null);
        this.btnSubmitChangesBot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.github.ybq.android.spinkit.SpinKitView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root so the binding can be looked up from that view.
        setRootTag(root);
        // The first full pass sets the switches, the button and the spinner before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls under both masks in executeBindings, so it refreshes every expression.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the all-ones start value.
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
        // Id 4 is session and id 2 is model. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setSession((karo.studio.core.localStorage.SessionManager) variable);
        }
        else if (2 == variableId) {
            setModel((karo.studio.negahbansite.viewModels.NotificationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the session without observing it. Later changes to its notification values reach the
     * switches only when setSession or invalidateAll runs again.
     */
    public void setSession(@Nullable karo.studio.core.localStorage.SessionManager Session) {
        this.mSession = Session;
        synchronized(this) {
            // Only the switches read the session.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores the model and marks bit 0x4. Its isLoading is registered on the next pass, and
     * notifyPropertyChanged(2) tells the listeners of variable 2.
     */
    public void setModel(@Nullable karo.studio.negahbansite.viewModels.NotificationSettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                // Local field 0 is model.isLoading, registered in executeBindings.
                return onChangeModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for a new value so the superclass schedules a pass. Other fieldIds are dropped.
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
        // Both variables are read once, so a setter that runs during the pass affects only the
        // next pass.
        karo.studio.core.localStorage.SessionManager session = mSession;
        karo.studio.negahbansite.viewModels.NotificationSettingViewModel model = mModel;
        int sessionNotifEmail = 0;
        // Each switch is checked only when its value is exactly 1. A value of 0, 2 or anything
        // else leaves it unchecked.
        boolean sessionNotifEmailInt1 = false;
        int sessionNotifSms = 0;
        boolean sessionNotifSmsInt1 = false;
        java.lang.Boolean modelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLoading = null;
        // safeUnbox maps a null LiveData value to false. With no model or no value set, the button
        // stays idle and the spinner is hidden.
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = false;
        // Keeps 0 when mask 0xd is not hit, but in that case it is never applied.
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String modelIsLoadingGetValueBooleanBtnSubmitChangesBotResourcesGetStringR_stringEmptyBtnSubmitChangesBotResourcesGetStringR_stringSubmitChanges = null;
        android.graphics.drawable.Drawable modelIsLoadingGetValueBooleanJavaLangObjectNullBtnSubmitChangesBotCompatR_drawableIcChecked = null;

        // Mask 0xa covers session (0x2) and invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // A null session leaves both flags at 0, which leaves both switches unchecked.
                if (session != null) {
                    // read session.notif_email
                    sessionNotifEmail = session.getNotif_email();
                    // read session.notif_sms
                    sessionNotifSms = session.getNotif_sms();
                }


                // read session.notif_email == 1
                sessionNotifEmailInt1 = (sessionNotifEmail) == (1);
                // read session.notif_sms == 1
                sessionNotifSmsInt1 = (sessionNotifSms) == (1);
        }
        // Mask 0xd covers isLoading (0x1), model (0x4) and invalidate-all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null model, modelIsLoading stays null, and the registration below drops
                // any LiveData observed before.
                if (model != null) {
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                }
                // Registration is redone on each pass to follow a replaced model. With a null
                // model nothing is observed.
                updateLiveDataRegistration(0, modelIsLoading);


                // getValue can return null, for instance before any value is set. safeUnbox below
                // turns that into false.
                if (modelIsLoading != null) {
                    // read model.isLoading.getValue()
                    modelIsLoadingGetValue = modelIsLoading.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
            // Bits 0x10 through 0x200 only mark the chosen branch; nothing below reads them.
            if((dirtyFlags & 0xdL) != 0) {
                // Example: isLoading true yields the empty string, a null icon and View.VISIBLE.
                // False yields @string/submitChanges, the ic_checked icon and View.GONE.
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // loading ? View.VISIBLE : View.GONE
            modelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // loading ? @string/empty : @string/submitChanges
            modelIsLoadingGetValueBooleanBtnSubmitChangesBotResourcesGetStringR_stringEmptyBtnSubmitChangesBotResourcesGetStringR_stringSubmitChanges = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (btnSubmitChangesBot.getResources().getString(R.string.empty)) : (btnSubmitChangesBot.getResources().getString(R.string.submitChanges)));
            // loading ? no icon : @drawable/ic_checked
            modelIsLoadingGetValueBooleanJavaLangObjectNullBtnSubmitChangesBotCompatR_drawableIcChecked = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLoadingGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubmitChangesBot.getContext(), R.drawable.ic_checked)));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: notif_email 1 and notif_sms 0 check EmailNotif and uncheck SmsNotif. A pass
            // started only by isLoading (0x1) fails mask 0xa, so the switches keep whatever state
            // the user gave them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.EmailNotif, sessionNotifEmailInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.SmsNotif, sessionNotifSmsInt1);
        }
        // A pass started only by setSession (0x2) fails mask 0xd, so the button and spinner are
        // left as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            // Text, icon and spinner visibility are written together from one isLoading read, so
            // they agree after each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmitChangesBot, modelIsLoadingGetValueBooleanBtnSubmitChangesBotResourcesGetStringR_stringEmptyBtnSubmitChangesBotResourcesGetStringR_stringSubmitChanges);
            // A null drawable while loading removes the icon.
            this.btnSubmitChangesBot.setNb_neon_icon(modelIsLoadingGetValueBooleanJavaLangObjectNullBtnSubmitChangesBotCompatR_drawableIcChecked);
            this.mboundView4.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isLoading
        flag 1 (0x2L): session
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isLoading ? @string/empty : @string/submitChanges
        flag 5 (0x20L): model.isLoading ? @string/empty : @string/submitChanges
        flag 6 (0x40L): model.isLoading ? null : @drawable/ic_checked
        flag 7 (0x80L): model.isLoading ? null : @drawable/ic_checked
        flag 8 (0x100L): model.isLoading ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
