/*
 * Runs the runtime start-up, then feeds the command-line words, joined by spaces, through each
 * service once: a CRC16, a CRC32 and a SHA-1 of the message, eight random bytes, a fresh 1024-bit
 * RSA key's modulus and exponent, and a 256-bit EC key agreement done from both sides. One
 * 128-byte buffer takes every output, and print shows its first n bytes in hex.
 */
import com.sun.javacard.impl.CryptoInit;

import javacard.security.Checksum;
import javacard.security.ECPublicKey;
import javacard.security.KeyAgreement;
import javacard.security.KeyPair;
import javacard.security.MessageDigest;
import javacard.security.RSAPublicKey;
import javacard.security.RandomData;

/**
 * Does the card runtime's start-up, then runs the library's jobs on the message given.
 */
public class Example
{
    public static void main (String[] args)
    {
	CryptoInit.initCryptoStorage();

	byte[] message = String.join (" ", args).getBytes();
	short length = (short) message.length;
	// 128 bytes holds the largest output here, the 1024-bit modulus, which is written without a
	// sign byte.
	byte[] buffer = new byte[128];
	print ("CRC16", buffer, Checksum.getInstance (Checksum.ALG_ISO3309_CRC16, false)
	       .doFinal (message, (short) 0, length, buffer, (short) 0));
	print ("CRC32", buffer, Checksum.getInstance (Checksum.ALG_ISO3309_CRC32, false)
	       .doFinal (message, (short) 0, length, buffer, (short) 0));
	print ("SHA-1", buffer, MessageDigest.getInstance (MessageDigest.ALG_SHA, false)
	       .doFinal (message, (short) 0, length, buffer, (short) 0));
	RandomData.getInstance (RandomData.ALG_PSEUDO_RANDOM).generateData (buffer, (short) 0, (short) 8);
	print ("random", buffer, 8);

	KeyPair rsa = new KeyPair (KeyPair.ALG_RSA, (short) 1024);
	rsa.genKeyPair();
	RSAPublicKey pub = (RSAPublicKey) rsa.getPublic();
	print ("RSA modulus", buffer, pub.getModulus (buffer, (short) 0));
	print ("RSA exponent", buffer, pub.getExponent (buffer, (short) 0));

	KeyPair alice = new KeyPair (KeyPair.ALG_EC_FP, (short) 256);
	KeyPair bob = new KeyPair (KeyPair.ALG_EC_FP, (short) 256);
	alice.genKeyPair();
	bob.genKeyPair();
	// Both lines print the same bytes, since each side combines its own private key with the
	// other's public point.
	print ("EC secret, first side", buffer, secret (alice, bob, buffer));
	print ("EC secret, other side", buffer, secret (bob, alice, buffer));
    }

    static short secret (KeyPair own, KeyPair peer, byte[] buffer)
    {
	KeyAgreement agreement = KeyAgreement.getInstance (KeyAgreement.ALG_EC_SVDP_DH, false);
	agreement.init (own.getPrivate());
	// The peer's point is written at the front of buffer and read back from there; this works
	// because s copies the point out before writing the secret over it.
	short n = ((ECPublicKey) peer.getPublic()).getW (buffer, (short) 0);
	return agreement.generateSecret (buffer, (short) 0, n, buffer, (short) 0);
    }

    static void print (String label, byte[] buffer, int n)
    {
	StringBuilder s = new StringBuilder (label + ": ");
	for (int k = 0; k < n; k++)
	    s.append (String.format ("%02x", buffer[k]));
	System.out.println (s);
    }
}
