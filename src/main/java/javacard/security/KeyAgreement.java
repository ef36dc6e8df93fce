/*
 * Factory base for key agreement: both SVDP codes produce an s built from the chosen code and the
 * access flag. The returned object exposes init with a private key and generateSecret over public
 * data.
 */
package javacard.security;

import com.sun.javacard.crypto.s;

abstract public class KeyAgreement {
    public final static byte ALG_EC_SVDP_DH = 0x01;
    public final static byte ALG_EC_SVDP_DHC = 0x02;

    protected KeyAgreement() {
    }

    public final static KeyAgreement getInstance(byte algorithm, boolean externalAccess)
            throws CryptoException {
        KeyAgreement instance = null;

        switch (algorithm) {
            case ALG_EC_SVDP_DH:
            case ALG_EC_SVDP_DHC:
                // Unlike the checksum and digest factories, externalAccess is not rejected here
                // but handed to s with the code.
                instance = new s(algorithm, externalAccess);
                break;

            default:
                CryptoException.throwIt(CryptoException.NO_SUCH_ALGORITHM);
        }

        return instance;
    }

    abstract public void init(PrivateKey privateKey) throws CryptoException;

    abstract public byte getAlgorithm();

    abstract public short generateSecret(byte[] publicData, short publicOffset, short publicLength, byte[] secret,
                                         short outOffset) throws CryptoException;

}
