/*
 * Sets two non-final static fields to consecutive values on first use.
 */
package com.google.android.gms;

public final class R$menu {
    public static int search_menu;
    public static int slide;

    static {
        R$menu.search_menu= 2131558400;
        R$menu.slide= 2131558401;
    }
}
