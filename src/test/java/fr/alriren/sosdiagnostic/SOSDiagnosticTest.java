/*
 * Tests check OSDisk against hand-built images (a 16-byte header of little-endian counts, then
 * 108-byte inode records starting with the name) and check the diagnostic's printed output and
 * failure cases.
 */
package fr.alriren.sosdiagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.BufferUnderflowException;
import java.nio.file.Files;
import org.junit.Test;
import virtualdisk.Inode;
import virtualdisk.OSDisk;

public class SOSDiagnosticTest
{

    @Test
    public void printsCountsAndFirstNamesOfShippedDisk()
    {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is captured for exact comparison; the finally block restores the real stream even
        // if main throws.
        System.setOut(new PrintStream(out));
        try
        {
            SOSDiagnostic.main(new String[0]);
        } finally
        {
            System.setOut(stdout);
        }
        assertEquals(String.format("2%n1%n\"hello.txt\"%n\"notes\"%n"), out.toString());
    }

    private static OSDisk disk(byte[] content) throws Exception
    {
        File file = File.createTempFile("disk", null);
        file.deleteOnExit();
        Files.write(file.toPath(), content);
        return new OSDisk(file.getPath());
    }

    private static void put(byte[] content, int offset, String name)
    {
        System.arraycopy(name.getBytes(), 0, content, offset, name.length());
    }

    @Test
    public void readsLittleEndianCountsAndUntrimmedNames() throws Exception
    {
        // 16 header bytes plus ten 108-byte records gives 1096.
        byte[] content = new byte[1096];
        content[0] = 2;
        // Bytes 2 and 1 read little-endian give 1*256 + 2 = 258.
        content[1] = 1;
        content[4] = 3;
        put(content, 16, " a b ");
        // 33 characters, but only 32 fit, so the X is dropped.
        put(content, 16 + 2 * 108, "0123456789abcdef0123456789abcdefX");
        // 988 = 16 + 9*108, the start of the tenth record.
        put(content, 988, "last");
        OSDisk os = disk(content);
        Inode[] inodes = os.getInodeTable();
        assertEquals(258, os.getSuperBlock().getNumberOfFiles());
        assertEquals(3, os.getSuperBlock().getNumberOfUsers());
        assertEquals(" a b ", inodes[0].getFileName());
        assertEquals("", inodes[1].getFileName());
        assertEquals("0123456789abcdef0123456789abcdef", inodes[2].getFileName());
        assertEquals("last", inodes[9].getFileName());
    }

    @Test
    public void shortOrMissingDiskThrows()
    {
        // One byte short of 1096, reading runs out of data.
        assertThrows(BufferUnderflowException.class, () -> disk(new byte[1095]));
        // A missing path surfaces as a RuntimeException caused by FileNotFoundException.
        assertEquals(FileNotFoundException.class,
            assertThrows(RuntimeException.class, () -> new OSDisk("Tests/none")).getCause().getClass());
    }
}
