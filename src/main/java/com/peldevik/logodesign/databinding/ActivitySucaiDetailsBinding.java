/*
 * Binds the activity_sucai_details layout to a SucaiDetailsViewModel. On each rebind it copies the
 * model's title text into tvTitle and hands the model's finishClick command to the image view
 * mboundView1. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and refreshes only the
 * views whose bits were set. The title field is watched through observable slot 0, so a change to
 * its value triggers a rebind without a new model being set.
 */
package com.peldevik.logodesign.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.logodesign.R;
import com.zalrotia.adcommon.BR;

public class ActivitySucaiDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array;
     * slots 0 to 2 are found by tag instead, so these ids start at slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rll_top, 3);
        sViewsWithIds.put(R.id.recyc_details, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    public final android.support.v7.widget.RecyclerView recycDetails;
    public final android.widget.RelativeLayout rllTop;
    public final android.widget.TextView tvTitle;
    // variables
    private com.peldevik.logodesign.viewModel.SucaiDetailsViewModel mSucaidetailsViewModel;

    public ActivitySucaiDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observable slot, used as local field 0 for the model's title.
        super(bindingComponent, root, 1);
        // Fills a 5-entry array by walking root: indices 0 to 2 come from the views' binding tags,
        // and 3 and 4 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on bound views only served to locate them, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recycDetails = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rllTop = (android.widget.RelativeLayout) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which lies inside both the 0x7 and 0x6
        // masks, so the first pass fills both the title and the click command.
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
            // Any set bit counts as pending, including one left by a setter before the scheduled
            // pass ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than this view model variable's returns false to report the variable as
            // not handled.
            case BR.sucaidetailsViewModel :
                // A value of another type fails this cast with ClassCastException.
                setSucaidetailsViewModel((com.peldevik.logodesign.viewModel.SucaiDetailsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSucaidetailsViewModel(com.peldevik.logodesign.viewModel.SucaiDetailsViewModel SucaidetailsViewModel) {
        this.mSucaidetailsViewModel = SucaidetailsViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both the 0x7 and 0x6 masks, so a new model refreshes both the
            // title text and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sucaidetailsViewModel);
        super.requestRebind();
    }
    public com.peldevik.logodesign.viewModel.SucaiDetailsViewModel getSucaidetailsViewModel() {
        return mSucaidetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings, so
            // its object is always the title field.
            case 0 :
                return onChangeSucaidetailsViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSucaidetailsViewModelTitle(android.databinding.ObservableField<java.lang.String> SucaidetailsViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the title dirty. Other ids return false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 lies in 0x7 but not in 0x6, so a title change rewrites only
                        // tvTitle's text and leaves the click command alone.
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
        // The flags are read and cleared under the lock, so bits set while views are being updated
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sucaidetailsViewModelTitleGet = null;
        com.peldevik.logodesign.viewModel.SucaiDetailsViewModel sucaidetailsViewModel = mSucaidetailsViewModel;
        com.zalrotia.adcommon.binding.command.BindingCommand<java.lang.Void> sucaidetailsViewModelFinishClick = null;
        android.databinding.ObservableField<java.lang.String> sucaidetailsViewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the title field, its text and the command all stay null, and
                // the calls below receive null.
                if (sucaidetailsViewModel != null) {
                    // read SucaidetailsViewModel.title
                    sucaidetailsViewModelTitle = sucaidetailsViewModel.title;
                }
                // Moves the slot 0 listener to the current title field, or drops it when the field
                // is null, so only the field now shown reports changes.
                updateRegistration(0, sucaidetailsViewModelTitle);


                if (sucaidetailsViewModelTitle != null) {
                    // read SucaidetailsViewModel.title.get()
                    sucaidetailsViewModelTitleGet = sucaidetailsViewModelTitle.get();
                }
            // The command is reread only when the model changed or everything was invalidated. A
            // title-only pass leaves it null here, and the 0x6 block below is then skipped as
            // well.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (sucaidetailsViewModel != null) {
                        // read SucaidetailsViewModel.finishClick
                        sucaidetailsViewModelFinishClick = sucaidetailsViewModel.finishClick;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, sucaidetailsViewModelFinishClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, sucaidetailsViewModelTitleGet);
        }
    }

    public static ActivitySucaiDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form inflates through
        // DataBindingUtil and casts the result to this binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySucaiDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivitySucaiDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sucai_details, root,
                attachToRoot, bindingComponent);
    }

    public static ActivitySucaiDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySucaiDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_sucai_details, null, false), bindingComponent);
    }

    public static ActivitySucaiDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySucaiDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. A missing tag or one from another layout
        // throws RuntimeException before any view is looked up.
        if (!"layout/activity_sucai_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySucaiDetailsBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sucaidetailsViewModel.title
        flag 1 (0x2L): sucaidetailsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
