/*
 * Generates RSA and EC key pairs at small sizes and checks what they hold. This covers an RSA
 * round trip, matching EC secrets from both sides and with the cofactor variant, and regeneration
 * into existing key objects. It also checks the exception reasons for unknown algorithms, empty
 * keys, wrong key types and points off the curve. start runs the runtime start-up once, before any
 * test.
 */
package javacard.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import com.sun.javacard.impl.CryptoInit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class KeyPairTest
{
    @BeforeClass
    public static void start()
    {
	CryptoInit.initCryptoStorage();
    }

    private static short reason (ThrowingRunnable call)
    {
	return assertThrows (CryptoException.class, call).getReason();
    }

    private static KeyPair generated (byte algorithm, short keyLength)
    {
	KeyPair pair = new KeyPair (algorithm, keyLength);
	pair.genKeyPair();
	return pair;
    }

    private static BigInteger modulus (Key key)
    {
	// A 512-bit modulus has its top bit set, so it takes exactly 64 bytes once the sign byte is
	// dropped.
	byte[] b = new byte[64];
	return new BigInteger (1, b, 0, ((RSAPublicKey) key).getModulus (b, (short) 0));
    }

    private static BigInteger point (KeyPair pair)
    {
	// An uncompressed 192-bit point is one prefix byte plus two 24-byte coordinates, 49 bytes in
	// all, with prefix 4.
	byte[] b = new byte[49];
	assertEquals (49, ((ECPublicKey) pair.getPublic()).getW (b, (short) 0));
	assertEquals (4, b[0]);
	return new BigInteger (b);
    }

    private static byte[] secret (byte algorithm, KeyPair own, KeyPair peer)
    {
	byte[] w = new byte[49];
	short n = ((ECPublicKey) peer.getPublic()).getW (w, (short) 0);
	KeyAgreement agreement = KeyAgreement.getInstance (algorithm, false);
	agreement.init (own.getPrivate());
	// The secret is the SHA-1 of the shared x coordinate, so it is always 20 bytes.
	byte[] s = new byte[20];
	assertEquals (20, agreement.generateSecret (w, (short) 0, n, s, (short) 0));
	return s;
    }

    @Test
    public void rsaPairDecryptsWhatItEncrypts()
    {
	KeyPair pair = generated (KeyPair.ALG_RSA, (short) 512);
	RSAPublicKey pub = (RSAPublicKey) pair.getPublic();
	RSAPrivateKey priv = (RSAPrivateKey) pair.getPrivate();
	byte[] b = new byte[64];
	assertEquals (64, priv.getModulus (b, (short) 0));
	BigInteger n = new BigInteger (1, b);
	assertEquals (n, modulus (pub));
	BigInteger e = new BigInteger (1, b, 0, pub.getExponent (b, (short) 0));
	BigInteger d = new BigInteger (1, b, 0, priv.getExponent (b, (short) 0));
	// 65537 is the JCA generator's default public exponent.
	assertEquals (BigInteger.valueOf (65537), e);
	BigInteger m = BigInteger.valueOf (123456789);
	// Raising to e and then to d mod n returns the message, showing that both keys belong to one
	// pair.
	assertEquals (m, m.modPow (e, n).modPow (d, n));

	// a value set with a leading zero is given back without it
	pub.setExponent (new byte[] {9, 0, 3}, (short) 1, (short) 2);
	// Offset 1 and length 2 read {0, 3}; the unsigned value is 3, so one byte comes back.
	assertEquals (1, pub.getExponent (b, (short) 0));
	assertEquals (3, b[0]);
    }

    @Test
    public void ecSecretsAgreeBothWaysWithAndWithoutCofactor()
    {
	KeyPair alice = generated (KeyPair.ALG_EC_FP, (short) 192);
	KeyPair bob = generated (KeyPair.ALG_EC_FP, (short) 192);
	assertNotEquals (point (alice), point (bob));
	byte[] s = secret (KeyAgreement.ALG_EC_SVDP_DH, alice, bob);
	assertArrayEquals (s, secret (KeyAgreement.ALG_EC_SVDP_DH, bob, alice));
	// On a curve with cofactor 1 the cofactor steps change nothing, so the DHC secret matches the
	// plain one.
	assertArrayEquals (s, secret (KeyAgreement.ALG_EC_SVDP_DHC, alice, bob));
    }

    @Test
    public void existingKeysGetNewValues()
    {
	KeyPair rsa = generated (KeyPair.ALG_RSA, (short) 512);
	BigInteger n = modulus (rsa.getPublic());
	// A pair built from existing keys regenerates into those same objects, so the first pair sees
	// the new modulus too.
	KeyPair again = new KeyPair (rsa.getPublic(), rsa.getPrivate());
	again.genKeyPair();
	assertSame (rsa.getPrivate(), again.getPrivate());
	assertNotEquals (n, modulus (rsa.getPublic()));

	KeyPair ec = generated (KeyPair.ALG_EC_FP, (short) 192);
	BigInteger w = point (ec);
	again = new KeyPair (ec.getPublic(), ec.getPrivate());
	again.genKeyPair();
	assertSame (ec.getPublic(), again.getPublic());
	assertNotEquals (w, point (ec));

	// A pair needs both keys, so a null private key is refused.
	assertEquals (CryptoException.ILLEGAL_VALUE, reason (() -> new KeyPair (ec.getPublic(), null)));
    }

    @Test
    public void unbuiltAlgorithmsAndCurvesHaveNoAlgorithm()
    {
	assertEquals (CryptoException.NO_SUCH_ALGORITHM,
		      reason (() -> new KeyPair (KeyPair.ALG_RSA_CRT, (short) 512)));
	assertEquals (CryptoException.NO_SUCH_ALGORITHM,
		      reason (() -> new KeyPair (KeyPair.ALG_EC_FP, (short) 100)));
    }

    @Test
    public void keysWithoutValuesAreUninitialized()
    {
	KeyPair rsa = new KeyPair (KeyPair.ALG_RSA, (short) 512);
	KeyPair ec = new KeyPair (KeyPair.ALG_EC_FP, (short) 192);
	KeyAgreement agreement = KeyAgreement.getInstance (KeyAgreement.ALG_EC_SVDP_DH, false);
	assertEquals (CryptoException.UNINITIALIZED_KEY, reason (() -> modulus (rsa.getPublic())));
	assertEquals (CryptoException.UNINITIALIZED_KEY, reason (() -> point (ec)));
	// Building a pair does not generate it, so the private scalar is still empty and init refuses
	// it.
	assertEquals (CryptoException.UNINITIALIZED_KEY, reason (() -> agreement.init (ec.getPrivate())));
	// That failed init left no key, so generateSecret reports INVALID_INIT.
	assertEquals (CryptoException.INVALID_INIT,
		      reason (() -> agreement.generateSecret (new byte[49], (short) 0, (short) 49,
							     new byte[20], (short) 0)));
    }

    @Test
    public void agreementRejectsOtherKeysAndPointsOffTheCurve()
    {
	KeyPair ec = generated (KeyPair.ALG_EC_FP, (short) 192);
	KeyAgreement agreement = KeyAgreement.getInstance (KeyAgreement.ALG_EC_SVDP_DHC, false);
	// An RSA private key is not an ah key, so init refuses it.
	assertEquals (CryptoException.ILLEGAL_VALUE,
		      reason (() -> agreement.init (generated (KeyPair.ALG_RSA, (short) 512).getPrivate())));

	agreement.init (ec.getPrivate());
	byte[] w = new byte[49];
	((ECPublicKey) ec.getPublic()).getW (w, (short) 0);
	// Flipping the low bit of Y moves the point off the curve, which decodePoint rejects.
	w[48] ^= 1;
	assertEquals (CryptoException.ILLEGAL_VALUE,
		      reason (() -> agreement.generateSecret (w, (short) 0, (short) 49,
							     new byte[20], (short) 0)));
    }
}
