/*
 * Builds and returns a new Product on every create call, keeping no state.
 */
package sdk;

public class ProviderFactory {
    public product.Product create() {
        return new product.Product();
    }
}
