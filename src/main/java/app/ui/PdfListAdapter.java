/*
 * RecyclerView adapter over a list of files whose reference is kept, not copied. Each row shows
 * the file name without its extension and wires four buttons to listeners that view, print, share
 * or delete that file. The delete listener removes entries from this same list and notifies the
 * adapter, so the list passed in is shared state.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.apnakhata.R;

import java.io.File;
import java.util.ArrayList;

public class PdfListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<File> files;

    public PdfListAdapter(Context context,ArrayList<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_item, parent, false);
        return new PdfViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
        File file = files.get(position);
        String fileName = file.getName();
        int lastDotIndex = fileName.lastIndexOf(".");
        // Testing lastDotIndex > 0 keeps names that start with a dot intact: report.pdf shows
        // report, .hidden stays .hidden, and a name with no dot is unchanged.
        if (lastDotIndex > 0) {
            fileName = fileName.substring(0, lastDotIndex);
        }
        pdfViewHolder.nameView.setText(fileName);
        pdfViewHolder.viewButton.setOnClickListener(new PdfViewClickListener(this,position));
        pdfViewHolder.printButton.setOnClickListener(new PdfPrintClickListener(this,file));
        pdfViewHolder.shareButton.setOnClickListener(new PdfShareClickListener(this,file));
        pdfViewHolder.deleteButton.setOnClickListener(new PdfDeleteClickListener(this,file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

}
