/*
 * A presenter contract of two no-argument calls, start and destroy.
 */
package com.mibenia.paysdk.app;

public interface BasePresenter {

    void start();

    void destroy();
}
