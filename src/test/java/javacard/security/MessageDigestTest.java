/*
 * Checks the SHA-1 digest against the known values for "abc" and the empty message, and checks
 * that doFinal and reset both start over. Output goes at offset 1, so byte 0 must stay zero. It
 * also checks that random output differs between calls and that unbuilt algorithms and external
 * access are refused.
 */
package javacard.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;
import java.util.HexFormat;

import com.sun.javacard.impl.CryptoInit;
import org.junit.BeforeClass;
import org.junit.Test;

public class MessageDigestTest
{
    @BeforeClass
    public static void start()
    {
	CryptoInit.initCryptoStorage();
    }

    @Test
    public void sha1AccumulatesAndStartsOver()
    {
	MessageDigest sha = MessageDigest.getInstance (MessageDigest.ALG_SHA, false);
	assertEquals (20, sha.getLength());
	byte[] abc = "abc".getBytes();
	byte[] out = new byte[21];
	sha.update (abc, (short) 0, (short) 1);
	// Hashing "a" by update and "bc" in doFinal gives the digest of "abc".
	assertEquals (20, sha.doFinal (abc, (short) 1, (short) 2, out, (short) 1));
	assertArrayEquals (HexFormat.of().parseHex ("00a9993e364706816aba3e25717850c26c9cd0d89d"), out);

	byte[] empty = HexFormat.of().parseHex ("00da39a3ee5e6b4b0d3255bfef95601890afd80709");
	// Right after doFinal the digest is empty again, so zero bytes give the empty-message value.
	sha.doFinal (abc, (short) 0, (short) 0, out, (short) 1);
	assertArrayEquals (empty, out);
	sha.update (abc, (short) 0, (short) 3);
	// reset drops the three bytes fed just before.
	sha.reset();
	sha.doFinal (abc, (short) 0, (short) 0, out, (short) 1);
	assertArrayEquals (empty, out);
    }

    @Test
    public void randomDataDiffersFromCallToCall()
    {
	RandomData random = RandomData.getInstance (RandomData.ALG_PSEUDO_RANDOM);
	byte[] a = new byte[18];
	byte[] b = new byte[18];
	// Offset 1 and length 3 seed with {2, 3, 4}; on a SecureRandom this adds to the seed rather
	// than replacing it, so the two calls still differ.
	random.setSeed (new byte[] {1, 2, 3, 4}, (short) 1, (short) 3);
	random.generateData (a, (short) 2, (short) 16);
	random.generateData (b, (short) 2, (short) 16);
	// The first two bytes of each array are outside the written range and stay zero.
	assertEquals (0, a[0] | a[1] | b[0] | b[1]);
	assertNotEquals (new BigInteger (a), new BigInteger (b));
    }

    @Test
    public void unbuiltAlgorithmsAndExternalAccessHaveNoAlgorithm()
    {
	assertEquals (CryptoException.NO_SUCH_ALGORITHM, assertThrows (CryptoException.class,
	    () -> MessageDigest.getInstance (MessageDigest.ALG_MD5, false)).getReason());
	assertEquals (CryptoException.NO_SUCH_ALGORITHM, assertThrows (CryptoException.class,
	    () -> MessageDigest.getInstance (MessageDigest.ALG_SHA, true)).getReason());
	assertEquals (CryptoException.NO_SUCH_ALGORITHM, assertThrows (CryptoException.class,
	    () -> RandomData.getInstance (RandomData.ALG_SECURE_RANDOM)).getReason());
    }
}
