/*
 * Fetches a user's step records from the server and draws the walk count of each record as a point
 * on a horizontally scrollable hellocharts line chart, with summary text views above it.
 * initInject reads the uid argument, and initEventAndData then calls getStepChart, which sends the
 * uid and passes the reply to init_chart. init_chart fills the summary views from the last record
 * and adds one x-axis label and one point per record to the shared lists. initLineChart then
 * builds the chart from those lists. Tapping a point shows that record's values, because point
 * index and record index match, and onStop empties both lists.
 */
package sany.com.kangclaile.activity.healthtask;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.StepChartBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;

public class StepChartFragment extends BaseFragment {
    @BindView(R.id.txt_allStep)
    TextView txtAllStep;
    @BindView(R.id.txt_ratio)
    TextView txtRatio;
    @BindView(R.id.txt_range)
    TextView txtRange;
    @BindView(R.id.txt_karuli)
    TextView txtKaruli;
    @BindView(R.id.txt_moststep)
    TextView txtMoststep;
    @BindView(R.id.txt_loweststep)
    TextView txtLoweststep;
    @BindView(R.id.line_chart_step)
    LineChartView lineChart;  //线形图
    /**
     * Chart points, one per record, with x equal to the record's position in records; filled by
     * init_chart, read by initLineChart, emptied in onStop.
     */
    private List<PointValue> pointvalue = new ArrayList<>();
    /**
     * X-axis labels kept parallel to pointvalue: entry i sits at x = i and carries the addDateTime
     * text of record i.
     */
    private List<AxisValue> mAxisXValues = new ArrayList<>();
    /**
     * Last fetched record list, kept so the value-selection listener can look up a record by point
     * index.
     */
    private List<StepChartBean.DataBean.RecordsBean> records;

    @Override
    protected void initInject() {
        // Expects an arguments bundle with an int "uid"; if the key is absent, getInt returns 0.
        uid = getArguments().getInt("uid");
    }

    private int uid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_step_chart;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Empties the lists, so a later init_chart call adds its points to empty lists instead of
        // after the old ones.
        if (pointvalue!=null){
            pointvalue.clear();
        }
        if (mAxisXValues!=null){
            mAxisXValues.clear();
        }
    }

    @Override
    protected void initEventAndData() {
        getStepChart();
    }
    private void getStepChart() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The uid goes out as a string, e.g. uid 42 becomes {"uid":"42"} before encryption.
        hashMap.put("uid", "" + uid);
        // The body is the Gson JSON of the map passed through AESPlus.encrypt, and the returned
        // subscription is handed to addSubscrebe.
        subscription = httpMethods.getStepChart(AESPlus.encrypt(new Gson().toJson(hashMap)))
                .compose(RxUtil.<StepChartBean>rxSchedulerHelper()).subscribe(new Action1<StepChartBean>() {
                    @Override
                    public void call(StepChartBean s) {
                        init_chart(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a failure the user only sees a toast of the net_error text followed
                        // by the exception message, and the chart is not set up.
                        Toast.makeText(mContext, getString(R.string.net_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void init_chart(StepChartBean s) {

        // Code 0 shows the server message and draws nothing, code 1 fills the views and the chart,
        // and any other code changes nothing.
        if (s.getResult().getCode() == 0) {
            Toast.makeText(mActivity, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
        } else if (s.getResult().getCode() == 1) {
            txtLoweststep.setText("" + s.getResult().getMinRecord());
            txtMoststep.setText("" + s.getResult().getMaxRecord());
            // The summary views start on the last element of the list; tapping a point later
            // replaces four of them, while the max/min texts stay as sent in the result header.
            records = s.getData().getRecords();
            txtAllStep.setText("" + records.get(records.size() - 1).getWalkNumber());
            txtRatio.setText("" + records.get(records.size() - 1).getCompletionDegree());
            txtRange.setText("" + records.get(records.size() - 1).getAlreadyWalkDistance());
            txtKaruli.setText("" + records.get(records.size() - 1).getCalorie());
            // For example, three records give points at x = 0, 1 and 2, each labelled with its
            // record's addDateTime and with y set to its walk count.
            for (int i = 0; i < records.size(); ++i) {
                mAxisXValues.add(new AxisValue(i).setLabel(records.get(i).getAddDateTime()));
                pointvalue.add(new PointValue(i, records.get(i).getWalkNumber()));
            }
            initLineChart();
        }
    }

    private void initLineChart() {
        // The only series in the chart, so the listener below can ignore lineIndex.
        Line line = new Line(pointvalue).setColor(Color.parseColor("#FFFFFF"));  //折线的颜色（白色）
        List<Line> lines = new ArrayList<>();
        line.setShape(ValueShape.CIRCLE);  //折线图上每个数据点的形状  （圆形 （ValueShape.SQUARE  ）
        line.setCubic(false);   //曲线是否平滑
        line.setFilled(false);   //是否填充曲线的面积
        line.setHasLabelsOnlyForSelected(true);  //隐藏数据，触摸可以显示
        line.setHasLines(true);   //是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);  //是否显示圆点 如果为false 则没有原点只有点显示（每个数据点都是个大的圆点）
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        //坐标轴
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(Color.WHITE);
        axisX.setTextSize(15);
        // Reserves room for axis labels of up to 10 characters.
        axisX.setMaxLabelChars(10);
        axisX.setValues(mAxisXValues);
        data.setAxisXBottom(axisX);
        // Also draws grid lines at the x-axis values.
        axisX.setHasLines(true);
        //设置行为属性，支持缩放、滑动以及平移
        lineChart.setInteractive(true);
        // Zoom works only along x and at most 2x, and container scrolling is enabled horizontally.
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setMaxZoom(2f);//最大放大比例
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);
        // 点击时显示上面的值
        lineChart.setValueSelectionEnabled(true);
        lineChart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                // pointIndex equals the record index, because point i was built from
                // records.get(i).
                txtAllStep.setText("" + records.get(pointIndex).getWalkNumber());
                txtRatio.setText("" + records.get(pointIndex).getCompletionDegree());
                txtRange.setText("" + records.get(pointIndex).getAlreadyWalkDistance());
                txtKaruli.setText("" + records.get(pointIndex).getCalorie());

            }

            @Override
            public void onValueDeselected() {

            }
        });

        // 构造最大的视图，这样就可以水平滑动了
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.left = 0; // 第一个单位
        v.right = 5; // 最后一个单位
        lineChart.setCurrentViewport(v);
    }
}
