/*
 * Computes a CRC bit by bit in register k, shifting right and folding in polynomial g whenever a
 * one bit drops out. j holds the start value, which is zero until init sets it. doFinal writes k's
 * low h bytes, most significant first, and then reloads j, so each result starts fresh.
 */
package com.sun.javacard.crypto;

import javacard.security.Checksum;
import javacard.security.CryptoException;

/**
 * CRC16 of ISO 3309, bits taken least significant first; c reuses it for CRC32.
 */
public class b extends Checksum
{
    private byte f;
    private int g;
    private short h;
    private int j;
    private int k;

    public b()
    {
	this (ALG_ISO3309_CRC16, 0x8408, (short) 2);
    }

    b (byte algorithm, int polynomial, short length)
    {
	f = algorithm;
	g = polynomial;
	h = length;
    }

    public byte getAlgorithm()
    {
	return f;
    }

    public void init (byte[] bArray, short bOff, short bLen)
	throws CryptoException
    {
	if (bLen != h) CryptoException.throwIt (CryptoException.ILLEGAL_VALUE);

	j = 0;
	for (short n = 0; n < bLen; n++)
	    j = (j << 8) | (bArray[bOff + n] & 0xFF);
	k = j;
    }

    public void update (byte[] inBuff, short inOffset, short inLength)
    {
	for (short n = 0; n < inLength; n++)
	{
	    k ^= inBuff[inOffset + n] & 0xFF;
	    for (byte m = 0; m < 8; m++)
		k = (k & 1) != 0 ? (k >>> 1) ^ g : k >>> 1;
	}
    }

    public short doFinal (byte[] inBuff, short inOffset, short inLength,
	                  byte[] outBuff, short outOffset)
    {
	update (inBuff, inOffset, inLength);
	for (short n = 0; n < h; n++)
	    outBuff[outOffset + n] = (byte) (k >>> (8 * (h - 1 - n)));
	// Reloading j here lets one instance checksum many messages without calling init again.
	k = j;
	return h;
    }
}
