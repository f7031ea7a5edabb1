package app.components;

import app.providers.ProvidedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects provided values (TaskRunnable kind 16): while values is null the providers wait in
 * pending; after that each is resolved into values at once.
 */
public final class CollectingProvider {
    public final List<ProvidedValue> pending = new ArrayList<>();
    public List<Object> values;
}
