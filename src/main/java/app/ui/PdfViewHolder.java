/*
 * Caches the name label and four action buttons of one pdf_item row once at construction, so
 * binding does not repeat findViewById. The ids must exist in that layout, or the fields stay
 * null.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.apnakhata.R;

public class PdfViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public Button viewButton;
    public Button printButton;
    public Button shareButton;
    public Button deleteButton;
    public PdfViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.pdf_name);
        viewButton = itemView.findViewById(R.id.view_button);
        printButton = itemView.findViewById(R.id.print_button);
        shareButton = itemView.findViewById(R.id.share_button);
        deleteButton = itemView.findViewById(R.id.delete_button);
    }
}
