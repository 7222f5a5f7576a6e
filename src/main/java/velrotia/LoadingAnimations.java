/*
 * Builds repeating loader animations for a target object. Static paths supply the motion curves,
 * and each factory returns an animator set to repeat indefinitely. The caller starts it and must
 * cancel it.
 */
package velrotia;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;

public class LoadingAnimations
{
    public static final Path       zigzagPath     = new Path();
    public static final Path dotPath;
    public static final Path          slidePath;
    public static final Path              curvePath;

    static{
        // The horizontal travel goes from -522.6 to 199.6 through two relative cubic segments
        // whose y stays 0.
        zigzagPath.moveTo(-522.6f, 0f);
        zigzagPath.rCubicTo(48.89972f, 0f, 166.02657f, 0f, 301.2173f, 0f);
        zigzagPath.rCubicTo(197.58128f, 0f, 420.9827f, 0f, 420.9827f, 0f);
        dotPath = new Path();
        // The y values start and end at 0.1, so each repetition begins where the previous one
        // ended.
        dotPath.moveTo(0f, 0.1f);
        dotPath.lineTo(1f, 0.8268492f);
        dotPath.lineTo(2f, 0.1f);
        slidePath = new Path();
        // The horizontal travel goes from -197.6 to about 422.6 through three relative segments.
        slidePath.moveTo(-197.6f, 0f);
        slidePath.rCubicTo(14.28182f, 0f, 85.07782f, 0f, 135.54689f, 0f);
        slidePath.rCubicTo(54.26191f, 0f, 90.42461f, 0f, 168.24332f, 0f);
        slidePath.rCubicTo(144.72154f, 0f, 316.40982f, 0f, 316.40982f, 0f);
        curvePath = new Path() ;
        curvePath.moveTo(0f, 0.1f);
        curvePath.lineTo(1f, 0.5713795f);
        curvePath.lineTo(2f, 0.90995026f);
        curvePath.lineTo(3f, 0.1f);
    }

    public static Animator spin(Object obj) {
        ObjectAnimator a = ObjectAnimator.ofFloat(obj, "rotation", 0f, 720f);
        // Two full turns per 6665 ms cycle is about 108 degrees per second, at a steady rate
        // because of the linear interpolator.
        a.setDuration(6665L);
        a.setInterpolator(Interpolators.LINEAR);
        // Repeats forever. The caller must cancel the animator to stop it.
        a.setRepeatCount(ValueAnimator.INFINITE);
        return a;
    }

    /**
     * Slides along slidePath while scaling from curvePath. Both children run for 2000 ms and
     * repeat forever, so starting them together keeps them in phase and the set never ends on its
     * own.
     */
    public static Animator slideAndPulse(Object obj) {
        ObjectAnimator offsetAnim = AnimatorBuilders.AnimatorUtils.createPathAnimator(obj, "translateX", null, slidePath);
        offsetAnim.setDuration(2000L);
        offsetAnim.setInterpolator(SlideInterpolators.INTERPOLATOR);
        offsetAnim.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleAnim = AnimatorBuilders.AnimatorUtils.createPathAnimator(obj, null, "scaleX", curvePath);
        scaleAnim.setDuration(2000L);
        scaleAnim.setInterpolator(ScaleInterpolators.INTERPOLATOR);
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet combined = new AnimatorSet();
        combined.playTogether(new Animator[] {
                offsetAnim, scaleAnim
        });
        return combined;
    }

    /**
     * Same structure as slideAndPulse, but uses the zigzag and dot paths with their own
     * interpolators.
     */
    public static Animator slideAndScale(Object obj) {
        ObjectAnimator offsetAnim = AnimatorBuilders.AnimatorUtils.createPathAnimator(obj, "translateX", null, zigzagPath);
        offsetAnim.setDuration(2000L);
        offsetAnim.setInterpolator(WaveInterpolators.INTERPOLATOR);
        offsetAnim.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator scaleAnim = AnimatorBuilders.AnimatorUtils.createPathAnimator(obj, null, "scaleX", dotPath);
        scaleAnim.setDuration(2000);
        scaleAnim.setInterpolator(FadeInterpolators.INTERPOLATOR);
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet combined = new AnimatorSet();
        combined.playTogether(new Animator[] {offsetAnim, scaleAnim});
        return combined;
    }

    public static Animator trimSweep(Object obj) {
        // The start and end trims cover the same 0 to 0.75 range with different interpolators, so
        // the visible segment grows and shrinks within each 1333 ms cycle.
        ObjectAnimator start = ObjectAnimator.ofFloat(obj, "trimPathStart", 0f, 0.75f);
        start.setDuration(1333L);
        start.setInterpolator(TrimStartInterpolators.INTERPOLATOR);
        start.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator end = ObjectAnimator.ofFloat(obj, "trimPathEnd", 0f, 0.75f);
        end.setDuration(1333L);
        end.setInterpolator(TrimEndInterpolators.INTERPOLATOR);
        end.setRepeatCount(ValueAnimator.INFINITE);
        // The offset moves a steady quarter per cycle, so the arc rotates as it repeats.
        ObjectAnimator offset = ObjectAnimator.ofFloat(obj, "trimPathOffset", 0f, 0.25f);
        offset.setDuration(1333L);
        offset.setInterpolator(Interpolators.LINEAR);
        offset.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet combined = new AnimatorSet();
        combined.playTogether(new Animator[] {start, end, offset});
        return combined;
    }
}
