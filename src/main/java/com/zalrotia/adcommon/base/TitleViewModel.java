package com.zalrotia.adcommon.base;

import android.databinding.ObservableField;

/**
 * State of the base screen: the name of the asset picture behind the content.
 */
public class TitleViewModel {
    public ObservableField<String> bgName = new ObservableField<>();
}
