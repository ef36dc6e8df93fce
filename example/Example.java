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

	byte[] m = String.join (" ", args).getBytes();
	short l = (short) m.length;
	byte[] b = new byte[128];
	print ("CRC16", b, Checksum.getInstance (Checksum.ALG_ISO3309_CRC16, false)
	       .doFinal (m, (short) 0, l, b, (short) 0));
	print ("CRC32", b, Checksum.getInstance (Checksum.ALG_ISO3309_CRC32, false)
	       .doFinal (m, (short) 0, l, b, (short) 0));
	print ("SHA-1", b, MessageDigest.getInstance (MessageDigest.ALG_SHA, false)
	       .doFinal (m, (short) 0, l, b, (short) 0));
	RandomData.getInstance (RandomData.ALG_PSEUDO_RANDOM).generateData (b, (short) 0, (short) 8);
	print ("random", b, 8);

	KeyPair rsa = new KeyPair (KeyPair.ALG_RSA, (short) 1024);
	rsa.genKeyPair();
	RSAPublicKey pub = (RSAPublicKey) rsa.getPublic();
	print ("RSA modulus", b, pub.getModulus (b, (short) 0));
	print ("RSA exponent", b, pub.getExponent (b, (short) 0));

	KeyPair alice = new KeyPair (KeyPair.ALG_EC_FP, (short) 256);
	KeyPair bob = new KeyPair (KeyPair.ALG_EC_FP, (short) 256);
	alice.genKeyPair();
	bob.genKeyPair();
	print ("EC secret, first side", b, secret (alice, bob, b));
	print ("EC secret, other side", b, secret (bob, alice, b));
    }

    static short secret (KeyPair own, KeyPair peer, byte[] b)
    {
	KeyAgreement agreement = KeyAgreement.getInstance (KeyAgreement.ALG_EC_SVDP_DH, false);
	agreement.init (own.getPrivate());
	short n = ((ECPublicKey) peer.getPublic()).getW (b, (short) 0);
	return agreement.generateSecret (b, (short) 0, n, b, (short) 0);
    }

    static void print (String label, byte[] b, int n)
    {
	StringBuilder s = new StringBuilder (label + ": ");
	for (int k = 0; k < n; k++)
	    s.append (String.format ("%02x", b[k]));
	System.out.println (s);
    }
}
