/*
 * Marker type; s accepts only ah keys typed EC private.
 */
package javacard.security;

public interface PrivateKey extends Key
{
}
