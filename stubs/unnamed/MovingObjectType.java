package unnamed;

/**
 * Stand-in for the game's kind of hit.
 */
public enum MovingObjectType
{
    TILE, ENTITY
}
