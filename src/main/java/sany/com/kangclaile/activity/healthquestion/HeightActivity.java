/*
 * Collects height, weight and waist from three ruler widgets on one questionnaire step. Each value
 * lives in a float field. init first fills every ruler and its label from that field, and after
 * that the ruler's listener rewrites both the label and the field on every change. The fields
 * therefore hold the last value shown, and save passes all three to SPUtil.save when next is
 * tapped.
 */
package sany.com.kangclaile.activity.healthquestion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lost.zou.scaleruler.utils.DrawUtil;
import com.lost.zou.scaleruler.view.DecimalScaleRulerView;
import com.lost.zou.scaleruler.view.ScaleRulerView;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.service.CacheActivity;
import sany.com.kangclaile.utils.SPUtil;

public class HeightActivity extends BaseActivity {
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.scaleWheelView_height)
    ScaleRulerView mHeightWheelView;
    @BindView(R.id.tv_user_height_value)
    TextView mHeightValue;
    @BindView(R.id.scaleWheelView_weight)
    ScaleRulerView mWeightWheelView;
    @BindView(R.id.tv_user_weight_value)
    TextView mWeightValue;
    @BindView(R.id.txt_back)
    TextView txtBack;
    @BindView(R.id.txt_next)
    TextView txtNext;
    @BindView(R.id.ruler_weight)
    DecimalScaleRulerView mWaistRulerView;
    @BindView(R.id.tv_user_weight_value_two)
    TextView mWaistValue;


    /**
     * Close and back only call CacheActivity. Next calls goToActivity for the marital screen, then
     * save, so the saving happens in the same tap.
     */
    @OnClick({R.id.table_close, R.id.txt_back, R.id.txt_next})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:
                CacheActivity.finishAllActivity();
                break;
            case R.id.txt_back:
                CacheActivity.finishSingleActivity(this);
                break;
            case R.id.txt_next:
                goToActivity(MaritalStatusActivity.class);
                save();
                break;
        }
    }

    /**
     * These values are shown before any scrolling. The height and weight rulers receive the
     * current value, then the max field, then the min field.
     */
    private float mHeight = 170;
    private float mMaxHeight = 220f;
    private float mMinHeight = 100f;

    private float mWeight = 60f;
    private float waist = 40f;
    private float mMaxWeight = 200f;
    private float mMinWeight = 25f;

    @Override
    protected int getLayout() {
        return R.layout.activity_height;
    }

    @Override
    protected void initInject() {
        CacheActivity.addActivity(this);
    }

    private void save() {
        SPUtil.save("Qheight", mHeight); //cm
        SPUtil.save("Qweight", mWeight);
        SPUtil.save("Qwaist", waist);    //cm

    }

    /**
     * Runs init, which dereferences the bound view fields, so the views must already be bound.
     */
    @Override
    protected void initData() {
        init();
    }

    private void init() {
        // The height label truncates, so a ruler value of 172.6 shows "172" while mHeight keeps
        // 172.6 for save. Weight and waist print the raw float, so 60 reads "60.0" and 40 reads
        // "40.0cm".
        mHeightValue.setText((int) mHeight + "");
        mWeightValue.setText(mWeight + "");

        mWaistValue.setText(waist + "cm");

        mHeightWheelView.initViewParam(mHeight, mMaxHeight, mMinHeight);
        mHeightWheelView.setValueChangeListener(new ScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                mHeightValue.setText((int) value + "");
                mHeight = value;
            }
        });

        mWeightWheelView.initViewParam(mWeight, mMaxWeight, mMinWeight);
        mWeightWheelView.setValueChangeListener(new ScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                mWeightValue.setText(value + "");
                mWeight = value;
            }
        });

        // The six sizes are converted from dp with DrawUtil.dip2px before the waist ruler is set
        // up. Unlike the two other rulers, its bounds here are literals rather than fields.
        mWaistRulerView.setParam(DrawUtil.dip2px(10), DrawUtil.dip2px(32), DrawUtil.dip2px(24),
                DrawUtil.dip2px(14), DrawUtil.dip2px(9), DrawUtil.dip2px(12));
        mWaistRulerView.initViewParam(waist, 20, 200, 1);
        mWaistRulerView.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                mWaistValue.setText(value + "cm");
                waist = value;
            }
        });
    }

}
