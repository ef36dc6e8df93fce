package com.sun.javacard.crypto;

import java.security.SecureRandom;
import java.util.Arrays;

import javacard.security.RandomData;

/**
 * Pseudo-random data from the one shared generator.
 */
public class w extends RandomData
{
    /**
     * The generator that every instance, e and i draw from; made by a().
     */
    static SecureRandom g;

    public w (byte algorithm)
    {
    }

    public static void a()
    {
	g = new SecureRandom();
    }

    public void generateData (byte[] buffer, short offset, short length)
    {
	byte[] r = new byte[length];
	g.nextBytes (r);
	System.arraycopy (r, 0, buffer, offset, length);
    }

    public void setSeed (byte[] buffer, short offset, short length)
    {
	g.setSeed (Arrays.copyOfRange (buffer, offset, offset + length));
    }
}
