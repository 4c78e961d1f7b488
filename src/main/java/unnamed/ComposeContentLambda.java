/*
 * Supplies small composable content blocks, each chosen by the integer variant fixed at
 * construction. Most emit one fixed text label through TextFunctions.Text, and the rest draw an
 * icon through IconRenderer.Icon. Each invocation receives the Composer and an Integer flags value
 * and first decides whether the whole body may be skipped. Otherwise it emits exactly one text or
 * icon call before returning kotlin.Unit. Five icon variants build their vector image on first use
 * and store it in a static field on Icons, ArrayUtils or PointEncoder, so later invocations from
 * any instance reuse that image instead of rebuilding the path.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A single Function2 implementation covers all variants, with the variant picking the branch. Any
 * value outside 0 through 28, negative ones included, reaches the default branch, which shows the
 * "Update available" text.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Set once in the constructor and read at the start of every invoke; being final, it can never
     * change for a given instance.
     */
    public final int variant;

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        // Holds the image for the cached-icon branches, either the stored instance or a freshly
        // built one; the text branches never assign it.
        Particle imageVector;
        int variant = this.variant;
        // Returned by every branch, skipped or not, since Function2 must yield an Object.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // This cast runs before the switch, so a non-Composer argument fails for every variant,
        // even one that would have skipped.
        Composer composer = (Composer) composerObject;
        switch (variant) {
            case 0:
                // This skip test is shared by every branch: the body is skipped only when the low
                // two bits of flags equal 2 and the composer reports getSkipping() as true. For
                // example, flags 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end.
                // Flags 0 or 1 never skip and always emit the content.
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text branches differ only in the literal and pass the same remaining
                    // arguments. The "Sign out" branch is the one exception: it passes a colour
                    // and a different last argument.
                    TextFunctions.Text("Align middle", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 1:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Align bottom", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 2:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Distribute horizontally", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 3:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Distribute vertically", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 4:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null value means no invocation has built this image yet.
                    Particle particleChevronLeft = Icons.chevronLeft;
                    if (particleChevronLeft != null) {
                        imageVector = particleChevronLeft;
                    } else {
                        // Builds the image once: the VectorBuilder receives one filled path made
                        // of move, line and relative-line nodes, and build() turns it into the
                        // image stored below.
                        VectorBuilder vectorBuilder = new VectorBuilder("Filled.ChevronLeft", false);
                        SolidColor solidColor = new SolidColor(ColorValue.FILL);
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new MoveTo(15.41f, 7.41f));
                        arrayList.add(new LineTo(14.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(1.41f, -1.41f));
                        arrayList.add(new LineTo(10.83f, 12.0f));
                        // Closes the outline before the node list is handed to the builder.
                        arrayList.add(PathClose.INSTANCE);
                        // Attaches the node list to the builder with a SolidColor of
                        // ColorValue.FILL; build() reads the builder, not this list.
                        VectorBuilder.addPath(vectorBuilder, arrayList, 0, solidColor);
                        imageVector = vectorBuilder.build();
                        // After this store, every later invocation of this variant, on any
                        // instance, takes the non-null path above and skips rebuilding.
                        Icons.chevronLeft = imageVector;
                    }
                    // Tinted with ColorValue.TINT and described as "Previous"; the Next, Exit,
                    // Delete and logout icons pass the same trailing arguments.
                    IconRenderer.Icon(imageVector, "Previous", null, ColorValue.TINT, composer, 3120, 4);
                }
                return unit;
            case 5:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The right chevron is stored on ArrayUtils, while the left one is stored on
                    // Icons, so the two are built and reused independently.
                    Particle particleChevronRight = ArrayUtils.chevronRight;
                    if (particleChevronRight != null) {
                        imageVector = particleChevronRight;
                    } else {
                        // Follows the same construction pattern as the left chevron, with its own
                        // node list and the name "Filled.ChevronRight".
                        VectorBuilder vectorBuilder2 = new VectorBuilder("Filled.ChevronRight", false);
                        SolidColor solidColor2 = new SolidColor(ColorValue.FILL);
                        ArrayList arrayList2 = new ArrayList(32);
                        arrayList2.add(new MoveTo(10.0f, 6.0f));
                        arrayList2.add(new LineTo(8.59f, 7.41f));
                        arrayList2.add(new LineTo(13.17f, 12.0f));
                        arrayList2.add(new RelativeLineTo(-4.58f, 4.59f));
                        arrayList2.add(new LineTo(10.0f, 18.0f));
                        arrayList2.add(new RelativeLineTo(6.0f, -6.0f));
                        arrayList2.add(PathClose.INSTANCE);
                        VectorBuilder.addPath(vectorBuilder2, arrayList2, 0, solidColor2);
                        imageVector = vectorBuilder2.build();
                        ArrayUtils.chevronRight = imageVector;
                    }
                    // Matches the "Previous" icon call except for the image and the "Next"
                    // description.
                    IconRenderer.Icon(imageVector, "Next", null, ColorValue.TINT, composer, 3120, 4);
                }
                return unit;
            case 6:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Kanban", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 7:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The exit and delete images come from ComposeRuntime, so any building or
                    // reuse of them happens there rather than in this class.
                    IconRenderer.Icon(ComposeRuntime.exitIcon(), "Exit", null, ColorValue.TINT, composer, 3120, 4);
                }
                return unit;
            case 8:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the same call shape as the exit icon but is tinted with
                    // ColorValue.DESTRUCTIVE instead of ColorValue.TINT.
                    IconRenderer.Icon(ComposeRuntime.deleteIcon(), "Delete", null, ColorValue.DESTRUCTIVE, composer, 3120, 4);
                }
                return unit;
            case 9:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Public share link", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 10:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Icons without a description pass null, a 0L colour and the trailing
                    // arguments 48 and 12; the bubble chart, PainterHolder and refresh branches
                    // call it the same way.
                    IconRenderer.Icon(PainterProvider.defaultPainter(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 11:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Write something…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 12:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Type text…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 13:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Brainstorm", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 14:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Label this shape…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 15:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Cell text…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 16:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Stored on ArrayUtils and rebuilt only while that field is still null.
                    Particle particle = ArrayUtils.bubbleChart;
                    if (particle != null) {
                        imageVector = particle;
                    } else {
                        // Unlike the chevrons, this image is made of three separate paths, each
                        // added with its own SolidColor, so one builder collects all three before
                        // build() is called.
                        VectorBuilder vectorBuilder3 = new VectorBuilder("Filled.BubbleChart", false);
                        SolidColor solidColor3 = new SolidColor(ColorValue.FILL);
                        ArrayList arrayList3 = new ArrayList(32);
                        arrayList3.add(new MoveTo(7.2f, 14.4f));
                        arrayList3.add(new RelativeHorizontalTo(-3.2f));
                        arrayList3.add(new RelativeArcTo(3.2f, 3.2f, 6.4f));
                        arrayList3.add(new RelativeArcTo(3.2f, 3.2f, -6.4f));
                        VectorBuilder.addPath(vectorBuilder3, arrayList3, 0, solidColor3);
                        SolidColor solidColor4 = new SolidColor(ColorValue.FILL);
                        ArrayList arrayList4 = new ArrayList(32);
                        arrayList4.add(new MoveTo(14.8f, 18.0f));
                        arrayList4.add(new RelativeHorizontalTo(-2.0f));
                        arrayList4.add(new RelativeArcTo(2.0f, 2.0f, 4.0f));
                        arrayList4.add(new RelativeArcTo(2.0f, 2.0f, -4.0f));
                        VectorBuilder.addPath(vectorBuilder3, arrayList4, 0, solidColor4);
                        SolidColor solidColor5 = new SolidColor(ColorValue.FILL);
                        ArrayList arrayList5 = new ArrayList(32);
                        arrayList5.add(new MoveTo(15.2f, 8.8f));
                        arrayList5.add(new RelativeHorizontalTo(-4.8f));
                        arrayList5.add(new RelativeArcTo(4.8f, 4.8f, 9.6f));
                        arrayList5.add(new RelativeArcTo(4.8f, 4.8f, -9.6f));
                        VectorBuilder.addPath(vectorBuilder3, arrayList5, 0, solidColor5);
                        // The image is built and stored only after all three paths have been added
                        // to the same builder.
                        imageVector = vectorBuilder3.build();
                        ArrayUtils.bubbleChart = imageVector;
                    }
                    // Drawn without a description or tint, like the variant 10 painter.
                    IconRenderer.Icon(imageVector, null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 17:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Connector", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 18:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Label", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 19:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("e.g. yes / no / then…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 20:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Version history", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 21:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Profile settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 22:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Delete board?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 23:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The painter comes from PainterHolder.painter() and is drawn the same way as
                    // the default painter in variant 10.
                    IconRenderer.Icon(PainterHolder.painter(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 24:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Check for updates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 25:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Mind map", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 26:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Stored on PointEncoder.refresh and rebuilt only while that field is null.
                    Particle particle2 = PointEncoder.refresh;
                    if (particle2 != null) {
                        imageVector = particle2;
                    } else {
                        VectorBuilder vectorBuilder4 = new VectorBuilder("Filled.Refresh", false);
                        SolidColor solidColor6 = new SolidColor(ColorValue.FILL);
                        // This outline is built through a PathBuilder started by
                        // PathHelpers.startPath, using curve, quad and line calls rather than a
                        // prebuilt node list; the builder's nodes are passed to addPath
                        // afterwards.
                        PathBuilder pathBuilder = PathHelpers.startPath(17.65f, 6.35f);
                        pathBuilder.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        pathBuilder.relativeCurveTo(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        pathBuilder.quadTo(3.57f, 8.0f, 7.99f, 8.0f);
                        pathBuilder.relativeCurveTo(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        pathBuilder.horizontalLineTo(-2.08f);
                        pathBuilder.relativeCurveTo(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        pathBuilder.relativeCurveTo(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        pathBuilder.quadTo(2.69f, -6.0f, 6.0f, -6.0f);
                        pathBuilder.relativeCurveTo(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        pathBuilder.lineTo(13.0f, 11.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.relativeLineTo(-2.35f, 2.35f);
                        pathBuilder.close();
                        // The nodes are read only after close(), so the VectorBuilder receives the
                        // complete outline.
                        VectorBuilder.addPath(vectorBuilder4, pathBuilder.nodes, 0, solidColor6);
                        imageVector = vectorBuilder4.build();
                        PointEncoder.refresh = imageVector;
                    }
                    IconRenderer.Icon(imageVector, null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 27:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the only text that passes an explicit colour, produced by
                    // ColorUtils.toColor from a long constant; variant 28 tints its icon with the
                    // same value.
                    TextFunctions.Text("Sign out", null, ColorUtils.toColor(4289724448L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return unit;
            case 28:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The logout image is stored on Icons, the same class that holds the left
                    // chevron.
                    Particle particleLogout = Icons.logout;
                    if (particleLogout != null) {
                        imageVector = particleLogout;
                    } else {
                        // This is the only VectorBuilder here created with true as its second
                        // argument; every other cached icon passes false.
                        VectorBuilder vectorBuilder5 = new VectorBuilder("AutoMirrored.Filled.Logout", true);
                        SolidColor solidColor7 = new SolidColor(ColorValue.FILL);
                        // Created directly with 1, rather than through PathHelpers.startPath as in
                        // the refresh icon, so the path begins with the explicit moveTo below.
                        PathBuilder pathBuilder2 = new PathBuilder(1);
                        pathBuilder2.moveTo(17.0f, 7.0f);
                        pathBuilder2.relativeLineTo(-1.41f, 1.41f);
                        pathBuilder2.lineTo(18.17f, 11.0f);
                        pathBuilder2.relativeHorizontalLineTo(8.0f);
                        pathBuilder2.relativeVerticalLineTo(2.0f);
                        pathBuilder2.horizontalLineTo(10.17f);
                        pathBuilder2.relativeLineTo(-2.58f, 2.58f);
                        pathBuilder2.lineTo(17.0f, 17.0f);
                        pathBuilder2.relativeLineTo(5.0f, -5.0f);
                        pathBuilder2.close();
                        // A second moveTo starts another subpath in the same node list, so the
                        // single addPath call below carries both closed outlines.
                        pathBuilder2.moveTo(4.0f, 5.0f);
                        pathBuilder2.horizontalLineTo(8.0f);
                        pathBuilder2.verticalLineTo(3.0f);
                        pathBuilder2.relativeHorizontalLineTo(4.0f);
                        pathBuilder2.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.relativeVerticalLineTo(14.0f);
                        pathBuilder2.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.horizontalLineTo(8.0f);
                        pathBuilder2.relativeVerticalLineTo(-2.0f);
                        pathBuilder2.relativeHorizontalLineTo(4.0f);
                        pathBuilder2.verticalLineTo(5.0f);
                        pathBuilder2.close();
                        VectorBuilder.addPath(vectorBuilder5, pathBuilder2.nodes, 0, solidColor7);
                        imageVector = vectorBuilder5.build();
                        // Once stored, later invocations only read the field.
                        Icons.logout = imageVector;
                    }
                    // Draws with no description but with the same ColorUtils.toColor value as the
                    // "Sign out" text, and uses the 3120 and 4 arguments of the tinted icons.
                    IconRenderer.Icon(imageVector, null, null, ColorUtils.toColor(4289724448L), composer, 3120, 4);
                }
                return unit;
            // Catches every variant not listed above, so an out-of-range variant shows "Update
            // available" instead of failing.
            default:
                if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextFunctions.Text("Update available", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
        }
    }

    /**
     * No range check is done here: any int is accepted, and values outside 0 through 28 behave as
     * the default branch.
     */
    public ComposeContentLambda(int variant) {
        this.variant = variant;
    }
}
