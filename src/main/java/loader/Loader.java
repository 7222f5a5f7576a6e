/*
 * Generic load contract: ad config, target class, two boolean flags, marker.
 */
package loader;

import config.AdConfigBO;
import app.marker.TypedMarker;

public interface Loader<T> {

    void load(AdConfigBO adConfigBO,Class<T> clazz,boolean jgAlpha,boolean bidding,TypedMarker typedMarker);
}
