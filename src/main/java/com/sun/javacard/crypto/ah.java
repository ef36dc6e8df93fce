package com.sun.javacard.crypto;

import java.math.BigInteger;

import javacard.security.CryptoException;
import javacard.security.ECPublicKey;
import javacard.security.PrivateKey;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.math.ec.ECPoint;

/**
 * EC key on the prime-field curve secp<keyLength>r1, public or private as its type says: the
 * public one holds the point, the private one the scalar.
 */
public class ah implements ECPublicKey, PrivateKey
{
    /**
     * The generator that i generates with; made by b().
     */
    static ECKeyPairGenerator g;

    private byte j;
    ECDomainParameters k;
    ECPoint l;
    BigInteger m;

    public ah (byte type, short keyLength)
    {
	X9ECParameters p = SECNamedCurves.getByName ("secp" + keyLength + "r1");
	if (p == null) CryptoException.throwIt (CryptoException.NO_SUCH_ALGORITHM);

	j = type;
	k = new ECDomainParameters (p);
    }

    public static void b()
    {
	g = new ECKeyPairGenerator();
    }

    public byte getType()
    {
	return j;
    }

    public short getW (byte[] buffer, short offset)
    {
	if (l == null) CryptoException.throwIt (CryptoException.UNINITIALIZED_KEY);

	byte[] r = l.getEncoded (false);
	System.arraycopy (r, 0, buffer, offset, r.length);
	return (short) r.length;
    }
}
