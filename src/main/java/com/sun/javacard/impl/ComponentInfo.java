/*
 * Holds a component's address and size; the constructor takes size first.
 */
package com.sun.javacard.impl;

class ComponentInfo
{
   public short address;
   public short size;
   public ComponentInfo(short compSize, short compAddr)
   {
     size = compSize;
     address = compAddr;
   }
}
