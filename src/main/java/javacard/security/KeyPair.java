/*
 * Wraps a single holder d, chosen either by algorithm code or by the type of an existing public
 * key. genKeyPair, getPublic and getPrivate all delegate to that one holder.
 */
package javacard.security;

import com.sun.javacard.crypto.d;
import com.sun.javacard.crypto.e;
import com.sun.javacard.crypto.i;

public final class KeyPair
{
    public final static byte ALG_RSA = 1;
    public final static byte ALG_RSA_CRT = 2;
    public final static byte ALG_DSA = 3;
    public final static byte ALG_EC_F2M = 4;
    public final static byte ALG_EC_FP = 5;

    /**
     * Assigned only in a constructor; every public method reads through it.
     */
    private d impl;

    public final void genKeyPair()
	throws CryptoException
    {
	impl.c();
    }

    public KeyPair (byte algorithm, short keyLength)
	throws CryptoException
    {
	// Only ALG_RSA and ALG_EC_FP yield a holder. Any other code, including the RSA_CRT, DSA and
	// F2M constants above, is rejected with NO_SUCH_ALGORITHM.
	switch (algorithm)
	{
	    case ALG_RSA:
		impl = new e (algorithm, keyLength);
		break;

	    case ALG_EC_FP:
		impl = new i (algorithm, keyLength);
		break;

	    default:
		CryptoException.throwIt (CryptoException.NO_SUCH_ALGORITHM);
	}
    }

    public KeyPair (PublicKey publicKey, PrivateKey privateKey)
	throws CryptoException
    {
	// Both keys must be present. The holder is then picked from the public key's type alone.
	if (publicKey == null || privateKey == null)
	    CryptoException.throwIt (CryptoException.ILLEGAL_VALUE);

	switch (publicKey.getType())
	{
	    case KeyBuilder.TYPE_RSA_PUBLIC:
		impl = new e (publicKey, privateKey);
		break;

	    case KeyBuilder.TYPE_EC_FP_PUBLIC:
		impl = new i (publicKey, privateKey);
		break;

	    default:
		CryptoException.throwIt (CryptoException.NO_SUCH_ALGORITHM);
	}
    }

    public PublicKey getPublic()
    {
	return impl.a();
    }

    public PrivateKey getPrivate()
    {
	return impl.b();
    }
}
