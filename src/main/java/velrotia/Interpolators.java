/*
 * One shared LinearInterpolator instance, exposed as a constant.
 */
package velrotia;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {
    public static final Interpolator LINEAR = new LinearInterpolator();
}
