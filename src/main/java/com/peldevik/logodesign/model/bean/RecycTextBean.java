package com.peldevik.logodesign.model.bean;

public class RecycTextBean {

    private int ivResource;
    private String s;

    /**
     * Pairs an int ivResource with string s. Both are stored as given, without checks.
     */
    public RecycTextBean(int ivResource, String s) {
        this.ivResource = ivResource;
        this.s = s;
    }

    public int getIvResource() {
        return ivResource;
    }

    public void setIvResource(int ivResource) {
        this.ivResource = ivResource;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }
}
