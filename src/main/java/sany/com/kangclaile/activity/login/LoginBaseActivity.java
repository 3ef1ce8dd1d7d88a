/*
 * Base for login screens: initInject just calls the subclass's setData, initData does nothing, and
 * initToolBar sets up a titled toolbar whose back arrow finishes the activity.
 */
package sany.com.kangclaile.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;

public abstract class LoginBaseActivity extends BaseActivity {

    protected Activity activity;
    protected Intent intent;

    protected abstract void setData();

    @Override
    protected void initInject() {
        setData();
    }

    @Override
    protected void initData() {
    }

    //标题栏，返回键关闭页面
    protected void initToolBar(String title) {
        // findViewById returns null when tl_custom is absent, so calling this before the layout is
        // set makes setTitle throw NullPointerException.
        Toolbar toolbar = (Toolbar) findViewById(R.id.tl_custom);
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
