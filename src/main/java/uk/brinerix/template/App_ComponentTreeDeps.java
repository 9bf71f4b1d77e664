/*
 * Declares an empty final class that has no members of its own.
 */
package uk.brinerix.template;

public final class App_ComponentTreeDeps {
}
