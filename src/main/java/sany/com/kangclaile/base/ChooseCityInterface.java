/*
 * Callback with one method that hands over an array of chosen strings.
 */
package sany.com.kangclaile.base;

/*
*定义个接口,传递事件
 */
public interface ChooseCityInterface {
    void sure(String[] strings);
}
