/*
 * Builds a context menu in Compose. themedPopup derives an oo colour set from the platform popup
 * menu theme, remembers it per Context and Configuration, and calls popup. popup wraps a
 * ContextMenuColumnContent in a composable lambda and passes it, with defaultShape, to s7.a.
 * column emits a shadowed column node with colors.a behind it and runs its content, and item emits
 * a row with a click handler and a weighted text label. Each function opens a restart group with
 * Y, builds a dirty mask from its parameters, skips with R when every slot reads unchanged and D()
 * allows, and then stores a restart object on the scope returned by u().
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

public abstract class ContextMenuUi {
    /**
     * defaultShape is passed to s7.a by popup as the menu shape.
     */
    public static final vz0 defaultShape = new vz0(14);
    /**
     * column() uses field a as the background, and item() uses b for enabled text and d for
     * disabled text. themedPopup() fills the five fields in the same order.
     */
    public static final oo defaultColors = new oo(ColorValue.d, ColorValue.b, ColorValue.b, ColorValue.b(0.38f, ColorValue.b), ColorValue.b(0.38f, ColorValue.b));

    /**
     * Unlike item(), this always asks the composer about colors and never checks whether the caller's
     * bits are already set. The skip test needs both slots unchanged: 2 + 16 + 128 = 146 under
     * mask 0x93.
     */
    public static final void column(oo colors, ComposeResult content, sm composer, int i) {
        composer.Y(-921259293);
        // Colors slot: 4 if f reports a change, 2 if not; the caller's own bits are ORed in.
        int dirty = (composer.f(colors) ? 4 : 2) | i;
        ModifierChain modifier = yo0.a;
        // Example: colors and modifier both unchanged give 2 | 16 = 18. The 128 must already be
        // set in i; without it the body always runs.
        if (((dirty | (composer.f(modifier) ? 32 : 16)) & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            ButtonShape alignment = so.a;
            i51 shape = j51.b(4.0f);
            // With elevation fixed at 3.0f the compare is positive, so clip stays true and the
            // shadow element is always used. The bare-modifier path would need an elevation of 0
            // or less.
            float elevation = 3.0f;
            boolean clip = true;
            int compare = Float.compare(elevation, 0f);
            if (compare <= 0) {
                clip = false;
            }
            // z30.a is used for both shadow colour arguments.
            long shadowColor = z30.a;
            ModifierChain columnModifier = rs0.D(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.a(Float.compare(elevation, 0f) <= 0 && !clip ? modifier : new ShadowGraphicsLayerElement(shape, clip, shadowColor, shadowColor), colors.a, ao0.h)), 0f, so.d, 1), rs0.x(composer));
            // Column policy from kk.a with ao0.c and PdfLoader.q.
            mk columnPolicy = kk.a(ao0.c, PdfLoader.q, composer, 0);
            int keyHash = composer.P;
            mx0 localMap = composer.m();
            ModifierChain materialized = hr.H(composer, columnModifier);
            NodeFactory nodeFactory = ComposeNodeFields.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            ro0.s(composer, ComposeNodeFields.f, columnPolicy);
            ro0.s(composer, ComposeNodeFields.e, localMap);
            NodeSetter setKeyHash = ComposeNodeFields.g;
            if (composer.O || !w90.i(composer.M(), keyHash)) {
                SvgBuilderUtils.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            ro0.s(composer, ComposeNodeFields.d, materialized);
            // content runs inside the node with nk.a and fixed flags 54.
            Integer num = 54;
            content.c(nk.a, composer, num);
            composer.q(true);
        }
        // The restart object captures i, colors and content, and it is attached whether or not the
        // body ran.
        ComposeScope scope = composer.u();
        if (scope != null) {
            scope.d = new ContextMenuColumnContent(i, 4, colors, content);
        }
    }

    /**
     * Dirty mask slots: str in 0xe, enabled in 0x70, colors in 0x380, the fixed modifier in
     * 0x1c00, a constant null in 0xe000 and action in 0x70000. A slot is checked with the composer
     * only when the caller left its bits in i clear.
     */
    public static final void item(String str, boolean enabled, oo colors, ComposeAction action, sm composer, int i) {
        composer.Y(791018367);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.f(colors) ? 256 : 128;
        }
        int modifierFlags = i & 0xc00;
        yo0 modifier = yo0.a;
        if (modifierFlags == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.h(null) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.h(action) ? 131072 : 65536;
        }
        // 74898 is the sum of every unchanged value, 2 + 16 + 128 + 1024 + 8192 + 65536. Any slot
        // that reads changed, or bit 0 being set, makes the body run.
        if ((dirty & 0x12493) == 74898 && composer.D()) {
            composer.R();
        } else {
            ButtonShape alignment = so.a;
            float padding = so.c;
            ob spacing = new ob(padding);
            // Rebuilds the click handler only when enabled (32) or action (131072) reads changed;
            // a change to str or colors reuses it. Example: enabled unchanged (16) and action
            // unchanged (65536) give 0, so the remembered handler stays.
            int invalid = ((0x70 & dirty) == 32 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object onClick = composer.M();
            if (invalid != 0 || onClick == nm.a) {
                onClick = new ContextMenuItemClick(action, enabled);
                composer.f0(onClick);
            }
            // The row modifier passes enabled, str and the click handler to foundation.a.e, then
            // adds layout.b.a, the bounds 112f, 48f, 280f, 48f from b.j, and padding from a.h.
            ModifierChain rowModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.a.e(modifier, enabled, str, (ComposeAction) onClick, 4).m(androidx.compose.foundation.layout.b.a), 112f, 48f, 280f, 48f), padding, 0f, 2);
            q51 rowPolicy = p51.a(spacing, alignment, composer, 54);
            int keyHash = composer.P;
            mx0 localMap = composer.m();
            ModifierChain materialized = hr.H(composer, rowModifier);
            NodeFactory nodeFactory = ComposeNodeFields.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            ro0.s(composer, ComposeNodeFields.f, rowPolicy);
            ro0.s(composer, ComposeNodeFields.e, localMap);
            NodeSetter setKeyHash = ComposeNodeFields.g;
            if (composer.O || !w90.i(composer.M(), keyHash)) {
                SvgBuilderUtils.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            ro0.s(composer, ComposeNodeFields.d, materialized);
            // An empty group occupies this position with no content.
            composer.W(554568909);
            composer.q(false);
            long textColor = enabled ? colors.b : colors.d;
            int textAlign = so.b;
            long fontSize = so.e;
            n20 fontWeight = so.f;
            long lineHeight = so.g;
            long letterSpacing = so.h;
            MaterialTextStyle style = new MaterialTextStyle(textColor, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, 16613240);
            // The label takes weight 1.0F with fill true. dirty & 0xe forwards str's change bits,
            // ORed with 0x180000.
            ds1.a(str, new LayoutWeightElement(1.0F, true), style, 0, false, 1, 0, composer, dirty & 0xe | 0x180000, 440);
            composer.q(true);
        }
        ComposeScope scope = composer.u();
        if (scope != null) {
            // The restart object captures all four arguments and the original i, not dirty.
            scope.d = new ContextMenuItemRestart(str, enabled, colors, action, i);
        }
    }

    /**
     * Five parameters share the dirty mask: buttonContent 0xe, action 0x70, the fixed yo0.a 0x380,
     * colors 0x1c00 and callback 0xe000.
     */
    public static final void popup(ButtonContent buttonContent, ComposeAction action, oo colors, ButtonCallback callback, sm composer, int i) {
        composer.Y(1447189339);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(buttonContent) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(action) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.f(yo0.a) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.f(colors) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.h(callback) ? 16384 : 8192;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192, so every slot must read unchanged.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.R();
        } else {
            // A new ContextMenuColumnContent is created on each run and wrapped by
            // ComposeRuntime.z under key 795909757.
            ComposeResult menuContent = ComposeRuntime.z(795909757, new ContextMenuColumnContent(colors, callback), composer);
            // Flags forward the change bits for buttonContent and action. 3456 sets slot bits
            // 0x180 and 0xc00 for the third and fourth arguments.
            s7.a(buttonContent, action, defaultShape, menuContent, composer, (dirty & 0xe) | 3456 | (dirty & 0x70), 0);
        }
        ComposeScope scope = composer.u();
        if (scope != null) {
            scope.d = new ContextMenuPopupRestart(buttonContent, action, colors, callback, i);
        }
    }

    /**
     * Four slots share the dirty mask: buttonContent 0xe, action 0x70, the fixed yo0.a 0x380 and
     * callback 0x1c00.
     */
    public static final void themedPopup(ButtonContent buttonContent, ComposeAction action, ButtonCallback callback, sm composer, int i) {
        composer.Y(712057293);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(buttonContent) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(action) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.f(yo0.a) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.h(callback) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024, so all four slots must read unchanged.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            // Context and Configuration come from composition locals. A change in either, or an
            // empty slot, recomputes the colours.
            Context context = (Context) composer.k(LocalKeys.b);
            Configuration configuration = (Configuration) composer.k(LocalKeys.a);
            boolean contextChanged = composer.f(context);
            boolean changed = composer.f(configuration) | contextChanged;
            Object remembered = composer.M();
            if (changed || remembered == nm.a) {
                // Colors from the platform popup menu theme replace the defaults where they differ.
                oo defaults = ContextMenuUi.defaultColors;
                long background = defaults.a;
                long textColor = defaults.b;
                long disabledColor = defaults.d;
                // Reads colorBackground from the popup menu style, falling back to the default
                // background converted to an int by yn0.c0.
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Widget_PopupMenu, new int[]{android.R.attr.colorBackground});
                int defaultBackground = yn0.c0(background);
                int color = obtainStyledAttributes.getColor(0, defaultBackground);
                // Each TypedArray is recycled right after its value is read, as Android requires
                // for obtained attributes.
                obtainStyledAttributes.recycle();
                // The default is replaced only when the theme value differs, so an equal theme
                // colour keeps the original packed value.
                if (color != defaultBackground) {
                    background = yn0.b(color);
                }
                TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(android.R.style.TextAppearance_Widget_PopupMenu_Large, new int[]{android.R.attr.textColorPrimary});
                // May be null when the attribute has no colour list; both text colours then stay
                // at their defaults.
                ColorStateList colorStateList = obtainStyledAttributes2.getColorStateList(0);
                obtainStyledAttributes2.recycle();
                int defaultText = yn0.c0(textColor);
                Integer num = null;
                // Colour for the enabled state, falling back to the default text colour.
                Integer colorForState = colorStateList != null ? Integer.valueOf(colorStateList.getColorForState(new int[]{android.R.attr.state_enabled}, defaultText)) : null;
                if (colorForState != null && colorForState.intValue() != defaultText) {
                    textColor = yn0.b(colorForState.intValue());
                }
                int defaultDisabled = yn0.c0(disabledColor);
                if (colorStateList != null) {
                    // A negated attribute asks for the colour used when state_enabled is absent,
                    // that is, the disabled text colour.
                    num = colorStateList.getColorForState(new int[]{-android.R.attr.state_enabled}, defaultDisabled);
                }
                if (num != null && num.intValue() != defaultDisabled) {
                    disabledColor = yn0.b(num.intValue());
                }
                // Field order follows defaultColors: background, then text twice, then the
                // disabled colour twice.
                oo computed = new oo(background, textColor, textColor, disabledColor, disabledColor);
                composer.f0(computed);
                remembered = computed;
            }
            // themedPopup's callback slot 0x1c00 is shifted left by 3 into popup's callback slot
            // 0xe000. popup's colors slot 0xc00 stays zero, so popup checks colors itself.
            popup(buttonContent, action, (oo) remembered, callback, composer, (dirty & 0x70) | (dirty & 0x3fe) | ((dirty << 3) & 57344));
        }
        ComposeScope scope = composer.u();
        if (scope != null) {
            // The restart object captures the three arguments and the original i.
            scope.d = new ThemedContextMenuPopupRestart(buttonContent, action, callback, i);
        }
    }
}
