/*
 * Holds one earn-credits row: a name, a detail and a credits text, an image resource id, and a tag
 * that can be set after construction.
 */
package com.model;

public class EarnCreditModel {
    /**
     * The constructor does not set tag, so getTag answers null until setTag is called.
     */
    private String name, detail, credits, tag;
    private int image;

    public EarnCreditModel(String name, String detail, String credits, int image, boolean selected) {
        this.name = name;
        this.detail = detail;
        this.credits = credits;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public String getCredits() {
        return credits;
    }

    public int getImage() {
        return image;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
