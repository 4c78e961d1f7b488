package unnamed;

import android.widget.Toast;

import com.finiteoffice.board.MainActivity;

// A notice handed to the activity's dispatcher (MessageTask's default kind): shown to the user.
public final class PendingAction implements Runnable {
    public final Notice notice;
    public final MainActivity activity;

    public PendingAction(Notice notice, MainActivity activity) {
        this.notice = notice;
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, notice.text, Toast.LENGTH_SHORT).show();
    }
}
