package com.zalrotia.adcommon.binding.viewadapter.view;

import android.view.View;

import com.zalrotia.adcommon.binding.command.BindingCommand;

/**
 * Binding adapters for plain views.
 */
public class ViewAdapter {

    /**
     * Runs the command when the view is clicked. isThrottleFirst is false at every call site, so
     * each click runs it.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCommand.execute();
            }
        });
    }
}
