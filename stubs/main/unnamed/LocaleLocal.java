// Stand-in (Compose UI): the ModifierLocal carrying the locale (default: the JVM default locale).
package unnamed;

public final class LocaleLocal {
    public static final l11 key = new l11(new v20() {
        @Override
        public Object a() {
            return new LocaleValue(java.util.Locale.getDefault());
        }
    });
}
