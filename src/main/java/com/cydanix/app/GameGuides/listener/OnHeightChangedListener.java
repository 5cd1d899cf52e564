/*
 * Callback that takes an id, a height and whether to animate.
 */
package com.cydanix.app.GameGuides.listener;

public interface OnHeightChangedListener {
    void onHeightChanged(String id, int height, boolean animate);
}
