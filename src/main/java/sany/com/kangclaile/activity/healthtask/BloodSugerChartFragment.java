/*
 * Loads a user's blood sugar records from the server and draws them as three horizontally
 * scrollable line charts, one for each record list in the reply. initInject reads uid, and
 * initEventAndData calls getBloodSugarChart. On a reply with code 1, init_chart reverses each
 * list, fills the matching point and label lists, and calls initLineChart1, 2 or 3. Those six
 * lists are fields shared by init_chart and the chart builders, and onStop clears them. Tapping a
 * point copies its y value into the text view bound next to that chart.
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
import sany.com.kangclaile.bean.BloodSugarChartBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;

/**
 * 血糖曲线图
 */

public class BloodSugerChartFragment extends BaseFragment {
    /**
     * User id read from the fragment arguments under the key uid and sent to the server as a
     * string in getBloodSugarChart.
     */
    private int uid;
    /**
     * Each text view shows the last tapped y value from the chart paired with it: txtEmptydata
     * with lineChart1, txtAfterdata with lineChart2, and txtRandomdata with lineChart3.
     */
    @BindView(R.id.txt_emptydata)
    TextView txtEmptydata;
    @BindView(R.id.txt_afterdata)
    TextView txtAfterdata;
    @BindView(R.id.txt_randomdata)
    TextView txtRandomdata;
    @BindView(R.id.line_chart_empty)
    LineChartView lineChart1;
    @BindView(R.id.line_chart_two)
    LineChartView lineChart2;
    @BindView(R.id.line_chart_rom)
    LineChartView lineChart3;
    /**
     * Point and x-axis label lists for the three charts. Each pair shares one index, so point i
     * sits above label i. init_chart appends to them and onStop empties them.
     */
    private List<PointValue> pointvalue1 = new ArrayList<PointValue>();
    private List<AxisValue> mAxisXValues1 = new ArrayList<AxisValue>();
    private List<PointValue> pointvalue2 = new ArrayList<PointValue>();
    private List<AxisValue> mAxisXValues2 = new ArrayList<AxisValue>();
    private List<PointValue> pointvalue3 = new ArrayList<PointValue>();
    private List<AxisValue> mAxisXValues3 = new ArrayList<AxisValue>();
    @Override
    protected void initInject()
    {
        // Bundle.getInt returns 0 when the key is absent, and that 0 would then be sent as the
        // uid.
        uid=getArguments().getInt("uid");
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_bloodsuger_chart;
    }

    @Override
    protected void initEventAndData()
    {
        // This is the only request here, so the charts appear only after its reply arrives.
        getBloodSugarChart();
    }

    @Override
    public void onStop() {
        // The lists are cleared because init_chart only appends. Without this, a later fetch would
        // add a second set of points reusing x values 0, 1, 2 and so on.
        super.onStop();
        if (pointvalue1 != null) pointvalue1.clear();
        if (mAxisXValues1 != null) mAxisXValues1.clear();

        if (pointvalue2 != null) pointvalue2.clear();
        if (mAxisXValues2 != null) mAxisXValues2.clear();

        if (pointvalue3 != null) pointvalue3.clear();
        if (mAxisXValues3 != null) mAxisXValues3.clear();
    }

