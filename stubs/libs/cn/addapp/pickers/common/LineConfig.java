// Stand-in for cn.addapp:pickers: LineConfig, the divider style of a picker; values are only stored.
package cn.addapp.pickers.common;

public class LineConfig {

    private int color;
    private int alpha;

    public void setColor(int color) { this.color = color; }

    public void setAlpha(int alpha) { this.alpha = alpha; }
}
