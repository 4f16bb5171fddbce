/*
 * Turns the "selecttype" extra into a folder under external storage and shows that folder's file
 * names, sorted, one per row in a plain list.
 */
package com.example.jsquare.myapplications;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists the names of the files in the external storage folder picked on FolderActivity, given by
 * the "selecttype" extra.
 */
public class Main2Activity extends AppCompatActivity {

    /**
     * The keys are the type strings that the folder buttons send, and the values are paths
     * relative to external storage.
     */
    private static final Map<String, String> FOLDERS = new HashMap<>();
    static {
        FOLDERS.put("camera", "DCIM/Camera");
        FOLDERS.put("video", "Movies");
        FOLDERS.put("whatsapp", "WhatsApp/Media");
        FOLDERS.put("download", "Download");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        File folder = new File(Environment.getExternalStorageDirectory(),
                FOLDERS.get(getIntent().getStringExtra("selecttype")));
        // A missing folder lists nothing.
        String[] names = folder.list();
        // list() also returns null when the path is not a directory or cannot be read; the empty
        // array lets the sort and the adapter run unchanged.
        if (names == null) {
            names = new String[0];
        }
        // Uses String natural order, which is case-sensitive, so "B.jpg" sorts before "a.jpg".
        Arrays.sort(names);

        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
