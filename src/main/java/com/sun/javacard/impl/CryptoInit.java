/*
 * Sets up crypto storage through one static call that runs four crypto-class methods in sequence.
 */
package com.sun.javacard.impl;

import com.sun.javacard.crypto.ac;
import com.sun.javacard.crypto.ah;
import com.sun.javacard.crypto.t;
import com.sun.javacard.crypto.w;

public class CryptoInit {
    
    public static void initCryptoStorage() {
        
        w.a();
        ac.b();
        t.a();
        ah.b();
        
    }    
}
