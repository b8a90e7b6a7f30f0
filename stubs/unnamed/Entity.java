package unnamed;

/**
 * Stand-in for the game's readable entity name: every entity is an nn, which extends this.
 */
public abstract class Entity
{
}
