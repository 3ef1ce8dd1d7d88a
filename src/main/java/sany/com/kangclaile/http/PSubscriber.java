/*
 * An RxJava subscriber that drives a loading dialog through a handler. It sends message 0 when the
 * subscription starts and message 1 on completion or error. Emitted items are ignored.
 */
package sany.com.kangclaile.http;

import android.content.Context;

import rx.Subscriber;

public class PSubscriber extends Subscriber {
    private PSubscriberHandler handler;
    private Context context;

    public PSubscriber(PSubscriberHandler handler, Context context) {
        this.handler = handler;
        this.context=context;
    }
    private void showDialog() {
        if (handler != null) {
            handler.obtainMessage(0).sendToTarget();
        }
    }

    private void dismissDialog() {
        if (handler != null) {
            handler.obtainMessage(1).sendToTarget();
            // Clearing the handler makes the dismiss message go out at most once, even if both
            // completion and error arrive. Any later show request also sends nothing.
            handler = null;
        }
    }

    @Override
    public void onStart() {
        showDialog();
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
    }

    @Override
    public void onNext(Object o) {

    }
}
