/*
 * A mongoose variant whose only change is returning the default model texture path.
 */
package unnamed;

public class HCEntityMongooseDefault extends HCEntityMongoose
{
	public HCEntityMongooseDefault(xd par1World)
	{
		super(par1World);
	}

	@Override
	public String getEntityTexture()
	{
		return ("/Halocraft/MongooseModelDefault.png");
	}
}
