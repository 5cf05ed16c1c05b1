/*
 * Reads a whole disk image file into memory and splits it, in order, into a 16-byte super block
 * and ten 108-byte inodes, all parsed in the constructor. The getters expose the raw bytes and the
 * parsed structures, and the inode array is returned and replaced by reference.
 */
package virtualdisk;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;

public class OSDisk
{

    private String path;
    private File file;
    private byte[] content;

    private SuperBlock superBlock;
    private Inode[] inodeTable = new Inode[10];

    public OSDisk(String path)
    {
        this.file = new File(path);
        this.path = path;

        FileInputStream fileInputStream = null;
        // The image must hold at least 16 + 10 × 108 = 1096 bytes, or the buffer reads below throw
        // BufferUnderflowException.
        this.content = new byte[(int) file.length()];

        try
        {
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(content);
            fileInputStream.close();
        } catch (Exception e)
        {
            // I/O failures are rethrown unchecked, so callers need no throws clause.
            throw new RuntimeException(e);
        }

        // Disk layout: a 16-byte super block followed by 10 inodes of 108 bytes each
        ByteBuffer bb = ByteBuffer.wrap(content);
        byte[] spB = new byte[16];

        bb.get(spB, 0, spB.length);

        this.superBlock = new SuperBlock(spB);

        for (int i = 0; i < 10; i++)
        {
            byte[] inT = new byte[108];

            bb.get(inT, 0, inT.length);

            inodeTable[i] = new Inode(inT);
        }
    }

    public String getPath()
    {
        return path;
    }

    public byte[] getContent()
    {
        return content;
    }

    public SuperBlock getSuperBlock()
    {
        return superBlock;
    }

    public Inode[] getInodeTable()
    {
        return inodeTable;
    }

    public void setInodeTable(Inode[] inodeTable)
    {
        this.inodeTable = inodeTable;
    }
}
