/*
 * Mutable holder for one step batch: step count, rounded calories and distance.
 */
package pedometer.model;

//一次计步的结果
public class CalorieInfo {
    public int stepNum;
    public int calorie;
    public double distance;

    public CalorieInfo(int stepNum, int calorie, double distance) {
        this.stepNum = stepNum;
        this.calorie = calorie;
        this.distance = distance;
    }
}
