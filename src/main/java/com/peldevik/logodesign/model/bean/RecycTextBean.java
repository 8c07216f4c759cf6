package com.peldevik.logodesign.model.bean;

public class RecycTextBean {

    private int ivResource;
    private String name;

    /**
     * Pairs an icon resource with the name shown under it. Both are stored as given, without
     * checks.
     */
    public RecycTextBean(int ivResource, String name) {
        this.ivResource = ivResource;
        this.name = name;
    }

    public int getIvResource() {
        return ivResource;
    }

    public void setIvResource(int ivResource) {
        this.ivResource = ivResource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
