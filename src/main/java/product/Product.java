/*
 * Declares an empty public class with no fields or methods.
 */
package product;

public class Product {
}
