package sany.com.kangclaile.http;

import android.content.Context;

import rx.Subscriber;

public class PSubscriber extends Subscriber {
    private PSubscriberHandler handler;
    private Context context;

    public PSubscriber(PSubscriberHandler handler, Context context) {
        this.handler = handler;
        this.context=context;
        new PSubscriberHandler(context);
    }
    private void showDig() {
        if (handler != null) {
            handler.obtainMessage(0).sendToTarget();
        }
    }

    private void disDig() {
        if (handler != null) {
            handler.obtainMessage(1).sendToTarget();
            handler = null;
        }
    }

    @Override
    public void onStart() {
        showDig();
    }

    @Override
    public void onCompleted() {
        disDig();
    }

    @Override
    public void onError(Throwable e) {
        disDig();
    }

    @Override
    public void onNext(Object o) {

    }
}
