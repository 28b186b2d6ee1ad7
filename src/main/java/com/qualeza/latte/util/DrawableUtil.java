/*
 * Builds backgrounds in code: solid rounded rectangles, stroked rectangles, ovals, left-to-right
 * gradients and rectangles with separate corner radii, plus a pressed/normal StateListDrawable.
 * Each call returns a new drawable that isn't shared with other views. Stroke width is given in pt
 * and converted to pixels through AutoSizeUtils, while every radius is passed on unchanged and is
 * therefore in pixels.
 */
package com.qualeza.latte.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 描述:工具类
 */

public class DrawableUtil {

    /**
     * 生成背景
     *
     * @param bgColor
     * @param radius
     * @return
     */
    public static GradientDrawable generateDrable(int bgColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(bgColor);
        // A radius of 0 gives square corners; a radius of half the height or more gives fully
        // rounded ends.
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 生成描边背景
     *
     * @param bgColor
     * @param strokeColor
     * @param radius
     * @return
     */
    public static GradientDrawable generateStrokeDrawable(Context context, int bgColor, int strokeColor, int strokeSize,  float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(bgColor);
        drawable.setCornerRadius(radius);
        // Only the stroke width goes through pt2px; strokeColor and radius are used as given.
        drawable.setStroke(pt2px(context, strokeSize), strokeColor);
        return drawable;
    }

    private static int pt2px (Context context, float pt){
        return AutoSizeUtils.pt2px(context, pt);
    }

    /**
     * 生成圆形背景
     *
     * @param bgColor
     * @param radius
     * @return
     */
    public static GradientDrawable generateCirleDrable(int bgColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(bgColor);
        // The oval's size comes from its bounds; GradientDrawable uses setGradientRadius only for
        // radial gradients.
        drawable.setGradientRadius(radius);
        return drawable;
    }
    /**
     * 生成渐变色值
     *
     * @param startColor
     * @param endColor
     * @param radius
     * @return
     */
    public static GradientDrawable generateCircleDrawable(int startColor, int midColor, int endColor, int radius) {
        int [] arrCol = new int[]{startColor, endColor};
        // -1 marks "no middle color"; because -1 equals 0xFFFFFFFF, opaque white can't be passed
        // as a middle color and yields a two-color gradient.
        if (midColor != -1){
            arrCol = new int[]{startColor, midColor, endColor};
        }
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, arrCol);
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setGradientRadius(radius);
        // With a linear gradient type the radius set above isn't used; the colors run left to
        // right across the oval.
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return drawable;
    }

    /**
     * 生成分角背景
     *
     * @param bgColor
     * @return
     */
    public static GradientDrawable generateDrableRadii(int bgColor, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(bgColor);
        // GradientDrawable expects eight values, an x and y radius for each corner in the order
        // top-left, top-right, bottom-right, bottom-left.
        drawable.setCornerRadii(radii);
        return drawable;
    }


    /**
     * 生成点击色值
     *
     * @param pressDrawable
     * @param normalDrawable
     * @return
     */
    public static StateListDrawable generateSeletor(Drawable pressDrawable, Drawable normalDrawable) {
        StateListDrawable stateDrawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches, and the empty state set matches
        // everything, so the pressed entry must be added before it or the pressed look would never
        // show.
        stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
        stateDrawable.addState(new int[]{}, normalDrawable);
        return stateDrawable;
    }

}
