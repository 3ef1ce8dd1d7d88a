/*
 * Base class for fragments: onAttach keeps the host context and casts it to Activity, and
 * onCreateView inflates getLayoutId. onViewCreated then binds views, fetches HttpMethods and calls
 * initInject followed by initEventAndData. A stopped flag is set in onStop and cleared in
 * onDestroyView, so onStart calls initEventAndData again only after a stop that kept the same
 * view. Subscriptions from addSubscrebe are unsubscribed only in onDestroy, so they outlive a
 * destroyed view.
 */
package sany.com.kangclaile.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import sany.com.kangclaile.http.HttpMethods;
import sany.com.kangclaile.http.UrlMethods;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    protected UrlMethods httpMethods;
    protected Subscription subscription;
    /**
     * Created together with the fragment, so addSubscrebe works even before a view exists.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private Unbinder unbinder;
    /** Set by onStop: several fragments empty their lists there and rely on a reload at onStart. */
    private boolean stopped;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        httpMethods = HttpMethods.getInstance();
        initInject();
        initEventAndData();
    }

    /** A fragment that was stopped loads its data again when it starts again. */
    @Override
    public void onStart() {
        super.onStart();
        // On the first start the flag is false and only onViewCreated loads data; after onStop
        // followed by onStart, initEventAndData runs a second time.
        if (stopped) {
            stopped = false;
            initEventAndData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onDestroyView() {
        // A new view loads its data in onViewCreated.
        stopped = false;
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void initEventAndData();

    protected void addSubscrebe(Subscription subscription) {
        compositeSubscription.add(subscription);
    }

    protected void goToActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
