// Stand-in for androidx.databinding:databinding-runtime, which is not served here; written from this project's callers.
package androidx.databinding;

/** Marker for binding-adapter components; this project defines none. */
public interface DataBindingComponent {
}
