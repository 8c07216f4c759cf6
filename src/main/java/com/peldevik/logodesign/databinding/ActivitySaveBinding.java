/*
 * Holds references to the views of the activity_save layout without binding any values to them. It
 * declares no variables and watches no observables, so setVariable and onFieldChange both return
 * false and executeBindings only clears the pending flag. The factories check the root's layout
 * tag or go through DataBindingUtil, and both paths reach the constructor, which fills the view
 * fields from slot indexes.
 */
package com.peldevik.logodesign.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.logodesign.R;

public class ActivitySaveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rllShareString1;
    @NonNull
    public final RelativeLayout rllTop;
    @NonNull
    public final TextView tvFilePath;
    @NonNull
    public final TextView tvPyq;
    @NonNull
    public final TextView tvQq;
    @NonNull
    public final TextView tvSaveSuccess;
    @NonNull
    public final TextView tvString1;
    @NonNull
    public final TextView tvWchat;
    @NonNull
    public final TextView tvWeibo;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Every view except the root is found by id, filling slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_save_success, 4);
        sViewsWithIds.put(R.id.tv_file_path, 5);
        sViewsWithIds.put(R.id.rll_share_string1, 6);
        sViewsWithIds.put(R.id.tv_string1, 7);
        sViewsWithIds.put(R.id.tv_wchat, 8);
        sViewsWithIds.put(R.id.tv_pyq, 9);
        sViewsWithIds.put(R.id.tv_weibo, 10);
        sViewsWithIds.put(R.id.tv_qq, 11);
    }

    public ActivitySaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 because this binding watches no observable fields.
        super(bindingComponent, root, 0);
        // -1 lasts only until invalidateAll, at the end of the constructor, sets the mask to 1.
        this.mDirtyFlags = -1L;
        // 12 slots: the root in slot 0 plus the 11 views mapped by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[3];
        this.ivBack = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root is looked up as a bound view, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.rllShareString1 = (RelativeLayout) bindings[6];
        this.rllTop = (RelativeLayout) bindings[1];
        this.tvFilePath = (TextView) bindings[5];
        this.tvPyq = (TextView) bindings[9];
        this.tvQq = (TextView) bindings[11];
        this.tvSaveSuccess = (TextView) bindings[4];
        this.tvString1 = (TextView) bindings[7];
        this.tvWchat = (TextView) bindings[8];
        this.tvWeibo = (TextView) bindings[10];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 1 is the only flag used, and its sole effect is that hasPendingBindings reports true
     * until the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Every id returns false and nothing is stored, because the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is reset, so hasPendingBindings turns false, and no view is changed.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySaveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_save, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_save, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws instead of mapping slot indexes that fit only
        // activity_save.
        if (!"layout/activity_save_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySaveBinding(bindingComponent, view);
        }
    }
}
