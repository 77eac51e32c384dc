/*
 * Contract for a presenter bound to one view, where detach simply forwards to detachView.
 */
package com.dalrorel.dsports.presenter;

public interface BasePresenter<V> {
    /**
     * 依附于View
     */
    void attachView(V view);

    /**
     * 解除View的依附
     */
    void detachView();

    default void detach() {
        detachView();
    }
}
