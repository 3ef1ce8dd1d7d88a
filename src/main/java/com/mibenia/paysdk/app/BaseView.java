/*
 * Implemented by ActivityProxy; the presenter arrives as a plain Object.
 */
package com.mibenia.paysdk.app;

public interface BaseView {

    void setPresenter(Object presenter);
}
