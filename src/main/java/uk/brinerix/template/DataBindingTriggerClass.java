/*
 * Declares an empty public class with no fields or methods, so the only thing it adds to the
 * package is a type name.
 */
package uk.brinerix.template;

public class DataBindingTriggerClass {
}
