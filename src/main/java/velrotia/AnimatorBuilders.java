/*
 * A static helper around the Path form of ObjectAnimator.ofFloat, which moves two float properties
 * together; the target needs setters for both property names.
 */
package velrotia;

import android.animation.ObjectAnimator;
import android.graphics.Path;

public class AnimatorBuilders {

    public static class AnimatorUtils {
        /**
         * Animates the two properties along the path's x and y.
         */
        public static ObjectAnimator createPathAnimator(Object target, String xProperty, String yProperty, Path path) {
            return ObjectAnimator.ofFloat(target, xProperty, yProperty, path);
        }
    }
}
