/*
 * Minimal view contract: one callback that receives an error message text.
 */
package sany.com.kangclaile.base;

public interface BaseView{
    void showError(String msg);
}
