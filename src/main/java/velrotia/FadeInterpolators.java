/*
 * A shared LinearInterpolator, so progress changes at a constant rate.
 */
package velrotia;

import android.view.animation.LinearInterpolator;
import android.view.animation.Interpolator;

public class FadeInterpolators {
    public static final Interpolator INTERPOLATOR = new LinearInterpolator();
}
