/*
 * Mutable set of layout attributes with mostly chainable setters. Two fixed 4-slot float arrays
 * hold paddings and other values by index.
 */
package style;

public class LayoutStyle {
    public final float[] paddings = new float[4];
    public final float[] floats = new float[4];
    public boolean enabled;
    public float elevation;
    public int backgroundColor;
    public float cornerRadius;

    public LayoutStyle setPaddingAt(int index, float padding) {
        // The index must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
        paddings[index] = padding;
        return this;
    }

    public float getOpacity() {
        // Scales the alpha byte to 0..1; for example, 0x80FFFFFF gives 128/255, about 0.502.
        return android.graphics.Color.alpha(backgroundColor) / 255f;
    }

    public LayoutStyle setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public LayoutStyle setElevation(float elevation) {
        this.elevation = elevation;
        return this;
    }

    public float getPadding() {
        // Returns only slot 0, not a combination of the four paddings.
        return paddings[0];
    }

    public void setFloatAt(int index, float value) {
        floats[index] = value;
    }

    public LayoutStyle setBackgroundColor(int mainColor) {
        this.backgroundColor = mainColor;
        return this;
    }

    public LayoutStyle setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }
}
