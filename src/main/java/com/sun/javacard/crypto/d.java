package com.sun.javacard.crypto;

import javacard.security.CryptoException;
import javacard.security.PrivateKey;
import javacard.security.PublicKey;

/**
 * A key pair: a() and b() give its keys, c() puts new values into them.
 */
abstract public class d
{
    PublicKey f;
    PrivateKey h;

    d (PublicKey publicKey, PrivateKey privateKey)
    {
	f = publicKey;
	h = privateKey;
    }

    public PublicKey a()
    {
	return f;
    }

    public PrivateKey b()
    {
	return h;
    }

    abstract public void c()
	throws CryptoException;
}
