/*
 * A health card page with no record data; tapping its add area opens InvitePeopleActivity through
 * the base class's goToActivity.
 */
package sany.com.kangclaile.activity.healthcard;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.invite.InvitePeopleActivity;
import sany.com.kangclaile.base.BaseFragment;

public class HealthCardNoParentFragment extends BaseFragment {

    @BindView(R.id.layout_addhealth)
    LinearLayout layoutAddhealth;

    @OnClick({R.id.layout_addhealth})
    void click() {
        goToActivity(InvitePeopleActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_healthcard_noparent;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initEventAndData() {

    }
}
