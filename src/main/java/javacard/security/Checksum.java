/*
 * Factory base for checksum engines: getInstance maps an algorithm code to a subclass instance, b
 * for ALG_ISO3309_CRC16 and c for ALG_ISO3309_CRC32. The returned object then carries the init,
 * update and doFinal contract declared here.
 */
package javacard.security;

import com.sun.javacard.crypto.b;
import com.sun.javacard.crypto.c;

abstract public class Checksum
{
    public final static byte ALG_ISO3309_CRC16 = 1;
    public final static byte ALG_ISO3309_CRC32 = 2;

    public final static Checksum getInstance (byte algorithm, boolean externalAccess)
	throws CryptoException
    {
	// Requests for external access are refused before the algorithm is checked, so even a valid
	// code fails when the flag is true.
	if (externalAccess) CryptoException.throwIt (CryptoException.NO_SUCH_ALGORITHM);

	Checksum instance = null;

	switch (algorithm)
	{
	    case ALG_ISO3309_CRC16:
		instance = new b();
		break;

	    case ALG_ISO3309_CRC32:
		instance = new c();
		break;

	    // Any other code throws, so a null instance is never returned.
	    default:
		CryptoException.throwIt (CryptoException.NO_SUCH_ALGORITHM);
	}

	return instance;
    }

    protected Checksum()
    {
    }

    abstract public byte getAlgorithm();

    abstract public void init (byte[] bArray, short bOff, short bLen)
	throws CryptoException;

    abstract public short doFinal (byte[] inBuff, short inOffset, short inLength,
	                           byte[] outBuff, short outOffset);

    abstract public void update (byte[] inBuff, short inOffset, short inLength);
}
