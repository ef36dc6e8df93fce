/*
 * Declares access to an RSA public key's exponent and modulus. Getters take a buffer and offset
 * and return a short; setters take buffer, offset and length.
 */
package javacard.security;

public interface RSAPublicKey extends PublicKey
{
    public short getExponent (byte[] buffer, short offset);
    public short getModulus  (byte[] buffer, short offset);

    public void setExponent (byte[] buffer, short offset, short length)
	throws CryptoException;
    public void setModulus  (byte[] buffer, short offset, short length)
	throws CryptoException;
}
