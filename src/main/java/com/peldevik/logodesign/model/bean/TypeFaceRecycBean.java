/*
 * A font choice for TypeFaceRecycAdapter: a typeface, the name drawn with it, and a selection
 * flag. setSelect is the only mutator. Selecting one bean does not unselect the others, and the
 * list has to be redrawn for a change to show.
 */
package com.peldevik.logodesign.model.bean;

import android.graphics.Typeface;

public class TypeFaceRecycBean {

    private Typeface typeface;
    private String name;
    private boolean isSelect;

    /**
     * A font choice shown by its name; it starts unselected.
     */
    public TypeFaceRecycBean(Typeface typeface, String name) {
        this.typeface = typeface;
        this.name = name;
        isSelect = false;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        // Changes only this bean; the adapter shows it on the next convert of its row.
        isSelect = select;
    }
}
