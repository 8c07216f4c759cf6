package com.peldevik.logodesign.model.bean;

import java.util.List;

/**
 * A material category of the home page: its name and its preview drawable ids.
 */
public class RecycSucaiBean {

    private String name;
    private List<Integer> images;

    public RecycSucaiBean(String name, List<Integer> images) {
        this.name = name;
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getImages() {
        return images;
    }
}
