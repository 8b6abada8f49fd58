/*
 * Declares an empty public class with no fields, methods or constructor code.
 */
package cz.lorrolin.shorty;

public class DataBindingTriggerClass {
}
