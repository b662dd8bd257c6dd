/*
 * Shape with its own anti-aliased stroke paint whose width is set once from initial.strokeWidth at
 * construction, so initial must not be null.
 */
package shapes;

import android.graphics.Paint;

import drawing.Shape;
import style.ShapeStyle;

public final class StrokeLine extends Shape
{
    public final Paint strokePaint = new Paint();

    public StrokeLine(Paint fillPaint, ShapeStyle initial)
    {
        super(fillPaint, initial);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(initial.strokeWidth);
    }
}
