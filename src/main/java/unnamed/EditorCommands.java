package unnamed;

/** A bar or panel of the editor that runs its numbered commands. */
public interface EditorCommands {
    void run(int kind, Object arg);
}
