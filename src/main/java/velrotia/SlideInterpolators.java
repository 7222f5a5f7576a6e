/*
 * A shared AccelerateDecelerateInterpolator: slow at both ends and fastest in the middle.
 */
package velrotia;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class SlideInterpolators {
    public static final Interpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();
}
