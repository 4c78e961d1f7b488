// Stand-in (Compose UI graphics): BorderBrush is the SolidColor brush
package unnamed

typealias BorderBrush = SolidColor
