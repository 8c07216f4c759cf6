/*
 * Binds the login screen to the base view model; it adds no state or commands of its own.
 */
package com.peldevik.logodesign.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.zalrotia.adcommon.base.BaseViewModel;

public class LoginViewModel extends BaseViewModel {
    public LoginViewModel(@NonNull Application application) {
        super(application);
    }
}
