// Stand-in for the unavailable databinding-runtime library, written from its callers.
package androidx.databinding;

/**
 * Supplies instance binding adapters to bindings. No layout in this app uses instance adapters, so
 * the interface has no members.
 */
public interface DataBindingComponent {}
