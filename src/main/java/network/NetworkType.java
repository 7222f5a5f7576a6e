/*
 * Six constants naming network states, with no fields or behaviour beyond their order.
 */
package network;

public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
