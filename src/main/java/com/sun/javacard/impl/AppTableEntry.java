package com.sun.javacard.impl;

import javacard.framework.AID;
import javacard.framework.Applet;

// Entry in application table
class AppTableEntry 
{
   AID theAID;
   /**
    * Context byte, the same type that setObjectContext takes and getCurrentContext returns.
    */
   byte theContext;
   Applet theApplet;
}
