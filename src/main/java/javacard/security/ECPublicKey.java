package javacard.security;

public interface ECPublicKey extends PublicKey
{
    /**
     * Writes the public point uncompressed (04, X, Y) at buffer[offset] and returns its length.
     */
    public short getW (byte[] buffer, short offset)
	throws CryptoException;
}
