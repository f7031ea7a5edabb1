package app.bankselection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the bank and payment lists: each row binds itself from its position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(int position);

    public final <T extends View> T findViewById(int id) {
        return this.itemView.findViewById(id);
    }
}
