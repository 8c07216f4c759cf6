/*
 * Binds fragment_my to a MyViewModel through a three-bit dirty mask. setMyViewModel and
 * invalidateAll set flags, as does a change of the observed isManageShow, and each call schedules
 * a rebind. executeBindings then takes and clears the mask under the lock and updates only what
 * the flags cover. The six click listeners are rebound only when the model is replaced or
 * everything is invalidated. The visibility of the two manage buttons is rebound on any flag.
 */
package com.peldevik.logodesign.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.peldevik.logodesign.R;
import com.zalrotia.adcommon.BR;

/**
 * Binding for fragment_my. It observes the view model's isManageShow to swap 管理 and 取消, and
 * binds the login, drawer, VIP, manage and cancel commands as clicks.
 */
public class FragmentMyBinding extends ViewDataBinding {

    /**
     * No include tags in this layout, so mapBindings has no included bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 7 to 11, after the tagged views 0 to 6. The size 12 passed to
        // mapBindings covers slot 11.
        sViewsWithIds.put(R.id.ll_vip, 7);
        sViewsWithIds.put(R.id.iv_vip_level, 8);
        sViewsWithIds.put(R.id.tv_vip_name, 9);
        sViewsWithIds.put(R.id.tv_vip_time, 10);
        sViewsWithIds.put(R.id.recyc_my_production, 11);
    }
    // views
    public final android.widget.ImageView ivUserIcon;
    public final android.widget.ImageView ivVipLevel;
    public final android.widget.LinearLayout llVip;
    /**
     * Each mboundViewN holds slot N of the bindings array; these views have a binding tag but no
     * id.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.support.v7.widget.RecyclerView recycMyProduction;
    public final android.widget.TextView tvUserName;
    public final android.widget.TextView tvVipName;
    public final android.widget.TextView tvVipTime;
    // variables
    private com.peldevik.logodesign.viewModel.MyViewModel mMyViewModel;

    /**
     * Every final view field must be assigned from the bindings array before invalidateAll
     * triggers the first pass.
     */
    public FragmentMyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 observed field: isManageShow in slot 0.
        super(bindingComponent, root, 1);
        // Returns the views indexed by slot: tagged views from their "binding_N" tags and id-only
        // views through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivUserIcon = (android.widget.ImageView) bindings[2];
        // Clearing the binding tag once the view is captured leaves getTag free for other code.
        this.ivUserIcon.setTag(null);
        this.ivVipLevel = (android.widget.ImageView) bindings[8];
        this.llVip = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recycMyProduction = (android.support.v7.widget.RecyclerView) bindings[11];
        this.tvUserName = (android.widget.TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvVipName = (android.widget.TextView) bindings[9];
        this.tvVipTime = (android.widget.TextView) bindings[10];
        // Ties the root to this binding, so the runtime can find it again from the view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass runs every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag. It falls inside both masks 0x7 and 0x6.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings; it does not run it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even from a model change alone, means a pass is still due.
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
            // Any id other than the view model's returns false.
            case BR.myViewModel :
                // A value of another type throws ClassCastException here.
                setMyViewModel((com.peldevik.logodesign.viewModel.MyViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMyViewModel(com.peldevik.logodesign.viewModel.MyViewModel MyViewModel) {
        this.mMyViewModel = MyViewModel;
        synchronized(this) {
            // 0x2 sits in both masks 0x7 and 0x6, so a new model re-reads the commands and the
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the myViewModel property changed.
        notifyPropertyChanged(BR.myViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one given to updateRegistration in executeBindings; the binding registers
        // no other slot.
        switch (localFieldId) {
            case 0 :
                return onChangeMyViewModelIsManageShow((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyViewModelIsManageShow(android.databinding.ObservableBoolean MyViewModelIsManageShow, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the whole value changing, marks isManageShow dirty.
            case BR._all: {
                synchronized(this) {
                        // Marks only the visibility section; 0x1 is outside mask 0x6, so the click
                        // listeners are left alone.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the runtime to schedule a rebind.
                return true;
            }
        }
        // Other field ids on the ObservableBoolean are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a change during this pass sets fresh
        // flags for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the pass on one model even if setMyViewModel runs meanwhile.
        com.peldevik.logodesign.viewModel.MyViewModel myViewModel = mMyViewModel;
        // These defaults stand for a null model: isManageShow reads as false, so 管理 stays visible,
        // 取消 is gone and every command is null.
        android.databinding.ObservableBoolean myViewModelIsManageShow = null;
        boolean myViewModelIsManageShowGet = false;
        int myViewModelIsManageShowViewGONEViewVISIBLE = 0;
        int myViewModelIsManageShowViewVISIBLEViewGONE = 0;
        com.zalrotia.adcommon.binding.command.BindingCommand<java.lang.Void> myViewModelLoginOnCLick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand<java.lang.Void> myViewModelOpenDrawalayouClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand<java.lang.Void> myViewModelToVipClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand<java.lang.Void> myViewModelManageClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand<java.lang.Void> myViewModelCancelClick = null;

        // 0x7 covers all three flags, so any pending change re-reads the observed field.
        if ((dirtyFlags & 0x7L) != 0) {

                if (myViewModel != null) {
                    // read myViewModel.isManageShow
                    myViewModelIsManageShow = myViewModel.isManageShow;
                }
                // Moves the listener to the current model's field; a null model drops it.
                updateRegistration(0, myViewModelIsManageShow);

                // A model without the field leaves the value false.
                if (myViewModelIsManageShow != null) {
                    myViewModelIsManageShowGet = myViewModelIsManageShow.get();
                }
                // In manage mode 管理 (mboundView5) is GONE and 取消 (mboundView6) VISIBLE; outside
                // it the reverse.
                myViewModelIsManageShowViewGONEViewVISIBLE = myViewModelIsManageShowGet ? View.GONE : View.VISIBLE;
                myViewModelIsManageShowViewVISIBLEViewGONE = myViewModelIsManageShowGet ? View.VISIBLE : View.GONE;
            // The commands are plain fields: re-read only for a new model or a full invalidate.
            if ((dirtyFlags & 0x6L) != 0) {

                    // The commands are read only from a non-null model; otherwise the nulls above
                    // are bound.
                    if (myViewModel != null) {
                        myViewModelLoginOnCLick = myViewModel.loginOnCLick;
                        myViewModelOpenDrawalayouClick = myViewModel.openDrawalayouClick;
                        myViewModelToVipClick = myViewModel.toVipClick;
                        myViewModelManageClick = myViewModel.manageClick;
                        myViewModelCancelClick = myViewModel.cancelClick;
                    }
            }
        }
        // Example: isManageShow turns true, onChange sets 0x1, and here 0x1 & 0x6 is 0, so this
        // block is skipped and only the visibilities below change.
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar and the name share loginOnCLick.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivUserIcon, myViewModelLoginOnCLick, false);
            // Each button gets its own command from the model; the same last argument, false, is
            // passed for all six.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, myViewModelOpenDrawalayouClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, myViewModelToVipClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, myViewModelManageClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, myViewModelCancelClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUserName, myViewModelLoginOnCLick, false);
        }
        // With dirty 0x1 and the value true, 0x1 & 0x7 is non-zero, so mboundView5 becomes GONE
        // and mboundView6 VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView5.setVisibility(myViewModelIsManageShowViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(myViewModelIsManageShowViewVISIBLEViewGONE);
        }
    }

    /**
     * Any other root tag, including null, throws instead of building a binding on the wrong
     * layout.
     */
    public static FragmentMyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myViewModel.isManageShow
        flag 1 (0x2L): myViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
