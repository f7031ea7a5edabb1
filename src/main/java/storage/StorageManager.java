package storage;

/**
 * The storage an EngineFacade is made with (BouncerModelProvider's last branch casts its third
 * provider's value to it); nothing else in the tree reads one.
 */
public interface StorageManager {
}
