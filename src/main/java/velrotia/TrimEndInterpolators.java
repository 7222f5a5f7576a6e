/*
 * A shared AccelerateInterpolator: it starts slowly and speeds up toward the end.
 */
package velrotia;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

public class TrimEndInterpolators {
    public static final Interpolator INTERPOLATOR = new AccelerateInterpolator();
}
