/*
 * Fetches a user's blood-pressure history for the uid in the fragment arguments and draws it as
 * two lines on a hellocharts LineChartView. getBloodChart sends the request, and init_chart turns
 * the response records into x-axis labels and point lists held in fields. initLineChart then
 * builds the chart from those lists and wires point selection to the two readout TextViews. The
 * three lists are shared state: init_chart fills them and onStop empties them.
 */
package sany.com.kangclaile.activity.healthtask;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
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
import sany.com.kangclaile.bean.BloodPressureListBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;

/**
 * 血压监控 图表
 */

public class BloodPerChartFragment extends BaseFragment {
    @BindView(R.id.txt_shousuoyadata)
    TextView txtShousuoyadata;
    @BindView(R.id.txt_shuzhangyadata)
    TextView txtShuzhangyadata;
    @BindView(R.id.line_chart)
    LineChartView lineChart;
    private int uid;

    /**x轴刻度值*/
    String[] date = {"10-22\t10:50", "11-22\t10:53", "12-22", "1-22", "6-22", "5-23", "5-22", "6-22", "5-23", "5-22", "10-22", "11-22\t20:50", "12-22", "1-22", "6-22", "5-23", "5-22", "6-22", "5-23", "5-22"};
    /**收缩压*/
    int[] score = {50, 42, 90, 33, 10, 74, 22, 18, 79, 20, 50, 42, 90, 33, 10, 74, 22, 18, 79, 20};
    /**舒张压*/
    int[] score1 = {25, 50, 70, 46, 41, 12, 55, 33, 88, 20, 11, 42, 90, 74, 66, 0, 50, 18, 99, 66};

    /**舒张压点数据**/
    private List<PointValue> mPointSZYValues = new ArrayList<PointValue>();
    /**收缩压点数据**/
    private List<PointValue> mPointSSYValues = new ArrayList<PointValue>();
    /**X轴的显示**/
    private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();

    /**
     * Holds the response records after reversal. Index i in this list matches x position i in all
     * three lists above.
     */
    private List<BloodPressureListBean.DataBean.RecordsBean> records;


    @Override
    protected void initInject() {
        // If the "uid" key is missing, Bundle.getInt yields 0.
        uid = getArguments().getInt("uid");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Emptying the lists means points added by a later init_chart call are not appended after
        // the ones from the previous fill.
        if (mPointSZYValues != null) {
            mPointSZYValues.clear();
        }
        if (mPointSSYValues != null) {
            mPointSSYValues.clear();
        }
        if (mAxisXValues != null) {
            mAxisXValues.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_booldper_chart;
    }

    @Override
    protected void initEventAndData() {


        getBloodChart();



    }

    private void getBloodChart() {

        HashMap<String, Object> map = new HashMap<>();
        // uid is sent as a string. The map is serialized to JSON with Gson and passed through
        // AESPlus.encrypt before being handed to getBloodChart.
        map.put("uid", uid + "");
        subscription = httpMethods.getBloodChart(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.<BloodPressureListBean>rxSchedulerHelper())
                .subscribe(new Action1<BloodPressureListBean>() {
                    @Override
                    public void call(BloodPressureListBean s) {
                        init_chart(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // getMessage may be null. Appending "" keeps Log.e from receiving null,
                        // and the toast then shows the error_internet text followed by the message
                        // or "null".
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.error_internet) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);

    }

    private void init_chart(BloodPressureListBean s) {

        // Code 0 shows the server message and code 1 builds the chart. Any other code does
        // nothing.
        if (s.getResult().getCode() == 0) {
            Toast.makeText(mActivity, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
        } else if (s.getResult().getCode() == 1) {
            records = s.getData().getRecords();
            // The reversal is in place, so the bean's own list is reordered. For example, records
            // [A, B, C] become points at x 0 = C, 1 = B, 2 = A.
            Collections.reverse(records);
            for (int i = 0; i < records.size(); i++) {
                // Each record adds one x label (its addDateTime) and one point to each line at the
                // same x, so the three lists stay the same length.
                mAxisXValues.add(new AxisValue(i).setLabel(records.get(i).getAddDateTime()));
                mPointSSYValues.add(new PointValue(i, records.get(i).getSystolicPressure()));
                mPointSZYValues.add(new PointValue(i, records.get(i).getDiastolicPressure()));
            }
            initLineChart();//初始化
        }
    }

    /**
     * 图表的每个点的显示
     */


    private void initLineChart() {
        // Both lines are white and are told apart only by the settings below. lineSZY gets circle
        // points and shows labels only for the selected point.
        Line lineSZY = new Line(mPointSZYValues).setColor(Color.parseColor("#FFFFFF"));  //折线的颜色
        Line lineSSY = new Line(mPointSSYValues).setColor(Color.parseColor("#FFFFFF"));
        List<Line> lines = new ArrayList<Line>();
        lineSZY.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
        lineSZY.setCubic(false);//曲线是否平滑，即是曲线还是折线
        lineSZY.setFilled(false);//是否填充曲线的面积
        lineSZY.setHasLabelsOnlyForSelected(true);//隐藏数据，触摸可以显示
        lineSSY.setHasLines(true);//是否用直线显示。如果为false 则没有曲线只有点显示
        lineSSY.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示（每个数据点都是个大的圆点）
        lineSSY.setCubic(false);//曲线是否平滑，即是曲线还是折线
        lineSSY.setFilled(false);//是否填充曲线的面积
        lineSSY.setHasLines(true);//是否用直线显示。如果为false 则没有曲线只有点显示
        lineSSY.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示（每个数据点都是个大的圆点）

        // 有几条线就加几个line
        lines.add(lineSSY);
        // Order matters: lineSSY is index 0 and lineSZY is index 1. onValueSelected relies on this
        // to choose between txtShousuoyadata and txtShuzhangyadata.
        lines.add(lineSZY);

        LineChartData data = new LineChartData();
        data.setLines(lines);
        // 坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(false);  //X轴下面坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setTextColor(Color.WHITE);  //设置字体颜色
        axisX.setTextSize(15);//设置字体大小
        axisX.setMaxLabelChars(10); //X轴标签最多字符数
        // Labels match points by the x value set in init_chart, so the label from AxisValue(i)
        // sits under the points at x = i.
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(true); //x 轴分割线
        lineChart.setInteractive(true);//是否可交互  可理解为是否支持手势滑动
        lineChart.setZoomType(ZoomType.HORIZONTAL);// 横向缩放
        lineChart.setMaxZoom(2f);//缩放比例
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        // The chart data is set before the viewport below is read, so the maximum viewport
        // reflects the loaded points.
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);
        lineChart.setValueSelectionEnabled(true);//是否允许选中数据点

        lineChart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue pointValue) {
                // lineIndex follows the order in which lines were added. getY() is a float, so a
                // reading of 120 is shown as "120.0".
                if (lineIndex == 0) {
                    txtShousuoyadata.setText("" + pointValue.getY());
                }
                if (lineIndex == 1) {
                    txtShuzhangyadata.setText("" + pointValue.getY());
                }
            }

            @Override
            public void onValueDeselected() {

            }
        });

        // Copies the maximum viewport to keep its full vertical range, then narrows x to 0..5.
        // With 20 points, only positions 0 through 5 are visible at first, and the rest are
        // reached by horizontal scrolling.
        Viewport v = new Viewport(lineChart.getMaximumViewport());
        v.left = 0;
        v.right = 5;
        lineChart.setCurrentViewport(v);
    }

}
