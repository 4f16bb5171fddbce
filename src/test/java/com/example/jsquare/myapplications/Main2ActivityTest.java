/*
 * Creates files under external storage, clicks FolderActivity buttons with
 * FolderActivityTest.click, and builds Main2Activity from each started intent to check the listed
 * names.
 */
package com.example.jsquare.myapplications;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    private static ListAdapter open(FolderActivity folder, int i) {
        // The screen is built from the very intent that the button started, so the selecttype
        // extra is the one FolderActivity set.
        Main2Activity screen = Robolectric.buildActivity(Main2Activity.class,
                FolderActivityTest.click(folder, i)).setup().get();
        return ((ListView) screen.findViewById(R.id.list)).getAdapter();
    }

    @Test
    public void listsTheFilesOfThePickedFolder() throws IOException {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        new File(camera, "b.jpg").createNewFile();
        // Created out of order, so the assertions below show the list is sorted rather than kept
        // in creation order.
        new File(camera, "a.jpg").createNewFile();
        // An existing but empty folder gives a zero-length array from list(), while a folder that
        // was never created gives null; the test covers both.
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        FolderActivity folder = FolderActivityTest.openFromSplash();

        ListAdapter files = open(folder, 0);
        assertEquals(2, files.getCount());
        assertEquals("a.jpg", files.getItem(0));
        assertEquals("b.jpg", files.getItem(1));
        // Movies is missing and Download is empty.
        assertEquals(0, open(folder, 1).getCount());
        assertEquals(0, open(folder, 3).getCount());
    }
}
