/*
 * An empty public class declaring no fields, methods or constructors.
 */
package karo.studio.negahbansite;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
