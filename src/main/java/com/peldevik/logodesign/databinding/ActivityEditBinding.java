/*
 * Binds the activity_edit layout to an EditViewModel. It finds the layout's views once and exposes
 * most of them as public fields, and it keeps three ObservableBoolean selection flags of the model
 * reflected in the UI. Setting the model, or a change in one of those flags, sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears the bits and updates
 * only the views whose bits are set. Each flag drives an image and text pair through
 * DataBindingHelper and the visibility of one RecyclerView. The model's finishClick command is
 * attached to the finish text view. Every access to mDirtyFlags synchronizes on the binding
 * itself, so raising bits and the take-and-clear in executeBindings cannot lose each other's
 * updates.
 */
package com.peldevik.logodesign.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldevik.logodesign.R;
import com.peldevik.logodesign.viewModel.EditViewModel;
import com.xiaopo.flying.sticker.StickerView;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivityEditBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 11 to 31 of the array that mapBindings returns. Slots 0 to 10
     * hold the root and the views that executeBindings updates, and they are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the index the constructor reads back; for example, slot 31 becomes
        // stickerView.
        sViewsWithIds.put(R.id.rll_top, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
        sViewsWithIds.put(R.id.fl_bottom, 13);
        sViewsWithIds.put(R.id.ll_add_text, 14);
        sViewsWithIds.put(R.id.edit_text, 15);
        sViewsWithIds.put(R.id.iv_add_text_confirm, 16);
        sViewsWithIds.put(R.id.rll_classify, 17);
        sViewsWithIds.put(R.id.rll_text, 18);
        sViewsWithIds.put(R.id.rll_tuxing, 19);
        sViewsWithIds.put(R.id.rll_beijing, 20);
        sViewsWithIds.put(R.id.rll_details, 21);
        sViewsWithIds.put(R.id.rll_title, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.recyc_details, 25);
        sViewsWithIds.put(R.id.recyc_typeface, 26);
        sViewsWithIds.put(R.id.rll_seekbar, 27);
        sViewsWithIds.put(R.id.tv_seekbar, 28);
        sViewsWithIds.put(R.id.seek_bar, 29);
        sViewsWithIds.put(R.id.color_pick_view, 30);
        sViewsWithIds.put(R.id.sticker_view, 31);
    }
    // views
    @NonNull
    public final com.peldevik.logodesign.view.ColorPickerView colorPickView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final ImageView ivAddTextConfirm;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBeijingBg;
    @NonNull
    public final ImageView ivTextBg;
    @NonNull
    public final ImageView ivTuxingBg;
    @NonNull
    public final LinearLayout llAddText;
    // variables
    private EditViewModel mEditViewModel;
    // runtime
    @NonNull
    private final RelativeLayout rllRoot;
    /**
     * Private, unlike most views, because within this class only executeBindings uses it, to
     * attach the finish command.
     */
    @NonNull
    private final TextView tvFinish;
    @NonNull
    private final TextView tvBeijing;
    @NonNull
    private final TextView tvText;
    @NonNull
    private final TextView tvTuxing;
    @NonNull
    public final RecyclerView recycBackground;
    @NonNull
    public final RecyclerView recycClassify;
    @NonNull
    public final RecyclerView recycDetails;
    @NonNull
    public final RecyclerView recycText;
    @NonNull
    public final RecyclerView recycTypeface;
    @NonNull
    public final RelativeLayout rllBeijing;
    @NonNull
    public final RelativeLayout rllClassify;
    @NonNull
    public final RelativeLayout rllDetails;
    @NonNull
    public final RelativeLayout rllSeekbar;
    @NonNull
    public final RelativeLayout rllText;
    @NonNull
    public final RelativeLayout rllTitle;
    @NonNull
    public final RelativeLayout rllTop;
    @NonNull
    public final RelativeLayout rllTuxing;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSeekbar;
    @NonNull
    public final TextView tvTitle;
    /* dirty flag mapping
        flag 0 (0x1L): editViewModel.isTextSelected
        flag 1 (0x2L): editViewModel.isBgSelected
        flag 2 (0x4L): editViewModel.isTuxingSelected
        flag 3 (0x8L): editViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): editViewModel.isTextSelected ? View.VISIBLE : View.GONE
        flag 6 (0x40L): editViewModel.isTextSelected ? View.VISIBLE : View.GONE
        flag 7 (0x80L): editViewModel.isTuxingSelected ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): editViewModel.isTuxingSelected ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): editViewModel.isBgSelected ? View.VISIBLE : View.GONE
        flag 10 (0x400L): editViewModel.isBgSelected ? View.VISIBLE : View.GONE
    */
    private long mDirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public ActivityEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable listener slots, matching local ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // There are 32 slots for indexes 0 to 31: the root and the bound views at 0 to 10, and the
        // id-mapped views from sViewsWithIds at 11 to 31.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.colorPickView = (com.peldevik.logodesign.view.ColorPickerView) bindings[30];
        this.editText = (EditText) bindings[15];
        this.flBottom = (FrameLayout) bindings[13];
        this.ivAddTextConfirm = (ImageView) bindings[16];
        this.ivBack = (ImageView) bindings[23];
        this.ivBeijingBg = (ImageView) bindings[9];
        this.ivBeijingBg.setTag(null);
        this.ivTextBg = (ImageView) bindings[5];
        this.ivTextBg.setTag(null);
        this.ivTuxingBg = (ImageView) bindings[7];
        this.ivTuxingBg.setTag(null);
        this.llAddText = (LinearLayout) bindings[14];
        // Slot 0 is the root and stays private, since callers reach it through getRoot().
        this.rllRoot = (RelativeLayout) bindings[0];
        this.rllRoot.setTag(null);
        this.tvFinish = (TextView) bindings[1];
        this.tvFinish.setTag(null);
        this.tvBeijing = (TextView) bindings[10];
        this.tvBeijing.setTag(null);
        this.tvText = (TextView) bindings[6];
        this.tvText.setTag(null);
        this.tvTuxing = (TextView) bindings[8];
        this.tvTuxing.setTag(null);
        this.recycBackground = (RecyclerView) bindings[4];
        this.recycBackground.setTag(null);
        this.recycClassify = (RecyclerView) bindings[2];
        this.recycClassify.setTag(null);
        this.recycDetails = (RecyclerView) bindings[25];
        this.recycText = (RecyclerView) bindings[3];
        this.recycText.setTag(null);
        this.recycTypeface = (RecyclerView) bindings[26];
        this.rllBeijing = (RelativeLayout) bindings[20];
        this.rllClassify = (RelativeLayout) bindings[17];
        this.rllDetails = (RelativeLayout) bindings[21];
        this.rllSeekbar = (RelativeLayout) bindings[27];
        this.rllText = (RelativeLayout) bindings[18];
        this.rllTitle = (RelativeLayout) bindings[22];
        this.rllTop = (RelativeLayout) bindings[11];
        this.rllTuxing = (RelativeLayout) bindings[19];
        this.seekBar = (SeekBar) bindings[29];
        this.stickerView = (StickerView) bindings[31];
        this.tvSave = (TextView) bindings[12];
        this.tvSeekbar = (TextView) bindings[28];
        this.tvTitle = (TextView) bindings[24];
        // Links the root view back to this binding, so later lookups from that view return it.
        setRootTag(root);
        // mDirtyFlags starts at -1 with every bit set, but this call replaces it with 0x10, so the
        // first pass runs with only the full-refresh bit.
        invalidateAll();
    }

    /**
     * Bit 0x10 lies inside every mask executeBindings tests (0x18, 0x19, 0x1a, 0x1c), so the next
     * pass rereads the model and rewrites all bound views. Assigning instead of OR-ing drops any
     * other bits, which loses nothing because 0x10 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Asks the library to run executeBindings on a later pass rather than now.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, including the initial invalidation. Once
     * executeBindings zeroes the bits, it reports false until the next change.
     */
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
            // Any id other than editViewModel's is rejected with false and changes nothing.
            if (BR.editViewModel == variableId) {
                setEditViewModel((EditViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x8, so the next pass reads the new one. Every block
     * in executeBindings tests 0x8, so swapping models refreshes all bound views and moves the
     * three listeners to the new model's fields. A null model is accepted: the selections then
     * read as false and the command as null.
     */
    public void setEditViewModel(@Nullable EditViewModel EditViewModel) {
        this.mEditViewModel = EditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its editViewModel variable changed.
        notifyPropertyChanged(BR.editViewModel);
        super.requestRebind();
    }
    @Nullable
    public EditViewModel getEditViewModel() {
        return mEditViewModel;
    }

    /**
     * Receives changes from the observables registered in slots 0 to 2, with the local id naming
     * the flag that changed. Returning true means a dirty bit was set and a rebind should follow;
     * any other local id yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditViewModelIsTextSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEditViewModelIsBgSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEditViewModelIsTuxingSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the 0x19 mask among the view groups includes, so only the
     * text-selection views are rewritten.
     */
    private boolean onChangeEditViewModelIsTextSelected(ObservableBoolean EditViewModelIsTextSelected, int fieldId) {
        switch (fieldId) {
            // BR._all is sent when the whole ObservableBoolean changes, as its set() does. Any
            // other id returns false and schedules no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same pattern as the text handler, setting bit 0x2 for the 0x1a group.
     */
    private boolean onChangeEditViewModelIsBgSelected(ObservableBoolean EditViewModelIsBgSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same pattern, setting bit 0x4 for the 0x1c group.
     */
    private boolean onChangeEditViewModelIsTuxingSelected(ObservableBoolean EditViewModelIsTuxingSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots the dirty bits, reads from the model only what they require, then writes the
     * affected views. For example, after isBgSelected changes, dirtyFlags is 0x2. The test 0x2 &
     * 0x1a is nonzero, while 0x2 & 0x19, 0x2 & 0x1c and 0x2 & 0x18 are all zero, so only
     * ivBeijingBg, tvBeijing and recycBackground are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a change that arrives during this pass sets
        // fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values stand when the model or a field is null. The selections stay
        // false, which becomes GONE, GONE and INVISIBLE below, and the command stays null.
        boolean isTextSelected = false;
        boolean isBgSelected = false;
        int isBgSelectedViewVISIBLEViewGONE = 0;
        BindingCommand<Void> finishOnClickCommand = null;
        int isTextSelectedViewVISIBLEViewGONE = 0;
        ObservableBoolean isBgSelected_ = null;
        boolean isTuxingSelected = false;
        ObservableBoolean isTextSelected_ = null;
        ObservableBoolean isTuxingSelected_ = null;
        // The model is read once into a local, so the whole pass works from one model even if
        // setEditViewModel runs meanwhile.
        EditViewModel editViewModel = mEditViewModel;
        int isTuxingSelectedViewVISIBLEViewINVISIBLE = 0;

        // 0x1f covers bits 0 to 4: the three flags, the model and full refresh. With none of them
        // set, nothing needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Only a new model or a full refresh can change the command, so a selection change
            // alone skips this read.
            if ((dirtyFlags & 0x18L) != 0) {
                if (editViewModel != null) {
                    // read editViewModel.finishClick
                    finishOnClickCommand = editViewModel.finishClick;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (editViewModel != null) {
                    // read editViewModel.isTextSelected
                    isTextSelected_ = editViewModel.isTextSelected;
                }
                // Points listener slot 0 at the current model's isTextSelected, so its later
                // changes reach onFieldChange case 0. Running this again after a model swap moves
                // the listener to the new field.
                updateRegistration(0, isTextSelected_);

                if (isTextSelected_ != null) {
                    // read editViewModel.isTextSelected.get()
                    isTextSelected = isTextSelected_.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(isTextSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read editViewModel.isTextSelected ? View.VISIBLE : View.GONE
                isTextSelectedViewVISIBLEViewGONE = isTextSelected ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (editViewModel != null) {
                    // read editViewModel.isBgSelected
                    isBgSelected_ = editViewModel.isBgSelected;
                }
                // Slot 1 tracks isBgSelected and matches onFieldChange case 1.
                updateRegistration(1, isBgSelected_);

                if (isBgSelected_ != null) {
                    // read editViewModel.isBgSelected.get()
                    isBgSelected = isBgSelected_.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(isBgSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read editViewModel.isBgSelected ? View.VISIBLE : View.GONE
                isBgSelectedViewVISIBLEViewGONE = isBgSelected ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (editViewModel != null) {
                    // read editViewModel.isTuxingSelected
                    isTuxingSelected_ = editViewModel.isTuxingSelected;
                }
                // Slot 2 tracks isTuxingSelected and matches onFieldChange case 2.
                updateRegistration(2, isTuxingSelected_);

                if (isTuxingSelected_ != null) {
                    // read editViewModel.isTuxingSelected.get()
                    isTuxingSelected = isTuxingSelected_.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(isTuxingSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read editViewModel.isTuxingSelected ? View.VISIBLE : View.INVISIBLE
                isTuxingSelectedViewVISIBLEViewINVISIBLE = isTuxingSelected ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // Each write group uses the same mask as its read block above, so views are written only
        // from values computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            // The image and its label receive the same boolean, so the pair follows one selection
            // state.
            com.peldevik.logodesign.DataBindingHelper.ivCheck(this.ivBeijingBg, isBgSelected);
            com.peldevik.logodesign.DataBindingHelper.tvCheck(this.tvBeijing, isBgSelected);
            this.recycBackground.setVisibility(isBgSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.peldevik.logodesign.DataBindingHelper.ivCheck(this.ivTextBg, isTextSelected);
            com.peldevik.logodesign.DataBindingHelper.tvCheck(this.tvText, isTextSelected);
            this.recycText.setVisibility(isTextSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.peldevik.logodesign.DataBindingHelper.ivCheck(this.ivTuxingBg, isTuxingSelected);
            com.peldevik.logodesign.DataBindingHelper.tvCheck(this.tvTuxing, isTuxingSelected);
            // Unlike the other two lists, this one uses INVISIBLE when deselected, which keeps its
            // space in the layout instead of collapsing it as GONE does.
            this.recycClassify.setVisibility(isTuxingSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only on a model change or a full refresh. With a null model, a null command is
            // passed.
            ViewAdapter.onClickCommand(this.tvFinish, finishOnClickCommand, false);
        }
    }

    /**
     * Uses the default component. As with LayoutInflater, the view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_edit and returns its binding, which is cast here to
        // this type.
        return (ActivityEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag and builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.activity_edit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view not tagged as the root of activity_edit, because the constructor's slot
     * indexes only fit that layout.
     */
    @NonNull
    public static ActivityEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag falls through to the RuntimeException
        // instead of throwing a NullPointerException.
        if (!"layout/activity_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the view, which again looks up all 32 slots.
        return new ActivityEditBinding(bindingComponent, view);
    }
}
