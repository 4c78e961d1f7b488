// Stand-in (Kotlin stdlib): Ref.FloatRef under its obfuscated name; one thing with FloatHolder.
package unnamed;

public class v21 extends FloatHolder {
}
