/*
 * Type codes a key reports through getType; s checks the EC private one.
 */
package javacard.security;

public class KeyBuilder
{
    public final static byte TYPE_RSA_PUBLIC = 4;
    public final static byte TYPE_RSA_PRIVATE = 5;
    public final static byte TYPE_EC_FP_PUBLIC = 11;
    public final static byte TYPE_EC_FP_PRIVATE = 12;
}
