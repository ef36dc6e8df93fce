/*
 * Stand-in for the card framework's abstract Applet class, which this library builds on and does
 * not hold. The runtime records here only use it as a type.
 */
package javacard.framework;

abstract public class Applet
{
}
