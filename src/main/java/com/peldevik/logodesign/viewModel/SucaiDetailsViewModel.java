/*
 * Gives a details screen a title string that bound views observe and a back command that closes
 * the screen through the base class's finish(); it holds no other state.
 */
package com.peldevik.logodesign.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

public class SucaiDetailsViewModel extends BaseViewModel {
    public SucaiDetailsViewModel(@NonNull Application application) {
        super(application);
    }
    //标题
    public ObservableField<String> title = new ObservableField<>("基本");
    //返回
    public BindingCommand<Void> finishClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
