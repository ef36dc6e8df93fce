/*
 * Fills a pair of ah keys from a Bouncy Castle EC pair, generated on the public key's curve with
 * the shared w.g random source. The public key gets the point Q and the private key gets the
 * scalar D. c() needs ah.b() and w.a() to have run first.
 */
package com.sun.javacard.crypto;

import javacard.security.KeyBuilder;
import javacard.security.PrivateKey;
import javacard.security.PublicKey;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

/**
 * EC key pair of ah keys, on the public key's curve.
 */
public class i extends d
{
    public i (byte algorithm, short keyLength)
    {
	super (new ah (KeyBuilder.TYPE_EC_FP_PUBLIC, keyLength),
	       new ah (KeyBuilder.TYPE_EC_FP_PRIVATE, keyLength));
    }

    public i (PublicKey publicKey, PrivateKey privateKey)
    {
	super (publicKey, privateKey);
    }

    public void c()
    {
	ah.g.init (new ECKeyGenerationParameters (((ah) f).k, w.g));
	AsymmetricCipherKeyPair p = ah.g.generateKeyPair();

	((ah) f).l = ((ECPublicKeyParameters) p.getPublic()).getQ();
	((ah) h).m = ((ECPrivateKeyParameters) p.getPrivate()).getD();
    }
}
