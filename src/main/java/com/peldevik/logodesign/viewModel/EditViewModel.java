/*
 * Holds the state for an editing screen with three mutually exclusive tabs plus a title and a back
 * command that closes the screen through the base class's finish(). Each of the three click
 * commands sets exactly one selection flag true and the other two false, so bound views can show
 * one selected tab at a time.
 */
package com.peldevik.logodesign.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

public class EditViewModel extends BaseViewModel {
    public EditViewModel(@NonNull Application application) {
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
    //文字
    public ObservableBoolean isTextSelected = new ObservableBoolean(true);
    //图形
    public ObservableBoolean isTuxingSelected = new ObservableBoolean(false);
    //背景
    public ObservableBoolean isBgSelected = new ObservableBoolean(false);

    //文字按钮点击
    public BindingCommand<Void> textClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // All three flags are written on every click, not only the new one, so whichever tab
            // was selected before is cleared; at start the text flag is true and the other two
            // false, keeping exactly one set.
            isTextSelected.set(true);
            isTuxingSelected.set(false);
            isBgSelected.set(false);
        }
    });

    //图形按钮点击
    public BindingCommand<Void> tuxingClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isTextSelected.set(false);
            isTuxingSelected.set(true);
            isBgSelected.set(false);
        }
    });
    //背景按钮点击
    public BindingCommand<Void> beijingClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isTextSelected.set(false);
            isTuxingSelected.set(false);
            isBgSelected.set(true);
        }
    });
}
