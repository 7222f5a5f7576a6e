/*
 * Drawable for a horizontal bar with a thin and a thick variant, chosen by the inherited thick
 * flag. The intrinsic height comes from density-scaled pixel sizes, and drawScaled maps the fixed
 * model rectangle onto the given width and height.
 */
package velrotia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class IndicatorDrawable
        extends DrawableBase
{
    /**
     * Model rectangles are centered on the origin: 360 units wide, and 2 units tall (thin) or 8
     * units tall (thick).
     */
    public static final RectF THIN_BOUNDS  = new RectF(-180f,  -1f, 180f,  1f);
    public static final RectF THICK_BOUNDS = new RectF(-180f,  -4f, 180f,  4f);

    public int thinSize;
    public int thickSize;

    public IndicatorDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Heights are 4dp and 16dp in pixels; at density 2.0 they are 8 and 32.
        this.thinSize = Math.round(4.0f * density);
        this.thickSize = Math.round(density * 16.0f);
    }

    public void drawBar(Canvas c, Paint p) {
        c.drawRect(THIN_BOUNDS, p);
    }

    @Override
    public void setupPaint(Paint p) {
        p.setStyle(Paint.Style.FILL);
    }

    @Override
    public int getIntrinsicHeight() {
        return thick ? thickSize : thinSize;
    }

    @Override
    public void drawScaled(Canvas c, int w, int h, Paint p) {
        if (thick) {
            RectF bounds = THICK_BOUNDS;
            // Scaling maps the 360-unit width onto w and the model height onto h. The translate
            // then shifts the origin-centered rectangle into the positive quadrant. For example,
            // w=720 and h=8 in thin mode give scale 2 and 4, and a shift of 180 and 1, so the bar
            // covers 0..720 by 0..8 pixels.
            c.scale(w / bounds.width(), h / bounds.height());
            c.translate(bounds.width() / 2.0F, bounds.height() / 2.0F);
        } else {
            RectF bounds = THIN_BOUNDS;
            c.scale(w / bounds.width(), h / bounds.height());
            c.translate(bounds.width() / 2.0F, bounds.height() / 2.0F);
        }
        // Only the thin rectangle is drawn. In thick mode it covers just the middle quarter of the
        // scaled height.
        drawBar(c, p);
    }
}
