/*
 * Turns layout ids and root tags into binding objects for the data binding runtime, and turns BR
 * ids back into names. getDataBinder tests the id against each known layout in turn and hands the
 * root view to that binding's bind, which checks the root tag itself. getLayoutId and
 * convertBrIdToString look up the static int fields of R.layout and BR by reflection. The class
 * keeps no state, so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.peldevik.logodesign.R;
import com.peldevik.logodesign.databinding.ActivityEditBinding;
import com.peldevik.logodesign.databinding.ActivityLoginBinding;
import com.peldevik.logodesign.databinding.ActivityMainBinding;
import com.peldevik.logodesign.databinding.ActivitySaveBinding;
import com.peldevik.logodesign.databinding.ActivitySucaiDetailsBinding;
import com.peldevik.logodesign.databinding.ActivityVipBinding;
import com.peldevik.logodesign.databinding.FragmentHomePageBinding;
import com.peldevik.logodesign.databinding.FragmentMyBinding;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.databinding.ActivityBaseBinding;

import java.lang.reflect.Field;

/**
 * Maps each bound layout, by id or by its root tag "layout/<name>_0", to its binding class. The
 * data binding runtime looks this class up by name.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    /**
     * Each branch compares by value, so the order of the tests does not matter. activity_base is
     * bound by a binding class from the adcommon module.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_base) {
            return ActivityBaseBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_main) {
            return ActivityMainBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_edit) {
            return ActivityEditBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_save) {
            return ActivitySaveBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_sucai_details) {
            return ActivitySucaiDetailsBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_vip) {
            return ActivityVipBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_login) {
            return ActivityLoginBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.fragment_home_page) {
            return FragmentHomePageBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.fragment_my) {
            return FragmentMyBinding.bind(view, bindingComponent);
        }
        // A layout id not listed above gets null rather than an exception.
        return null;
    }

    /**
     * No layout here merges several roots, so there is nothing to bind over a view array.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // Null, or a tag without the "layout/" prefix and "_0" suffix, gives 0, the value used for
        // "no layout".
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the 7-character prefix and the 2-character suffix, e.g. "layout/fragment_my_0"
        // becomes "fragment_my".
        String name = tag.substring("layout/".length(), tag.length() - 2);
        try {
            // The field is static, so getInt takes null; a name with no R.layout field throws
            // NoSuchFieldException and ends in 0.
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    String convertBrIdToString(int id) {
        // A linear scan that returns the first field whose value equals id; getFields gives no
        // fixed order, so if two fields share a value either name may come back.
        for (Field field : BR.class.getFields()) {
            try {
                if (field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An inaccessible field ends the whole search with null instead of trying the
                // remaining fields.
                return null;
            }
        }
        return null;
    }
}
