/*
 * Base class for activities: onCreate sets the layout from getLayout, binds views with
 * ButterKnife, fetches the shared HttpMethods instance and registers the activity with App. It
 * then calls initInject and initData in that order, so subclass hooks already see bound views and
 * httpMethods. Subscriptions passed to addSubscrebe are collected and unsubscribed together in
 * onDestroy, which also unbinds views and removes the activity from App. Small helpers start
 * another activity, show a toast on the UI thread and hide the soft keyboard.
 */
package sany.com.kangclaile.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import sany.com.kangclaile.App;
import sany.com.kangclaile.http.HttpMethods;
import sany.com.kangclaile.http.UrlMethods;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Points at this activity itself and is set in onCreate, so it is null in any code that runs
     * before onCreate.
     */
    protected Activity mContext;
    protected UrlMethods httpMethods;
    protected Subscription subscription;
    private CompositeSubscription compositeSubscription;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind on the next line, because binding looks
        // views up in the content view.
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        mContext = this;
        httpMethods = HttpMethods.getInstance();
        // Created before initInject and initData run, so subscriptions they register through
        // addSubscrebe have a container.
        compositeSubscription = new CompositeSubscription();
        App.getInstance().addActivity(this);
        initInject();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels every request registered with addSubscrebe, so their results stop being
        // delivered to a destroyed activity.
        compositeSubscription.unsubscribe();
        unbinder.unbind();
        App.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initData();

    protected void addSubscrebe(Subscription subscription) {
        compositeSubscription.add(subscription);
    }

    protected void goToActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /** Shows a toast from any thread, such as an OkHttp callback's. */
    protected void toast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void hideKeyBoard() {
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //推送的自定义消息
    public void setCostomMsg(String message) {
    }
}
