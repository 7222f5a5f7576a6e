/*
 * Process-wide registry for four providers and one loader. Its fields are public and volatile and
 * start null, and the getters return them as they stand, so callers may receive null.
 */
package sdk;

import loader.Loader;

public class ProviderRegistry {
    public static volatile ProviderRegistry instance;
    public volatile tprovider.TProvider tProvider;
    public volatile eprovider.EProvider eProvider;
    public volatile oneprovider.OneProvider oneProvider;
    public volatile hxprovider.HXProvider hxProvider;
    public volatile Loader loader;

    /**
     * Double-checked locking: the volatile field makes the unlocked first check see a fully built
     * registry, and the second check inside the lock stops racing threads from each building one.
     */
    public static ProviderRegistry getInstance() {
        if (instance == null) {
            synchronized (ProviderRegistry.class) {
                if (instance == null) {
                    instance = new ProviderRegistry();
                }
            }
        }
        return instance;
    }

    public tprovider.TProvider getTProvider() {
        return tProvider;
    }

    public eprovider.EProvider getEProvider() {
        return eProvider;
    }

    public oneprovider.OneProvider getOneProvider() {
        return oneProvider;
    }

    public hxprovider.HXProvider getHxProvider() {
        return hxProvider;
    }

    public Loader getLoader() {
        return loader;
    }
}
