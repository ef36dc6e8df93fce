/*
 * Marker for public keys; it adds nothing to Key.
 */
package javacard.security;

public interface PublicKey extends Key
{
}
