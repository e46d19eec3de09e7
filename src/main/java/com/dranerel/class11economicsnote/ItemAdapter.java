/*
 * Turns a list of NoteItem into rows that each show a title and an icon, and reports row taps to
 * one OnItemClickListener. b and createViewHolder inflate R.layout.list into a ViewHolder.
 * a(holder, position) and bindViewHolder fill the row from items at that position and play a 100
 * ms ZoomIn on it. a() returns items.size() as the row count.
 */
package com.dranerel.class11economicsnote;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter {

    /**
     * Every ViewHolder reads this field at click time, so a listener set after the rows exist
     * still gets taps. While it is null, taps are ignored.
     */
    public OnItemClickListener listener;
    Context context;
    ArrayList<NoteItem> items;
    LayoutInflater inflater;


    public ItemAdapter(Context context, ArrayList<NoteItem> items) {
        this.context = context;
        // The caller's list is stored as passed, not copied.
        this.items = items;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int a() {
        return this.items.size();
    }

    public ViewHolder createViewHolder(ViewGroup viewGroup, int viewType) {
        View view = this.inflater.inflate(R.layout.list, viewGroup, false);
        return new ViewHolder(view);
    }

    // RecyclerView entry point for binding; forwards to the typed variant
    @Override
    public void a(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because b() only creates this ViewHolder type. A holder of any other type
        // would throw ClassCastException.
        bindViewHolder((ViewHolder) holder, position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        NoteItem item = items.get(position);
        holder.titleView.setText(item.title);
        holder.iconView.setImageResource(item.iconResId);
        // This runs on each bind, so rows scrolled back into view zoom in again.
        YoYo.with(Techniques.ZoomIn).duration(100).playOn(holder.itemView);


    }

    // RecyclerView entry point for creating holders; forwards to the typed variant
    @Override
    public RecyclerView.ViewHolder b(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }



    /**
     * An inner, non-static class, so it reaches the adapter's listener field directly.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView titleView;
        ImageView iconView;


        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView);
            iconView = itemView.findViewById(R.id.imageView);
            // The whole row is the click target, so a tap anywhere on it reaches onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v){
            if(listener!=null){
                listener.onItemClick(v,e());
            }
        }
    }

}
