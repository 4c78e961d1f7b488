// Stand-in (Compose UI): Modifier under the name UiModifier (Kotlin only).
package unnamed

typealias UiModifier = ModifierChain
