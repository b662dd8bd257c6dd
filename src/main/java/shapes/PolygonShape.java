/*
 * Polygon shape that adds nothing to Shape and passes its fill paint and initial style straight
 * through.
 */
package shapes;

import android.graphics.Paint;

import drawing.Shape;
import style.ShapeStyle;

public final class PolygonShape extends Shape
{
    public PolygonShape(Paint fillPaint, ShapeStyle initial)
    {
        super(fillPaint, initial);
    }
}
