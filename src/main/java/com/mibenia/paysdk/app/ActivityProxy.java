package com.mibenia.paysdk.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

/**
 * A page of the SDK run inside MibeNiaActivity, which hands itself in as activity and passes its
 * lifecycle on.
 */
public abstract class ActivityProxy implements BaseView {

    protected Activity activity;

    protected void setContentLayout(View view) {
        activity.setContentView(view);
    }

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onDestroy();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onNewIntent(Intent intent);

    public abstract boolean onKeyDown(int keyCode, KeyEvent event);
}
