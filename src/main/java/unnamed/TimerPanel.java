/*
 * Draws the shared timer panel and carries out its buttons. Each button is an EditorAction on this
 * whose kind, 0 to 4, matches a case of run. run works out the remaining time, writes the new
 * state through a TimerStateUpdater over the panel's holders and then broadcasts it with actions;
 * Hide only clears visible.
 */
package unnamed;

/**
 * The shared countdown timer panel: "MM:SS", start, pause, reset, minutes down/up and hide. Every
 * change goes through TimerStateUpdater and is broadcast with broadcastTimer.
 */
public final class TimerPanel implements z20, EditorCommands {
    public final long timerColor;
    public final String timeText;
    public final wq0 visible;
    public final wq0 dark;
    public final ActionSet actions;
    public final wq0 minutes;
    public final wq0 status;
    public final wq0 endEpoch;
    public final wq0 remain;
    public final wq0 tick;
    public final long accent;
    public final boolean running;
    public final wq0 alarmFired;

    public TimerPanel(long timerColor, String timeText, wq0 visible, wq0 dark, ActionSet actions, wq0 minutes, wq0 status, wq0 endEpoch, wq0 remain, wq0 tick, long accent, boolean running, wq0 alarmFired) {
        this.timerColor = timerColor;
        this.timeText = timeText;
        this.visible = visible;
        this.dark = dark;
        this.actions = actions;
        this.minutes = minutes;
        this.status = status;
        this.endEpoch = endEpoch;
        this.remain = remain;
        this.tick = tick;
        this.accent = accent;
        this.running = running;
        this.alarmFired = alarmFired;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        sm composer = (sm) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
            return an1.a;
        }
        boolean idle = w90.i(this.status.getValue(), "idle");
        EditorLayout.column(composer, androidx.compose.foundation.layout.a.f(yo0.a, 8.0F));
        vi1.b(this.timeText, null, this.timerColor, kp0.v(22), n20.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        EditorLayout.row(composer, yo0.a);
        if (this.running) {
            EditorLayout.button(composer, "Pause", new EditorAction(this, 1, null), true);
        } else {
            EditorLayout.button(composer, "Start", new EditorAction(this, 0, null), true);
        }
        // Reset gets !idle and the two steppers get idle as their last argument, so the two follow
        // opposite cases of status.
        EditorLayout.button(composer, "Reset", new EditorAction(this, 2, null), !idle);
        EditorLayout.end(composer);
        EditorLayout.row(composer, yo0.a);
        EditorLayout.button(composer, "−1 min", new EditorAction(this, 3, -1), idle);
        // The label colour is ColorValue.d while dark holds true and accent otherwise; dark must
        // hold a Boolean for the unboxing.
        EditorLayout.text(composer, this.minutes.getValue() + " min", (Boolean) this.dark.getValue() ? ColorValue.d : this.accent, 12);
        EditorLayout.button(composer, "+1 min", new EditorAction(this, 3, 1), idle);
        EditorLayout.button(composer, "Hide", new EditorAction(this, 4, null), true);
        EditorLayout.end(composer);
        EditorLayout.end(composer);
        return an1.a;
    }

    @Override
    public final void run(int kind, Object arg) {
        // Hide returns before any time is read, so it writes no timer state and broadcasts
        // nothing.
        if (kind == 4) {
            this.visible.setValue(false);
            return;
        }
        long now = System.currentTimeMillis();
        int mins = AnnotationPainter.readInt(this.minutes);
        long remaining = AnnotationPainter.remainingMillis(this.status, this.endEpoch, this.remain, this.minutes);
        TimerStateUpdater update = new TimerStateUpdater(this.minutes, this.status, this.endEpoch, this.alarmFired, this.remain, this.tick);
        switch (kind) {
            case 0:
                // Start sets the end to now plus what is left: 90000 ms remaining at now = T gives
                // endEpoch T + 90000, so a paused timer resumes where it stopped.
                update.invoke("running", now + remaining, remaining, mins);
                break;
            case 1:
                // Pause keeps the stored endEpoch and records the remaining milliseconds.
                update.invoke("paused", (Long) this.endEpoch.getValue(), remaining, mins);
                break;
            case 2:
                // Reset zeros the end and the remaining time but keeps the minutes.
                update.invoke("reset", 0L, 0L, mins);
                break;
            default:
                // Any other kind, such as the steppers' 3, adds the Integer arg to minutes and
                // resets: 5 minutes with -1 becomes 4.
                update.invoke("reset", 0L, 0L, mins + (Integer) arg);
                break;
        }
        AnnotationPainter.broadcastTimer(this.actions, this.status, this.endEpoch, this.remain, this.minutes);
    }
}
