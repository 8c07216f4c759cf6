package com.zalrotia.adcommon.binding.command;

/**
 * Wraps the action a view model hands to a binding adapter.
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
