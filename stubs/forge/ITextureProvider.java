package forge;

/**
 * Stand-in for Forge's texture interface: the sheet a block or item is drawn from.
 */
public interface ITextureProvider
{
    String getTextureFile();
}
