// Stand-in for the data-binding runtime (androidx.databinding, not served here): a small working
// replacement written from this project's calls.
package androidx.databinding;

public interface DataBindingComponent {
}
