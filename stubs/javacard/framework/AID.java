/*
 * Stand-in for the card framework's AID (application identifier), which this library builds on
 * and does not hold. The runtime records here only use it as a type.
 */
package javacard.framework;

public class AID
{
}
