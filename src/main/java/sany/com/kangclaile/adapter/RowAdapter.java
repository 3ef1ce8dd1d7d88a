/*
 * Inflates one layout per row, lets the subclass fill it in bind, and reports row taps by position
 * to a listener that may be set at any time; text and picture are helpers bind uses to fill a row.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import sany.com.kangclaile.R;

/**
 * Rows of one layout filled by bind; a tap on a row reports its position.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Holder> {

    /**
     * The list is held by reference, so changes to it show after a notify call on this adapter.
     */
    protected final List<T> list;
    protected final Context context;
    private final int layoutId;
    protected OnItemClickListener onItemClickListener;

    RowAdapter(List<T> list, Context context, int layoutId) {
        this.list = list;
        this.context = context;
        this.layoutId = layoutId;
    }

    protected abstract void bind(View row, T item);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, as RecyclerView attaches rows
        // itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        bind(holder.itemView, list.get(position));
        // A new listener is set on each bind and reads the listener field and the layout position
        // at tap time, so a listener set later and items moved since binding both work.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static void text(View row, int id, CharSequence text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    static void picture(View row, int id, String url) {
        // On a failed load Glide shows R.mipmap.icon120; the id must name an ImageView in the row.
        Glide.with(row.getContext()).load(url).error(R.mipmap.icon120).into((ImageView) row.findViewById(id));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
