/*
 * Minimal screen that only supplies the activity_notification layout to BaseActivity; initInject
 * and initData do nothing, so it simply shows that layout.
 */
package sany.com.kangclaile.activity.notification;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;

public class NotificationActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_notification;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {

    }
}
