// Stand-in (Compose material icons): the Person icon (head and shoulders), built once
package unnamed;

import java.util.ArrayList;

public final class PainterHolder {
    private static Particle person;

    private PainterHolder() {}

    public static Particle painter() {
        if (person == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Person", false);
            // The material icon draws head and body in one curved path; here the head is a
            // separate two-arc path.
            ArrayList<PathNode> head = new ArrayList<>();
            head.add(new MoveTo(16f, 8f));
            head.add(new RelativeHorizontalTo(-8f));
            head.add(new RelativeArcTo(4f, 4f, 8f));
            head.add(new RelativeArcTo(4f, 4f, -8f));
            VectorBuilder.addPath(builder, head, 0, new SolidColor(ColorValue.FILL));
            PathBuilder body = new PathBuilder(1);
            body.moveTo(12f, 14f);
            body.relativeCurveTo(-2.67f, 0f, -8f, 1.34f, -8f, 4f);
            body.relativeVerticalLineTo(2f);
            body.horizontalLineTo(16f);
            body.relativeVerticalLineTo(-2f);
            body.relativeCurveTo(0f, -2.66f, -5.33f, -4f, -8f, -4f);
            body.close();
            VectorBuilder.addPath(builder, body.nodes, 0, new SolidColor(ColorValue.FILL));
            person = builder.build();
        }
        return person;
    }
}
