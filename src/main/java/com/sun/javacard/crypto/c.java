/*
 * Reuses b's loop with the 32-bit polynomial and four output bytes.
 */
package com.sun.javacard.crypto;

/**
 * CRC32 of ISO 3309.
 */
public class c extends b
{
    public c()
    {
	super (ALG_ISO3309_CRC32, 0xEDB88320, (short) 4);
    }
}
