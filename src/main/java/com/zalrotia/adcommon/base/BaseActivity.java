/*
 * Sets up every screen in a fixed order. First initParam runs, then the shared activity_base
 * layout loads with the screen's own layout inflated into contentLl. Next the view model is found
 * from the class's second type argument and bound under initVariableId, and then initData and
 * initViewObservable run. After that, LOGIN_STATE bus events are relayed to setLoginState, and ads
 * are loaded with onADReceive called when the screen asks for them. Subclasses also get helpers
 * for reward and interstitial ads and a rating prompt.
 */
package com.zalrotia.adcommon.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.peldevik.logodesign.util.AndroidShareUtils;
import com.standin.ads.AdStandIn;
import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.databinding.ActivityBaseBinding;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base screen: takes its params, then puts its own layout into activity_base's content_ll with
 * its view model bound, then fills in data and observers. It also carries the ads, the login
 * state and the rating dialog.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    //是否已去应用市场评价
    private static final String HAS_GONE_TO_COMMENT = "HAS_GONE_TO_COMMENT";

    /**
     * Binding of the subclass layout, not of activity_base. It is set before initData runs.
     */
    protected V binding;
    protected VM viewModel;
    protected ActivityBaseBinding baseBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so subclasses can read intent extras that initData later
        // needs.
        initParam();
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        // attachToRoot is true, so the inflated layout is added to contentLl directly.
        binding = DataBindingUtil.inflate(getLayoutInflater(), initContentView(savedInstanceState), baseBinding.contentLl, true);
        viewModel = ViewModelProviders.of(this).get(viewModelClass());
        // Gives the view model a weak link to this screen, so its startActivity and finish act
        // here.
        viewModel.setScreen(this);
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
        // Observed with this activity as owner, so the observer goes away on destroy. Only events
        // posted after this point arrive, and a null value counts as logged out.
        LiveDataBus.get().with(Contants.LOGIN_STATE, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLogin) {
                setLoginState(Boolean.TRUE.equals(isLogin));
            }
        });
        if (isShowVerticllAndStimulateAd()) {
            AdStandIn.load(new Runnable() {
                @Override
                public void run() {
                    // Skips onADReceive when the load callback arrives after the screen has
                    // started finishing.
                    if (!isFinishing()) {
                        onADReceive();
                    }
                }
            });
        }
    }

    /**
     * The view model class is the second type argument of the screen's class.
     */
    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        // For Foo extends BaseActivity<FooBinding, FooViewModel>, argument [1] is FooViewModel. A
        // subclass of such a subclass has a non-parameterized superclass and gets BaseViewModel
        // instead.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return (Class<VM>) BaseViewModel.class;
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void setLoginState(boolean loginState) {
    }

    public abstract boolean isShowBannerAd();

    public abstract boolean isShowNativeAd();

    public abstract boolean isShowVerticllAndStimulateAd();

    /**
     * Called once the ads are loaded, on screens whose isShowVerticllAndStimulateAd() is true.
     */
    public void onADReceive() {
    }

    public abstract void onStimulateSuccessCall();

    public abstract void onStimulateSuccessDissmissCall();

    public void showStimulateAd() {
        // The reward callback maps to onStimulateSuccessCall and the close callback maps to
        // onStimulateSuccessDissmissCall. These two abstract hooks are how subclasses react to
        // this ad.
        AdStandIn.showRewarded(this, new AdStandIn.RewardListener() {
            @Override
            public void onRewarded() {
                onStimulateSuccessCall();
            }

            @Override
            public void onClosed() {
                onStimulateSuccessDissmissCall();
            }
        });
    }

    public void showVerticalInterstitialAd() {
        AdStandIn.showInterstitial(this);
    }

    /**
     * Asks for a rating in the app store until the person has gone there once.
     */
    public void showCommentFromFeatureDialog(String message) {
        // The flag is set when 去好评 is tapped, before the store opens, so after that tap the dialog
        // never shows again. 下次再说 leaves the flag unset, so the dialog can show again later.
        if ((boolean) SharedPreferencesUtil.getParam(HAS_GONE_TO_COMMENT, false)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("去好评", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferencesUtil.setParam(HAS_GONE_TO_COMMENT, true);
                        AndroidShareUtils.goToMarket(BaseActivity.this);
                    }
                })
                .setNegativeButton("下次再说", null)
                .show();
    }
}
