/*
 * Contract for presenters that attach to a view and later detach from it.
 */
package sany.com.kangclaile.base;

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);
    void detachView();
}
