package drawing;

import android.graphics.Paint;

import style.ShapeStyle;

/**
 * A drawable shape: the paint it is filled with and the style it starts from.
 */
public abstract class Shape {
    public final Paint fillPaint;
    public final ShapeStyle style;

    public Shape(Paint fillPaint, ShapeStyle initial) {
        this.fillPaint = fillPaint;
        this.style = initial;
    }
}
