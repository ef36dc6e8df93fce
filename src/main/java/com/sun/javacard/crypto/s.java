/*
 * Derives an EC Diffie-Hellman secret from the ah private key given to init and a peer point
 * passed as encoded bytes. generateSecret decodes the point on the private key's curve, multiplies
 * it by the private scalar, and hashes the affine x coordinate with the shared t.g. So t.a() must
 * have run first, and the output is 20 bytes.
 */
package com.sun.javacard.crypto;

import java.math.BigInteger;
import java.util.Arrays;

import javacard.security.CryptoException;
import javacard.security.KeyAgreement;
import javacard.security.KeyBuilder;
import javacard.security.PrivateKey;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.math.ec.ECPoint;

/**
 * EC Diffie-Hellman, with the cofactor for ALG_EC_SVDP_DHC; the secret is the SHA-1 of the shared
 * point's x coordinate.
 */
public class s extends KeyAgreement
{
    private byte f;
    private boolean g;
    private ah h;

    public s (byte algorithm, boolean externalAccess)
    {
	f = algorithm;
	g = externalAccess;
    }

    public void init (PrivateKey privateKey)
	throws CryptoException
    {
	if (!(privateKey instanceof ah) || privateKey.getType() != KeyBuilder.TYPE_EC_FP_PRIVATE)
	    CryptoException.throwIt (CryptoException.ILLEGAL_VALUE);
	if (((ah) privateKey).m == null)
	    CryptoException.throwIt (CryptoException.UNINITIALIZED_KEY);

	h = (ah) privateKey;
    }

    public byte getAlgorithm()
    {
	return f;
    }

    public short generateSecret (byte[] publicData, short publicOffset, short publicLength,
	                         byte[] secret, short outOffset)
	throws CryptoException
    {
	if (h == null) CryptoException.throwIt (CryptoException.INVALID_INIT);

	ECDomainParameters k = h.k;
	// Starts as null only because the compiler cannot tell that throwIt never returns.
	ECPoint p = null;
	try
	{
	    // The copy lets publicData and secret share one buffer, as the example does.
	    p = k.getCurve().decodePoint (Arrays.copyOfRange (publicData, publicOffset,
							      publicOffset + publicLength));
	}
	catch (IllegalArgumentException x)
	{
	    CryptoException.throwIt (CryptoException.ILLEGAL_VALUE);
	}

	BigInteger n = h.m;
	if (f == ALG_EC_SVDP_DHC)
	{
	    p = p.multiply (k.getH());
	    // Scaling the point by cofactor h and the scalar by h's inverse mod n keeps the product
	    // equal to the plain result; with cofactor 1, both steps change nothing.
	    n = n.multiply (k.getH().modInverse (k.getN())).mod (k.getN());
	}

	// getEncoded gives the x coordinate at full field length, with leading zeros kept.
	byte[] x = p.multiply (n).normalize().getAffineXCoord().getEncoded();
	return t.g.doFinal (x, (short) 0, (short) x.length, secret, outOffset);
    }
}
