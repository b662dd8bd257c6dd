/*
 * Shape with its own anti-aliased stroke paint beside the fill paint, with stroke width and colour
 * left at Paint defaults.
 */
package shapes;

import android.graphics.Paint;

import drawing.Shape;
import style.ShapeStyle;

public final class OutlineShape extends Shape
{
    public final Paint strokePaint = new Paint();

    public OutlineShape(Paint fillPaint, ShapeStyle initial)
    {
        super(fillPaint, initial);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
