// Stand-in (Compose UI text): LocaleList value carried by LocaleLocal.
package unnamed;

public final class LocaleValue {
    public final java.util.Locale locale;

    public LocaleValue(java.util.Locale locale) {
        this.locale = locale;
    }
}
