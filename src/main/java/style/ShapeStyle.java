package style;

/**
 * How a shape is drawn; only the stroke width is read.
 */
public final class ShapeStyle {
    public float strokeWidth;
}
