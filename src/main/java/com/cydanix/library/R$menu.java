package com.cydanix.library;

/**
 * Menu resource IDs, numbered in a block apart from layouts.
 */
public final class R$menu {
    public static int search_menu = 2131558400;
	public static int slide = 2131558401;
}
