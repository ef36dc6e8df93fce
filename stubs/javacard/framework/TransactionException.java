/*
 * Stand-in for the card framework's TransactionException, which this library builds on and does
 * not hold. It is unchecked, as NativeMethods expects.
 */
package javacard.framework;

public class TransactionException extends RuntimeException
{
}
