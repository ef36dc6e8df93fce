/*
 * Factory base for message digests: getInstance returns a t for ALG_SHA. The returned object
 * carries the update, doFinal, reset and length contract declared here.
 */
package javacard.security;

import com.sun.javacard.crypto.t;

abstract public class MessageDigest
{
    public final static byte ALG_SHA = 1;
    public final static byte ALG_MD5 = 2;
    public final static byte ALG_RIPEMD160 = 3;

    protected MessageDigest()
    {
    }

    public final static MessageDigest getInstance (byte algorithm, boolean externalAccess)
	throws CryptoException
    {
	// Any request with external access is refused, whatever the algorithm.
	if (externalAccess) CryptoException.throwIt (CryptoException.NO_SUCH_ALGORITHM);

	MessageDigest instance = null;

	// ALG_MD5 and ALG_RIPEMD160 fall to the default case and are rejected.
	switch (algorithm)
	{
	    case ALG_SHA:
		instance = new t (algorithm);
		break;

	    default:
		CryptoException.throwIt (CryptoException.NO_SUCH_ALGORITHM);
	}

	return instance;
    }

    abstract public byte getAlgorithm();
    abstract public byte getLength();
    abstract public short doFinal (byte[] inBuff, short inOffset, short inLength,
	                           byte[] outBuff, short outOffset);
    abstract public void update (byte[] inBuff, short inOffset, short inLength);
    abstract public void reset();
}
