/*
 * Shape that also holds a RectF bounds, created empty; the reference is final but its coordinates
 * can change.
 */
package shapes;

import android.graphics.Paint;
import android.graphics.RectF;

import drawing.Shape;
import style.ShapeStyle;

public class BoundedShape extends Shape
{
    public final RectF bounds = new RectF();

    public BoundedShape(Paint fillPaint, ShapeStyle initial)
    {
        super(fillPaint, initial);
    }
}
