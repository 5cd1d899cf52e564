/*
 * Tints drawables with a multiply color filter, taking the color from a theme attribute or a color
 * resource. It also walks view hierarchies to find what to tint: every ImageView with the "up" id,
 * and the overflow button of an action menu. The overflow button is taken as the last child of the
 * first child that reports an overflow slot. That child is found by type below Honeycomb and by
 * reflection from Honeycomb up.
 */
package com.cydanix.library.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ActionMenuView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.cydanix.library.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class StyleUtils {

    private StyleUtils() {
    }

    public static void setDrawableMask(Context context, ImageView imageView) {
        if (imageView != null) {
            setDrawableMask(context, imageView.getDrawable());
        }
    }

    public static void setDrawableMask(Context context, Drawable drawable) {
        applyThemeMask(context, drawable, R.attr.mask_color);
    }

    public static void setDrawableActiveMask(Context context, Drawable drawable) {
        applyThemeMask(context, drawable, R.attr.active_element);
    }

    public static void setContextMenuIconMask(Context context, Drawable drawable) {
        applyThemeMask(context, drawable, R.attr.context_menu_icon);
    }

    /**
     * With resolveRefs true, a reference to a color resource is followed, so typedValue.data holds
     * the color itself. An unresolved attribute or a null drawable leaves the drawable untouched.
     */
    private static void applyThemeMask(Context context, Drawable drawable, int attribute_mask_color) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        boolean hasMaskColor = theme.resolveAttribute(attribute_mask_color, typedValue, true);

        if (!hasMaskColor || drawable == null) {
            return;
        }

        // Multiply keeps black areas black and turns white areas into the mask color.
        drawable.setColorFilter(typedValue.data, PorterDuff.Mode.MULTIPLY);
    }

    public static void setColorMask(Context context, Drawable drawable, int colorId) {
        Resources resources = context.getResources();
        // Unlike the theme variants, there is no null check here, so drawable must not be null.
        int color = resources.getColor(colorId);
        drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public static void setMaskForAllUpIcons(View view) {
        List<ImageView> up = new ArrayList<ImageView>();

        int idUp = R.id.up;
        if (Utils.isHoneycombOrHigher()) {
            // From Honeycomb up, the platform's own "up" id is looked up by name instead of the
            // library's id.
            idUp = view.getResources().getIdentifier("up", "id", "android");
        }

        // Only children are searched, so the root view itself is never matched, and a non-group
        // view yields nothing.
        if (view instanceof ViewGroup) {
            collectViewsWithId(up, (ViewGroup) view, idUp);
        }

        for (ImageView upIcon : up) {
            setDrawableMask(view.getContext(), upIcon);
        }
    }

    private static void collectViewsWithId(List<ImageView> views, ViewGroup view, int id) {
        int count = view.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = view.getChildAt(i);
            if (child.getId() == id) {
                // Every view with the matching id must be an ImageView, or this cast throws.
                ImageView imageView = (ImageView) child;
                views.add(imageView);
            }
            if (child instanceof ViewGroup) {
                // The search is depth-first and also descends into a view that matched.
                collectViewsWithId(views, (ViewGroup) child, id);
            }
        }
    }

    public static void maskOverflowButton(final ViewGroup parent) {
        ImageButton overflow = findOverflowButton(parent);

        if (overflow != null) {
            // A fresh overflow icon is loaded and tinted, replacing whatever the button showed.
            Drawable icon = parent.getResources().getDrawable(R.drawable.ic_menu_overflow);
            StyleUtils.setDrawableMask(parent.getContext(), icon);
            overflow.setImageDrawable(icon);
        }
    }

    private static ImageButton findOverflowButton(ViewGroup menuView) {
        if (Utils.isHoneycombOrHigher()) {
            return findOverflowButtonReflective(menuView);
        }

        return findOverflowButtonLegacy(menuView);
    }

    private static ImageButton findOverflowButtonLegacy(ViewGroup menuView) {
        ActionMenuView amv = null;

        // A null parent counts as having no children, so null is returned.
        int childCount = menuView == null ? 0 : menuView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = menuView.getChildAt(i);
            if (child instanceof ActionMenuView) {
                amv = (ActionMenuView) child;
                if (amv.isOverflowReserved()) {
                    int count = amv.getChildCount();
                    if (count > 0) {
                        View lastChild = amv.getChildAt(count - 1);
                        // The last child must be an ImageButton here, or the cast throws out of
                        // this method.
                        return (ImageButton) lastChild;
                    }
                }
            }
        }

        return null;
    }

    private static ImageButton findOverflowButtonReflective(ViewGroup menuView) {
        int childCount = menuView == null ? 0 : menuView.getChildCount();

        for (int i = 0; i < childCount; i++) {
            try {
                View child = menuView.getChildAt(i);
                // getMethod finds only a public no-argument method. Children without one throw,
                // and the catch below moves on to the next child.
                Method overflowGetter = child.getClass().getMethod("isOverflowReserved");
                boolean result = (Boolean) overflowGetter.invoke(child);

                if (result) {
                    // this is an ActionMenuView
                    ViewGroup innerGroup = (ViewGroup) child;
                    int count = innerGroup.getChildCount();
                    if (count > 0) {
                        View lastChild = innerGroup.getChildAt(count - 1);
                        // Here a failed cast is also caught by the handler below, so the search
                        // continues with the next child.
                        return (ImageButton) lastChild;
                    }
                }
            } catch (Exception e) {
                // ignore and check the next child
            }
        }

        return null;
    }
}
