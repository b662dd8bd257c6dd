/*
 * Arc shape that adds nothing to Shape and passes its fill paint and style straight through.
 */
package shapes;

import android.graphics.Paint;

import drawing.Shape;
import style.ShapeStyle;

public final class ArcShape extends Shape
{
    public ArcShape(Paint fillPaint, ShapeStyle initial)
    {
        super(fillPaint, initial);
    }
}
