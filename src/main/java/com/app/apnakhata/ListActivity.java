/*
 * Lists the files in the app's private PDFs folder in a vertical RecyclerView, sorted with
 * FileDateComparator where the platform allows it. The theme is picked from the night-mode setting
 * before the layout is inflated. Pressing back ends the activity.
 */
package com.app.apnakhata;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import f.h_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.ui.FileDateComparator;
import app.ui.PdfListAdapter;

public class ListActivity extends h_2 {
        public static final int NONE = 0;

        @Override
        public void onCreate(Bundle savedInstanceState) {
                // setTheme has to run before super.onCreate and setContentView, so that inflated
                // views take the theme; when night mode is neither yes nor no, no theme is set
                // here.
                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                        setTheme(R.style.DarkTheme);
                } else if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO){
                        setTheme(R.style.LightTheme);
                }
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_list);
                Intent intent = getIntent();
                intent.getStringExtra("villageName");
                intent.getStringExtra("districtName");

                // Use dark status bar icons where supported
                View decorView = getWindow().getDecorView();
                int flags = decorView.getSystemUiVisibility();
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, and OR-ing it into the
                // current flags keeps the flags already set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(flags);

                RecyclerView recyclerView = findViewById(R.id.pdf_recycler_view);
                File pdfDir = new File(getFilesDir(), "PDFs");
                // The folder is made first, so that the list opens empty before any PDF is saved;
                // listFiles still returns null if it is unreadable, which throws here.
                pdfDir.mkdirs();
                List<File> pdfList = Arrays.asList(Objects.requireNonNull(pdfDir.listFiles()));
                // Copied into an ArrayList, the type PdfListAdapter is given.
                ArrayList<File> fileList = new ArrayList<>(pdfList);
                // List.sort needs API 24; on older devices the files stay in listFiles order,
                // which has no set order.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) fileList.sort(FileDateComparator.instance);
                // The false argument keeps the first file at the top instead of reversing the
                // list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                PdfListAdapter adapter = new PdfListAdapter(this, fileList);
                recyclerView.setAdapter(adapter);
        }

        /**
         * finish ends this activity directly, without calling super.onBackPressed.
         */
        @Override
        public void onBackPressed() {
                // Close the current activity to return to the previous activity
                finish();
        }
}
