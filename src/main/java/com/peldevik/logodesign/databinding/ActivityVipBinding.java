/*
 * Holds direct references to the 31 id-tagged views of the activity_vip layout under a ScrollView
 * root, without binding any data to them. The constructor looks up each view once through
 * mapBindings and exposes all but the root as public fields, which the caller fills and wires up
 * itself. The layout declares no variables and no observables. As a result, setVariable,
 * onFieldChange and executeBindings do no view work. The dirty flag only tracks whether the one
 * forced pass after construction has run.
 */
package com.peldevik.logodesign.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.logodesign.R;

public class ActivityVipBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each of the 31 ids gets its own slot, 1 to 31; slot 0 is the root, the only view found by
     * tag rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rll_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rll_vip_card, 3);
        sViewsWithIds.put(R.id.tv_hello, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_vip_string, 6);
        sViewsWithIds.put(R.id.tv_make_vip, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.rll_1, 9);
        sViewsWithIds.put(R.id.tv_1_1, 10);
        sViewsWithIds.put(R.id.tv_1_2, 11);
        sViewsWithIds.put(R.id.tv_1_3, 12);
        sViewsWithIds.put(R.id.tv_1_4, 13);
        sViewsWithIds.put(R.id.rll_2, 14);
        sViewsWithIds.put(R.id.tv_2_1, 15);
        sViewsWithIds.put(R.id.tv_2_2, 16);
        sViewsWithIds.put(R.id.tv_2_3, 17);
        sViewsWithIds.put(R.id.tv_2_4, 18);
        sViewsWithIds.put(R.id.rll_3, 19);
        sViewsWithIds.put(R.id.tv_3_1, 20);
        sViewsWithIds.put(R.id.tv_3_2, 21);
        sViewsWithIds.put(R.id.tv_3_3, 22);
        sViewsWithIds.put(R.id.tv_3_4, 23);
        sViewsWithIds.put(R.id.tv_pay, 24);
        sViewsWithIds.put(R.id.tv_string2, 25);
        sViewsWithIds.put(R.id.iv_xuanfu, 26);
        sViewsWithIds.put(R.id.tv_xuanfu, 27);
        sViewsWithIds.put(R.id.iv_bianyin, 28);
        sViewsWithIds.put(R.id.tv_bianyin, 29);
        sViewsWithIds.put(R.id.iv_three, 30);
        sViewsWithIds.put(R.id.tv_three, 31);
    }
    // views
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivBianyin;
    public final android.widget.ImageView ivThree;
    public final android.widget.ImageView ivXuanfu;
    public final android.widget.LinearLayout llPrice;
    private final android.widget.ScrollView mboundView0;
    public final android.widget.RelativeLayout rll1;
    public final android.widget.RelativeLayout rll2;
    public final android.widget.RelativeLayout rll3;
    public final android.widget.RelativeLayout rllTop;
    public final android.widget.RelativeLayout rllVipCard;
    public final android.widget.TextView tv11;
    public final android.widget.TextView tv12;
    public final android.widget.TextView tv13;
    public final android.widget.TextView tv14;
    public final android.widget.TextView tv21;
    public final android.widget.TextView tv22;
    public final android.widget.TextView tv23;
    public final android.widget.TextView tv24;
    public final android.widget.TextView tv31;
    public final android.widget.TextView tv32;
    public final android.widget.TextView tv33;
    public final android.widget.TextView tv34;
    public final android.widget.TextView tvBianyin;
    public final android.widget.TextView tvHello;
    public final android.widget.TextView tvMakeVip;
    public final android.widget.TextView tvPay;
    public final android.widget.TextView tvString2;
    public final android.widget.TextView tvThree;
    public final android.widget.TextView tvUserName;
    public final android.widget.TextView tvVipString;
    public final android.widget.TextView tvXuanfu;

    public ActivityVipBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, since nothing in this layout is watched.
        super(bindingComponent, root, 0);
        // The 32 entries are the root plus the 31 ids above, so adding an id to the layout also
        // needs a larger count here and a field assignment below.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.ivBianyin = (android.widget.ImageView) bindings[28];
        this.ivThree = (android.widget.ImageView) bindings[30];
        this.ivXuanfu = (android.widget.ImageView) bindings[26];
        this.llPrice = (android.widget.LinearLayout) bindings[8];
        // The root is kept private; callers reach it through getRoot().
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.rll1 = (android.widget.RelativeLayout) bindings[9];
        this.rll2 = (android.widget.RelativeLayout) bindings[14];
        this.rll3 = (android.widget.RelativeLayout) bindings[19];
        this.rllTop = (android.widget.RelativeLayout) bindings[1];
        this.rllVipCard = (android.widget.RelativeLayout) bindings[3];
        this.tv11 = (android.widget.TextView) bindings[10];
        this.tv12 = (android.widget.TextView) bindings[11];
        this.tv13 = (android.widget.TextView) bindings[12];
        this.tv14 = (android.widget.TextView) bindings[13];
        this.tv21 = (android.widget.TextView) bindings[15];
        this.tv22 = (android.widget.TextView) bindings[16];
        this.tv23 = (android.widget.TextView) bindings[17];
        this.tv24 = (android.widget.TextView) bindings[18];
        this.tv31 = (android.widget.TextView) bindings[20];
        this.tv32 = (android.widget.TextView) bindings[21];
        this.tv33 = (android.widget.TextView) bindings[22];
        this.tv34 = (android.widget.TextView) bindings[23];
        this.tvBianyin = (android.widget.TextView) bindings[29];
        this.tvHello = (android.widget.TextView) bindings[4];
        this.tvMakeVip = (android.widget.TextView) bindings[7];
        this.tvPay = (android.widget.TextView) bindings[24];
        this.tvString2 = (android.widget.TextView) bindings[25];
        this.tvThree = (android.widget.TextView) bindings[31];
        this.tvUserName = (android.widget.TextView) bindings[5];
        this.tvVipString = (android.widget.TextView) bindings[6];
        this.tvXuanfu = (android.widget.TextView) bindings[27];
        setRootTag(root);
        // Sets flag 0x1 in place of the all-ones initial value, so hasPendingBindings reports true
        // until the first pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // executeBindings clears the flag and only invalidateAll sets it again, so this turns
            // false after the first pass and stays false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unhandled and the value is
        // ignored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass; there are no expressions, so no
        // view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, cast here to this type.
        return (ActivityVipBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vip, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the layout's root is not attached and its layout params
        // are not resolved against any parent.
        return bind(inflater.inflate(R.layout.activity_vip, null, false), bindingComponent);
    }

    public static ActivityVipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_vip is accepted; a null or different tag throws
        // RuntimeException before the constructor runs.
        if (!"layout/activity_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
