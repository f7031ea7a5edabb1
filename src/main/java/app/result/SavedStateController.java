/*
 * The constructor makes the androidx controller for the owner passed in, so each instance is bound
 * to that one owner; Registry only forwards a saved Bundle to it.
 */
package app.result;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/** A screen's saved-state registry; registry.restore hands it the state saved before. */
public final class SavedStateController {
    public final Registry registry;

    public SavedStateController(SavedStateRegistryOwner owner) {
        this.registry = new Registry(SavedStateRegistryController.create(owner));
    }

    public static final class Registry {
        public final SavedStateRegistryController controller;

        public Registry(SavedStateRegistryController controller) {
            this.controller = controller;
        }

        /**
         * A null Bundle is passed on unchanged and stands for no earlier state.
         */
        public void restore(Bundle savedState) {
            controller.performRestore(savedState);
        }
    }
}
