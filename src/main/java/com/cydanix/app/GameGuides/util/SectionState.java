/*
 * Holds one section's id, its measured height, whether it is shown, and the percent of its height
 * that must be on screen for it to count as seen.
 */
package com.cydanix.app.GameGuides.util;

class SectionState {
    private int height;
    private boolean visible;
    private String sectionId;
    /**
     * The constructor always replaces this initial 100.
     */
    private int minVisiblePercent = 100;

    public SectionState(String sectionId, int minVisiblePercent) {
        this.height = 0;
        this.sectionId = sectionId;
        this.minVisiblePercent = minVisiblePercent;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getSectionId() {
        return sectionId;
    }

    public int getMinVisiblePercent() {
        return minVisiblePercent;
    }
}
