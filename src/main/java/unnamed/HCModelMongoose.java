package unnamed;

/**
 * The Mongoose's model. The host draws nothing, so this is a placeholder with no parts.
 */
public class HCModelMongoose
{
}
