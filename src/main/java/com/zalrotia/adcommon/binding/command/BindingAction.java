package com.zalrotia.adcommon.binding.command;

/**
 * An action without arguments that a bound view runs.
 */
public interface BindingAction {
    void call();
}
