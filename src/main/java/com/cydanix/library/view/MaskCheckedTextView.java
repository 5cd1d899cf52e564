/*
 * A checkable text view that draws a check-mark drawable against its right padding and tints it by
 * multiplying with one of two styled colors. The checked flag enters the drawable state in
 * onCreateDrawableState, drawableStateChanged copies that state to the check mark, and onDraw uses
 * the active color when the mark's state holds pressed, focused or checked, else the inactive one.
 */
package com.cydanix.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewDebug;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;
import android.widget.TextView;

import com.cydanix.library.R;

public class MaskCheckedTextView extends TextView implements Checkable {
    /**
     * Added to the view's drawable state while checked; also applied to the check mark so its
     * checked size is measured.
     */
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private boolean mChecked;

    private Drawable mCheckMarkDrawable;
    /**
     * Set from the mark's checked-state intrinsic width; onDraw uses it as the width of the mark's
     * bounds.
     */
    private int mCheckMarkWidth;

    /**
     * Id of the last drawable set by resource id, so a repeat call with the same non-zero id skips
     * reloading.
     */
    private int mCheckMarkResource;

    private final int mActiveColor;
    private final int mInactiveColor;

    public MaskCheckedTextView(Context context) {
        this(context, null);
    }

    public MaskCheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colors default to 0 when the attribute is unset. The drawable is attached before setChecked,
     * so the initial state reaches it through drawableStateChanged.
     */
    public MaskCheckedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.MaskCheckedTextView, defStyle, 0);

        // styleable indices: 0 check mark, 1 checked, 2 active color, 3 inactive color
        Drawable d = typedArray.getDrawable(0);
        if (d != null) {
            setCheckMarkDrawable(d);
        }

        mActiveColor = typedArray.getColor(2, 0);
        mInactiveColor = typedArray.getColor(3, 0);
        // mChecked starts false, so only a checked value of true changes the state here.
        setChecked(typedArray.getBoolean(1, false));

        typedArray.recycle();
    }

    public void toggle() {
        setChecked(!mChecked);
    }

    @ViewDebug.ExportedProperty
    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Only a real change calls refreshDrawableState, which rebuilds the state through
     * onCreateDrawableState and then runs drawableStateChanged.
     */
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    public void setCheckMarkDrawable(int resid) {
        // An id of 0 always clears the mark, even when it is already 0.
        if (resid == 0 || resid != mCheckMarkResource) {
            mCheckMarkResource = resid;

            Drawable d = null;
            if (mCheckMarkResource != 0) {
                d = getResources().getDrawable(mCheckMarkResource);
            }
            setCheckMarkDrawable(d);
        }
    }

    /**
     * The old drawable's callback and scheduled frames are released first. The new drawable is put
     * in the checked state before it is measured, then set to the view's real state. requestLayout
     * applies the new minimum height.
     */
    public void setCheckMarkDrawable(Drawable d) {
        if (mCheckMarkDrawable != null) {
            mCheckMarkDrawable.setCallback(null);
            unscheduleDrawable(mCheckMarkDrawable);
        }
        if (d != null) {
            d.setCallback(this);
            d.setVisible(getVisibility() == VISIBLE, false);
            d.setState(CHECKED_STATE_SET);
            setMinHeight(d.getIntrinsicHeight());

            mCheckMarkWidth = d.getIntrinsicWidth();
            d.setState(getDrawableState());
        }
        mCheckMarkDrawable = d;

        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable checkMarkDrawable = mCheckMarkDrawable;
        if (checkMarkDrawable != null) {
            // Only BOTTOM and CENTER_VERTICAL move the mark; any other gravity keeps it at the
            // top. Example: view height 100 and mark height 40 give y=60 for bottom and y=30 for
            // center.
            final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            final int height = checkMarkDrawable.getIntrinsicHeight();

            int y = 0;

            switch (verticalGravity) {
            case Gravity.BOTTOM:
                y = getHeight() - height;
                break;
            case Gravity.CENTER_VERTICAL:
                y = (getHeight() - height) / 2;
                break;
            }

            int locusWidth = getWidth();
            int paddingRight = getPaddingRight();

            // Example: width 200, right padding 16 and mark width 24 give bounds from 160 to 184.
            final int right = locusWidth - paddingRight;
            final int left = right - mCheckMarkWidth;

            checkMarkDrawable.setBounds(left, y, right, y + height);
            checkMarkDrawable.setColorFilter(isActive(mCheckMarkDrawable.getState()) ? mActiveColor : mInactiveColor, PorterDuff.Mode.MULTIPLY);
            checkMarkDrawable.draw(canvas);
        }
    }

    /**
     * Returns true as soon as pressed, focused or checked appears in the set; an empty set gives
     * false.
     */
    private boolean isActive(final int[] stateSet) {
        boolean active = false;
        for (int state : stateSet) {
            if ((state == android.R.attr.state_pressed)
                    || (state == android.R.attr.state_focused)
                    || (state == android.R.attr.state_checked)) {
                active = true;
                break;
            }
        }
        return active;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot so mergeDrawableStates has room for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (mCheckMarkDrawable != null) {
            int[] myDrawableState = getDrawableState();

            mCheckMarkDrawable.setState(myDrawableState);

            // Redraw so onDraw picks the tint for the new state.
            invalidate();
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        boolean populated = super.dispatchPopulateAccessibilityEvent(event);
        // The checked flag is set on the event only when the superclass reports it did not
        // populate it.
        if (!populated) {
            event.setChecked(mChecked);
        }
        return populated;
    }
}
