/*
 * Final class with no fields, methods or constructors declared.
 */
package io.valnolix.meditation;

public final class App_ComponentTreeDeps {
}
