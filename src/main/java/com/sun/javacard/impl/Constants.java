/*
 * Holds shared constants, here the length of the APDU buffer.
 */
package com.sun.javacard.impl;

public interface Constants 
{
    public static final short APDU_BUFFER_LENGTH = 133;
}
