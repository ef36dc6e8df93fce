package com.sun.javacard.impl;

import javacard.framework.TransactionException;

/**
 * Entry points implemented inside the VM, not in Java. Every member is static with no Java body,
 * so these signatures must match the native side exactly.
 */
public class NativeMethods 
{
    /**
     * Card I/O over the T=0 protocol, with lengths and offsets passed as shorts.
     */
    public static native short t0RcvCommand(); // T=0 Processor Support
    public static native short t0SndStatusRcvCommand(); // T=0 Processor Support
    public static native short t0RcvData(short dataLen); // T=0 Processor Support
    public static native short t0SndData(byte[]data, short dataOff, short dataLen, byte status); // T=0 Processor Support
    public static native short t0SndGetResponse(byte status); // T=0 Processor Support
    public static native short t0Wait(); // T=0 Processor Support
    public static native byte[] t0InitAPDUBuffer(); // T=0 Processor Support
    public static native short t0SetStatus(short status); // T=0 Processor Support
    public static native void clearTransientObjs(byte type, byte event); // Transient memory
    public static native void clearInvalidTransientReferences(); // Transient memory
    /**
     * Contexts and channel IDs are plain bytes here, matching AppTableEntry.theContext.
     */
    public static native boolean setChannelContext(byte value, byte emType, boolean emChoice); // Context switching
    public static native byte getChannelContext(byte cid); // Context switching
    public static native byte getCurrentContext(); // Context switching
    public static native byte getPreviousContext(); // Context switching
    public static native void checkPreviousContextAccess(Object obj); // Context switching
    public static native void setJCREentry(Object obj, boolean fg); // Context switching
    public static native void setObjectContext(Object obj, byte context); // Context switching
    public static native byte channelManage(byte channel, byte operation); // Channel Manager
    public static native byte getChannelStatus(byte cid); // Channel Manager
    public static native byte getMaxChannels(); // Channel Manager
    public static native byte getContextStatus(byte context); // Channel Manager
    public static native void setCurrentlySelectedChannel(byte cid); // Channel Manager
    public static native byte getCurrentlySelectedChannel(); // Channel Manager
    public static native byte getMaxPackageIdentifier(); // PackageManager
    public static native int getPackageExportComponent(byte pkg_id); // PackageManager
    /**
     * TransactionException is unchecked, so these throws clauses record the failure without
     * forcing callers to catch it.
     */
    public static native void beginTransactionNative() throws TransactionException; // JCSystem
    public static native void commitTransactionNative() throws TransactionException; // JCSystem
    public static native void abortTransactionNative() throws TransactionException; // JCSystem
    /**
     * Raw memory is addressed by an int plus a short offset, and sizes are shorts, so one
     * allocate, freeHeap or copyBytes call covers at most 32767 bytes.
     */
    public static native int allocate(short size); // Memory manager
    public static native void freeHeap(int addr, short size); // Memory manager
    public static native short E2P_Available(); // Memory manager
    public static native short dtr_Available(); // Memory manager
    public static native short rtr_Available(); // Memory manager
    public static native void writeByte(int addr, short off, byte value); // Memory manager
    public static native void writeShort(int addr, short off, short value); // Memory manager
    /**
     * Copies from a Java array at srcOff into raw memory at destAddr plus destOff.
     */
    public static native short copyBytes(byte[] src, short srcOff, int destAddr, short destOff, short len); // Memory manager
    public static native byte readByte(int addr, short off); // Memory manager
    public static native short readShort(int addr, short offset); // Memory manager
    public static native void addExcTable(byte pkg_id); // Applet Manager
    /**
     * The install data length is a byte, not a short like the other lengths, and theApplet is a
     * byte number rather than an Applet reference.
     */
    public static native void callInstall(short methodAddr, byte theContext, byte[] theData, short theDataOff, byte theDataLen, byte theApplet); // Applet Manager
    public static native void writeObjectReference(int addr, short off, Object obj); // Applet Manager
    public static native void installDebugInfo(byte appID, byte[] jcsSignature, int[] jcsOffsets); // ptd
    public static native void setCardInitialized(); // RunTimeEnvironment
    public static native boolean isCardInitialized(); // RunTimeEnvironment
    public static native boolean initializeGC(); // GC
    public static native byte markAppletRoots(Object applet); // GC
    public static native byte markStaticRoots(byte pkgID, short id); // GC
    public static native byte doGC(); // GC
    public static native void initializeAppletDeletion(byte[] appl, byte context); // AppletDeletion
    public static native byte removePackage(byte packageAID, byte vmVersion); // AppletDeletion
    public static native void cleanupExportedObjectsArray(short[] ids); // AppletDeletion
    public static native short getObjectID(Object theObject); // RunTimeEnvironment
    public static native void checkAccess(short methodHdr); // RunTimeEnvironment
    public static native byte getPkgIDForAddress(int addr); // RunTimeEnvironment
    public static native void checkArrayArgs(byte[] bArray, short bOff, short bLen); // RunTimeEnvironment
    /**
     * These three map between short reference values and int addresses.
     */
    public static native short addReferenceAddress(int addr, byte pkg_id); // RunTimeEnvironment
    public static native int getReferenceAddress(short refOffset); // RunTimeEnvironment
    public static native short getReferenceForAddress(int addr); // RunTimeEnvironment
    public static native void setComponentInfoForPkg(byte pkg_id, byte comp, int addr, short size); // RunTimeEnvironement
    public static native int getPackageComponentLocation(byte pkg_id, byte comp); // RunTimeEnvironement
}
