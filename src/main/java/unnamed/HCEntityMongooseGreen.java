/*
 * A mongoose variant whose only change is returning the green model texture path.
 */
package unnamed;

public class HCEntityMongooseGreen extends HCEntityMongoose
{
	public HCEntityMongooseGreen(xd par1World)
	{
		super(par1World);
	}
	
	@Override
	public String getEntityTexture()
	{
		return ("/Halocraft/MongooseModelGreen.png");
	}
}
