/*
 * Returns a new ChargeDispatcher on every call, the only implementation created here.
 */
package com.mibenia.paysdk.dispatch;

public class DispatcherFactory {

    public static PayDispatcher create() {
        return new ChargeDispatcher();
    }
}
