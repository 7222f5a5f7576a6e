/*
 * Holds a single SdkHolder through the holder-class idiom, built when first requested, and
 * forwards provider lookups to its registry field.
 */
package sdk;

public class SdkHolder {
    public ProviderRegistry registry;

    public static class InstanceHolder {
        public static final SdkHolder instance = new SdkHolder();
    }

    public static SdkHolder getInstance() {
        return InstanceHolder.instance;
    }

    public oneprovider.OneProvider getOneProvider() {
        // Returns null while no registry is set, instead of throwing.
        return registry != null ? registry.getOneProvider() : null;
    }

    public eprovider.EProvider getEProvider() {
        return registry != null ? registry.getEProvider() : null;
    }

    public ProviderRegistry getRegistry() {
        return registry;
    }
}
