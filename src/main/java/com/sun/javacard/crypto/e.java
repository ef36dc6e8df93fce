/*
 * Fills a pair of ac keys from a JCA RSA pair, generated at the public key's size with the shared
 * w.g random source. c() needs ac.b() and w.a() to have run first, because it uses both static
 * generators. The private CRT key supplies the modulus and both exponents, and both keys receive
 * the same modulus.
 */
package com.sun.javacard.crypto;

import java.security.interfaces.RSAPrivateCrtKey;

import javacard.security.PrivateKey;
import javacard.security.PublicKey;
import javacard.security.KeyBuilder;
import javacard.security.RSAPrivateKey;
import javacard.security.RSAPublicKey;

/**
 * RSA key pair of ac keys.
 */
public class e extends d
{
    public e (byte algorithm, short keyLength)
    {
	super (new ac (KeyBuilder.TYPE_RSA_PUBLIC, keyLength),
	       new ac (KeyBuilder.TYPE_RSA_PRIVATE, keyLength));
    }

    public e (PublicKey publicKey, PrivateKey privateKey)
    {
	super (publicKey, privateKey);
    }

    public void c()
    {
	ac.g.initialize (((ac) f).k, w.g);
	RSAPrivateCrtKey p = (RSAPrivateCrtKey) ac.g.generateKeyPair().getPrivate();
	// toByteArray may add a sign byte; the setters' unsigned BigInteger drops it again.
	byte[] n = p.getModulus().toByteArray();
	byte[] u = p.getPublicExponent().toByteArray();
	byte[] v = p.getPrivateExponent().toByteArray();

	((RSAPublicKey) f).setModulus (n, (short) 0, (short) n.length);
	((RSAPublicKey) f).setExponent (u, (short) 0, (short) u.length);
	((RSAPrivateKey) h).setModulus (n, (short) 0, (short) n.length);
	((RSAPrivateKey) h).setExponent (v, (short) 0, (short) v.length);
    }
}
