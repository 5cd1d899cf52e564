package com.cydanix.app.GameGuides;

/**
 * Menu resource IDs, type byte 0x0d, passed to MenuInflater.inflate. slide is entry 1.
 */
public final class R$menu {
    public static final int search_menu = 0x7f0d0000;
    public static final int slide = 0x7f0d0001;
}
