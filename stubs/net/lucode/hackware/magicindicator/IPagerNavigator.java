/*
 * Stand-in for MagicIndicator (not served by any registry here): what a navigator inside a
 * MagicIndicator is told about its pager.
 */
package net.lucode.hackware.magicindicator;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
