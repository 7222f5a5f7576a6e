/*
 * A shared DecelerateInterpolator: it starts fast and slows toward the end.
 */
package velrotia;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class TrimStartInterpolators {
    public static final Interpolator INTERPOLATOR = new DecelerateInterpolator();
}
