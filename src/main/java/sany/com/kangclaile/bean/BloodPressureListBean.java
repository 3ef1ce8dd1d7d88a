package sany.com.kangclaile.bean;

/**
 * The blood-pressure chart's readings: the same answer shape as the day's list (BloodPerListBean).
 */
public class BloodPressureListBean extends BloodPerListBean {
}
