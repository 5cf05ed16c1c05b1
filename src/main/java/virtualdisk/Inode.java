package virtualdisk;

public class Inode
{

    private String fileName;

    public Inode(byte[] content)
    {
        // The name fills the first 32 bytes and ends at the first NUL byte.
        int length = 0;
        while (length < 32 && content[length] != 0)
        {
            length++;
        }
        this.fileName = new String(content, 0, length);
    }

    public String getFileName()
    {
        return fileName;
    }
}
