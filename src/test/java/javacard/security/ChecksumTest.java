/*
 * Checks the CRC16 and CRC32 checksums against the common test string. It runs each first from the
 * default start value of zero, then from an all-ones value set by init. It also checks that wrong
 * init lengths, external access and unknown codes are refused.
 */
package javacard.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ChecksumTest
{
    private static final byte[] DIGITS = "123456789".getBytes();

    @Test
    public void crc16FromDefaultThenGivenInitialValue()
    {
	Checksum crc = Checksum.getInstance (Checksum.ALG_ISO3309_CRC16, false);
	byte[] out = new byte[2];
	// Checksumming the first four digits here and the other five in doFinal gives the same result
	// as one pass over all nine.
	crc.update (DIGITS, (short) 0, (short) 4);
	assertEquals (2, crc.doFinal (DIGITS, (short) 4, (short) 5, out, (short) 0));
	assertArrayEquals (new byte[] {0x21, (byte) 0x89}, out);

	crc.init (new byte[] {(byte) 0xFF, (byte) 0xFF}, (short) 0, (short) 2);
	for (int n = 0; n < 2; n++)
	{
	    // doFinal starts over from the initial value
	    crc.doFinal (DIGITS, (short) 0, (short) 9, out, (short) 0);
	    assertArrayEquals (new byte[] {0x6F, (byte) 0x91}, out);
	}
    }

    @Test
    public void crc32FromDefaultThenGivenInitialValue()
    {
	Checksum crc = Checksum.getInstance (Checksum.ALG_ISO3309_CRC32, false);
	// Five bytes with output at offset 1 show that doFinal writes exactly four bytes and leaves
	// out[0] alone; its zero-length input only finishes the sum.
	byte[] out = new byte[5];
	crc.update (DIGITS, (short) 0, (short) 9);
	assertEquals (4, crc.doFinal (DIGITS, (short) 0, (short) 0, out, (short) 1));
	assertArrayEquals (new byte[] {0, 0x2D, (byte) 0xFD, 0x2D, (byte) 0x88}, out);

	crc.init (new byte[] {-1, -1, -1, -1}, (short) 0, (short) 4);
	crc.doFinal (DIGITS, (short) 0, (short) 9, out, (short) 1);
	assertArrayEquals (new byte[] {0, 0x34, 0x0B, (byte) 0xC6, (byte) 0xD9}, out);
    }

    @Test
    public void initOfWrongLengthIsIllegal()
    {
	Checksum crc = Checksum.getInstance (Checksum.ALG_ISO3309_CRC32, false);
	CryptoException x = assertThrows (CryptoException.class,
	    () -> crc.init (new byte[2], (short) 0, (short) 2));
	assertEquals (CryptoException.ILLEGAL_VALUE, x.getReason());
    }

    @Test
    public void externalAccessAndUnknownCodeHaveNoAlgorithm()
    {
	assertEquals (CryptoException.NO_SUCH_ALGORITHM, assertThrows (CryptoException.class,
	    () -> Checksum.getInstance (Checksum.ALG_ISO3309_CRC16, true)).getReason());
	assertEquals (CryptoException.NO_SUCH_ALGORITHM, assertThrows (CryptoException.class,
	    () -> Checksum.getInstance ((byte) 3, false)).getReason());
    }
}
