/*
 * Loads the disk image Tests/d0, then prints its super block's file and user counts and the names
 * of its first two inodes.
 */
package fr.alriren.sosdiagnostic;

import virtualdisk.OSDisk;

public class SOSDiagnostic
{

    private static OSDisk os;

    public static void main(String[] args)
    {
        os = new OSDisk("Tests/d0");

        System.out.println(os.getSuperBlock().getNumberOfFiles());
        System.out.println(os.getSuperBlock().getNumberOfUsers());

        // The quotes make padding or empty names visible.
        System.out.println("\"" + os.getInodeTable()[0].getFileName() + "\"");
        System.out.println("\"" + os.getInodeTable()[1].getFileName() + "\"");
    }

}
