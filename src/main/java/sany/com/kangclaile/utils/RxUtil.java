/*
 * Gives a Transformer that subscribes on the IO scheduler and delivers results on the Android main
 * thread, applied with compose to one Observable.
 */
package sany.com.kangclaile.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtil {

    //请求在io线程，结果回到主线程
    public static <T> Observable.Transformer<T, T> rxSchedulerHelper() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
