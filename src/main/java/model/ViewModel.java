package model;

/**
 * A model that app.bankselection.ViewModelFactory builds anew on every call. No file reads a
 * member of it, so it holds none.
 */
public final class ViewModel {
}
