/*
 * An image view that tints its drawable by multiplying it with a mask color, read from a styled
 * attribute or set in code, where 0 means no tint. The mask is applied in setImageDrawable and
 * again when setMaskColor changes it.
 */
package com.cydanix.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cydanix.library.R;

public class MaskImageView extends ImageView {
    private int mMaskColor;

    public MaskImageView(Context context) {
        this(context, null, 0);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mMaskColor = 0;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.MaskImageView, 0, 0);
        try {
            // index 0 holds the mask color, either as a color resource or a literal color
            int resId = a.getResourceId(0, 0);
            if (resId != 0) {
                mMaskColor = getResources().getColor(resId);
            }
            else {
                mMaskColor = a.getColor(0, 0);
            }
        }
        finally {
            a.recycle();
        }

        // Any drawable from the layout was set by the superclass constructor before the mask was
        // read, so it is set again here to apply the filter.
        Drawable drawable = getDrawable();

        if (drawable != null) {
            setImageDrawable(drawable);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A mask of 0 or a null drawable leaves the drawable's existing filter untouched.
        if (mMaskColor != 0 && drawable != null) {
            drawable.setColorFilter(mMaskColor, PorterDuff.Mode.MULTIPLY);
        }
        super.setImageDrawable(drawable);
    }

    /**
     * The same color returns at once; a new color re-tints the shown drawable, and 0 clears its
     * filter.
     */
    public void setMaskColor(int color) {
        if (color != mMaskColor) {
            mMaskColor = color;
            // the shown drawable takes the new mask, and 0 removes it
            if (getDrawable() != null) {
                getDrawable().setColorFilter(color != 0 ? new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY) : null);
            }
            invalidate();
        }
    }

    public int getMaskColor() {
        return mMaskColor;
    }

}
