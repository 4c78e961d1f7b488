/*
 * Captures the board id, colour, user, both callbacks and the changed flags of one renderGameBoard
 * call, and f replays that call on the composer it receives.
 */
package unnamed;

/** Restart lambda of GameBoardRenderer.renderGameBoard: runs it again with the same arguments. */
public final class BoardRestart implements z20 {
    public final String boardId;
    public final long color;
    public final fl1 user;
    public final x20 onNavigate;
    public final v20 onBack;
    public final int changed;

    public BoardRestart(String boardId, long color, fl1 user, x20 onNavigate, v20 onBack, int changed) {
        this.boardId = boardId;
        this.color = color;
        this.user = user;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // The second argument of f is unused; the stored flags are ORed with 1 before
        // updateChangedFlags, so the replay always has the lowest bit set.
        GameBoardRenderer.renderGameBoard(this.boardId, this.color, this.user, this.onNavigate, this.onBack, (sm) composer, RecomposeUtils.updateChangedFlags(this.changed | 1));
        return an1.a;
    }
}
