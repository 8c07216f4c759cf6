/*
 * Holds one list of RecycMyProductionBean items. The constructor and setter store the given list
 * reference, and the getter returns that same list without copying it.
 */
package com.peldevik.logodesign.model;

import com.peldevik.logodesign.model.bean.RecycMyProductionBean;

import java.util.List;

public class ProductionModel {

    private List<RecycMyProductionBean> strings;

    public ProductionModel(List<RecycMyProductionBean> strings) {
        this.strings = strings;
    }

    public List<RecycMyProductionBean> getStrings() {
        return strings;
    }

    public void setStrings(List<RecycMyProductionBean> strings) {
        this.strings = strings;
    }
}