    private void getBloodSugarChart() {
        // The request body is the map {uid: "<uid>"}, serialized by Gson and then passed through
        // AESPlus.encrypt. The uid goes as a string, not a number.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid",""+uid);
        // rxSchedulerHelper is applied before subscribing. The subscription is stored in the
        // inherited field and registered with addSubscrebe.
        subscription = httpMethods.getBloodSugarChart(AESPlus.encrypt(new Gson().toJson(hashMap))).compose(RxUtil.<BloodSugarChartBean>rxSchedulerHelper())
                .subscribe(new Action1<BloodSugarChartBean>() {
                    @Override
                    public void call(BloodSugarChartBean s) {
                        // Result code 0 shows the server message, code 1 draws the charts, and any
                        // other code does nothing.
                        if(s.getResult().getCode()==0)
                        {
                            Toast.makeText(mActivity, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else  if(s.getResult().getCode()==1){
                            init_chart(s);
                        }}
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Appending "" turns a null message into the text null, so Log.e and the
                        // toast always receive a string.
                        Log.e("callT",throwable.getMessage() + "");
                        Toast.makeText(mContext,
                                getString(R.string.net_error) + throwable.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void init_chart(BloodSugarChartBean s) {
        // Each record list feeds one chart: list 1 goes to lineChart1, list 2 to lineChart2 and
        // list 3 to lineChart3.
        final List<BloodSugarChartBean.DataBean.RecordList1Bean> recordList1 = s.getData().getRecordList1();
        List<BloodSugarChartBean.DataBean.RecordList2Bean> recordList2 = s.getData().getRecordList2();
        List<BloodSugarChartBean.DataBean.RecordList3Bean> recordList3 = s.getData().getRecordList3();
        // Lists are reversed in place before indexing, so the server's last record gets x = 0. For
        // server order [a, b, c] the points become c at 0, b at 1 and a at 2.
        Collections.reverse(recordList1);
        Collections.reverse(recordList2);
        Collections.reverse(recordList3);

        for(int i=0;i<recordList1.size();i++)
        {
            // The loop index is both the axis position and the point x, so labels line up with
            // points. The y value is getBloodSugar cast to float.
            mAxisXValues1.add(new AxisValue(i).setLabel(recordList1.get(i).getAddDateTime()));
            pointvalue1.add(new PointValue(i, (float) recordList1.get(i).getBloodSugar()));
        }
        // Each chart is built right after its lists are filled, since initLineChart1 reads
        // pointvalue1 and mAxisXValues1 directly.
        initLineChart1();

        for(int i=0;i<recordList2.size();i++)
        {
            mAxisXValues2.add(new AxisValue(i).setLabel(recordList2.get(i).getAddDateTime()));
            pointvalue2.add(new PointValue(i, (float) recordList2.get(i).getBloodSugar()));
        }
        initLineChart2();

        for(int i=0;i<recordList3.size();i++)
        {
            mAxisXValues3.add(new AxisValue(i).setLabel(recordList3.get(i).getAddDateTime()));
            pointvalue3.add(new PointValue(i, (float) recordList3.get(i).getBloodSugar()));
        }
        initLineChart3();
    }

    private void initLineChart1() {
        // Builds one white line over pointvalue1, which init_chart fills before calling here.
        Line line = new Line(pointvalue1).setColor(Color.parseColor("#FFFFFF"));  //折线的颜色
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  （这里是圆形 可以自己设置）
        line.setCubic(false);//曲线是否平滑
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLines(true);//曲线是否可见
        line.setHasPoints(true);//数据点是否可见

        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(false);  //X坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setTextColor(Color.WHITE);  //设置字体颜色
        axisX.setTextSize(15);//设置字体大小
        axisX.setMaxLabelChars(10); //X轴标签最多字符数
        // Each AxisValue carries the index of its point, so the label at x = 2 is the third
        // record's add date time.
        axisX.setValues(mAxisXValues1);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(true); //x 轴分割线

        //设置行为属性，支持缩放、滑动以及平移
        lineChart1.setInteractive(true);
        lineChart1.setZoomType(ZoomType.HORIZONTAL);
        lineChart1.setMaxZoom(2.0F);//最大放大比例
        lineChart1.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        // Data is set before getMaximumViewport is read below, so the maximum viewport covers
        // these points.
        lineChart1.setLineChartData(data);
        lineChart1.setVisibility(View.VISIBLE);
        //X轴初始只显示前几个数据点
        Viewport v = new Viewport(lineChart1.getMaximumViewport());
        v.left = 0;
        v.right= 5;
        lineChart1.setCurrentViewport(v);
        // Selection mode lets a tapped point stay selected and report it to the listener below.
        lineChart1.setValueSelectionEnabled(true);
        lineChart1.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue pointValue) {
                // Shows the tapped point's y value as text; for example, a y of 6.5 appears as 6.5
                // in txtEmptydata.
                txtEmptydata.setText(pointValue.getY()+"");
            }

            @Override
            public void onValueDeselected() {

            }
        });
    }
    /**
     * Same setup as initLineChart1, using pointvalue2, mAxisXValues2, lineChart2 and txtAfterdata.
     */
    private void initLineChart2() {
        Line line = new Line(pointvalue2).setColor(Color.parseColor("#FFFFFF"));  //折线的颜色
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  （这里是圆形 可以自己设置）
        line.setCubic(false);//曲线是否平滑
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLines(true);//曲线是否可见
        line.setHasPoints(true);//数据点是否可见
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(false);  //X坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setTextColor(Color.WHITE);  //设置字体颜色
        axisX.setTextSize(15);//设置字体大小
        axisX.setMaxLabelChars(10); //X轴标签最多字符数
        axisX.setValues(mAxisXValues2);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(true); //x 轴分割线

        //设置行为属性，支持缩放、滑动以及平移
        lineChart2.setInteractive(true);
        lineChart2.setZoomType(ZoomType.HORIZONTAL);
        lineChart2.setMaxZoom(2.0F);//最大放大比例
        lineChart2.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart2.setLineChartData(data);
        lineChart2.setVisibility(View.VISIBLE);
        //X轴初始只显示前几个数据点
        Viewport v = new Viewport(lineChart2.getMaximumViewport());
        v.left = 0;
        v.right= 5;
        lineChart2.setCurrentViewport(v);
        lineChart2.setValueSelectionEnabled(true);
        lineChart2.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue pointValue) {
                // Tapped values from the second chart go to txtAfterdata.
                txtAfterdata.setText(pointValue.getY()+"");
            }

            @Override
            public void onValueDeselected() {

            }
        });
    }
    /**
     * Same setup as initLineChart1, using pointvalue3, mAxisXValues3, lineChart3 and
     * txtRandomdata.
     */
    private void initLineChart3() {
        Line line = new Line(pointvalue3).setColor(Color.parseColor("#FFFFFF"));  //折线的颜色
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  （这里是圆形 可以自己设置）
        line.setCubic(false);//曲线是否平滑
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLines(true);//曲线是否可见
        line.setHasPoints(true);//数据点是否可见
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(false);  //X坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setTextColor(Color.WHITE);  //设置字体颜色
        axisX.setTextSize(15);//设置字体大小
        axisX.setMaxLabelChars(10); //X轴标签最多字符数
        axisX.setValues(mAxisXValues3);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(true); //x 轴分割线

        //设置行为属性，支持缩放、滑动以及平移
        lineChart3.setInteractive(true);
        lineChart3.setZoomType(ZoomType.HORIZONTAL);
        lineChart3.setMaxZoom(2.0F);//最大放大比例
        lineChart3.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart3.setLineChartData(data);
        lineChart3.setVisibility(View.VISIBLE);
        //X轴初始只显示前几个数据点
        Viewport v = new Viewport(lineChart3.getMaximumViewport());
        v.left = 0;
        v.right= 5;
        lineChart3.setCurrentViewport(v);
        lineChart3.setValueSelectionEnabled(true);
        lineChart3.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue pointValue) {
                // Tapped values from the third chart go to txtRandomdata.
                txtRandomdata.setText(pointValue.getY()+"");
            }

            @Override
            public void onValueDeselected() {

            }
        });
    }

}
