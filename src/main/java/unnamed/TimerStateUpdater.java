/*
 * Applies a timer snapshot of status, start time, elapsed time and duration to the shared
 * MutableState fields, then raises a tick counter by one on every call.
 */
package unnamed;

public final class TimerStateUpdater implements Function4 {
    public final MutableState durationMinutes;
    public final MutableState status;
    public final MutableState startTimeMillis;
    public final MutableState alarmFiredForCurrentRun;
    public final MutableState elapsedMillis;
    public final MutableState tick;

    public TimerStateUpdater(MutableState durationMinutes, MutableState status, MutableState startTimeMillis, MutableState alarmFiredForCurrentRun, MutableState elapsedMillis, MutableState tick) {
        this.durationMinutes = durationMinutes;
        this.status = status;
        this.startTimeMillis = startTimeMillis;
        this.alarmFiredForCurrentRun = alarmFiredForCurrentRun;
        this.elapsedMillis = elapsedMillis;
        this.tick = tick;
    }

    @Override
    public final Object invoke(Object newStatus, Object newStartMillis, Object newElapsed, Object newDuration) {
        MutableState tickState;
        String statusText = (String) newStatus;
        long startMillis = ((Long) newStartMillis).longValue();
        long elapsed = ((Long) newElapsed).longValue();
        int duration = ((Integer) newDuration).intValue();
        // Throws NullPointerException for a null status before any state is written.
        statusText.getClass();
        // The duration goes through RangeUtils.clamp with bounds 1 and 180, whatever the status.
        this.durationMinutes.setValue(RangeUtils.clamp(duration, 1, 180));
        boolean isRunning = statusText.equals("running");
        MutableState statusState = this.status;
        MutableState alarmFired = this.alarmFiredForCurrentRun;
        // Running leaves the stored elapsed value as it was; paused leaves the start time and
        // alarm flag as they were.
        if (isRunning) {
            statusState.setValue("running");
            this.startTimeMillis.setValue(Long.valueOf(startMillis));
            alarmFired.setValue(false);
        } else if (statusText.equals("paused")) {
            statusState.setValue("paused");
            // Negative elapsed values are stored as 0; for example, -500 becomes 0.
            this.elapsedMillis.setValue(Long.valueOf(Math.max(0L, elapsed)));
        } else {
            // Any status other than "running" or "paused", unknown strings included, resets the
            // timer to idle.
            statusState.setValue("idle");
            this.elapsedMillis.setValue(0L);
            alarmFired.setValue(false);
        }
        tickState = this.tick;
        // Writes one more than AnnotationPainter.intValue2 returns for tick, after every other
        // write and on every branch.
        tickState.setValue(AnnotationPainter.intValue2(tickState) + 1);
        return kotlin.Unit.INSTANCE;
    }
}
