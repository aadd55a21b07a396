// Stand-in for the core library's auto-scroll ramp (a private class of AutoScrollHelper in the served jar).
package autoscroll;

public final class ScrollAnimator {
    public int rampUpDuration;
    public int rampDownDuration;
    public float targetVelocity;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;

    // Ramps up to 0.5 over rampUpDuration, then after stopTime from 1 - stopValue towards 1.
    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return 0.5f * Math.max(0.0f, Math.min(1.0f, (currentTime - startTime) / (float) rampUpDuration));
        }
        return (1.0f - stopValue) + stopValue * Math.max(0.0f, Math.min(1.0f, (currentTime - stopTime) / (float) rampDownDuration));
    }
}
