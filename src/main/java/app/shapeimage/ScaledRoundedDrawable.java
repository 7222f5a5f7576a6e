/*
 * Draws a bitmap into its bounds, scaled by an ImageOptions scale type and optionally cut to
 * rounded corners. The constructor calls roundCorners once, so the stored bitmap is already
 * rounded when needed. draw() then fills the two reused Rect fields with source and destination
 * rectangles on every call and paints with one anti-aliased Paint. Null options mean no rounding
 * and CENTER_CROP scaling.
 */
package app.shapeimage;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScaledRoundedDrawable extends Drawable {

    public final Bitmap bitmap;
    public final Paint paint;
    public final Rect srcRect;
    public final Rect dstRect;

    @Nullable
    public final ImageOptions options;


    public ScaledRoundedDrawable(@NonNull Bitmap bitmap, @Nullable ImageOptions options) {
        // Rounding is applied here at the bitmap's own size, so the radius is in bitmap pixels and
        // is scaled along with the image when drawn.
        this.bitmap = roundCorners(bitmap, options);
        this.options = options;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.srcRect = new Rect();  // 源矩形
        this.dstRect = new Rect();  // 目标矩形
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();  // 获取绘制区域

        // 检查边界和 Bitmap 是否有效
        if (bitmap == null || bitmap.getHeight() == 0 || bitmap.getWidth() == 0 ||
                bounds == null || bounds.width() <= 0 || bounds.height() <= 0) {
            return;  // 如果边界或 Bitmap 无效，直接返回
        }

        // Null options fall back to CENTER_CROP, while the builder's default is FIT_CENTER.
        ScaleType scaleType =
                options == null ? ScaleType.CENTER_CROP : options.getScaleType();

        // Maps the whole bitmap onto the whole bounds size and ignores aspect ratio; the
        // destination is measured from the canvas origin using the bounds' width and height.
        if (scaleType == ScaleType.FIT_XY) {
            // FIT_XY 缩放模式：拉伸图像填充整个视图
            srcRect.left = 0;
            srcRect.top = 0;
            srcRect.right = bitmap.getWidth();
            srcRect.bottom = bitmap.getHeight();

            dstRect.left = 0;
            dstRect.top = 0;
            dstRect.right = getBounds().width();
            dstRect.bottom = getBounds().height();
        } else if (scaleType == ScaleType.CENTER_CROP) {
            float scale, offsetX, offsetY;
            // Cross-multiplying compares aspect ratios without division and is true when the
            // bitmap is narrower than the bounds. Example: a 100x200 bitmap in 200x200 bounds
            // gives 20000 < 40000, scale 0.5 bitmap pixels per view pixel, and offsetY
            // (200-100)*0.5 = 50. That yields the source (0,50)-(100,150), a centred square that
            // fills the bounds.
            if (bitmap.getWidth() * bounds.height() < bounds.width() * bitmap.getHeight()) {
                scale = (float) bitmap.getWidth() / (float) bounds.width();
                offsetX = 0;
                offsetY = (bitmap.getHeight() - bounds.height() * scale) * 0.5f;
            } else {
                scale = (float) bitmap.getHeight() / (float) bounds.height();
                offsetX = (bitmap.getWidth() - bounds.width() * scale) * 0.5f;
                offsetY = 0;
            }
            srcRect.left = (int) offsetX;
            srcRect.right = (int) (bitmap.getWidth() - offsetX);
            srcRect.top = (int) offsetY;
            srcRect.bottom = (int) (bitmap.getHeight() - offsetY);

            dstRect.left = 0;
            dstRect.top = 0;
            dstRect.right = getBounds().width();
            dstRect.bottom = getBounds().height();
        } else {
            // FIT_CENTER and any other value take this branch, and scale here is view pixels per
            // bitmap pixel. Example: a 100x200 bitmap in 200x200 bounds gives scale 1 and offsetX
            // (200-100)*0.5 = 50. The destination is (50,0)-(150,200), leaving equal empty bands
            // on each side.
            float scale, offsetX, offsetY;
            if (bitmap.getWidth() * bounds.height() < bounds.width() * bitmap.getHeight()) {
                scale = (float) bounds.height() / (float) bitmap.getHeight();
                offsetX = (bounds.width() - bitmap.getWidth() * scale) * 0.5f;
                offsetY = 0;
            } else {
                scale = (float) bounds.width() / (float) bitmap.getWidth();
                offsetX = 0;
                offsetY = (bounds.height() - bitmap.getHeight() * scale) * 0.5f;
            }

            srcRect.left = 0;
            srcRect.top = 0;
            srcRect.right = bitmap.getWidth();
            srcRect.bottom = bitmap.getHeight();

            dstRect.left = (int) offsetX;
            dstRect.top = (int) offsetY;
            // The right and bottom edges are mirrored from left and top, so the margins on the two
            // sides stay equal.
            dstRect.right = bounds.width() - dstRect.left;
            dstRect.bottom = bounds.height() - dstRect.top;
        }


        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
    }

    /**
     * Alpha and colour filter requests are ignored, so the paint keeps its initial settings.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Rounded corners and FIT_CENTER margins leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Only RECT_ROUND with a positive radius builds a new bitmap; RECT and OVAL return the input
     * unchanged. The new ARGB_8888 bitmap starts fully transparent. Filling a rounded rectangle
     * with a clamped shader of the source copies pixels only inside the curve, leaving the corners
     * transparent.
     */
    public final Bitmap roundCorners(Bitmap bitmap, ImageOptions options) {
        if (options != null && options.getShape() == CornerShape.RECT_ROUND && options.getRadius() > 0) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

            final RectF rectF = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rectF, options.getRadius(), options.getRadius(), paint);

            return output;
        }
        return bitmap;
    }
}
