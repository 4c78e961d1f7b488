package unnamed;

public interface FrameDurationSource extends go1 {
    int getBaseDuration();

    int getRepeatCount();

    // Sum of both millisecond values, converted to nanoseconds.
    @Override
    default long getDurationNanos(u9 initialValue, u9 targetValue, u9 initialVelocity) {
        // For example 300 and 2 give 302,000,000. The sum is added as an int before widening, so
        // it must stay within int range.
        return (getBaseDuration() + getRepeatCount()) * 1000000L;
    }
}
