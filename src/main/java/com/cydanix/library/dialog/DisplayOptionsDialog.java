/*
 * Shows the reader's display options: buttons that step the font size, toggle typeface, alignment
 * and light or dark skin, a brightness slider, and save and cancel buttons. The dialog only
 * forwards each action to the required OnOptionsChangeListener; it stores and applies none of them
 * itself. Its fields are read once in onCreate, after the views exist, to pick the starting icons
 * and slider position. Later icon swaps go through the public set...Drawable methods.
 */
package com.cydanix.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.cydanix.library.R;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.StyleUtils;

public class DisplayOptionsDialog extends Dialog implements android.view.View.OnClickListener, android.widget.SeekBar.OnSeekBarChangeListener {

    /**
     * Callbacks for every control in the dialog; the toggle, save and cancel callbacks receive the
     * dialog itself, so the receiver can swap its icons or dismiss it.
     */
    public interface OnOptionsChangeListener {
        void onFontSizeIncrease();

        void onFontSizeDecrease();

        void onFontAlignmentToggle(DisplayOptionsDialog source);

        void onFontToggle(DisplayOptionsDialog source);

        void onSkinModeToggle(DisplayOptionsDialog source);

        void onBrightnessChange(float brightness);

        void onOptionsSave(DisplayOptionsDialog source);

        void onOptionsCancel(DisplayOptionsDialog source);
    }

    private Resources resources;
    private Button fontSizeDownButton;
    private Button fontSizeUpButton;
    private Button fontTypeButton;
    private Button fontAlignmentButton;
    private Button skinModeButton;
    private Button cancelButton;
    private Button setButton;
    private SeekBar brightnessSeekBar;
    private OnOptionsChangeListener optionsChangeListener;

    /**
     * Starting state supplied by the caller; these are read only in onCreate and
     * initBrightnessThumb and are not updated when the user toggles an option.
     */
    private boolean fontSerif;
    private boolean fontJustified;
    private boolean skinLight;
    private int brightness;

    public DisplayOptionsDialog(Context context, int theme, OnOptionsChangeListener optionsChangeListener, boolean fontSerif, boolean fontJustified, boolean skinLight, int brightness) {
        super(context, theme);
        // A null listener is rejected here, so onClick and onProgressChanged can call it without
        // checks.
        if (optionsChangeListener == null)
            throw new IllegalArgumentException("OnOptionsChange listener cannot be null");
        this.optionsChangeListener = optionsChangeListener;
        resources = context.getResources();
        this.fontSerif = fontSerif;
        this.fontJustified = fontJustified;
        this.skinLight = skinLight;
        this.brightness = brightness;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_display_settings);

        fontSizeDownButton = (Button) findViewById(R.id.font_size_down);
        fontSizeUpButton = (Button) findViewById(R.id.font_size_up);
        fontTypeButton = (Button) findViewById(R.id.font_type_toggle);
        fontAlignmentButton = (Button) findViewById(R.id.font_alignment_toggle);
        skinModeButton = (Button) findViewById(R.id.skin_toggle_mode);
        cancelButton = (Button) findViewById(R.id.cancel);
        setButton = (Button) findViewById(R.id.set);
        brightnessSeekBar = (SeekBar) findViewById(R.id.brightness);
        // Each toggle button shows an icon for its current state, chosen from the constructor
        // flags.
        int fontTypeResId = fontSerif ? R.drawable.ic_font_serif : R.drawable.ic_font_sansserif;
        int fontAlignmentResId = fontJustified ? R.drawable.ic_font_justified : R.drawable.ic_font_unjustified;
        int skinModeResId = skinLight ? R.drawable.ic_skin_light : R.drawable.ic_skin_dark;

        setButtonIcon(fontSizeDownButton, R.drawable.ic_font_smaller);
        setButtonIcon(fontSizeUpButton, R.drawable.ic_font_larger);
        setButtonIcon(fontTypeButton, fontTypeResId);
        setButtonIcon(fontAlignmentButton, fontAlignmentResId);
        setButtonIcon(skinModeButton, skinModeResId);

        fontSizeDownButton.setOnClickListener(this);
        fontSizeUpButton.setOnClickListener(this);
        fontTypeButton.setOnClickListener(this);
        fontAlignmentButton.setOnClickListener(this);
        skinModeButton.setOnClickListener(this);
        setButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The listener is attached before initBrightnessThumb sets the progress. Moving the slider
        // from its initial value therefore also runs onProgressChanged with fromUser false.
        brightnessSeekBar.setOnSeekBarChangeListener(this);
        initBrightnessThumb();
    }

    private void initBrightnessThumb() {
        Drawable seekThumb = resources.getDrawable(R.drawable.seek_thumb_pressed);
        StyleUtils.setColorMask(getContext(), seekThumb, R.color.active_element);
        brightnessSeekBar.setThumb(seekThumb);
        // Scales the 0–255 brightness to a 0–100 progress with integer division. For example, 128
        // * 100 / 255 = 12800 / 255 = 50, truncated from about 50.2.
        brightnessSeekBar.setProgress(brightness * 100 / 255);
    }

    private void setButtonIcon(Button b, int resId) {
        Drawable drawable = resources.getDrawable(resId);
        StyleUtils.setContextMenuIconMask(getContext(), drawable);
        b.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Must only be called after onCreate has run; before that, fontTypeButton is still null.
     */
    public void setFontTypeDrawable(int resId) {
        setButtonIcon(fontTypeButton, resId);
    }

    public void setFontAlignmentDrawable(int resId) {
        setButtonIcon(fontAlignmentButton, resId);
    }

    public void setSkinModeDrawable(int resId) {
        setButtonIcon(skinModeButton, resId);
    }


    /**
     * Chooses the action by view id. Size and toggle actions notify TrackerUtil first and then the
     * listener, while save and cancel only reach the listener; ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();

        if (id == R.id.set) {
            optionsChangeListener.onOptionsSave(this);
        } else if (id == R.id.cancel) {
            optionsChangeListener.onOptionsCancel(this);
        } else if (id == R.id.font_size_down) {
            TrackerUtil.fontSizeDecreased();
            optionsChangeListener.onFontSizeDecrease();
        } else if (id == R.id.font_size_up) {
            TrackerUtil.fontSizeIncreased();
            optionsChangeListener.onFontSizeIncrease();
        } else if (id == R.id.font_type_toggle) {
            TrackerUtil.typefaceChanged();
            optionsChangeListener.onFontToggle(this);
        } else if (id == R.id.font_alignment_toggle) {
            TrackerUtil.textAlignmentChanged();
            optionsChangeListener.onFontAlignmentToggle(this);
        } else if (id == R.id.skin_toggle_mode) {
            TrackerUtil.articleThemeChanged();
            optionsChangeListener.onSkinModeToggle(this);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress values of 5 or less are ignored
        if (progress > 5) {
            // Only user drags are passed to TrackerUtil; the programmatic setProgress in
            // initBrightnessThumb is excluded.
            if (fromUser) {
                TrackerUtil.brightnessChanged();
            }
            // Divides by 100, so a progress of 50 is reported as 0.5f.
            optionsChangeListener.onBrightnessChange((float) progress / 100);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
