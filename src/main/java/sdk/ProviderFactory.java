package sdk;

public class ProviderFactory {
    public product.Product create() {
        throw null;
    }
}
