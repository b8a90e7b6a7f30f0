package unnamed;

/**
 * Stand-in for a block's step sound (pb.cb): name, volume, pitch.
 */
public class StepSound
{
    private final String name;

    public StepSound(String name)
    {
        this.name = name;
    }

    public String a()
    {
        return "step." + name;
    }

    public float b()
    {
        return 1.0F;
    }

    public float c()
    {
        return 1.0F;
    }
}
