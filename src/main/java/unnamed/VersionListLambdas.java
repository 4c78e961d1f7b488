package unnamed;

/** Content of the version rows' restore button (composable singleton). */
public final class VersionListLambdas {
   public static final pl selectButtonContent = new pl(-1731419155, new EditorLabel("Restore"));
}
