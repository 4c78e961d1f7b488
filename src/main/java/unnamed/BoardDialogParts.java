package unnamed;

/** Titles of the editor's share-link, connector and version-history dialogs (composable singletons). */
public final class BoardDialogParts {
   public static final pl textDialogTitle = new pl(1286337418, new ComposeContentLambda(9));
   public static final pl connectorDialogTitle = new pl(-1479093411, new ComposeContentLambda(17));
   public static final pl optionsDialogTitle = new pl(1744512906, new ComposeContentLambda(20));
}
