/*
 * Holds a file path with two display flags, isShow and isSelected, both false after construction.
 * The setters accept any Boolean, including null, and the getters return whatever was last stored.
 */
package com.peldevik.logodesign.model.bean;

public class RecycMyProductionBean {

    private String filepath;
    private Boolean isShow;
    private Boolean isSelected;

    public RecycMyProductionBean(String filepath) {
        this.filepath = filepath;
        isShow=false;
        isSelected=false;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Boolean getShow() {
        return isShow;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }
}
