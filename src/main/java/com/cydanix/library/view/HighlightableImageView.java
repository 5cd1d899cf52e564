/*
 * Draws a highlight rectangle over the image whenever the view is in the pressed state.
 */
package com.cydanix.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cydanix.library.R;

/**
 * ImageView that draws the image highlight color over its image while it is pressed, also when
 * the press comes from its parent row.
 */
public class HighlightableImageView extends ImageView {
    private final Paint mHighlightPaint;

    public HighlightableImageView(Context context) {
        this(context, null, 0);
    }

    public HighlightableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mHighlightPaint = new Paint();
        // The highlight color is read once, when the view is built.
        mHighlightPaint.setColor(getResources().getColor(R.color.image_highlight));
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A change in pressed state does not redraw this view by itself. Without this call, the
        // overlay would stay on or off until some other redraw happened.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isPressed()) {
            // Drawn after the image, over the whole view including its padding.
            canvas.drawRect(0, 0, getWidth(), getHeight(), mHighlightPaint);
        }
    }
}
