package app.ui.text.listeners;

import lifecycle.t;

import java.util.ArrayList;

public final class ToolListObserver implements t {
    public final TextEditFragment owner;

    public ToolListObserver(TextEditFragment owner) {

        this.owner = owner;
    }

    @Override
    public final void a(Object object) {
        // Throws ClassCastException if the observed value is not an ArrayList.
        ArrayList list = (ArrayList)object;
        // The list is assigned, not copied, so the adapter shares it.
        this.owner.toolAdapter.data = list;
        this.owner.toolAdapter.a_4.b();

    }

}
