/*
 * Draws with Robolectric's native graphics mode so that pixels and rects are real. The tests check
 * how ScaledRoundedDrawable maps a bitmap into its bounds for three scale types, and that only
 * RECT_ROUND makes a new bitmap with transparent corners. They also check IndicatorDrawable's
 * intrinsic height and filled pixels at xhdpi, and the durations and repeat counts of the
 * animators that LoadingAnimations builds.
 */
package velrotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.shapeimage.CornerShape;
import app.shapeimage.DisplayOptions;
import app.shapeimage.ImageOptions;
import app.shapeimage.ScaleType;
import app.shapeimage.ScaledRoundedDrawable;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {

    /**
     * The bitmap is filled opaque red, so a zero alpha in it can only come from rounding.
     */
    static Bitmap solid(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        return b;
    }

    /**
     * A 200x100 bitmap goes into 100x100 bounds, and the rects are read after one draw into a
     * 100x100 canvas.
     */
    static ScaledRoundedDrawable drawn(ScaleType type) {
        ImageOptions options = new DisplayOptions.DisplayOptionsBuilder(RuntimeEnvironment.getApplication())
                .setScaleType(type).build().getOptions();
        ScaledRoundedDrawable d = new ScaledRoundedDrawable(solid(200, 100), options);
        d.setBounds(0, 0, 100, 100);
        d.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        return d;
    }

    @Test
    public void eachScaleTypeMapsTheBitmapIntoTheBounds() {
        // CENTER_CROP fills the square by cutting the middle 100x100 out of the 200-wide source:
        // the left edge is (200-100)/2 = 50, so the crop is 50 to 150.
        ScaledRoundedDrawable crop = drawn(ScaleType.CENTER_CROP);
        assertEquals(new Rect(50, 0, 150, 100), crop.srcRect);
        assertEquals(new Rect(0, 0, 100, 100), crop.dstRect);
        // FIT_CENTER keeps the whole source and halves it to 100x50, then centers it vertically:
        // (100-50)/2 = 25, so the image spans 25 to 75.
        ScaledRoundedDrawable fit = drawn(ScaleType.FIT_CENTER);
        assertEquals(new Rect(0, 0, 200, 100), fit.srcRect);
        assertEquals(new Rect(0, 25, 100, 75), fit.dstRect);
        // FIT_XY stretches the whole source over the whole bounds, changing its aspect.
        ScaledRoundedDrawable xy = drawn(ScaleType.FIT_XY);
        assertEquals(new Rect(0, 0, 200, 100), xy.srcRect);
        assertEquals(new Rect(0, 0, 100, 100), xy.dstRect);
    }

    @Test
    public void roundedCornersAreTransparentOnlyForRectRound() {
        Bitmap source = solid(40, 40);
        // RECT_ROUND with radius 10 on a 40x40 bitmap must give a new bitmap: its corner pixel is
        // clear and its center stays red.
        Bitmap rounded = new ScaledRoundedDrawable(source, new ImageOptions(ScaleType.FIT_XY, CornerShape.RECT_ROUND, 10)).bitmap;
        assertNotSame(source, rounded);
        assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
        assertEquals(Color.RED, rounded.getPixel(20, 20));
        // With OVAL the drawable keeps the very bitmap it was given.
        assertSame(source, new ScaledRoundedDrawable(source, new ImageOptions(ScaleType.FIT_XY, CornerShape.OVAL, 10)).bitmap);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void indicatorFillsItsBounds() {
        IndicatorDrawable d = new IndicatorDrawable(RuntimeEnvironment.getApplication());
        assertEquals(8, d.getIntrinsicHeight());
        d.paint.setColor(Color.BLUE);
        Bitmap out = Bitmap.createBitmap(60, 10, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 60, 10);
        d.draw(new Canvas(out));
        assertEquals(Paint.Style.FILL, d.paint.getStyle());
        assertEquals(Color.BLUE, out.getPixel(1, 1));
        // Bounds stay 60x10 when thick is set. The thick draw fills the middle row at y=5 but
        // leaves the pixel at y=1 clear.
        d.thick = true;
        assertEquals(32, d.getIntrinsicHeight());
        Bitmap thick = Bitmap.createBitmap(60, 10, Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(thick));
        assertEquals(Color.BLUE, thick.getPixel(30, 5));
        assertEquals(0, thick.getPixel(30, 1));
    }

    @Test
    public void loadingAnimatorsRepeatForever() {
        // A bare Object is enough as the target because the animators are only inspected, never
        // started.
        ObjectAnimator spin = (ObjectAnimator) LoadingAnimations.spin(new Object());
        assertEquals(6665L, spin.getDuration());
        // A repeat count of -1 is ValueAnimator.INFINITE.
        assertEquals(-1, org.robolectric.Shadows.shadowOf(spin).getActualRepeatCount());
        AnimatorSet pulse = (AnimatorSet) LoadingAnimations.slideAndPulse(new Object());
        assertEquals(2, pulse.getChildAnimations().size());
        assertEquals(2000L, pulse.getChildAnimations().get(0).getDuration());
        assertEquals(2, ((AnimatorSet) LoadingAnimations.slideAndScale(new Object())).getChildAnimations().size());
        assertEquals(3, ((AnimatorSet) LoadingAnimations.trimSweep(new Object())).getChildAnimations().size());
    }
}
