/*
 * Path shape that adds nothing to Shape and passes its fill paint and style straight through.
 */
package shapes;

import android.graphics.Paint;

import drawing.Shape;
import style.ShapeStyle;

public final class PathShape extends Shape
{
    public PathShape(Paint fillPaint, ShapeStyle initial)
    {
        super(fillPaint, initial);
    }
}
