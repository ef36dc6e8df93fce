/*
 * Factory base for random generators: getInstance returns a w for ALG_PSEUDO_RANDOM. Callers then
 * use setSeed and generateData on it.
 */
package javacard.security;

import com.sun.javacard.crypto.w;

abstract public class RandomData
{
    public final static byte ALG_PSEUDO_RANDOM = 1;
    public final static byte ALG_SECURE_RANDOM = 2;

    protected RandomData()
    {
    }

    public final static RandomData getInstance (byte algorithm)
	throws CryptoException
    {
	RandomData instance = null;

	// ALG_SECURE_RANDOM reaches the default case and is rejected. Unlike the other factories, this
	// one takes no external-access flag.
	switch (algorithm)
	{
	    case ALG_PSEUDO_RANDOM:
		instance = new w (algorithm);
		break;

	    default:
		CryptoException.throwIt (CryptoException.NO_SUCH_ALGORITHM);
		break;
	}

	return instance;
    }

    abstract public void generateData(byte[] buffer, short offset, short length)
	throws CryptoException;

    abstract public void setSeed(byte[] buffer, short offset, short length);
}
