/*
 * Holds the shape, corner radius and scale type that ScaledRoundedDrawable reads when it prepares
 * and draws its bitmap. The fields are public and mutable.
 */
package app.shapeimage;

public class ImageOptions {


    public CornerShape shape;
    public int radius;
    public ScaleType scaleType;

    public ImageOptions(ScaleType scaleType, CornerShape shape, int radius) {
        this.scaleType = scaleType;
        this.shape = shape;
        this.radius = radius;
    }


    public CornerShape getShape() {
        return shape;
    }

    public int getRadius() {
        return radius;
    }


    public ScaleType getScaleType() {
        return scaleType;
    }
}
