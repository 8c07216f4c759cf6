/*
 * Fragment counterpart of BaseActivity. initParam runs in onCreate and the layout is inflated
 * unattached in onCreateView. onViewCreated creates the view model from the class's second type
 * argument, binds it, runs initData and initViewObservable, and relays LOGIN_STATE and
 * ALIPAY_STATE events to setLoginState and setAlipaySuccess. onFragmentVisibleChange fires from
 * onViewCreated if the page is already visible, and from each later setUserVisibleHint.
 */
package com.zalrotia.adcommon.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.bus.LiveDataBus;

import java.lang.reflect.ParameterizedType;

/**
 * Base page: the same hooks as BaseActivity, plus onFragmentVisibleChange when the page shows or
 * hides in its pager.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;
    protected boolean isFirst = true;
    /**
     * Set only at the end of onViewCreated. Until then, setUserVisibleHint changes are not
     * reported, since the binding and view model would not be ready.
     */
    private boolean isViewCreated;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the view model class from the direct superclass's type arguments. For example,
        // BaseFragment<XBinding, XViewModel> gives XViewModel.
        Class<VM> modelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        viewModel = ViewModelProviders.of(this).get(modelClass);
        // The view model acts on the host activity, so its finish closes the whole screen, not
        // just this page.
        viewModel.setScreen(getActivity());
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
        // Both relays use the fragment as owner, and a null value counts as false in each.
        LiveDataBus.get().with(Contants.LOGIN_STATE, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLogin) {
                setLoginState(Boolean.TRUE.equals(isLogin));
            }
        });
        LiveDataBus.get().with(Contants.ALIPAY_STATE, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isSuccess) {
                setAlipaySuccess(Boolean.TRUE.equals(isSuccess));
            }
        });
        isViewCreated = true;
        // Covers a page that was made visible before its view existed, whose earlier hint call was
        // skipped.
        if (getUserVisibleHint()) {
            onFragmentVisibleChange(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            onFragmentVisibleChange(isVisibleToUser);
        }
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void setLoginState(boolean isLogin) {
    }

    public void setAlipaySuccess(boolean isAlipaySuccess) {
    }

    public abstract boolean isShowVerticllAndStimulateAd();

    public abstract boolean isShowBannerAd();

    public abstract boolean isShowNativeAd();

    public abstract void onStimulateSuccessCall();

    public abstract void onStimulateSuccessDissmissCall();
}
