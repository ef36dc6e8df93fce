/*
 * Pairs an applet class AID with the address of its install method.
 */
package com.sun.javacard.impl;

import javacard.framework.AID;

class AppletInfo
{
   short installMethodAddr;
   AID theClassAID;
   public AppletInfo(AID classAID, short methodAddress)
   {
      theClassAID = classAID;
      installMethodAddr =methodAddress;
   }
}
