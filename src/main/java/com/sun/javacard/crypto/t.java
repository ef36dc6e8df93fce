/*
 * Wraps the platform's SHA-1 digest behind the card MessageDigest calls. update feeds it, and
 * doFinal feeds the last part and writes all 20 bytes at outOffset. digest() resets the platform
 * object, so each doFinal starts the next message from empty, just as reset does.
 */
package com.sun.javacard.crypto;

import java.security.NoSuchAlgorithmException;

import javacard.security.CryptoException;
import javacard.security.MessageDigest;

/**
 * SHA-1.
 */
public class t extends MessageDigest
{
    /**
     * Shared instance that s hashes its secrets with; made by a().
     */
    static t g;

    private byte f;
    private java.security.MessageDigest h;

    public t (byte algorithm)
    {
	f = algorithm;
	try
	{
	    h = java.security.MessageDigest.getInstance ("SHA-1");
	}
	catch (NoSuchAlgorithmException x)
	{
	    CryptoException.throwIt (CryptoException.NO_SUCH_ALGORITHM);
	}
    }

    /**
     * Must run before s computes a secret, since s hashes with this shared instance.
     */
    public static void a()
    {
	g = new t (ALG_SHA);
    }

    public byte getAlgorithm()
    {
	return f;
    }

    public byte getLength()
    {
	return 20;
    }

    public short doFinal (byte[] inBuff, short inOffset, short inLength,
	                  byte[] outBuff, short outOffset)
    {
	h.update (inBuff, inOffset, inLength);
	System.arraycopy (h.digest(), 0, outBuff, outOffset, 20);
	return 20;
    }

    public void update (byte[] inBuff, short inOffset, short inLength)
    {
	h.update (inBuff, inOffset, inLength);
    }

    public void reset()
    {
	h.reset();
    }
}
