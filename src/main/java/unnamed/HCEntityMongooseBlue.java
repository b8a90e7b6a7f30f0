/*
 * A mongoose variant whose only change is returning the blue model texture path.
 */
package unnamed;

public class HCEntityMongooseBlue extends HCEntityMongoose
{
	public HCEntityMongooseBlue(xd par1World)
	{
		super(par1World);
	}
	
	@Override
	public String getEntityTexture()
	{
		return ("/Halocraft/MongooseModelBlue.png");
	}
}
