/*
 * Binds the views of the activity_main layout to a MainViewModel and tracks pending updates in a
 * bit mask. Three things set a bit in mDirtyFlags and request a rebind: setting the view model,
 * calling invalidateAll, or a change in one of the model's four ObservableBoolean fields.
 * executeBindings later takes that mask, clears it and updates only the views whose bits are set.
 * Every static inflate and bind factory ends in the constructor, either directly after bind checks
 * the root's layout tag or through DataBindingUtil. The constructor maps the inflated tree into
 * view fields by slot index. mDirtyFlags is shared between the setters, the change callbacks and
 * executeBindings, so after construction it is read and written inside synchronized(this) blocks.
 */
package com.peldevik.logodesign.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.logodesign.DataBindingHelper;
import com.peldevik.logodesign.R;
import com.peldevik.logodesign.viewModel.MainViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawerlayout;
    @NonNull
    public final ImageView ivContactRight;
    @NonNull
    public final ImageView ivUserIcon;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RelativeLayout rllAddUsenum;
    @NonNull
    public final RelativeLayout rllBottom;
    @NonNull
    public final RelativeLayout rllComment;
    @NonNull
    public final RelativeLayout rllContact;
    @NonNull
    public final RelativeLayout rllFeedback;
    @NonNull
    public final RelativeLayout rllPrivacy;
    @NonNull
    public final RelativeLayout rllSystem;
    @NonNull
    public final RelativeLayout rllUser;
    @NonNull
    public final TextView tvLoginOut;
    @NonNull
    public final TextView tvUseNum;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Read once at the start of each pass in executeBindings and may be null. When it is null,
     * every bound value keeps its default: false flags and null click commands.
     */
    private MainViewModel mMainViewModel;
    /**
     * Bit layout: 1 isLogin, 2 isHomePageSelect, 4 isMySelect and 8 isTvDeleteShow (local field
     * ids 0 to 3), 16 the mainViewModel variable, and 32 set by invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps the ids of views that only need a field, with no bound value, to their slot in the
        // array mapBindings fills. Slots 13 to 23 come from here, while slots 0 to 12 are the
        // views whose values are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll_bottom, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.rll_contact, 15);
        sViewsWithIds.put(R.id.iv_contact_right, 16);
        sViewsWithIds.put(R.id.rll_feedback, 17);
        sViewsWithIds.put(R.id.rll_privacy, 18);
        sViewsWithIds.put(R.id.rll_user, 19);
        sViewsWithIds.put(R.id.rll_system, 20);
        sViewsWithIds.put(R.id.rll_comment, 21);
        sViewsWithIds.put(R.id.rll_add_usenum, 22);
        sViewsWithIds.put(R.id.tv_use_num, 23);
    }

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable fields this binding can watch, matching local ids 0 to
        // 3 used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, narrows the
        // mask to bit 32, which every test in executeBindings still covers.
        this.mDirtyFlags = -1L;
        // 24 is the slot count, one more than the highest index read below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.drawerlayout = (DrawerLayout) bindings[0];
        // Only views that receive bound values have their tag cleared after lookup. Views taken by
        // id alone, such as ivContactRight, keep their tags.
        this.drawerlayout.setTag(null);
        this.ivContactRight = (ImageView) bindings[16];
        this.ivUserIcon = (ImageView) bindings[10];
        this.ivUserIcon.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rllAddUsenum = (RelativeLayout) bindings[22];
        this.rllBottom = (RelativeLayout) bindings[13];
        this.rllComment = (RelativeLayout) bindings[21];
        this.rllContact = (RelativeLayout) bindings[15];
        this.rllFeedback = (RelativeLayout) bindings[17];
        this.rllPrivacy = (RelativeLayout) bindings[18];
        this.rllSystem = (RelativeLayout) bindings[20];
        this.rllUser = (RelativeLayout) bindings[19];
        this.tvLoginOut = (TextView) bindings[12];
        this.tvLoginOut.setTag(null);
        this.tvUseNum = (TextView) bindings[23];
        this.tvUserName = (TextView) bindings[11];
        this.tvUserName.setTag(null);
        this.viewPager = (ViewPager) bindings[14];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        this.setRootTag(root);
        // Schedules the first full pass, so each bound view gets its default values even if no
        // view model is ever set.
        this.invalidateAll();
    }

    /**
     * Replaces the mask with bit 32 rather than ORing it in. Every block of executeBindings tests
     * bit 32, so the next pass rebinds all views and reads the model again.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    /**
     * True from construction until a pass clears the mask, and again after any setter call or
     * observed field change.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets a variable by its BR id. For BR.mainViewModel the cast throws ClassCastException if the
     * value is not a MainViewModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than the MainViewModel variable's returns false and changes nothing.
            case BR.mainViewModel:
                this.setMainViewModel((MainViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Null is accepted and gives every view its default on the next pass. Bit 16 is part of every
     * mask in executeBindings, so a new model refreshes all views, click commands and observable
     * registrations at once.
     */
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Nullable
    public MainViewModel getMainViewModel() {
        return this.mMainViewModel;
    }

    /**
     * Receives changes from observables that updateRegistration attached under localFieldId 0 to
     * 3. The id selects which field handler sets its bit, and the boolean tells the caller whether
     * a rebind is needed. Any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeMainViewModelIsLogin((ObservableBoolean) object, fieldId);
                return changed;
            case 1:
                changed = this.onChangeMainViewModelIsHomePageSelect((ObservableBoolean) object, fieldId);
                return changed;
            case 2:
                changed = this.onChangeMainViewModelIsMySelect((ObservableBoolean) object, fieldId);
                return changed;
            case 3:
                changed = this.onChangeMainViewModelIsTvDeleteShow((ObservableBoolean) object, fieldId);
                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    /**
     * Sets bit 1, which only the masks 63 and 49 in executeBindings test. As a result only
     * ivUserIcon, tvUserName and tvLoginOut are refreshed.
     */
    private boolean onChangeMainViewModelIsLogin(ObservableBoolean MainViewModelIsLogin, int fieldId) {
        boolean changed;
        switch (fieldId) {
            // Only BR._all, a change of the whole object as an ObservableBoolean reports it,
            // marks the field dirty. Other ids return false.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Same rule as onChangeMainViewModelIsLogin, with bit 2. Only masks 63 and 50 test it, so only
     * mboundView3 and mboundView4 are refreshed.
     */
    private boolean onChangeMainViewModelIsHomePageSelect(ObservableBoolean MainViewModelIsHomePageSelect, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Same rule with bit 4, tested only by masks 63 and 52, so a change refreshes mboundView6 and
     * mboundView7.
     */
    private boolean onChangeMainViewModelIsMySelect(ObservableBoolean MainViewModelIsMySelect, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Same rule with bit 8, tested only by masks 63 and 56, so a change refreshes the visibility
     * of mboundView1, mboundView8 and mboundView9.
     */
    private boolean onChangeMainViewModelIsTvDeleteShow(ObservableBoolean MainViewModelIsTvDeleteShow, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Takes a snapshot of the mask and resets it under the lock. A change that arrives during the
     * pass then sets fresh bits for a later pass instead of being lost. Each mask below is 32|16
     * plus one field bit. Worked example: if only isMySelect changed, the snapshot is 4. Then
     * 49&4, 48&4, 50&4 and 56&4 are all 0, while 52&4 is 4, so only mboundView6 and mboundView7
     * are touched.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These locals keep the values used when the model or one of its fields is null: false for
        // flags, 0 for visibilities and null for commands.
        ObservableBoolean mainViewModelIsLogin = null;
        int mainViewModelIsTvDeleteShowGetViewGONEViewVISIBLE = 0;
        boolean mainViewModelIsHomePageSelectGet = false;
        BindingCommand<Void> mainViewModelLoginOutCLick = null;
        BindingCommand<Void> mainViewModelHomePageRllClick = null;
        BindingCommand<Void> mainViewModelMyRllClick = null;
        ObservableBoolean mainViewModelIsHomePageSelect = null;
        BindingCommand<Void> mainViewModelDeleteCLick = null;
        ObservableBoolean mainViewModelIsMySelect = null;
        MainViewModel mainViewModel = this.mMainViewModel;
        int mainViewModelIsLoginGetViewGONEViewVISIBLE = 0;
        boolean mainViewModelIsMySelectGet = false;
        boolean mainViewModelIsTvDeleteShowGet = false;
        int mainViewModelIsTvDeleteShowGetViewVISIBLEViewGONE = 0;
        ObservableBoolean mainViewModelIsTvDeleteShow = null;
        BindingCommand<Void> mainViewModelLoginOnCLick = null;
        boolean mainViewModelIsLoginGet = false;
        BindingCommand<Void> mainViewModelToEditCLick = null;
        // 63 is the union of all six bits. If none is set, no model value is read at all.
        if ((63L & dirtyFlags) != 0L) {
            // 49 = 32|16|1: isLogin is read again on invalidateAll, on a new model, or when that
            // field itself changed.
            if ((49L & dirtyFlags) != 0L) {
                if (mainViewModel != null) {
                    mainViewModelIsLogin = mainViewModel.isLogin;
                }

                // Attaches a listener under id 0 to the current isLogin object so its later
                // changes reach onFieldChange. With a null model, null is passed and the earlier
                // registration is dropped.
                this.updateRegistration(0, mainViewModelIsLogin);
                if (mainViewModelIsLogin != null) {
                    // A null field leaves the flag at false, which makes tvLoginOut visible.
                    mainViewModelIsLoginGet = mainViewModelIsLogin.get();
                }

                if ((49L & dirtyFlags) != 0L) {
                    if (mainViewModelIsLoginGet) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // isLogin holds !isLogin(), so a logged-out person's true hides tvLoginOut and a
                // logged-in person's false shows it.
                if (mainViewModelIsLoginGet) {
                    mainViewModelIsLoginGetViewGONEViewVISIBLE = View.GONE;
                } else {
                    mainViewModelIsLoginGetViewGONEViewVISIBLE = View.VISIBLE;
                }
            }

            // 48 = 32|16: the command fields are not observed. They are read only on invalidateAll
            // or when a model is set, so replacing a command inside the same model has no effect
            // until one of those happens.
            if ((48L & dirtyFlags) != 0L && mainViewModel != null) {
                mainViewModelLoginOutCLick = mainViewModel.loginOutCLick;
                mainViewModelHomePageRllClick = mainViewModel.homePageRllClick;
                mainViewModelMyRllClick = mainViewModel.myRllClick;
                mainViewModelDeleteCLick = mainViewModel.deleteCLick;
                mainViewModelLoginOnCLick = mainViewModel.loginOnCLick;
                mainViewModelToEditCLick = mainViewModel.toEditCLick;
            }

            // 50 = 32|16|2: reads isHomePageSelect and keeps its registration under id 1 current.
            if ((50L & dirtyFlags) != 0L) {
                if (mainViewModel != null) {
                    mainViewModelIsHomePageSelect = mainViewModel.isHomePageSelect;
                }

                this.updateRegistration(1, mainViewModelIsHomePageSelect);
                if (mainViewModelIsHomePageSelect != null) {
                    mainViewModelIsHomePageSelectGet = mainViewModelIsHomePageSelect.get();
                }
            }

            // 52 = 32|16|4: reads isMySelect and keeps its registration under id 2 current.
            if ((52L & dirtyFlags) != 0L) {
                if (mainViewModel != null) {
                    mainViewModelIsMySelect = mainViewModel.isMySelect;
                }

                this.updateRegistration(2, mainViewModelIsMySelect);
                if (mainViewModelIsMySelect != null) {
                    mainViewModelIsMySelectGet = mainViewModelIsMySelect.get();
                }
            }

            // 56 = 32|16|8: reads isTvDeleteShow under id 3, and both visibilities below are
            // derived from it.
            if ((56L & dirtyFlags) != 0L) {
                if (mainViewModel != null) {
                    mainViewModelIsTvDeleteShow = mainViewModel.isTvDeleteShow;
                }

                this.updateRegistration(3, mainViewModelIsTvDeleteShow);
                if (mainViewModelIsTvDeleteShow != null) {
                    mainViewModelIsTvDeleteShowGet = mainViewModelIsTvDeleteShow.get();
                }

                if ((56L & dirtyFlags) != 0L) {
                    if (mainViewModelIsTvDeleteShowGet) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                    }
                }

                // The two values are opposite. True hides mboundView1 and mboundView8 and shows
                // mboundView9. False gives the reverse.
                if (mainViewModelIsTvDeleteShowGet) {
                    mainViewModelIsTvDeleteShowGetViewGONEViewVISIBLE = View.GONE;
                } else {
                    mainViewModelIsTvDeleteShowGetViewGONEViewVISIBLE = View.VISIBLE;
                }

                if (mainViewModelIsTvDeleteShowGet) {
                    mainViewModelIsTvDeleteShowGetViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    mainViewModelIsTvDeleteShowGetViewVISIBLEViewGONE = View.GONE;
                }
            }
        }

        // The raw login flag goes to DataBindingHelper for the icon and the name text, while
        // tvLoginOut gets the visibility derived from the same flag.
        if ((49L & dirtyFlags) != 0L) {
            DataBindingHelper.ivEnable(this.ivUserIcon, mainViewModelIsLoginGet);
            this.tvLoginOut.setVisibility(mainViewModelIsLoginGetViewGONEViewVISIBLE);
            DataBindingHelper.tvEnable(this.tvUserName, mainViewModelIsLoginGet);
        }

        if ((48L & dirtyFlags) != 0L) {
            // ivUserIcon and tvUserName both receive loginOnCLick. With no model every command
            // here is null.
            ViewAdapter.onClickCommand(this.ivUserIcon, mainViewModelLoginOnCLick, false);
            ViewAdapter.onClickCommand(this.mboundView2, mainViewModelHomePageRllClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, mainViewModelMyRllClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, mainViewModelToEditCLick, false);
            ViewAdapter.onClickCommand(this.mboundView9, mainViewModelDeleteCLick, false);
            ViewAdapter.onClickCommand(this.tvLoginOut, mainViewModelLoginOutCLick, false);
            ViewAdapter.onClickCommand(this.tvUserName, mainViewModelLoginOnCLick, false);
        }

        // mboundView1 and mboundView8 share one value and mboundView9 gets the opposite one, so
        // exactly one of the two sides is shown.
        if ((56L & dirtyFlags) != 0L) {
            this.mboundView1.setVisibility(mainViewModelIsTvDeleteShowGetViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(mainViewModelIsTvDeleteShowGetViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(mainViewModelIsTvDeleteShowGetViewVISIBLEViewGONE);
        }

        if ((50L & dirtyFlags) != 0L) {
            // isHomePageSelect drives both the icon and the label of the home entry.
            DataBindingHelper.ivCheck(this.mboundView3, mainViewModelIsHomePageSelectGet);
            DataBindingHelper.tvCheck(this.mboundView4, mainViewModelIsHomePageSelectGet);
        }

        if ((52L & dirtyFlags) != 0L) {
            // isMySelect drives both the icon and the label of the my entry, in the same way as
            // the home pair.
            DataBindingHelper.ivCheck(this.mboundView6, mainViewModelIsMySelectGet);
            DataBindingHelper.tvCheck(this.mboundView7, mainViewModelIsMySelectGet);
        }

    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding are both left to DataBindingUtil, which applies root and
        // attachToRoot. The result is cast to this class for R.layout.activity_main.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted. Any other view, including one with no
        // tag, throws before the constructor reads slot indexes that fit only this layout.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMainBinding(bindingComponent, view);
        }
    }
}
