/*
 * Holds one RSA modulus and exponent as non-negative BigIntegers. The setters read unsigned
 * big-endian bytes, and the getters write them back through a(), which drops BigInteger's sign
 * byte. The same class serves public and private keys, so whether the exponent is public or
 * private depends on how the key was filled. b() must run before e generates, because it makes the
 * shared JCA generator.
 */
package com.sun.javacard.crypto;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import javacard.security.CryptoException;
import javacard.security.RSAPrivateKey;
import javacard.security.RSAPublicKey;

/**
 * RSA key, public or private as its type says; values are unsigned, most significant byte first.
 */
public class ac implements RSAPublicKey, RSAPrivateKey
{
    /**
     * The generator that e generates with; made by b().
     */
    static KeyPairGenerator g;

    private byte j;
    /**
     * Key size in bits; e reads it to size the generator.
     */
    short k;
    private BigInteger l;
    private BigInteger m;

    public ac (byte type, short keyLength)
    {
	j = type;
	k = keyLength;
    }

    public static void b()
    {
	try
	{
	    g = KeyPairGenerator.getInstance ("RSA");
	}
	catch (NoSuchAlgorithmException x)
	{
	    CryptoException.throwIt (CryptoException.NO_SUCH_ALGORITHM);
	}
    }

    private static short a (BigInteger value, byte[] buffer, short offset)
    {
	if (value == null) CryptoException.throwIt (CryptoException.UNINITIALIZED_KEY);

	// toByteArray adds a leading zero when the top bit is set. For example, 0x80 gives {00, 80},
	// so one byte, 80, is written and 1 is returned; zero gives {00}, so nothing is written.
	byte[] r = value.toByteArray();
	int n = r[0] == 0 ? 1 : 0;
	System.arraycopy (r, n, buffer, offset, r.length - n);
	return (short) (r.length - n);
    }

    public byte getType()
    {
	return j;
    }

    public short getExponent (byte[] buffer, short offset)
    {
	return a (m, buffer, offset);
    }

    public short getModulus (byte[] buffer, short offset)
    {
	return a (l, buffer, offset);
    }

    public void setExponent (byte[] buffer, short offset, short length)
    {
	m = new BigInteger (1, buffer, offset, length);
    }

    public void setModulus (byte[] buffer, short offset, short length)
    {
	l = new BigInteger (1, buffer, offset, length);
    }
}
