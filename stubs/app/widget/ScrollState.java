// Stand-in for AutoScrollHelper.ClampedScroller as ListViewAutoScroller names it.
package app.widget;

public class ScrollState {
    public long endTime;
    public long lastTime;
    public long deltaTime;
    public int rampUp;
    public int duration;
    public float deltaX;
    public float deltaY;
    public int elapsed;
    public float delta;

    public float computeDelta(long time) {
        return 0;
    }
}
