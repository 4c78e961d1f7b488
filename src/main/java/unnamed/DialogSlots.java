package unnamed;

/** Title and text of the "Delete board?" dialog (composable singletons). */
public final class DialogSlots {
   public static final pl icon = new pl(-1046349287, new ComposeContentLambda(22));
   public static final pl title = new pl(-1330839562, new ScreenContent(0));
}
