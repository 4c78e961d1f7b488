// Stand-in (Compose material icons): the Share icon (three dots joined by two bars), built once
package unnamed;

import java.util.ArrayList;

public final class PainterProvider {
    private static Particle share;

    private PainterProvider() {}

    public static Particle defaultPainter() {
        if (share == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Share", false);
            // The material icon is one path of curves; here each dot of radius 3 is its own
            // two-arc path, and the bars a fourth.
            float[][] dots = {{18f, 5f}, {6f, 12f}, {18f, 19f}};
            for (float[] dot : dots) {
                ArrayList<PathNode> circle = new ArrayList<>();
                circle.add(new MoveTo(dot[0], dot[1]));
                circle.add(new RelativeHorizontalTo(-3f));
                circle.add(new RelativeArcTo(3f, 3f, 6f));
                circle.add(new RelativeArcTo(3f, 3f, -6f));
                VectorBuilder.addPath(builder, circle, 0, new SolidColor(ColorValue.FILL));
            }
            PathBuilder bars = new PathBuilder(1);
            bars.moveTo(8.59f, 10.49f);
            bars.lineTo(15.41f, 6.51f);
            bars.relativeLineTo(0.76f, 1.3f);
            bars.lineTo(9.35f, 11.79f);
            bars.close();
            bars.moveTo(8.59f, 13.51f);
            bars.lineTo(15.42f, 17.49f);
            bars.relativeLineTo(-0.76f, 1.3f);
            bars.lineTo(7.83f, 14.81f);
            bars.close();
            VectorBuilder.addPath(builder, bars.nodes, 0, new SolidColor(ColorValue.FILL));
            share = builder.build();
        }
        return share;
    }
}
