package app.models;

/**
 * The type of an Options block, parcelled by name.
 */
public enum OptionType {
}
