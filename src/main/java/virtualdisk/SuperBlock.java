package virtualdisk;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SuperBlock
{

    private int numberOfFiles;
    private int numberOfUsers;

    public SuperBlock(byte[] content)
    {
        // The simulated OS writes raw little-endian integers; bytes 8 to 15 are not read here.
        ByteBuffer bb = ByteBuffer.wrap(content).order(ByteOrder.LITTLE_ENDIAN);
        this.numberOfFiles = bb.getInt();
        this.numberOfUsers = bb.getInt();
    }

    public int getNumberOfFiles()
    {
        return numberOfFiles;
    }

    public int getNumberOfUsers()
    {
        return numberOfUsers;
    }
}
