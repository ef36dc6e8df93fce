/*
 * Carries a short reason code, one of the four constants, in an unchecked exception, so callers
 * need not declare it.
 */
package javacard.security;

/**
 * Unchecked; the reason code tells what went wrong.
 */
public class CryptoException extends RuntimeException
{
    public final static short ILLEGAL_VALUE = 1;
    public final static short UNINITIALIZED_KEY = 2;
    public final static short NO_SUCH_ALGORITHM = 3;
    public final static short INVALID_INIT = 4;

    private short reason;

    public CryptoException (short reason)
    {
	this.reason = reason;
    }

    public short getReason()
    {
	return reason;
    }

    /**
     * Always throws, but callers still need code after the call to satisfy the compiler.
     */
    public static void throwIt (short reason)
	throws CryptoException
    {
	throw new CryptoException (reason);
    }
}
