/*
 * Binds the fragment_home_page layout to a HomePageViewModel by attaching the model's click
 * commands to three image views: toVipClick to ivVip and mboundView2, and openDrawalayouClick to
 * mboundView1. The constructor finds the views once, and setHomepageViewModel stores the model and
 * marks bit 0x1. executeBindings reads both commands and reapplies all three click bindings
 * whenever the model changed or everything was invalidated. No observable fields are watched, so a
 * command replaced inside a model that is already set is picked up only after the model is set
 * again or invalidateAll is called.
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

public class FragmentHomePageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rll_top, 4);
        sViewsWithIds.put(R.id.recyc_sucai, 5);
    }
    // views
    public final android.widget.ImageView ivVip;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    public final android.support.v7.widget.RecyclerView recycSucai;
    public final android.widget.RelativeLayout rllTop;
    // variables
    private com.peldevik.logodesign.viewModel.HomePageViewModel mHomepageViewModel;

    public FragmentHomePageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivVip = (android.widget.ImageView) bindings[3];
        // ivVip is both public and bound, so its tag is cleared like those of the private bound
        // views.
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recycSucai = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rllTop = (android.widget.RelativeLayout) bindings[4];
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies the click bindings even before a model is set,
        // passing null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than the view model's returns false.
            case BR.homepageViewModel :
                // A value of another type fails this cast with ClassCastException.
                setHomepageViewModel((com.peldevik.logodesign.viewModel.HomePageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHomepageViewModel(com.peldevik.logodesign.viewModel.HomePageViewModel HomepageViewModel) {
        this.mHomepageViewModel = HomepageViewModel;
        synchronized(this) {
            // Bit 0x1 is the only bit a setter marks; the 0x3 mask below covers both it and the
            // 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homepageViewModel);
        super.requestRebind();
    }
    public com.peldevik.logodesign.viewModel.HomePageViewModel getHomepageViewModel() {
        return mHomepageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the null check and the reads below all see the
        // same model.
        com.peldevik.logodesign.viewModel.HomePageViewModel homepageViewModel = mHomepageViewModel;
        com.zalrotia.adcommon.binding.command.BindingCommand<java.lang.Void> homepageViewModelToVipClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand<java.lang.Void> homepageViewModelOpenDrawalayouClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both commands stay null, and the three click bindings are
                // still applied with null.
                if (homepageViewModel != null) {
                    // read homepageViewModel.toVipClick
                    homepageViewModelToVipClick = homepageViewModel.toVipClick;
                    // read homepageViewModel.openDrawalayouClick
                    homepageViewModelOpenDrawalayouClick = homepageViewModel.openDrawalayouClick;
                }
        }
        // This block uses the same mask as the read block, so commands are applied only in a pass
        // that has just read them.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivVip, homepageViewModelToVipClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, homepageViewModelOpenDrawalayouClick, false);
            // mboundView2 shares toVipClick with ivVip, so both views are given the same command.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, homepageViewModelToVipClick, false);
        }
    }

    public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentHomePageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentHomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomePageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.fragment_home_page, null, false), bindingComponent);
    }

    public static FragmentHomePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomePageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_home_page is accepted; any other tag, including null,
        // throws RuntimeException.
        if (!"layout/fragment_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomePageBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homepageViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
