package cz.lorrolin.shorty.read.fragment;

import androidx.lifecycle.LifecycleOwner;

import cz.lorrolin.shorty.shortcut.SavedShortcut;

public interface ShortcutListener {

    /**
     * Called when user clicks on shortcut
     */
    void onShortcutClicked(SavedShortcut shortcut);

    /**
     * The owner that item bindings observe with; ShortcutsFragment returns itself.
     */
    LifecycleOwner getLifecycleOwner();
}
