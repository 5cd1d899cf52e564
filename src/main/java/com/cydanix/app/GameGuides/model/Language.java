/*
 * Defines the fixed set of content languages, each pairing a string resource id for its display
 * name with a two-letter code and a selection flag. Because enum constants are single shared
 * instances, any setter or toggleSelected call changes that language for every user of the enum in
 * the process until it is changed again.
 */
package com.cydanix.app.GameGuides.model;

import com.cydanix.app.GameGuides.R;

/**
 * POJO representing Content languages.
 */
public enum Language {
    ENGLISH(R.string.language_english, "en"),
    CHINESE(R.string.language_chinese, "zh"),
    FRENCH(R.string.language_french, "fr"),
    GERMAN(R.string.language_german, "de"),
    ITALIAN(R.string.language_italian, "it"),
    JAPANESE(R.string.language_japanese, "ja"),
    POLISH(R.string.language_polish, "pl"),
    PORTUGESE(R.string.language_portugese, "pt"),
    RUSSIAN(R.string.language_russian, "ru"),
    SPANISH(R.string.language_spanish, "es");

    /**
     * String resource id of the display name, not the text itself; resolve it through Resources
     * before showing it.
     */
    private int name;
    private String code;
    /**
     * Every language starts unselected, and only the setter or toggleSelected changes it.
     */
    private boolean selected = false;

    private Language(int name, String code) {
        this.name = name;
        this.code = code;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void toggleSelected() {
        selected = !selected;
    }
}
