/*
 * Forwards locale changes to a listener only when the locale read from the scope differs from the
 * last one seen, and treats two observers as equal when they wrap the same listener instance.
 */
package unnamed;

public final class LocaleObserver implements LocalConsumer {

  public LocaleValue lastLocale;
  public final ComposeLambda2 listener;

  public LocaleObserver(ComposeLambda2 listener) {
    this.listener = listener;
  }

  @Override public final void onLocaleChanged(LocalReadScope intrinsicMeasurable) {
    LocaleValue newLocale = (LocaleValue) intrinsicMeasurable.getCurrent(LocaleLocal.key);
    if (!CompareUtil.areEqual(newLocale, lastLocale)) {
      lastLocale = newLocale;
      listener.selectTool(newLocale);
    }
  }

  @Override public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LocaleObserver)) {
      return false;
    }
    // Listener identity decides equality, matching hashCode, which is built from the same
    // listener.
    return ((LocaleObserver) o).listener == this.listener;
  }

  @Override public final int hashCode() {
    return listener.hashCode();
  }
}
