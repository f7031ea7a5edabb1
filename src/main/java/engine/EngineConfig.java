package engine;

/**
 * One of the four parts an EngineFacade is made of (BouncerModelProvider's last branch casts its
 * providers' values to them); nothing else in the tree reads one.
 */
public interface EngineConfig {
}
