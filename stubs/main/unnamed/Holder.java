// Stand-in (Compose saveable): the class-init holder KeyedRecord touches through Defaults.holder.
package unnamed;

public final class Holder {
}
