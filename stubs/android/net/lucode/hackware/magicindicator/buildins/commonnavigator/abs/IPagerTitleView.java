/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a title view that the
 * navigator's adapter makes, told when its page is selected or left. Implemented by a View.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
