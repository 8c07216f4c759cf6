/*
 * Binds the activity_base layout to a TitleViewModel, exposing a root layout, a background image,
 * a content container and two stubs for empty and network-error views. Setting the view model, or
 * a change in its bgName observable, sets dirty bits under the binding's lock; executeBindings
 * later reads bgName, loads that asset picture into the background image through picUtils, then
 * runs pending bindings of any inflated stub. Instances come from the inflate or bind factories,
 * and bind rejects a view whose tag does not match this layout.
 */
package com.zalrotia.adcommon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.base.TitleViewModel;
import com.zalrotia.adcommon.util.picUtils;

public class ActivityBaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Lists views that need a field but no expression, by their index in the bindings array;
        // the root and background image, indexes 0 and 1, are found through binding tags that the
        // constructor then clears.
        sViewsWithIds.put(R.id.content_ll, 2);
        sViewsWithIds.put(R.id.empty_viewstub, 3);
        sViewsWithIds.put(R.id.net_error_view, 4);
    }
    // views
    @NonNull
    public final RelativeLayout baseLayout;
    @NonNull
    public final ImageView bgIv;
    @NonNull
    public final RelativeLayout contentLl;
    @NonNull
    public final ViewStubProxy emptyViewstub;
    @NonNull
    public final ViewStubProxy netErrorView;
    // variables
    private TitleViewModel mBaseViewModel;

    public ActivityBaseBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, the one used as local field 0 for bgName
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects five views into an array indexed 0 to 4, matching the ids registered above and
        // the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.baseLayout = ((RelativeLayout) bindings[0]);
        this.baseLayout.setTag(null);
        this.bgIv = ((ImageView) bindings[1]);
        this.bgIv.setTag(null);
        this.contentLl = ((RelativeLayout) bindings[2]);
        // Wrapping each stub in a proxy lets its layout be inflated later, and
        // setContainingBinding lets that later binding be tied back to this one.
        this.emptyViewstub = new ViewStubProxy((ViewStub) bindings[3]);
        this.emptyViewstub.setContainingBinding(this);
        this.netErrorView = new ViewStubProxy((ViewStub) bindings[4]);
        this.netErrorView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 2 on its own lies inside the 0x7 mask that executeBindings tests, so the
                // first pass loads the background even before any view model is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.baseViewModel :
                setBaseViewModel((TitleViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable TitleViewModel BaseViewModel) {
        // The view model may be null: then bgName is never read and the image is loaded with a
        // null name.
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    public TitleViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelBgName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelBgName(ObservableField<String> BaseViewModelBgName, int fieldId) {
        switch (fieldId) {
            // Only a whole-field change (_all) sets flag 0, after which the next executeBindings
            // reloads the image; other field ids return false.
            case BR._all: {
                synchronized(this) {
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
            // Copying and clearing under the lock means changes that arrive during the rest of
            // this pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseViewModelBgNameGet = null;
        com.zalrotia.adcommon.base.TitleViewModel baseViewModel = mBaseViewModel;
        android.databinding.ObservableField<java.lang.String> baseViewModelBgName = null;

        // 0x7 covers all three flags, so a bgName change alone (0x1), a new view model (0x2) or
        // invalidateAll (0x4) each re-read the name.
        if ((dirtyFlags & 0x7L) != 0) {



                if (baseViewModel != null) {
                    // read baseViewModel.bgName
                    baseViewModelBgName = baseViewModel.bgName;
                }
                // Registering slot 0 on every pass makes the binding listen to the current bgName
                // object; passing null drops the listener left from a previous view model.
                updateRegistration(0, baseViewModelBgName);


                if (baseViewModelBgName != null) {
                    // read baseViewModel.bgName.get()
                    baseViewModelBgNameGet = baseViewModelBgName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            picUtils.loadAssetsPic(this.bgIv, baseViewModelBgNameGet);
        }
        // A stub's binding exists only once the stub has been inflated; until then it is skipped.
        if (emptyViewstub.getBinding() != null) {
            executeBindingsOn(emptyViewstub.getBinding());
        }
        if (netErrorView.getBinding() != null) {
            executeBindingsOn(netErrorView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.bgName
        flag 1 (0x2L): baseViewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBaseBinding>inflate(inflater, com.peldevik.logodesign.R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.peldevik.logodesign.R.layout.activity_base, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout; any other view fails fast here rather
        // than with a cast error while mapping views.
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
}
