// Stand-in (Compose material3/foundation): the widgets as UiNodes (begin, fields, slots run inside, end); the obfuscated widget holders hand on to these.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Builds nodes only: unlike Compose, nothing is measured, drawn or shown, and the styling, colour,
 * shape and elevation arguments are ignored.
 */
public final class Material {
    static final Integer NO_CHANGES = 0;

    /** Runs a composable slot: (scope, composer, changed) when threeArgs (or its block is only a Function3), else (composer, changed);
     *  a pl is judged by the block it wraps; a String slot becomes a Text. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void slot(Object content, Object scope, sm composer, boolean threeArgs) {
        if (content instanceof String) {
            text((String) content, composer);
            return;
        }
        Object block = content instanceof pl ? ((pl) content).block : content;
        boolean two = block instanceof Function2;
        if (block instanceof Function3 && (threeArgs || !two)) {
            ((Function3) content).invoke(scope, composer, NO_CHANGES);
        } else if (two) {
            ((Function2) content).invoke(composer, NO_CHANGES);
        }
    }

    public static long sp(int value) {
        return kp0.v(value);
    }

    public static void text(String text, sm composer) {
        UiNode.begin(composer, "Text", null).text = text;
        UiNode.end(composer);
    }

    public static void text(String text, ModifierChain modifier, long color, long fontSize, n20 fontWeight, long letterSpacing, TextAlignment textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, sm composer, int changed, int changed1, int defaults) {
        // Keeps only the text and modifier; Compose's Text also applies colour, font size, weight,
        // alignment, line limits and style.
        UiNode.begin(composer, "Text", modifier).text = text;
        UiNode.end(composer);
    }

    public static void icon(Object icon, String contentDescription, ModifierChain modifier, long tint, sm composer, int changed, int defaults) {
        // The icon and its tint are dropped; only the content description is kept.
        UiNode.begin(composer, "Icon", modifier).contentDescription = contentDescription;
        UiNode.end(composer);
    }

    public static void surface(ModifierChain modifier, Object shape, long color, long contentColor, float elevation, Object border, Object content,
            sm composer, int changed, int defaults) {
        UiNode.begin(composer, "Surface", modifier);
        slot(content, null, composer, false);
        UiNode.end(composer);
    }

    /** A clickable Surface. */
    public static void surface(v20 onClick, ModifierChain modifier, boolean enabled, Object shape, long color, Object content, sm composer) {
        clickable("Surface", onClick, modifier, enabled, content, composer, false);
    }

    public static void scaffold(ModifierChain modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
            long containerColor, long contentColor, Object insets, Object content, sm composer, int changed, int defaults) {
        UiNode.begin(composer, "Scaffold", modifier);
        slot(topBar, null, composer, false);
        slot(content, new uv0(0f, 0f, 0f, 0f), composer, true);
        slot(bottomBar, null, composer, false);
        slot(floatingActionButton, null, composer, false);
        slot(snackbarHost, null, composer, false);
        UiNode.end(composer);
    }

    /** AlertDialog: a "Dialog" node holding title, text, then the dismiss and confirm buttons; present only while composed. */
    public static void alertDialog(v20 onDismissRequest, Object confirmButton, ModifierChain modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties, sm composer,
            int changed, int defaults) {
        // The node sits inline in the tree; material3's AlertDialog opens a separate dialog
        // window.
        UiNode.begin(composer, "Dialog", modifier).onDismiss = onDismissRequest;
        z20 buttons = new z20() {
            @Override
            public Object f(Object c, Object changedFlags) {
                slot(dismissButton, null, (sm) c, true);
                slot(confirmButton, null, (sm) c, true);
                return an1.a;
            }
        };
        o2.a(buttons, null, title, text, shape, containerColor, 0L, iconContentColor, titleContentColor, textContentColor, composer, 0);
        UiNode.end(composer);
    }

    public static void dropdownMenu(boolean expanded, v20 onDismissRequest, ModifierChain modifier, Object content, sm composer) {
        if (expanded) {
            UiNode.begin(composer, "Menu", modifier).onDismiss = onDismissRequest;
            slot(content, null, composer, true);
            UiNode.end(composer);
        }
    }

