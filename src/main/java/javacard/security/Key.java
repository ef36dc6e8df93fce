package javacard.security;

public interface Key
{
    /**
     * One of the KeyBuilder.TYPE_ codes.
     */
    public byte getType();
}
