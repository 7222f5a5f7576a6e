/*
 * A base for drawn shapes: draw calls setupPaint and then drawScaled, with the canvas moved to the
 * corner of the bounds, so drawScaled works in local coordinates from (0,0) to (w,h).
 */
package velrotia;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws its shape through drawScaled, scaled over the drawable's bounds.
 */
public abstract class DrawableBase extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean thick;

    public abstract void setupPaint(Paint p);

    public abstract void drawScaled(Canvas c, int w, int h, Paint p);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds skip drawing entirely, so subclasses never receive a zero or negative width
        // or height.
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        setupPaint(paint);
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        drawScaled(canvas, bounds.width(), bounds.height(), paint);
        // Undoes the translation together with any further saves that drawScaled left on the
        // canvas.
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
