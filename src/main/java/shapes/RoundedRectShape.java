/*
 * Rounded rectangle shape that takes the bounds rectangle from BoundedShape and adds nothing else.
 */
package shapes;

import android.graphics.Paint;

import style.ShapeStyle;

public final class RoundedRectShape extends BoundedShape
{
    public RoundedRectShape(Paint fillPaint, ShapeStyle initial)
    {
        super(fillPaint, initial);
    }
}
