/*
 * A mongoose variant whose only change is returning the red model texture path.
 */
package unnamed;

public class HCEntityMongooseRed extends HCEntityMongoose {
    public HCEntityMongooseRed(xd par1World) {
        super(par1World);
    }

    @Override
    public String getEntityTexture() {
        return ("/Halocraft/MongooseModelRed.png");
    }
}