    /** DropdownMenuItem: clickable row with the text slot (a String or composable) and an optional leading icon slot. */
    public static void menuItem(Object text, v20 onClick, ModifierChain modifier, Object leadingIcon, boolean enabled, sm composer) {
        UiNode node = UiNode.begin(composer, "MenuItem", modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        slot(leadingIcon, null, composer, false);
        slot(text, null, composer, false);
        UiNode.end(composer);
    }

    public static void button(v20 onClick, ModifierChain modifier, boolean enabled, Object content, sm composer) {
        clickable("Button", onClick, modifier, enabled, content, composer, true);
    }

    public static void outlinedButton(v20 onClick, ModifierChain modifier, boolean enabled, Object content, sm composer) {
        clickable("OutlinedButton", onClick, modifier, enabled, content, composer, true);
    }

    public static void textButton(v20 onClick, ModifierChain modifier, boolean enabled, Object content, sm composer) {
        clickable("TextButton", onClick, modifier, enabled, content, composer, true);
    }

    public static void iconButton(v20 onClick, ModifierChain modifier, boolean enabled, Object content, sm composer) {
        clickable("IconButton", onClick, modifier, enabled, content, composer, false);
    }

    static void clickable(String kind, v20 onClick, ModifierChain modifier, boolean enabled, Object content, sm composer, boolean threeArgs) {
        UiNode node = UiNode.begin(composer, kind, modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        slot(content, null, composer, threeArgs);
        UiNode.end(composer);
    }

    /** TextField; label and placeholder are Strings or composable slots (run inside the field; their text becomes label/placeholder). */
    public static void textField(String value, x20 onValueChange, ModifierChain modifier, boolean enabled, Object label, Object placeholder,
            boolean singleLine, sm composer) {
        // singleLine is ignored; Compose's TextField would keep the input to one line.
        field("TextField", value, onValueChange, modifier, enabled, label, placeholder, composer);
    }

    public static void outlinedTextField(String value, x20 onValueChange, ModifierChain modifier, boolean enabled, Object label, Object placeholder,
            boolean singleLine, sm composer) {
        field("OutlinedTextField", value, onValueChange, modifier, enabled, label, placeholder, composer);
    }

    static void field(String kind, String value, x20 onValueChange, ModifierChain modifier, boolean enabled, Object label, Object placeholder, sm composer) {
        UiNode node = UiNode.begin(composer, kind, modifier);
        node.value = value;
        node.onValueChange = onValueChange;
        node.enabled = enabled;
        node.label = slotText(label, node, composer);
        node.placeholder = slotText(placeholder, node, composer);
        UiNode.end(composer);
    }

    static String slotText(Object content, UiNode node, sm composer) {
        if (content == null || content instanceof String) return (String) content;
        int before = node.children.size();
        slot(content, null, composer, false);
        StringBuilder text = new StringBuilder();
        for (int i = before; i < node.children.size(); i++) collect(node.children.get(i), text);
        return text.length() == 0 ? null : text.toString();
    }

    static void collect(UiNode node, StringBuilder out) {
        if (node.text != null) out.append(out.length() == 0 ? "" : " ").append(node.text);
        for (UiNode child : node.children) collect(child, out);
    }

    public static void checkbox(boolean checked, x20 onCheckedChange, ModifierChain modifier, boolean enabled, sm composer) {
        toggle("Checkbox", checked, onCheckedChange, modifier, enabled, composer);
    }

    public static void switchToggle(boolean checked, x20 onCheckedChange, ModifierChain modifier, boolean enabled, sm composer) {
        toggle("Switch", checked, onCheckedChange, modifier, enabled, composer);
    }

    static void toggle(String kind, boolean checked, x20 onCheckedChange, ModifierChain modifier, boolean enabled, sm composer) {
        UiNode node = UiNode.begin(composer, kind, modifier);
        node.value = String.valueOf(checked);
        // A null onCheckedChange marks the node disabled; Compose keeps the given enabled and only
        // drops the toggle handling.
        node.enabled = enabled && onCheckedChange != null;
        if (onCheckedChange != null) {
            node.onClick = new v20() {
                @Override
                public Object a() {
                    return onCheckedChange.invoke(!checked);
                }
            };
        }
        UiNode.end(composer);
    }

    public static void divider(ModifierChain modifier, sm composer) {
        UiNode.begin(composer, "Divider", modifier);
        UiNode.end(composer);
    }

    public static void spacer(ModifierChain modifier, sm composer) {
        UiNode.begin(composer, "Spacer", modifier);
        UiNode.end(composer);
    }

    public static void progress(ModifierChain modifier, sm composer) {
        UiNode.begin(composer, "Progress", modifier);
        UiNode.end(composer);
    }

    /** Row/Column/Box with a content slot (scope null). */
    public static void row(ModifierChain modifier, Object content, sm composer) {
        layout("Row", modifier, content, composer);
    }

    public static void column(ModifierChain modifier, Object content, sm composer) {
        layout("Column", modifier, content, composer);
    }

    public static void box(ModifierChain modifier, Object content, sm composer) {
        layout("Box", modifier, content, composer);
    }

    static void layout(String kind, ModifierChain modifier, Object content, sm composer) {
        UiNode.begin(composer, kind, modifier);
        slot(content, null, composer, true);
        UiNode.end(composer);
    }

    /** LazyColumn over a list: every item is composed, itemContent gets (item, composer, changed). */
    public static void lazyColumn(ModifierChain modifier, List<?> items, Object itemContent, sm composer) {
        UiNode.begin(composer, "LazyColumn", modifier);
        // Every item is composed at once; LazyColumn composes only those in view.
        for (Object item : items) slot(itemContent, item, composer, true);
        UiNode.end(composer);
    }
}
