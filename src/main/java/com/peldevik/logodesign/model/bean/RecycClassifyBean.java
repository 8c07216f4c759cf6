package com.peldevik.logodesign.model.bean;

public class RecycClassifyBean {

    private boolean isSelect;
    private String name;
    private String type;
    private int icon;

    /**
     * One category tile: its name and type are matched as text by the editor, icon is a drawable
     * resource id.
     */
    public RecycClassifyBean(boolean isSelect, String name, String type, int icon) {
        this.isSelect = isSelect;
        this.name = name;
        this.type = type;
        this.icon = icon;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }
}
